// Stand-in for the dialect's runtime library (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.objects.ViewWrapper;

/** What the designer scripts run against. */
public class LayoutBuilder {
	/** The designer's auto-scale rate; no script of this app calls AutoScale, which would use it. */
	public static double scaleRate;

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** A view of a loaded layout, under its name in the map that the script gets. */
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}
}
