/*
 * Builds a progress screen: an image placed by fractions of the width and height, then a label, a
 * progress bar, a second label and a cancel view. Each of the last four sits directly below the
 * one before and is centred horizontally. Each top reads the previous view's top and height, so
 * the statements must stay in this order.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sj {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// im spans 30% to 70% of the width and 10% to 35% of the height; with 1000 by 2000 that is roughly
// left 300, width 400, top 200 and height 500.
views.get("im").vw.setLeft((int)((0.3d) * width));
views.get("im").vw.setWidth((int)((0.7d) * width - (0.3d) * width));
views.get("im").vw.setTop((int)((0.1d) * height));
views.get("im").vw.setHeight((int)((0.35d) * height - (0.1d) * height));
views.get("label3").vw.setTop((int)((0.5d) * height));
views.get("label3").vw.setLeft((int)(0d));
views.get("label3").vw.setWidth((int)(1d * width - 0d));
// label3's height is not set here, so the bar starts below whatever height label3 already has.
views.get("progressbar1").vw.setTop((int)(views.get("label3").vw.getTop() + views.get("label3").vw.getHeight()));
views.get("progressbar1").vw.setWidth((int)((0.8d) * width));
// Centring subtracts half of the width just set; with width 1000 the bar is about 800 wide with
// left 100.
views.get("progressbar1").vw.setLeft((int)(1d * width/2d - views.get("progressbar1").vw.getWidth()/2));
views.get("label2").vw.setTop((int)(views.get("progressbar1").vw.getTop() + views.get("progressbar1").vw.getHeight()));
// label2 keeps its existing width and is only centred.
views.get("label2").vw.setLeft((int)(1d * width/2d - views.get("label2").vw.getWidth()/2));
views.get("canceldownload").vw.setTop((int)(views.get("label2").vw.getTop() + views.get("label2").vw.getHeight() + 30d * scale));
views.get("canceldownload").vw.setLeft((int)(1d * width/2d - views.get("canceldownload").vw.getWidth()/2));
}
}
