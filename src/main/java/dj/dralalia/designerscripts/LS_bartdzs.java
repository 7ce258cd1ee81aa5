/*
 * Splits a bar into two parts. The edit field edtsn runs from 10*scale to 60% of the width and is
 * 40*scale tall. btnsearch fills the rest with 10*scale margins and is 48*scale tall.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bartdzs{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("edtsn").vw.setLeft((int)((10d * scale)));
views.get("edtsn").vw.setWidth((int)((0.6 * width)- 10d * scale));
views.get("edtsn").vw.setTop((int)((5d * scale)));
views.get("edtsn").vw.setHeight((int)((45d * scale)- 5d * scale));
// With width 1000 and scale 2, btnsearch gets left 620 and width 980-620 = 360. A width under
// 50*scale makes this width negative.
views.get("btnsearch").vw.setLeft((int)((0.6 * width)+ 10d * scale));
views.get("btnsearch").vw.setWidth((int)((1 * width)-10d * scale - ((0.6 * width)+ 10d * scale)));
views.get("btnsearch").vw.setTop((int)((1d * scale)));
views.get("btnsearch").vw.setHeight((int)((49d * scale)- 1d * scale));
}
}
