/*
 * Checks what main's View button does with a valid birth date and with an empty field.
 */
package com.dortalio.astro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ViewButtonTest {
	@Test
	public void viewReadsTheStarOfTheLunarDateAndOpensTheLanguageScreen() throws Exception {
		Activity main = Screens.launchMain();
		// 15/8/1990 converts to lunar 25/6/1990, as the lunar calendar test shows, and that date
		// gives Star 3.
		Screens.typeBirth(main, "15", "8", "1990", "7");
		Activity next = Screens.tap(main, "btview");
		assertEquals("Star 3", com.dortalio.astro.main._nameofstar);
		// After the tap, main and connectdb both hold the star name, and connectdb holds both
		// readings.
		assertEquals("Star 3", connectdb._nameofstar);
		assertEquals("Star 3 brings a calm mind and steady work this year.", connectdb._english);
		assertEquals("Star 3 mang lại tâm trí bình an và công việc ổn định trong năm nay.", connectdb._vietnamese);
		assertEquals(language.class, next.getClass());
	}

	@Test
	public void anEmptyFieldShowsTheAlarmAndOpensNothing() throws Exception {
		Activity main = Screens.launchMain();
		Screens.typeBirth(main, "", "8", "1990", "7");
		// With the day empty, the tap starts no screen, so tap returns null and only the message
		// box shows.
		assertNull(Screens.tap(main, "btview"));
		ShadowAlertDialog alarm = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Alarm", alarm.getTitle().toString());
		assertEquals("Wrong birth date or GMT time!", alarm.getMessage().toString());
	}
}
