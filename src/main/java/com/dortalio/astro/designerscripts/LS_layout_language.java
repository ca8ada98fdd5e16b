/*
 * Lays out a full-screen panel1, a pnlad strip 50 scaled units high across its top, and two
 * 150-by-50 buttons as a side-by-side pair. The pair is centred vertically in panel1. Each
 * button's position reads sizes set just before it, so the order of statements matters.
 */
package com.dortalio.astro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layout_language {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel1").vw.setLeft((int)(0d));
views.get("panel1").vw.setTop((int)(0d));
views.get("panel1").vw.setWidth((int)((width) - (0d)));
views.get("panel1").vw.setHeight((int)((height) - (0d)));
views.get("pnlad").vw.setLeft((int)(0d));
views.get("pnlad").vw.setTop((int)(0d));
views.get("pnlad").vw.setWidth(views.get("panel1").vw.getWidth());
views.get("pnlad").vw.setHeight((int)(50d * scale));
views.get("btenglish").vw.setHeight((int)(50d * scale));
views.get("btenglish").vw.setWidth((int)(150d * scale));
views.get("btenglish").vw.setTop((int)((views.get("panel1").vw.getHeight() - views.get("btenglish").vw.getHeight()) / 2d));
// 310 is both button widths plus the 10-unit gap, which centres the pair horizontally. For
// example, width 800 at scale 1 gives a left of (800 - 310) / 2 = 245.
views.get("btenglish").vw.setLeft((int)((views.get("panel1").vw.getWidth() - 310d * scale) / 2d));
views.get("btvietnamese").vw.setHeight((int)(50d * scale));
views.get("btvietnamese").vw.setWidth((int)(150d * scale));
views.get("btvietnamese").vw.setTop((int)((views.get("panel1").vw.getHeight() - views.get("btvietnamese").vw.getHeight()) / 2d));
// Starts 10 scaled units right of btenglish's right edge, so btenglish must be placed first.
views.get("btvietnamese").vw.setLeft((int)(views.get("btenglish").vw.getLeft() + views.get("btenglish").vw.getWidth() + 10d * scale));
}
}
