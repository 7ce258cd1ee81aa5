/*
 * Scales all views and then places three buttons in a bar. btnth, btnsh and btnrefresh each get
 * top 3*scale, height 44*scale and width 35*scale, with right edges 20*scale left of 20%, 60% and
 * 100% of the width.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barnongandetailup{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("btnsh").vw.setTop((int)((3d * scale)));
views.get("btnsh").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnth").vw.setTop((int)((3d * scale)));
views.get("btnth").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnrefresh").vw.setTop((int)((3d * scale)));
views.get("btnrefresh").vw.setHeight((int)((47d * scale)- 3d * scale));
// Left to right the order is btnth, btnsh, btnrefresh, which differs from the order their tops
// were set. With width 1000 and scale 1, their lefts are 145, 545 and 945.
views.get("btnth").vw.setLeft((int)((0.2 *width)- 55d * scale));
views.get("btnth").vw.setWidth((int)((0.2 * width)- 20d * scale - ((0.2 * width)- 55d * scale)));
views.get("btnsh").vw.setLeft((int)((0.6 * width)- 55d * scale));
views.get("btnsh").vw.setWidth((int)((0.6 * width)- 20d * scale - ((0.6 * width)- 55d * scale)));
views.get("btnrefresh").vw.setLeft((int)((1 * width)- 55d * scale));
views.get("btnrefresh").vw.setWidth((int)((1 * width)- 20d * scale - ((1 * width)- 55d * scale)));
}
}
