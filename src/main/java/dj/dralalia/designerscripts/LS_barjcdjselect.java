/*
 * Places five buttons in one row, centred near 0.1, 0.3, 0.5, 0.7 and 0.9 of the width with equal
 * 0.2 spacing. Each spans from 17*scale left to 18*scale right of its point and from 3*scale to
 * 47*scale vertically. Views are looked up by name, so each of the five names must be present in
 * the map.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barjcdjselect{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Left and width are truncated separately, so the right edge can fall one pixel short. Width 1080
// and scale 1.5 give a left edge of 82 from 82.5 and a width of 52 from 52.5, ending at 134
// instead of 135.
views.get("btncamera").vw.setLeft((int)((0.1d * width) - (17d * scale)));
views.get("btncamera").vw.setWidth((int)((0.1d * width + 18d * scale) - ((0.1d * width) - (17d * scale))));
views.get("btncamera").vw.setTop((int)((3d) * scale));
views.get("btncamera").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btnedit").vw.setLeft((int)((0.3d * width) - (17d * scale)));
views.get("btnedit").vw.setWidth((int)((0.3d * width + 18d * scale) - ((0.3d * width) - (17d * scale))));
views.get("btnedit").vw.setTop((int)((3d) * scale));
views.get("btnedit").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btndelete").vw.setLeft((int)((0.5d * width) - (17d * scale)));
views.get("btndelete").vw.setWidth((int)((0.5d * width + 18d * scale) - ((0.5d * width) - (17d * scale))));
views.get("btndelete").vw.setTop((int)((3d) * scale));
views.get("btndelete").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btndetail").vw.setLeft((int)((0.7d * width) - (17d * scale)));
views.get("btndetail").vw.setWidth((int)((0.7d * width + 18d * scale) - ((0.7d * width) - (17d * scale))));
views.get("btndetail").vw.setTop((int)((3d) * scale));
views.get("btndetail").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btnfind").vw.setLeft((int)((0.9d * width) - (17d * scale)));
views.get("btnfind").vw.setWidth((int)((0.9d * width + 18d * scale) - ((0.9d * width) - (17d * scale))));
views.get("btnfind").vw.setTop((int)((3d) * scale));
views.get("btnfind").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
