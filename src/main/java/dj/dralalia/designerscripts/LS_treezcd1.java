/*
 * Makes svone cover the whole area, with left and top at 0 and width and height equal to the given
 * values.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_treezcd1 {
public static  void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
views.get("svone").vw.setLeft((int)(0));
views.get("svone").vw.setWidth((int)((100d * width) / 100 - 0));
views.get("svone").vw.setTop((int)(0d * scale));
// Equals height, since the scale term is multiplied by zero.
views.get("svone").vw.setHeight((int)((100d * height) / 100 - 0d * scale));
return;
}
}
