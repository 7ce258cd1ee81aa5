/*
 * Lays out three buttons in a bar, each 3*scale from the top and 44*scale tall. btnyf starts at
 * 10% of the width, btnedit sits around the midpoint and btndetail ends at 90%.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barmycx{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("btnyf").vw.setLeft((int)((0.1 * width)));
views.get("btnyf").vw.setWidth((int)(((0.1 * width)+ 35d * scale - (0.1 * width))));
views.get("btnyf").vw.setTop((int)((3d * scale)));
views.get("btnyf").vw.setHeight((int)((47d * scale)- 3d * scale));
// btnedit spans from 17*scale left of the midpoint to 18*scale right of it. With width 600 and
// scale 1.5, its left is (int)274.5 = 274 and its width is (int)52.5 = 52, because the casts
// truncate.
views.get("btnedit").vw.setLeft((int)((0.5 * width)- 17d * scale));
views.get("btnedit").vw.setWidth((int)((0.5 * width)+ 18d * scale - ((0.5 * width)- 17d * scale)));
views.get("btnedit").vw.setTop((int)((3d * scale)));
views.get("btnedit").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btndetail").vw.setLeft((int)((0.9 * width)- 35d * scale));
views.get("btndetail").vw.setWidth((int)((0.9 * width)- ((0.9 * width)- 35d * scale)));
views.get("btndetail").vw.setTop((int)((3d * scale)));
views.get("btndetail").vw.setHeight((int)((47d * scale)- 3d * scale));
}
}
