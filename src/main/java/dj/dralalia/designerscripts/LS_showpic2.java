/*
 * Lays out two full-width bands at the top and one picture below them, using design units times
 * scale. label2 starts one scaled unit above label1's bottom, so it reads label1's bounds and must
 * follow it.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_showpic2 {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setLeft((int)(0d));
views.get("label1").vw.setWidth((int)(1d * width - 0d));
views.get("label1").vw.setTop((int)(0d));
views.get("label1").vw.setHeight((int)(120d * scale - 0d));
views.get("label2").vw.setLeft((int)(0d));
views.get("label2").vw.setWidth((int)(1d * width - 0d));
views.get("label2").vw.setTop((int)(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() - 1d * scale));
views.get("label2").vw.setHeight((int)(150d * scale - (views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() - 1d * scale)));
// The margins are 50 units on each side; with width 720 and scale 2, imageview5 is at left 100 and
// 720-200=520 pixels wide.
views.get("imageview5").vw.setLeft((int)(50d * scale));
views.get("imageview5").vw.setWidth((int)(1d * width - 50d * scale - 50d * scale));
views.get("imageview5").vw.setTop((int)(160d * scale));
views.get("imageview5").vw.setHeight((int)(1d * height - 20d * scale - 160d * scale));
}
}
