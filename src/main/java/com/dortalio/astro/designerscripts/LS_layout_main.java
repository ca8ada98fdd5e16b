/*
 * Positions a form. A full-width pnltop header holds lbltittle, an inset pnlvalue area sits below
 * it, and a pnlad strip is pinned to the bottom. Four label-and-field rows are stacked down the
 * page, with btview under the last row. Sizes come from the screen width and height or from fixed
 * units times scale. Many statements read a top, height or width set by an earlier one, so
 * reordering them would read values not yet set. Each key passed to views.get must be in the map,
 * or the chained call throws a NullPointerException.
 */
package com.dortalio.astro.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_layout_main {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnltop").vw.setLeft((int)(0d));
views.get("pnltop").vw.setTop((int)(0d));
views.get("pnltop").vw.setHeight((int)(50d * scale));
views.get("pnltop").vw.setWidth((int)((width) - (0d)));
views.get("lbltittle").vw.setLeft((int)(0d));
views.get("lbltittle").vw.setTop((int)(0d));
views.get("lbltittle").vw.setHeight(views.get("pnltop").vw.getHeight());
views.get("lbltittle").vw.setWidth((int)((width) - (0d)));
// Keeps 5% of the width free on each side. For example, width 400 gives a left of 20 and a width
// of 360.
views.get("pnlvalue").vw.setLeft((int)((0.05 * width)));
views.get("pnlvalue").vw.setTop((int)(views.get("pnltop").vw.getHeight() + 10d * scale));
views.get("pnlvalue").vw.setWidth((int)((0.9 * width)));
// Subtracts the header height plus 70 scaled units: 10 for the gap above and 60 below. The 60
// covers pnlad's 50 and leaves a 10-unit gap. For example, height 800 at scale 1 gives 800 - (50 +
// 70) = 680, ending at 740, with pnlad starting at 750.
views.get("pnlvalue").vw.setHeight((int)(((height) - (0d)) - (views.get("pnltop").vw.getHeight() + 70d * scale)));
views.get("pnlad").vw.setLeft((int)(0d));
views.get("pnlad").vw.setWidth((int)((width) - (0d)));
views.get("pnlad").vw.setHeight((int)(50d * scale));
views.get("pnlad").vw.setTop((int)((height) - (50d * scale)));
views.get("lblmonth").vw.setWidth((int)(100d * scale));
views.get("lblmonth").vw.setHeight((int)(40d * scale));
views.get("lblmonth").vw.setTop((int)(10d * scale));
views.get("lblmonth").vw.setLeft((int)(10d * scale));
views.get("txtmonth").vw.setLeft((int)(views.get("lblmonth").vw.getLeft() + views.get("lblmonth").vw.getWidth()));
// The width is pnlvalue's width minus lblmonth's width and 20 scaled units. For example, pnlvalue
// width 360 at scale 1 gives 240, so the field spans 110 to 350.
views.get("txtmonth").vw.setWidth((int)(views.get("pnlvalue").vw.getWidth() - (views.get("lblmonth").vw.getWidth() + 20d * scale)));
views.get("txtmonth").vw.setHeight((int)(40d * scale));
views.get("txtmonth").vw.setTop((int)(10d * scale));
views.get("lblday").vw.setLeft((int)(10d * scale));
views.get("lblday").vw.setWidth((int)(100d * scale));
views.get("lblday").vw.setHeight((int)(40d * scale));
// Each row starts 5 scaled units below the bottom of the previous row. At scale 1 the rows start
// at 10, 55, 100 and 145.
views.get("lblday").vw.setTop((int)((views.get("lblmonth").vw.getTop() + views.get("lblmonth").vw.getHeight() + 5d * scale)));
views.get("txtday").vw.setLeft((int)(views.get("lblday").vw.getLeft() + views.get("lblday").vw.getWidth()));
// This uses lblmonth's width, not lblday's; both are set to 100 scaled units, so every field
// starts at the same offset.
views.get("txtday").vw.setWidth((int)(views.get("pnlvalue").vw.getWidth() - (views.get("lblmonth").vw.getWidth() + 20d * scale)));
views.get("txtday").vw.setHeight((int)(40d * scale));
views.get("txtday").vw.setTop((int)((views.get("lblmonth").vw.getTop() + views.get("lblmonth").vw.getHeight() + 5d * scale)));
views.get("lblyear").vw.setLeft((int)(10d * scale));
views.get("lblyear").vw.setWidth((int)(100d * scale));
views.get("lblyear").vw.setHeight((int)(40d * scale));
views.get("lblyear").vw.setTop((int)((views.get("txtday").vw.getTop() + views.get("txtday").vw.getHeight() + 5d * scale)));
views.get("txtyear").vw.setLeft((int)(views.get("lblyear").vw.getLeft() + views.get("lblyear").vw.getWidth()));
views.get("txtyear").vw.setWidth((int)(views.get("pnlvalue").vw.getWidth() - (views.get("lblmonth").vw.getWidth() + 20d * scale)));
views.get("txtyear").vw.setHeight((int)(40d * scale));
views.get("txtyear").vw.setTop((int)((views.get("txtday").vw.getTop() + views.get("txtday").vw.getHeight() + 5d * scale)));
views.get("lblgmt").vw.setLeft((int)(10d * scale));
views.get("lblgmt").vw.setWidth((int)(100d * scale));
views.get("lblgmt").vw.setHeight((int)(40d * scale));
views.get("lblgmt").vw.setTop((int)((views.get("txtyear").vw.getTop() + views.get("txtyear").vw.getHeight() + 5d * scale)));
views.get("txtgmt").vw.setLeft((int)(views.get("lblgmt").vw.getLeft() + views.get("lblgmt").vw.getWidth()));
views.get("txtgmt").vw.setWidth((int)(views.get("pnlvalue").vw.getWidth() - (views.get("lblmonth").vw.getWidth() + 20d * scale)));
views.get("txtgmt").vw.setHeight((int)(40d * scale));
views.get("txtgmt").vw.setTop((int)((views.get("txtyear").vw.getTop() + views.get("txtyear").vw.getHeight() + 5d * scale)));
views.get("btview").vw.setWidth((int)(150d * scale));
// Aligns btview's right edge with txtgmt's right edge, so btview's width must already be set.
views.get("btview").vw.setLeft((int)((views.get("txtgmt").vw.getLeft() + views.get("txtgmt").vw.getWidth()) - (views.get("btview").vw.getWidth() - 0d)));
// Places btview 10 scaled units below txtgmt. At scale 1 that is 145 + 40 + 10 = 195.
views.get("btview").vw.setTop((int)((views.get("txtgmt").vw.getTop() + views.get("txtgmt").vw.getHeight() + 10d * scale)));
views.get("btview").vw.setHeight((int)(50d * scale));
}
}
