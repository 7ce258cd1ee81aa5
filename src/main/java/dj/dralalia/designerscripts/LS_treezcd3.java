/*
 * Splits the full height into two side-by-side columns at 35 percent of the width.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_treezcd3 {
public static  void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
views.get("svtwo1").vw.setLeft((int)(0));
views.get("svtwo1").vw.setWidth((int)((0.35 * width) - 0));
views.get("svtwo1").vw.setTop(0);
views.get("svtwo1").vw.setHeight((int)((1d * height) - 0));
views.get("svtwo2").vw.setLeft((int)(0.35 * width));
// Width is the remainder after 0.35*width; with width 301, svtwo1 gets 105, and svtwo2 starts at
// 105 with width 195, for a total of 300.
views.get("svtwo2").vw.setWidth((int)((1d * width) - (0.35 * width)));
views.get("svtwo2").vw.setTop(0);
views.get("svtwo2").vw.setHeight((int)((1d * height) - 0));
return;
}
}
