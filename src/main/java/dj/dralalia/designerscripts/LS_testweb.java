/*
 * Places a 50*scale band across the top that holds a left button, a title label and a right
 * button, plus a 50*scale band at the bottom edge. Every value comes from width, height and scale,
 * except the height of lbltitle, which reads back pntitle.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_testweb {
public static  void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
views.get("pntitle").vw.setLeft(0);
views.get("pntitle").vw.setWidth((int)((1d * width) - 0));
views.get("pntitle").vw.setTop(0);
views.get("pntitle").vw.setHeight((int)((50d * scale) - 0));
views.get("btnreturn").vw.setLeft((int)(0.03 * width));
views.get("btnreturn").vw.setWidth((int)((0.03 * width) + (65d * scale) - (0.03 * width)));
views.get("btnreturn").vw.setTop((int)(7d * scale));
views.get("btnreturn").vw.setHeight((int)((43d * scale) - (7d * scale)));
// Computed from the same terms as btnreturn's right edge rather than read back from it; with width
// 400 and scale 2 the label spans 142 to 258, exactly where btndown starts.
views.get("lbltitle").vw.setLeft((int)((0.03 * width) + (65d * scale)));
views.get("lbltitle").vw.setWidth((int)((0.97 * width) - (65d * scale) - ((0.03 * width) + (65d * scale))));
views.get("lbltitle").vw.setTop(0);
views.get("lbltitle").vw.setHeight((int)((views.get("pntitle").vw.getHeight()) - 0));
views.get("btndown").vw.setLeft((int)((0.97 * width) - (65d * scale)));
views.get("btndown").vw.setWidth((int)((0.97 * width) - ((0.97 * width) - (65d * scale))));
views.get("btndown").vw.setTop((int)(7d * scale));
views.get("btndown").vw.setHeight((int)((43d * scale) - (7d * scale)));
views.get("pnbar").vw.setLeft(0);
views.get("pnbar").vw.setWidth((int)((1d * width) - 0));
views.get("pnbar").vw.setTop((int)((1d * height) - (50d * scale)));
// Reduces to 50*scale, which keeps pnbar flush with the bottom edge.
views.get("pnbar").vw.setHeight((int)((1d * height) - ((1d * height) - (50d * scale))));
return;
}
}
