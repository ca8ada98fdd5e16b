/*
 * Launches the app under Robolectric and prints each screen's tagged texts and web pages. With the
 * birth property set, it walks main, the language screen, the reading and the ad screen. If View
 * opens nothing, it prints the message box instead.
 */
package com.dortalio.astro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric and prints each screen. With -Dbirth=D/M/YYYY, -Dgmt=N and
 * -Dlanguage=English|Vietnamese it fills main's fields, taps View and the language's button.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		Activity screen = Screens.launchMain();
		print(screen);
		String birth = System.getProperty("birth");
		if (birth == null)
			return;
		// D/M/YYYY splits into day, month and year, which typeBirth takes in that order; the GMT
		// defaults to 7.
		String[] date = birth.split("/");
		Screens.typeBirth(screen, date[0], date[1], date[2], System.getProperty("gmt", "7"));
		screen = Screens.tap(screen, "btview");
		if (screen == null) {
			ShadowAlertDialog box = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
			System.out.println("== message box " + box.getTitle() + ": " + box.getMessage());
			return;
		}
		print(screen);
		// The check is case-sensitive: only values starting with a capital V choose Vietnamese.
		screen = Screens.tap(screen, System.getProperty("language", "English").startsWith("V") ? "btvietnamese" : "btenglish");
		print(screen);
		// The reading screen asks for the ad screen as it is created.
		Intent ad = shadowOf(screen).getNextStartedActivity();
		if (ad != null)
			print(Screens.launch(ad));
	}

	private static void print(Activity screen) {
		System.out.println("== " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view instanceof WebView)
			System.out.println(view.getTag() + ": " + shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
		else if (view instanceof TextView)
			System.out.println((view.getTag() == null ? "(untagged)" : view.getTag()) + ": " + ((TextView) view).getText());
		// Recurses depth-first, so every nested view is printed in layout order.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
