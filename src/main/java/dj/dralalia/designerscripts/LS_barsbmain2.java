/*
 * Sets the same five-button bar geometry with no scaleAll call. btnsave, btnrefresh, btnear,
 * btnback and btndel are each 35*scale wide, top 3*scale and 44*scale tall, around 8%, 25%, 42%,
 * 58% and 92% of the width.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barsbmain2{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// With width 300 and scale 2, btnsave's left is (int)(24-36) = -12. Any width under 225*scale
// pushes this slot past the left edge.
views.get("btnsave").vw.setLeft((int)((0.08 * width)- 18d * scale));
views.get("btnsave").vw.setWidth((int)((0.08 * width)+ 17d * scale - ((0.08 * width)- 18d * scale)));
views.get("btnsave").vw.setTop((int)((3d * scale)));
views.get("btnsave").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnrefresh").vw.setLeft((int)((0.25 * width)- 18d * scale));
views.get("btnrefresh").vw.setWidth((int)((0.25 * width)+ 17d * scale - ((0.25 * width)- 18d * scale)));
views.get("btnrefresh").vw.setTop((int)((3d * scale)));
views.get("btnrefresh").vw.setHeight((int)((47d * scale)- 3d * scale));
// This slot reaches 18*scale right of its anchor instead of 17, so it sits one scale unit further
// right. With width 1000 and scale 2, btnear spans 386 to 456.
views.get("btnear").vw.setLeft((int)((0.42 * width)- 17d * scale));
views.get("btnear").vw.setWidth((int)((0.42 * width)+ 18d * scale - ((0.42 * width)- 17d * scale)));
views.get("btnear").vw.setTop((int)((3d * scale)));
views.get("btnear").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnback").vw.setLeft((int)((0.58 * width)- 18d * scale));
views.get("btnback").vw.setWidth((int)((0.58 * width)+ 17d * scale - ((0.58 * width)- 18d * scale)));
views.get("btnback").vw.setTop((int)((3d * scale)));
views.get("btnback").vw.setHeight((int)((47d * scale)- 3d * scale));
// btndel sits alone between 58% and the right edge. With width 1000 and scale 2, it gets left 886
// and width 70, ending at 956.
views.get("btndel").vw.setLeft((int)((0.92 * width)- 17d * scale));
views.get("btndel").vw.setWidth((int)((0.92 * width)+ 18d * scale - ((0.92 * width)- 17d * scale)));
views.get("btndel").vw.setTop((int)((3d * scale)));
views.get("btndel").vw.setHeight((int)((47d * scale)- 3d * scale));
}
}
