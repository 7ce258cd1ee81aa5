/*
 * Pins the all button's left edge at 0.15 of the width and the add button's right edge at 0.85,
 * mirroring the pair about the centre. Each button is 35*scale wide and spans 3*scale to 47*scale
 * vertically.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bardwlb{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("btnall").vw.setLeft((int)((0.15d * width)));
views.get("btnall").vw.setWidth((int)((0.15d * width + 35d * scale) - ((0.15d * width))));
views.get("btnall").vw.setTop((int)((3d) * scale));
views.get("btnall").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btnadd").vw.setLeft((int)((0.85d * width) - (35d * scale)));
views.get("btnadd").vw.setWidth((int)((0.85d * width) - ((0.85d * width) - (35d * scale))));
views.get("btnadd").vw.setTop((int)((3d) * scale));
views.get("btnadd").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
