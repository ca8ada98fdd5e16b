// Stand-in for the dialect's runtime library (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

import anywheresoftware.b4a.keywords.Common;

/** Keeps the open message boxes, so that a pausing activity can close them. */
public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	public static void show(Dialog dialog) {
		open.add(dialog);
		dialog.setOnDismissListener(d -> open.remove(d));
		dialog.show();
	}

	/** Closes every open message box, and the progress dialog too when includeProgress is set. */
	public static void dismiss(boolean includeProgress) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(open))
			d.dismiss();
		if (includeProgress)
			Common.ProgressDialogHide();
	}
}
