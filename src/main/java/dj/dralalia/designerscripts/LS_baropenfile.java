/*
 * Places btndetail starting at 20% of the width and btnfind ending at 60%, both 35*scale wide and
 * 44*scale tall, and stretches label1 from 60% to the right edge.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_baropenfile{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("btndetail").vw.setLeft((int)((0.2 * width)));
views.get("btndetail").vw.setWidth((int)((0.2 * width)+ 35d * scale - (0.2 * width)));
views.get("btndetail").vw.setTop((int)((3d * scale)));
views.get("btndetail").vw.setHeight((int)((47d * scale)- 3d * scale));
views.get("btnfind").vw.setLeft((int)((0.6 * width)- 35d * scale));
views.get("btnfind").vw.setWidth((int)((0.6 * width)- ((0.6 * width)- 35d * scale)));
views.get("btnfind").vw.setTop((int)((3d * scale)));
views.get("btnfind").vw.setHeight((int)((47d * scale)- 3d * scale));
// Only label1's left and width are set here, so its top and height stay as the layout gave them.
// label1 begins exactly where btnfind ends, at 0.6*width.
views.get("label1").vw.setLeft((int)((0.6 * width)));
views.get("label1").vw.setWidth((int)((1 * width)- (0.6 * width)));
}
}
