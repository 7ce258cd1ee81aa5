/*
 * Spreads four buttons evenly across a bar, centred at 0.11, 0.37, 0.63 and 0.89 of the width.
 * Neighbouring centres are 0.26 of the width apart, and the outer two mirror each other about the
 * middle. Each button spans from 17*scale left to 18*scale right of its point and from 3*scale to
 * 47*scale vertically.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barcldj{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// On a narrow bar the left edge can go negative: width 300 and scale 2 give 33 - 34 = -1.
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
views.get("xiangxi").vw.setLeft((int)((0.89d * width) - (17d * scale)));
views.get("xiangxi").vw.setWidth((int)((0.89d * width + 18d * scale) - ((0.89d * width) - (17d * scale))));
views.get("xiangxi").vw.setTop((int)((3d) * scale));
views.get("xiangxi").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
