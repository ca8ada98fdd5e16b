/*
 * Stacks three full-width bands. pnltop holds lbltittle, pnlbottom holds webview1 at its full
 * size, and pnlad sits directly under pnlbottom. Each band reads the geometry of the one above it,
 * so the order of statements matters.
 */
package com.dortalio.astro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layout_view {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnltop").vw.setLeft((int)(0d));
views.get("pnltop").vw.setTop((int)(0d));
views.get("pnltop").vw.setWidth((int)((width) - (0d)));
views.get("pnltop").vw.setHeight((int)(50d * scale));
views.get("lbltittle").vw.setLeft((int)(0d));
views.get("lbltittle").vw.setTop((int)(0d));
views.get("lbltittle").vw.setWidth((int)((width) - (0d)));
views.get("lbltittle").vw.setHeight(views.get("pnltop").vw.getHeight());
views.get("pnlbottom").vw.setLeft((int)(0d));
views.get("pnlbottom").vw.setWidth((int)((width) - (0d)));
// Fills whatever height remains after the 50-unit header and the 50-unit pnlad. For example,
// height 800 at scale 1 gives 700.
views.get("pnlbottom").vw.setHeight((int)(((height) - (0d)) - (views.get("pnltop").vw.getHeight() + 50d * scale)));
views.get("pnlbottom").vw.setTop((int)(views.get("pnltop").vw.getHeight()));
views.get("webview1").vw.setLeft((int)(0d));
views.get("webview1").vw.setTop((int)(0d));
// webview1 copies pnlbottom's size, so pnlbottom must be sized before this line.
views.get("webview1").vw.setHeight(views.get("pnlbottom").vw.getHeight());
views.get("webview1").vw.setWidth(views.get("pnlbottom").vw.getWidth());
views.get("pnlad").vw.setLeft((int)(0d));
views.get("pnlad").vw.setWidth((int)((width) - (0d)));
views.get("pnlad").vw.setHeight((int)(50d * scale));
views.get("pnlad").vw.setTop((int)(views.get("pnlbottom").vw.getTop() + views.get("pnlbottom").vw.getHeight()));
}
}
