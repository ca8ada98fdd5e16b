// Stand-in for the dialect's runtime library (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a;

/** An activity that takes menu items. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
