/*
 * Splits the screen vertically, with both views spanning the full width: pnltop takes all but a
 * strip 50 units high (times scale), and pnlbottom takes that strip.
 */
package com.dortalio.astro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layout_ad {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnltop").vw.setLeft((int)(0d));
views.get("pnltop").vw.setTop((int)(0d));
views.get("pnltop").vw.setWidth((int)((width) - (0d)));
views.get("pnltop").vw.setHeight((int)((height) - (50d * scale)));
views.get("pnlbottom").vw.setLeft((int)(0d));
views.get("pnlbottom").vw.setWidth((int)((width) - (0d)));
views.get("pnlbottom").vw.setHeight((int)(50d * scale));
// This reads pnltop's height, so it must run after pnltop is sized. For example, height 800 at
// scale 2 puts pnlbottom's top at 700.
views.get("pnlbottom").vw.setTop((int)(views.get("pnltop").vw.getHeight()));
}
}
