package com.dortalio.astro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app's screens as Android and a user would. */
final class Screens {
	/** Starts the activity that the manifest names as the launcher. */
	static Activity launchMain() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.dortalio.astro");
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		return launch(intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
	}

	/** Creates and shows the activity that the intent names, then lets its layout settle. */
	static Activity launch(Intent intent) throws Exception {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		return activity;
	}

	@SuppressWarnings("unchecked")
	static <V extends View> V find(Activity activity, String name) {
		return (V) activity.getWindow().getDecorView().findViewWithTag(name);
	}

	static void type(Activity activity, String name, String text) {
		Screens.<EditText>find(activity, name).setText(text);
	}

	/** Types day, month, year and GMT into main's fields. */
	static void typeBirth(Activity main, String day, String month, String year, String gmt) {
		type(main, "txtday", day);
		type(main, "txtmonth", month);
		type(main, "txtyear", year);
		type(main, "txtgmt", gmt);
	}

	/** Taps the view, then starts the screen that the tap asked for, or returns null if none. */
	static Activity tap(Activity activity, String name) throws Exception {
		find(activity, name).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : launch(next);
	}
}
