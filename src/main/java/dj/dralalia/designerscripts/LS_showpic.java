/*
 * Lays out a picture screen: four 60 by 70 unit image views centred at one, three, five and seven
 * eighths of the width, a 70 by 80 unit imageview6 around the same centre as imageview1, two
 * full-width bands at the top, and imageview5 filling the area below with margins. Each image's
 * left edge is its centre minus half its size, and its width is the right edge minus that left
 * edge.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_showpic {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The centre is width/8 and the half width is 30 units; with width 800 and scale 1.5, left is
// 100-45=55 and width 90.
views.get("imageview1").vw.setLeft((int)((1d/8d) * width - 30d * scale));
views.get("imageview1").vw.setWidth((int)((1d/8d) * width + 30d * scale - ((1d/8d) * width - 30d * scale)));
views.get("imageview1").vw.setTop((int)(30d * scale));
views.get("imageview1").vw.setHeight((int)(100d * scale - 30d * scale));
// imageview6 is 5 units larger on every side than imageview1 and shares its centre.
views.get("imageview6").vw.setLeft((int)((1d/8d) * width - 35d * scale));
views.get("imageview6").vw.setWidth((int)((1d/8d) * width + 35d * scale - ((1d/8d) * width - 35d * scale)));
views.get("imageview6").vw.setTop((int)(25d * scale));
views.get("imageview6").vw.setHeight((int)(105d * scale - 25d * scale));
views.get("imageview2").vw.setLeft((int)((3d/8d) * width - 30d * scale));
views.get("imageview2").vw.setWidth((int)((3d/8d) * width + 30d * scale - ((3d/8d) * width - 30d * scale)));
views.get("imageview2").vw.setTop((int)(30d * scale));
views.get("imageview2").vw.setHeight((int)(100d * scale - 30d * scale));
views.get("imageview3").vw.setLeft((int)((5d/8d) * width - 30d * scale));
views.get("imageview3").vw.setWidth((int)((5d/8d) * width + 30d * scale - ((5d/8d) * width - 30d * scale)));
views.get("imageview3").vw.setTop((int)(30d * scale));
views.get("imageview3").vw.setHeight((int)(100d * scale - 30d * scale));
views.get("imageview4").vw.setLeft((int)((7d/8d) * width - 30d * scale));
views.get("imageview4").vw.setWidth((int)((7d/8d) * width + 30d * scale - ((7d/8d) * width - 30d * scale)));
views.get("imageview4").vw.setTop((int)(30d * scale));
views.get("imageview4").vw.setHeight((int)(100d * scale - 30d * scale));
views.get("label1").vw.setLeft((int)(0d));
views.get("label1").vw.setWidth((int)(1d * width - 0d));
views.get("label1").vw.setTop((int)(0d));
views.get("label1").vw.setHeight((int)(120d * scale - 0d));
views.get("label2").vw.setLeft((int)(0d));
views.get("label2").vw.setWidth((int)(1d * width - 0d));
// label2 starts one scaled unit above label1's bottom, so the two bands overlap by that much, and
// its bottom is fixed at 150 units.
views.get("label2").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() - 1d * scale));
views.get("label2").vw.setHeight((int)(150d * scale - (views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() - 1d * scale)));
views.get("imageview5").vw.setLeft((int)(50d * scale));
views.get("imageview5").vw.setWidth((int)(1d * width - 50d * scale - 50d * scale));
// imageview5 runs from 160 units down to 20 units above the bottom; on a height below 180 scaled
// units the computed height is negative.
views.get("imageview5").vw.setTop((int)(160d * scale));
views.get("imageview5").vw.setHeight((int)(1d * height - 20d * scale - 160d * scale));
}
}
