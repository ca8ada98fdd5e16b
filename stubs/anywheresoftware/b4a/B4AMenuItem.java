// Stand-in for the dialect's runtime library (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** A menu item: its title, icon, whether it goes on the action bar, and its event name. */
public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
