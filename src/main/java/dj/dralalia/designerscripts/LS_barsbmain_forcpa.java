/*
 * Places five buttons in a bar, with no scaleAll step. btnsave, btnrefresh, btnear, btnback and
 * btndel each receive width 35*scale, top 3*scale and height 44*scale, around anchors at 8%, 25%,
 * 42%, 58% and 92% of the width.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barsbmain_forcpa{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The left edge goes below zero once width is under 225*scale. With width 300 and scale 2, btnsave
// gets left (int)(24-36) = -12.
views.get("btnsave").vw.setLeft((int)((0.08 * width)- 18d * scale));
views.get("btnsave").vw.setWidth((int)((0.08 * width)+ 17d * scale - ((0.08 * width)- 18d * scale)));
views.get("btnsave").vw.setTop((int)((3d * scale)));
views.get("btnsave").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnrefresh").vw.setLeft((int)((0.25 * width)- 18d * scale));
views.get("btnrefresh").vw.setWidth((int)((0.25 * width)+ 17d * scale - ((0.25 * width)- 18d * scale)));
views.get("btnrefresh").vw.setTop((int)((3d * scale)));
views.get("btnrefresh").vw.setHeight((int)((47d * scale)- 3d * scale));
// btnear and btndel use a 17/18 split around their anchors where the others use 18/17. With width
// 1000 and scale 2, btnear gets left 386 and width 70.
views.get("btnear").vw.setLeft((int)((0.42 * width)- 17d * scale));
views.get("btnear").vw.setWidth((int)((0.42 * width)+ 18d * scale - ((0.42 * width)- 17d * scale)));
views.get("btnear").vw.setTop((int)((3d * scale)));
views.get("btnear").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnback").vw.setLeft((int)((0.58 * width)- 18d * scale));
views.get("btnback").vw.setWidth((int)((0.58 * width)+ 17d * scale - ((0.58 * width)- 18d * scale)));
views.get("btnback").vw.setTop((int)((3d * scale)));
views.get("btnback").vw.setHeight((int)((47d * scale)- 3d * scale));
// No button placed here lies between 58% and 92%. With width 1000 and scale 2, btndel covers 886
// to 956.
views.get("btndel").vw.setLeft((int)((0.92 * width)- 17d * scale));
views.get("btndel").vw.setWidth((int)((0.92 * width)+ 18d * scale - ((0.92 * width)- 17d * scale)));
views.get("btndel").vw.setTop((int)((3d * scale)));
views.get("btndel").vw.setHeight((int)((47d * scale)- 3d * scale));
}
}
