/*
 * Sets only left and width for five labels, leaving their tops and heights as they were. label1
 * and label2 share a line, with label2 in a fixed-width slot at the right, and labels 3 to 5 span
 * the width less 10*scale margins.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_itemlayout {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setLeft((int)((10d) * scale));
views.get("label1").vw.setWidth((int)(((1) * width) - (110d) * scale - (10d) * scale));
// label2 starts 110*scale from the right edge and ends 10*scale from it, so it is 100*scale wide.
// With width 1000 and scale 2 it gets left 780 and width 200, while label1 gets width 1000-220-20
// = 760.
views.get("label2").vw.setLeft((int)(((1) * width) - (110d) * scale));
views.get("label2").vw.setWidth((int)(((1) * width) - (10d) * scale - (((1) * width) - (110d) * scale)));
views.get("label3").vw.setLeft((int)((10d) * scale));
views.get("label3").vw.setWidth((int)(((1) * width) - (10d) * scale - (10d) * scale));
views.get("label4").vw.setLeft((int)((10d) * scale));
views.get("label4").vw.setWidth((int)(((1) * width) - (10d) * scale - (10d) * scale));
views.get("label5").vw.setLeft((int)((10d) * scale));
views.get("label5").vw.setWidth((int)(((1) * width) - (10d) * scale - (10d) * scale));
}
}
