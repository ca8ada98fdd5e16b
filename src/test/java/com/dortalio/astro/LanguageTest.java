/*
 * Walks from main's screen through the language screen to the reading screen and checks the page
 * each language button produces. It then checks that the ad screen follows the reading and closes
 * when its bottom panel is tapped.
 */
package com.dortalio.astro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
	/** Views 15/8/1990 GMT 7 on main's screen, then taps the language's button. */
	private static Activity reading(String button) throws Exception {
		Activity main = Screens.launchMain();
		Screens.typeBirth(main, "15", "8", "1990", "7");
		// The first tap opens the language screen and the second opens the reading screen for the
		// given button.
		return Screens.tap(Screens.tap(main, "btview"), button);
	}

	private static String page(Activity view) {
		// The HTML most recently loaded into the reading's web view.
		return shadowOf(Screens.<WebView>find(view, "webview1")).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void eachButtonShowsTheReadingInItsLanguage() throws Exception {
		Activity english = reading("btenglish");
		assertEquals(view.class, english.getClass());
		assertEquals("Star 3", Screens.<TextView>find(english, "lbltittle").getText().toString());
		assertTrue(page(english).contains("<p>Star 3 brings a calm mind and steady work this year.</p>"));
		assertTrue(page(english).contains("href=\"file://" + pathoftummo._pathofdata + "/styles.css\""));
		// A fresh pass from main, so the Vietnamese page comes from a new reading screen.
		assertTrue(page(reading("btvietnamese")).contains("<p>Star 3 mang lại tâm trí bình an và công việc ổn định trong năm nay.</p>"));
	}

	@Test
	public void theAdScreenOpensOverTheReadingAndClosesOnATap() throws Exception {
		// The reading screen starts the ad screen from its create sub.
		Intent ad = shadowOf(reading("btenglish")).getNextStartedActivity();
		assertEquals(interad.class.getName(), ad.getComponent().getClassName());
		Activity interad = Screens.launch(ad);
		Screens.find(interad, "pnlbottom").performClick();
		assertTrue(interad.isFinishing());
	}
}
