/*
 * Places four buttons centred near the midpoints of four equal quarters of the width, at 0.125,
 * 0.375, 0.625 and 0.875. Each is about 35*scale wide and spans 3*scale to 47*scale vertically.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barjcdjzeng{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The scale rate is set on LayoutBuilder before any view is touched, the same 0.3 used by the
// other bar layouts.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("add").vw.setLeft((int)((0.125d * width) - (17d * scale)));
views.get("add").vw.setWidth((int)((0.125d * width + 18d * scale) - ((0.125d * width) - (17d * scale))));
views.get("add").vw.setTop((int)((3d) * scale));
views.get("add").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("edit").vw.setLeft((int)((0.375d * width) - (17d * scale)));
views.get("edit").vw.setWidth((int)((0.375d * width + 18d * scale) - ((0.375d * width) - (17d * scale))));
views.get("edit").vw.setTop((int)((3d) * scale));
views.get("edit").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("del").vw.setLeft((int)((0.625d * width) - (17d * scale)));
views.get("del").vw.setWidth((int)((0.625d * width + 18d * scale) - ((0.625d * width) - (17d * scale))));
views.get("del").vw.setTop((int)((3d) * scale));
views.get("del").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
// With width 720 and scale 2 the last button's left edge is 630 - 34 = 596 and its right edge is
// 630 + 36 = 666.
views.get("btnup").vw.setLeft((int)((0.875d * width) - (17d * scale)));
views.get("btnup").vw.setWidth((int)((0.875d * width + 18d * scale) - ((0.875d * width) - (17d * scale))));
views.get("btnup").vw.setTop((int)((3d) * scale));
views.get("btnup").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
