/*
 * Places three buttons in a row using the same geometry as a five-slot bar, centred near 0.1, 0.3
 * and 0.5 of the width. No slot past 0.5 is filled here. Each button is about 35*scale wide and
 * 44*scale tall, starting at a top of 3*scale.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_yzc_yzqkmonthlistaudit{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("btnaudit").vw.setLeft((int)((0.1d * width) - (17d * scale)));
views.get("btnaudit").vw.setWidth((int)((0.1d * width + 18d * scale) - ((0.1d * width) - (17d * scale))));
views.get("btnaudit").vw.setTop((int)((3d) * scale));
// Height is the bottom at 47*scale minus the top at 3*scale, for example 94 - 6 = 88 at scale 2.
views.get("btnaudit").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btnback").vw.setLeft((int)((0.3d * width) - (17d * scale)));
views.get("btnback").vw.setWidth((int)((0.3d * width + 18d * scale) - ((0.3d * width) - (17d * scale))));
views.get("btnback").vw.setTop((int)((3d) * scale));
views.get("btnback").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btndetail").vw.setLeft((int)((0.5d * width) - (17d * scale)));
views.get("btndetail").vw.setWidth((int)((0.5d * width + 18d * scale) - ((0.5d * width) - (17d * scale))));
views.get("btndetail").vw.setTop((int)((3d) * scale));
views.get("btndetail").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
