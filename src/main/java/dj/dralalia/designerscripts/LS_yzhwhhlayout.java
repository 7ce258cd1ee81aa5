/*
 * Splits the screen into a full-width svmain and, below it, a full-width pnlab that fills the
 * remaining 40dip strip.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_yzhwhhlayout{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
//svmain 占满宽度，上方不留白，下方留出40dip
views.get("svmain").vw.setLeft(0);
views.get("svmain").vw.setWidth((int)((1.0 * width - 0.0)));

views.get("svmain").vw.setTop((int)((0.0 * scale)));
views.get("svmain").vw.setHeight((int)(1.0 * height - 40.0 * scale));

//pnlab 占满宽度，位于svmain下方，占据剩余高度
views.get("pnlab").vw.setLeft(0);
views.get("pnlab").vw.setWidth((int)((1.0 * width - 0.0)));
views.get("pnlab").vw.setTop((int)(views.get("svmain").vw.getTop()+views.get("svmain").vw.getHeight()));

// Height minus svmain's height leaves 40dip: at height 1280 and scale 2, svmain is 1200 tall and
// pnlab is 80 tall, starting at 1200.
views.get("pnlab").vw.setHeight((int)(1.0 * height - views.get("svmain").vw.getHeight()));
}
}
