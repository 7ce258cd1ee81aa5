/*
 * Positions the views of one screen for the given width, height and scale. It lays out a 50*scale
 * band across the top and a matching band at the bottom edge, and splits the region between them
 * into two stacked halves. Each view is looked up by key, so a missing key makes views.get return
 * null and the .vw access throw. Several sizes read back values stored earlier in this call, so
 * the statements must keep their order.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_storedaysrecordlayout {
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
// Starts where btnreturn ends, reading the ints just stored; with width 400 and scale 2 btnreturn
// spans 12 to 142, and this label gets width 388-130-142 = 116.
views.get("lbltitle").vw.setLeft((int)(views.get("btnreturn").vw.getLeft() + views.get("btnreturn").vw.getWidth()));
views.get("lbltitle").vw.setWidth((int)((0.97 * width) - (65d * scale) - (views.get("btnreturn").vw.getLeft() + views.get("btnreturn").vw.getWidth())));
views.get("lbltitle").vw.setTop(0);
views.get("lbltitle").vw.setHeight((int)((views.get("pntitle").vw.getHeight()) - 0));
views.get("pnlab1").vw.setLeft(0);
views.get("pnlab1").vw.setWidth((int)((1d * width) - 0));
views.get("pnlab1").vw.setTop((int)((1d * height) - (50d * scale)));
// Reduces to 50*scale, so pnlab1 sits flush with the bottom edge.
views.get("pnlab1").vw.setHeight((int)((1d * height) - ((1d * height) - (50d * scale))));
views.get("btnperday").vw.setLeft((int)(0.15 * width));
views.get("btnperday").vw.setWidth((int)((0.15 * width) + (35d * scale) - (0.15 * width)));
views.get("btnperday").vw.setTop((int)(3d * scale));
views.get("btnperday").vw.setHeight((int)((47d * scale) - (3d * scale)));
views.get("btnchart").vw.setLeft((int)((0.85 * width) - (35d * scale)));
views.get("btnchart").vw.setWidth((int)((0.85 * width) - ((0.85 * width) - (35d * scale))));
views.get("btnchart").vw.setTop((int)(3d * scale));
views.get("btnchart").vw.setHeight((int)((47d * scale) - (3d * scale)));
views.get("pnchart").vw.setLeft(0);
views.get("pnchart").vw.setWidth((int)((1d * width) - 0));
views.get("pnchart").vw.setTop((int)(views.get("pntitle").vw.getTop() + views.get("pntitle").vw.getHeight()));
// Fills the gap between the bottom of pntitle and the top of pnlab1, so both must already be
// placed.
views.get("pnchart").vw.setHeight((int)((views.get("pnlab1").vw.getTop()) - (views.get("pntitle").vw.getTop() + views.get("pntitle").vw.getHeight())));
views.get("pnchart1").vw.setLeft(0);
views.get("pnchart1").vw.setWidth((int)((views.get("pnchart").vw.getWidth()) - 0));
views.get("pnchart1").vw.setTop(0);
views.get("pnchart1").vw.setHeight((int)((views.get("pnchart").vw.getHeight() / (double)2) - 0));
views.get("pnchart2").vw.setLeft(0);
views.get("pnchart2").vw.setWidth((int)((views.get("pnchart").vw.getWidth()) - 0));
// Each half is truncated separately; a pnchart height of 501 gives 250 and 250, leaving one row
// below pnchart2.
views.get("pnchart2").vw.setTop((int)(views.get("pnchart").vw.getHeight() / (double)2));
views.get("pnchart2").vw.setHeight((int)((views.get("pnchart").vw.getHeight()) - (views.get("pnchart").vw.getHeight() / (double)2)));
return;
}
}
