/*
 * Places three buttons centred near 0.2, 0.5 and 0.8 of the width, so the outer two mirror each
 * other about the middle. Each spans about 35*scale horizontally and 3*scale to 47*scale
 * vertically.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bardwbselecthc{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("btnhc").vw.setLeft((int)((0.2d * width) - (17d * scale)));
views.get("btnhc").vw.setWidth((int)((0.2d * width + 18d * scale) - ((0.2d * width) - (17d * scale))));
views.get("btnhc").vw.setTop((int)((3d) * scale));
views.get("btnhc").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btndetail").vw.setLeft((int)((0.5d * width) - (17d * scale)));
views.get("btndetail").vw.setWidth((int)((0.5d * width + 18d * scale) - ((0.5d * width) - (17d * scale))));
views.get("btndetail").vw.setTop((int)((3d) * scale));
views.get("btndetail").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
// The right edge here is 0.8*width + 18*scale, so width 720 and scale 2 put it at 612, inside the
// 720-pixel bar.
views.get("btnquery").vw.setLeft((int)((0.8d * width) - (17d * scale)));
views.get("btnquery").vw.setWidth((int)((0.8d * width + 18d * scale) - ((0.8d * width) - (17d * scale))));
views.get("btnquery").vw.setTop((int)((3d) * scale));
views.get("btnquery").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
