/*
 * Positions a screen with a 50*scale top band, a search row just below it, a 50*scale bottom band
 * holding four buttons, and a middle region split into two stacked halves, plus the views pnwin
 * and pndatewin. Many positions are read back from views set earlier in the same call, so pntitle,
 * lbltitle, edtselectgoods, pnlab1 and pnchart must be placed before the views that depend on
 * them. Any key absent from the map makes views.get return null, and the .vw access then throws a
 * NullPointerException.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tzcczfx {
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
// With width 400 and scale 2, btnreturn ends at 142 and this label spans 142 to 258.
views.get("lbltitle").vw.setLeft((int)((0.03 * width) + (65d * scale)));
views.get("lbltitle").vw.setWidth((int)((0.97 * width) - (65d * scale) - ((0.03 * width) + (65d * scale))));
views.get("lbltitle").vw.setTop(0);
views.get("lbltitle").vw.setHeight((int)((views.get("pntitle").vw.getHeight()) - 0));
// Takes the rest of the row from lbltitle's right edge; in the same example that gives left 258
// and width 142.
views.get("label1").vw.setLeft((int)(views.get("lbltitle").vw.getLeft() + views.get("lbltitle").vw.getWidth()));
views.get("label1").vw.setWidth((int)((1d * width) - (views.get("lbltitle").vw.getLeft() + views.get("lbltitle").vw.getWidth())));
views.get("label1").vw.setTop((int)(10d * scale));
// Inset 10*scale from the top and bottom of the 50*scale band, which leaves 30*scale.
views.get("label1").vw.setHeight((int)((views.get("pntitle").vw.getHeight()) - (10d * scale) - (10d * scale)));
views.get("edtselectgoods").vw.setLeft((int)(5d * scale));
views.get("edtselectgoods").vw.setWidth((int)((0.6 * width) - (5d * scale) - (5d * scale)));
// Starts 5*scale below pntitle and ends 45*scale below it, giving a height of 40*scale.
views.get("edtselectgoods").vw.setTop((int)(views.get("pntitle").vw.getTop() + views.get("pntitle").vw.getHeight() + (5d * scale)));
views.get("edtselectgoods").vw.setHeight((int)((views.get("pntitle").vw.getTop() + views.get("pntitle").vw.getHeight() + (45d * scale)) - (views.get("pntitle").vw.getTop() + views.get("pntitle").vw.getHeight() + (5d * scale))));
views.get("spnselecttype").vw.setLeft((int)(0.6 * width));
// Runs from 0.6*width to 5*scale short of the right edge, and reuses edtselectgoods' top and
// height so the two sit on one row.
views.get("spnselecttype").vw.setWidth((int)(1d * width - (5d * scale) - (0.6 * width)));
views.get("spnselecttype").vw.setTop((int)(views.get("edtselectgoods").vw.getTop()));
views.get("spnselecttype").vw.setHeight((int)((views.get("edtselectgoods").vw.getTop() + views.get("edtselectgoods").vw.getHeight()) - (views.get("edtselectgoods").vw.getTop())));
views.get("pnlab1").vw.setLeft(0);
views.get("pnlab1").vw.setWidth((int)((1d * width) - 0));
views.get("pnlab1").vw.setTop((int)((1d * height) - (50d * scale)));
views.get("pnlab1").vw.setHeight((int)((1d * height) - ((1d * height) - (50d * scale))));
// The four buttons are centred near 0.11, 0.37, 0.63 and 0.89 of the width, each 35*scale wide,
// running from 17*scale left of that point to 18*scale right of it; with width 400 and scale 2,
// btngoods spans 114 to 184. They are set in a different order from their left-to-right sequence
// of btncity, btngoods, btndays and btnfind.
views.get("btngoods").vw.setLeft((int)((0.37 * width) - (17d * scale)));
views.get("btngoods").vw.setWidth((int)((0.37 * width) + (18d * scale) - ((0.37 * width) - (17d * scale))));
views.get("btngoods").vw.setTop((int)(3d * scale));
views.get("btngoods").vw.setHeight((int)((47d * scale) - (3d * scale)));
views.get("btndays").vw.setLeft((int)((0.63 * width) - (17d * scale)));
views.get("btndays").vw.setWidth((int)((0.63 * width) + (18d * scale) - ((0.63 * width) - (17d * scale))));
views.get("btndays").vw.setTop((int)(3d * scale));
views.get("btndays").vw.setHeight((int)((47d * scale) - (3d * scale)));
views.get("btncity").vw.setLeft((int)((0.11 * width) - (17d * scale)));
views.get("btncity").vw.setWidth((int)((0.11 * width) + (18d * scale) - ((0.11 * width) - (17d * scale))));
views.get("btncity").vw.setTop((int)(3d * scale));
views.get("btncity").vw.setHeight((int)((47d * scale) - (3d * scale)));
views.get("btnfind").vw.setLeft((int)((0.89 * width) - (17d * scale)));
views.get("btnfind").vw.setWidth((int)((0.89 * width) + (18d * scale) - ((0.89 * width) - (17d * scale))));
views.get("btnfind").vw.setTop((int)(3d * scale));
views.get("btnfind").vw.setHeight((int)((47d * scale) - (3d * scale)));
views.get("pnchart").vw.setLeft(0);
views.get("pnchart").vw.setWidth((int)((1d * width) - 0));
views.get("pnchart").vw.setTop((int)(views.get("pntitle").vw.getTop() + views.get("pntitle").vw.getHeight()));
// Fills the space between pntitle's bottom and pnlab1's top, so it has to come after both.
views.get("pnchart").vw.setHeight((int)((views.get("pnlab1").vw.getTop()) - (views.get("pntitle").vw.getTop() + views.get("pntitle").vw.getHeight())));
views.get("pnchart1").vw.setLeft(0);
views.get("pnchart1").vw.setWidth((int)((views.get("pnchart").vw.getWidth()) - 0));
views.get("pnchart1").vw.setTop(0);
// The halves are truncated separately, so an odd pnchart height such as 501 gives two halves of
// 250.
views.get("pnchart1").vw.setHeight((int)((views.get("pnchart").vw.getHeight() / (double)2) - 0));
views.get("pnchart2").vw.setLeft(0);
views.get("pnchart2").vw.setWidth((int)((views.get("pnchart").vw.getWidth()) - 0));
views.get("pnchart2").vw.setTop((int)(views.get("pnchart").vw.getHeight() / (double)2));
views.get("pnchart2").vw.setHeight((int)((views.get("pnchart").vw.getHeight()) - (views.get("pnchart").vw.getHeight() / (double)2)));
views.get("pnwin").vw.setLeft(0);
views.get("pnwin").vw.setWidth((int)((1d * width) - 0));
// Covers from 50*scale below the top to 50*scale above the bottom, computed directly rather than
// from pntitle or pnlab1.
views.get("pnwin").vw.setTop((int)(50d * scale));
views.get("pnwin").vw.setHeight((int)((1d * height) - (50d * scale) - (50d * scale)));
views.get("lblwintitle").vw.setLeft(0);
views.get("lblwintitle").vw.setWidth((int)((1d * width) - 0));
views.get("lblwintitle").vw.setTop(0);
views.get("lblwintitle").vw.setHeight((int)((40d * scale) - 0));
views.get("btnwinclose").vw.setLeft((int)((1d * width) - (40d * scale)));
// Spans from width minus 40*scale to width minus 4*scale, which leaves a 4*scale gap at the right.
views.get("btnwinclose").vw.setWidth((int)((1d * width) - (4d * scale) - ((1d * width) - (40d * scale))));
views.get("btnwinclose").vw.setTop((int)(2d * scale));
views.get("btnwinclose").vw.setHeight((int)((38d * scale) - (2d * scale)));
// Centres a box 280*scale wide and 320*scale tall on the middle of the area; with width 400,
// height 800 and scale 1 it spans 60 to 340 across and 240 to 560 down.
views.get("pndatewin").vw.setLeft((int)(((50d * width) / 100) - (140d * scale)));
views.get("pndatewin").vw.setWidth((int)(((50d * width) / 100) + (140d * scale) - (((50d * width) / 100) - (140d * scale))));
views.get("pndatewin").vw.setTop((int)(((50d * height) / 100) - (160d * scale)));
views.get("pndatewin").vw.setHeight((int)((((50d * height) / 100) + (160d * scale)) - (((50d * height) / 100) - (160d * scale))));
return;
}
}
