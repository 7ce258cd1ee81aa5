/*
 * Splits the screen into a full-width main view on top and a bottom panel, 40*scale tall, that
 * fills the rest of the height.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_whhlayout{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
            int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("svmain").vw.setLeft((int)(0));
views.get("svmain").vw.setWidth((int)(1.0*width-0.0));
views.get("svmain").vw.setTop((int)(0*scale));
views.get("svmain").vw.setHeight((int)(1.0*height-40.0*scale));
views.get("pnlab").vw.setLeft((int)(0));
views.get("pnlab").vw.setWidth((int)(1.0*width-0.0));
views.get("pnlab").vw.setTop((int)(views.get("svmain").vw.getTop()+views.get("svmain").vw.getHeight()));
// With height 1000 and scale 2, svmain is 920 tall, so pnlab starts at 920 with height 80.
views.get("pnlab").vw.setHeight((int)((100d / (double)100 * height)-views.get("svmain").vw.getHeight()));
}
}
