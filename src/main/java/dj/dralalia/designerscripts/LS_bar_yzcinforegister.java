/*
 * Positions the single save button so it spans from 18*scale left of 0.1875 of the width to
 * 17*scale right of it, and from 3*scale to 47*scale vertically.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_yzcinforegister{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("btnsave").vw.setLeft((int)((0.1875d * width) - (18d * scale)));
views.get("btnsave").vw.setWidth((int)((0.1875d * width + 17d * scale) - ((0.1875d * width) - (18d * scale))));
views.get("btnsave").vw.setTop((int)((3d) * scale));
views.get("btnsave").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
