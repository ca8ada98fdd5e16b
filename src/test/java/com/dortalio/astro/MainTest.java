/*
 * Checks main's screen: the labels and button, and the one-time install of the data folder. It
 * also checks the folder's move to the cache when external storage cannot be written. Row height
 * and text size are picked from the screen height, and fields outside their ranges turn red.
 */
package com.dortalio.astro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void startShowsTheFieldsAndInstallsTheDataOnce() throws Exception {
		Activity main = Screens.launchMain();
		for (String[] label : new String[][] {{"lblmonth", "Month"}, {"lblday", "Day"}, {"lblyear", "Year"}, {"lblgmt", "GMT"}, {"btview", "View"}})
			assertEquals(label[1], Screens.<TextView>find(main, label[0]).getText().toString());
		assertTrue(Screens.find(main, "btview").getBackground() instanceof BitmapDrawable);
		File data = new File(pathoftummo._pathofdata);
		assertTrue(new File(data, "data.db").isFile());
		File css = new File(data, "styles.css");
		// Overwriting styles.css and launching again shows that an existing file is not copied
		// over.
		Files.writeString(css.toPath(), "changed");
		Screens.launchMain();
		assertEquals("changed", Files.readString(css.toPath()));
	}

	@Test
	public void dataMovesToTheCacheWhenExternalStorageTurnsReadOnly() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Screens.launchMain();
		// Read-only external storage makes main put the data under the app's cache folder.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		Screens.launchMain();
		assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "tummo_astro/db/data.db").isFile());
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-mdpi")
	public void screensOf800PxGet80PxRowsAndSize24Text() throws Exception {
		// At mdpi one dp is one pixel, so h800dp is a screen 800 px high.
		assertRows(Screens.launchMain(), 80, 24);
	}

	@Test
	@Config(qualifiers = "w480dp-h700dp-mdpi")
	public void screensBetween600And800PxGet60PxRowsAndSize20Text() throws Exception {
		// 700 px lies between 600 and 800, which gives the middle row size.
		assertRows(Screens.launchMain(), 60, 20);
	}

	@Test
	@Config(qualifiers = "w480dp-h600dp-mdpi")
	public void screensOf600PxKeepTheLoadedLayout() throws Exception {
		Activity main = Screens.launchMain();
		// Exactly 600 px matches neither larger case, so the fields keep the 40 px height the
		// layout gives them.
		assertEquals(600, main.getWindow().getDecorView().getHeight());
		assertEquals(40, Screens.find(main, "txtgmt").getHeight());
	}

	private static void assertRows(Activity main, int height, float textSize) {
		for (String field : new String[] {"txtmonth", "txtday", "txtyear", "txtgmt"}) {
			EditText text = Screens.find(main, field);
			assertEquals(height, text.getHeight());
			// The text size is in pixels and is compared within 0.01.
			assertEquals(textSize, text.getTextSize(), 0.01);
		}
	}

	@Test
	public void fieldsTurnRedOutsideTheirRange() throws Exception {
		Activity main = Screens.launchMain();
		assertColour(main, "txtmonth", "13", Color.RED);
		assertColour(main, "txtmonth", "12", Color.BLACK);
		// Non-numeric text is not treated as out of range and stays black.
		assertColour(main, "txtmonth", "x", Color.BLACK);
		assertColour(main, "txtday", "32", Color.RED);
		assertColour(main, "txtday", "1", Color.BLACK);
		assertColour(main, "txtyear", "1899", Color.RED);
		// 1899 is below the accepted years and 2050 is inside them.
		assertColour(main, "txtyear", "2050", Color.BLACK);
		assertColour(main, "txtgmt", "-13", Color.RED);
		assertColour(main, "txtgmt", "-12", Color.BLACK);
	}

	private static void assertColour(Activity main, String field, String text, int colour) {
		Screens.type(main, field, text);
		// The field and text head the failure message, so a failing case can be told apart.
		assertEquals(field + " " + text, colour, Screens.<EditText>find(main, field).getCurrentTextColor());
	}
}
