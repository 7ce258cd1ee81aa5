/*
 * Lays out five buttons in one row. Each is centred near 0.1, 0.3, 0.5, 0.7 or 0.9 of the bar
 * width, is about 35*scale wide, and runs from 3*scale down to 47*scale. Every value is computed
 * from width and scale alone, never from a view's current state.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_yzc_yzqkmonthlist{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Left is the anchor point minus 17*scale, so width 720 and scale 2 give 72 - 34 = 38. If a name
// is absent from the map, get returns null and the .vw access throws.
views.get("btnup").vw.setLeft((int)((0.1d * width) - (17d * scale)));
// Width is the right edge minus the left edge, computed in doubles before the int cast, so the
// example above gives 108 - 38 = 70.
views.get("btnup").vw.setWidth((int)((0.1d * width + 18d * scale) - ((0.1d * width) - (17d * scale))));
views.get("btnup").vw.setTop((int)((3d) * scale));
views.get("btnup").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btnrec").vw.setLeft((int)((0.3d * width) - (17d * scale)));
views.get("btnrec").vw.setWidth((int)((0.3d * width + 18d * scale) - ((0.3d * width) - (17d * scale))));
views.get("btnrec").vw.setTop((int)((3d) * scale));
views.get("btnrec").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btnedit").vw.setLeft((int)((0.5d * width) - (17d * scale)));
views.get("btnedit").vw.setWidth((int)((0.5d * width + 18d * scale) - ((0.5d * width) - (17d * scale))));
views.get("btnedit").vw.setTop((int)((3d) * scale));
views.get("btnedit").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btndetail").vw.setLeft((int)((0.7d * width) - (17d * scale)));
views.get("btndetail").vw.setWidth((int)((0.7d * width + 18d * scale) - ((0.7d * width) - (17d * scale))));
views.get("btndetail").vw.setTop((int)((3d) * scale));
views.get("btndetail").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btndel").vw.setLeft((int)((0.9d * width) - (17d * scale)));
views.get("btndel").vw.setWidth((int)((0.9d * width + 18d * scale) - ((0.9d * width) - (17d * scale))));
views.get("btndel").vw.setTop((int)((3d) * scale));
views.get("btndel").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
