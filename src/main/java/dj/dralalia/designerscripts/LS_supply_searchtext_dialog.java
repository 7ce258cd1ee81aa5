/*
 * Lays out a search dialog as a vertical stack: a title line, a text field 10*scale below it, and
 * two buttons side by side 20*scale below the field. Every top is computed from the bottom of the
 * view above it, so the statements must run in this order.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_supply_searchtext_dialog {
public static  void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
views.get("lbsearchtitle").vw.setLeft((int)(20d * scale));
// The right margin here is 10*scale, while edtsearchtext uses 20*scale, so the title ends 10*scale
// further right than the field.
views.get("lbsearchtitle").vw.setWidth((int)((1d * width) - (10d * scale) - (20d * scale)));
views.get("lbsearchtitle").vw.setTop((int)(1d * scale));
views.get("lbsearchtitle").vw.setHeight((int)((31d * scale) - (1d * scale)));
views.get("edtsearchtext").vw.setLeft((int)(20d * scale));
views.get("edtsearchtext").vw.setWidth((int)((1d * width) - (20d * scale) - (20d * scale)));
views.get("edtsearchtext").vw.setTop((int)(views.get("lbsearchtitle").vw.getTop() + views.get("lbsearchtitle").vw.getHeight() + (10d * scale)));
// Reduces to 40*scale, because the title's bottom is added to both the top and the bottom terms
// and cancels out.
views.get("edtsearchtext").vw.setHeight((int)((views.get("lbsearchtitle").vw.getTop() + views.get("lbsearchtitle").vw.getHeight() + (50d * scale)) - (views.get("lbsearchtitle").vw.getTop() + views.get("lbsearchtitle").vw.getHeight() + (10d * scale))));
views.get("btnsearch").vw.setLeft((int)((0.2 * width) - (10d * scale)));
// Spans 0.2 to 0.4 of the width, widened by 10*scale on each side; with width 500 and scale 1 that
// gives left 90 and width 120.
views.get("btnsearch").vw.setWidth((int)((0.4 * width) + (10d * scale) - ((0.2 * width) - (10d * scale))));
views.get("btnsearch").vw.setTop((int)(views.get("edtsearchtext").vw.getTop() + views.get("edtsearchtext").vw.getHeight() + (20d * scale)));
views.get("btnsearch").vw.setHeight((int)((views.get("edtsearchtext").vw.getTop() + views.get("edtsearchtext").vw.getHeight() + (60d * scale)) - (views.get("edtsearchtext").vw.getTop() + views.get("edtsearchtext").vw.getHeight() + (20d * scale))));
views.get("btncancelsearch").vw.setLeft((int)((0.6 * width) - (10d * scale)));
// Mirrors btnsearch over 0.6 to 0.8 of the width, with the same top and the same 40*scale height.
views.get("btncancelsearch").vw.setWidth((int)((0.8 * width) + (10d * scale) - ((0.6 * width) - (10d * scale))));
views.get("btncancelsearch").vw.setTop((int)(views.get("edtsearchtext").vw.getTop() + views.get("edtsearchtext").vw.getHeight() + (20d * scale)));
views.get("btncancelsearch").vw.setHeight((int)((views.get("edtsearchtext").vw.getTop() + views.get("edtsearchtext").vw.getHeight() + (60d * scale)) - (views.get("edtsearchtext").vw.getTop() + views.get("edtsearchtext").vw.getHeight() + (20d * scale))));
return;
}
}
