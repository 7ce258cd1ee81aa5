/*
 * Sets only the horizontal placement of two label pairs and leaves tops and heights untouched.
 * label1 and label3 run from 10*scale to 160*scale short of the right edge. label2 and label4 take
 * the strip that follows, up to 30*scale before the right edge. With width 480 and scale 1, the
 * lefts are 10 and 320 and the widths 310 and 130.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_phonelayout {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
		views.get("label1").vw.setLeft((int)(10d*scale));		views.get("label1").vw.setWidth((int)(1d*width-160d*scale-10d*scale));
		views.get("label2").vw.setLeft((int)(1d*width-160d*scale));		views.get("label2").vw.setWidth((int)(1d*width-30d*scale-(1d*width-160d*scale)));
		views.get("label3").vw.setLeft((int)(10d*scale));		views.get("label3").vw.setWidth((int)(1d*width-160d*scale-10d*scale));
		views.get("label4").vw.setLeft((int)(1d*width-160d*scale));		views.get("label4").vw.setWidth((int)(1d*width-30d*scale-(1d*width-160d*scale)));
}
}
