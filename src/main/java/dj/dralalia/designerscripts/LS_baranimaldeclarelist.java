/*
 * Places two buttons in a row, centred near 0.2 and 0.5 of the width, each about 35*scale wide and
 * spanning 3*scale to 47*scale vertically.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_baranimaldeclarelist{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// With width 1080 and scale 1.5 the left edge is 216 - 25.5 = 190.5, which the int cast truncates
// to 190.
views.get("btnhc").vw.setLeft((int)((0.2d * width) - (17d * scale)));
views.get("btnhc").vw.setWidth((int)((0.2d * width + 18d * scale) - ((0.2d * width) - (17d * scale))));
views.get("btnhc").vw.setTop((int)((3d) * scale));
views.get("btnhc").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btndetail").vw.setLeft((int)((0.5d * width) - (17d * scale)));
views.get("btndetail").vw.setWidth((int)((0.5d * width + 18d * scale) - ((0.5d * width) - (17d * scale))));
views.get("btndetail").vw.setTop((int)((3d) * scale));
views.get("btndetail").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
