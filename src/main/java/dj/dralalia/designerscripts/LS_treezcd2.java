/*
 * Lays out a row 60*scale tall: a 40*scale square box at the left, a label starting at 70*scale, a
 * narrow box from the label's end to 15*scale short of the right edge, and a thin line near the
 * bottom.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_treezcd2 {
public static  void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
views.get("pnlcdx").vw.setLeft((int)(10d * scale));
views.get("pnlcdx").vw.setWidth((int)((50d * scale) - (10d * scale)));
views.get("pnlcdx").vw.setTop((int)(10d * scale));
views.get("pnlcdx").vw.setHeight((int)((50d * scale) - (10d * scale)));
views.get("lblcdx").vw.setLeft((int)(70d * scale));
views.get("lblcdx").vw.setWidth((int)((1d * width) - (25d * scale) - (70d * scale)));
views.get("lblcdx").vw.setTop((int)(2d * scale));
views.get("lblcdx").vw.setHeight((int)((58d * scale) - (2d * scale)));
// Reads lblcdx after it has been set, so this box begins where the label ends, at width minus
// 25*scale, and comes out 10*scale wide.
views.get("pnlcdxjt").vw.setLeft((int)(views.get("lblcdx").vw.getWidth() + views.get("lblcdx").vw.getLeft()));
views.get("pnlcdxjt").vw.setWidth((int)((1d * width) - (15d * scale) - (views.get("lblcdx").vw.getWidth() + views.get("lblcdx").vw.getLeft())));
views.get("pnlcdxjt").vw.setTop((int)(20d * scale));
views.get("pnlcdxjt").vw.setHeight((int)((40d * scale) - (20d * scale)));
views.get("pnlline").vw.setLeft(0);
views.get("pnlline").vw.setWidth((int)((1d * width) - 0));
views.get("pnlline").vw.setTop((int)(59.2d * scale));
// The 0.8*scale height truncates to 0 when scale is below 1.25, so the line then has no height.
views.get("pnlline").vw.setHeight((int)((60d * scale) - (59.2d * scale)));
return;
}
}
