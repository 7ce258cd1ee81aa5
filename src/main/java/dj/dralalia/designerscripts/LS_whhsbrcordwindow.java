/*
 * Lays out a window: a title bar 40*scale tall, a close button at its right end, two date buttons
 * side by side, and a list filling the screen below them.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_whhsbrcordwindow{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
            int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("lblwintitle").vw.setLeft((int)(0));
views.get("lblwintitle").vw.setWidth((int)(1.0*width-0.0));
views.get("lblwintitle").vw.setTop((int)(0));
views.get("lblwintitle").vw.setHeight((int)(40.0*scale-0.0));
views.get("btnwinclose").vw.setLeft((int)(1.0*width-40.0*scale));
// The close button's width works out to 36*scale, so its right edge sits 4*scale in from the right
// side.
views.get("btnwinclose").vw.setWidth((int)(1.0*width-4.0*scale-(1.0*width-40.0*scale)));
views.get("btnwinclose").vw.setTop((int)(2*scale));
views.get("btnwinclose").vw.setHeight((int)(38.0*scale-2.0*scale));
views.get("btnbdate").vw.setLeft((int)(10.0*scale));
views.get("btnbdate").vw.setWidth((int)(0.5*width-5.0*scale-10.0*scale));
views.get("btnbdate").vw.setTop((int)(45.0*scale));
views.get("btnbdate").vw.setHeight((int)(85.0*scale-45.0*scale));
// The date buttons split the width at the middle with a 10*scale gap. btnbdate ends at
// 0.5*width-5*scale; btnedate starts at 0.5*width+5*scale and ends 10*scale from the right.
views.get("btnedate").vw.setLeft((int)(0.5*width+5.0*scale));
views.get("btnedate").vw.setWidth((int)(1.0*width-10.0*scale-(0.5*width+5.0*scale)));
views.get("btnedate").vw.setTop((int)(45.0*scale));
views.get("btnedate").vw.setHeight((int)(85.0*scale-45.0*scale));
views.get("yzclistview").vw.setLeft((int)(0*scale));
views.get("yzclistview").vw.setWidth((int)((100d / (double)100 * width)-0*scale));
views.get("yzclistview").vw.setTop((int)(90.0*scale));
// The list starts 90*scale down, and its height reaches the bottom of the screen up to rounding.
views.get("yzclistview").vw.setHeight((int)(1.0*height-90.0*scale));
}
}
