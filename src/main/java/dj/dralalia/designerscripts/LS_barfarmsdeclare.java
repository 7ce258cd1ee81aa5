/*
 * Spreads add, edit, del and find buttons across a bar at 0.11, 0.37, 0.63 and 0.89 of the width,
 * 0.26 of the width apart. Each is about 35*scale wide and placed from 3*scale to 47*scale
 * vertically.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barfarmsdeclare{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("add").vw.setLeft((int)((0.11d * width) - (17d * scale)));
views.get("add").vw.setWidth((int)((0.11d * width + 18d * scale) - ((0.11d * width) - (17d * scale))));
views.get("add").vw.setTop((int)((3d) * scale));
views.get("add").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("edit").vw.setLeft((int)((0.37d * width) - (17d * scale)));
views.get("edit").vw.setWidth((int)((0.37d * width + 18d * scale) - ((0.37d * width) - (17d * scale))));
views.get("edit").vw.setTop((int)((3d) * scale));
views.get("edit").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("del").vw.setLeft((int)((0.63d * width) - (17d * scale)));
views.get("del").vw.setWidth((int)((0.63d * width + 18d * scale) - ((0.63d * width) - (17d * scale))));
views.get("del").vw.setTop((int)((3d) * scale));
views.get("del").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btnfind").vw.setLeft((int)((0.89d * width) - (17d * scale)));
// For width 720 and scale 2 the find button's left edge is 640.8 - 34 = 606.8, which the int cast
// truncates to 606.
views.get("btnfind").vw.setWidth((int)((0.89d * width + 18d * scale) - ((0.89d * width) - (17d * scale))));
views.get("btnfind").vw.setTop((int)((3d) * scale));
views.get("btnfind").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
