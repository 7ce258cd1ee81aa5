/*
 * Lays out six buttons in a bar, each 35*scale wide, 3*scale from the top and 44*scale tall,
 * around anchors at 6.25%, 18.75%, 31.25%, 43.75%, 58% and 92% of the width. The first four
 * anchors are spaced 12.5% apart. There is no scaleAll call, so only the positions set here are
 * applied.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barsbmain_print{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// btnprint's left is 0.0625*width-18*scale, which is negative when width is below 288*scale. For
// example, width 400 and scale 2 give (int)(25-36) = -11.
views.get("btnprint").vw.setLeft((int)((0.0625 * width)- 18d * scale));
views.get("btnprint").vw.setWidth((int)((0.0625 * width)+ 17d * scale - ((0.0625 * width)- 18d * scale)));
views.get("btnprint").vw.setTop((int)((3d * scale)));
views.get("btnprint").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnsave").vw.setLeft((int)((0.1875 * width)- 18d * scale));
views.get("btnsave").vw.setWidth((int)((0.1875 * width)+ 17d * scale - ((0.1875 * width)- 18d * scale)));
views.get("btnsave").vw.setTop((int)((3d * scale)));
views.get("btnsave").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnrefresh").vw.setLeft((int)((0.3125 * width)- 18d * scale));
views.get("btnrefresh").vw.setWidth((int)((0.3125 * width)+ 17d * scale - ((0.3125 * width)- 18d * scale)));
views.get("btnrefresh").vw.setTop((int)((3d * scale)));
views.get("btnrefresh").vw.setHeight((int)((47d * scale)- 3d * scale));
// btnear reaches 18*scale right of its anchor. With width 800 and scale 1, it spans 333 to 368,
// while btnrefresh ends at 267.
views.get("btnear").vw.setLeft((int)((0.4375 * width)- 17d * scale));
views.get("btnear").vw.setWidth((int)((0.4375 * width)+ 18d * scale - ((0.4375 * width)- 17d * scale)));
views.get("btnear").vw.setTop((int)((3d * scale)));
views.get("btnear").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnback").vw.setLeft((int)((0.58 * width)- 18d * scale));
views.get("btnback").vw.setWidth((int)((0.58 * width)+ 17d * scale - ((0.58 * width)- 18d * scale)));
views.get("btnback").vw.setTop((int)((3d * scale)));
views.get("btnback").vw.setHeight((int)((47d * scale)- 3d * scale));
// With width 800 and scale 1, btndel gets left (int)719.0 = 719 and width 35, ending at 754.
views.get("btndel").vw.setLeft((int)((0.92 * width)- 17d * scale));
views.get("btndel").vw.setWidth((int)((0.92 * width)+ 18d * scale - ((0.92 * width)- 17d * scale)));
views.get("btndel").vw.setTop((int)((3d * scale)));
views.get("btndel").vw.setHeight((int)((47d * scale)- 3d * scale));
}
}
