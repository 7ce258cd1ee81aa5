/*
 * Scales every view in the map with LayoutBuilder.scaleAll, then overrides three buttons. Each
 * gets top 3*scale, height 44*scale and a 35*scale-wide slot whose right edge is 20*scale left of
 * 25%, 60% or 100% of the width.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barnonganaddbottom{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Set before scaleAll, so the scaling that follows uses rate 0.3.
LayoutBuilder.setScaleRate(0.3);
// Runs before the setters below, so the explicit values replace whatever scaleAll gave these three
// buttons.
LayoutBuilder.scaleAll(views);
views.get("btnup").vw.setTop((int)((3d * scale)));
views.get("btnup").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnback").vw.setTop((int)((3d * scale)));
views.get("btnback").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnnull").vw.setTop((int)((3d * scale)));
views.get("btnnull").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnup").vw.setLeft((int)((0.25 * width)- 55d * scale));
views.get("btnup").vw.setWidth((int)((0.25 * width)- 20d * scale - ((0.25 * width)- 55d * scale)));
views.get("btnback").vw.setLeft((int)((0.6 *width)- 55d * scale));
views.get("btnback").vw.setWidth((int)((0.6 * width)- 20d * scale - ((0.6 * width)- 55d * scale)));
// At 100% the right edge is width-20*scale. With width 800 and scale 2, btnnull gets left 800-110
// = 690 and width 760-690 = 70.
views.get("btnnull").vw.setLeft((int)((1 * width)- 55d * scale));
views.get("btnnull").vw.setWidth((int)((1 * width)- 20d * scale - ((1 * width)- 55d * scale)));
}
}
