/*
 * Lays out five buttons along a bar. scaleAll first scales every view in the map at rate 0.3. Each
 * named button then gets top 3*scale, height 44*scale and a 35*scale-wide slot whose right edge
 * sits 20*scale left of 20%, 40%, 60%, 80% or 100% of the width. Every key must be present,
 * because LinkedHashMap.get returns null for a missing name and the following .vw access would
 * throw.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barnonganbuttom{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Must come before the setters below, which overwrite the scaled top, height, left and width of
// these five buttons.
LayoutBuilder.scaleAll(views);
views.get("btnadd").vw.setTop((int)((3d * scale)));
views.get("btnadd").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnedit").vw.setTop((int)((3d * scale)));
views.get("btnedit").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnup").vw.setTop((int)((3d * scale)));
views.get("btnup").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btndel").vw.setTop((int)((3d * scale)));
views.get("btndel").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnrefresh").vw.setTop((int)((3d * scale)));
views.get("btnrefresh").vw.setHeight((int)((47d * scale)- 3d * scale));
// With width 500 and scale 1, btnadd gets left 100-55 = 45 and width 80-45 = 35. The slots then
// repeat every 20% of the width.
views.get("btnadd").vw.setLeft((int)((0.2 * width)- 55d * scale));
views.get("btnadd").vw.setWidth((int)((0.2 * width)- 20d * scale - ((0.2 * width)- 55d * scale)));
views.get("btnedit").vw.setLeft((int)((0.4 *width)- 55d * scale));
views.get("btnedit").vw.setWidth((int)((0.4 * width)- 20d * scale - ((0.4 * width)- 55d * scale)));
views.get("btnup").vw.setLeft((int)((0.6 * width)- 55d * scale));
views.get("btnup").vw.setWidth((int)((0.6 * width)- 20d * scale - ((0.6 * width)- 55d * scale)));
views.get("btndel").vw.setLeft((int)((0.8 * width)- 55d * scale));
views.get("btndel").vw.setWidth((int)((0.8 * width)- 20d * scale - ((0.8 * width)- 55d * scale)));
views.get("btnrefresh").vw.setLeft((int)((1 * width)- 55d * scale));
views.get("btnrefresh").vw.setWidth((int)((1 * width)- 20d * scale - ((1 * width)- 55d * scale)));
}
}
