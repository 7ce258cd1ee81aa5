/*
 * Sets the autoscale rate to 0.3 and then only moves spnselectdate to 5 units times scale from the
 * top, leaving other views as they are.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_selecttimeandaddressprice {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("spnselectdate").vw.setTop((int)((5d) * scale));
}
}
