/*
 * Positions two buttons in a bar. btnok starts at 20% of the width and btncanel ends at 80%; both
 * are 35*scale wide, sit 3*scale from the top and are 44*scale tall.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barjcdjzenglist{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("btnok").vw.setLeft((int)((0.2 * width)));
views.get("btnok").vw.setWidth((int)(((0.2 * width)+ 35d * scale - (0.2 * width))));
views.get("btnok").vw.setTop((int)((3d * scale)));
views.get("btnok").vw.setHeight((int)((47d * scale)- 3d * scale));
// With width 1000 and scale 2, btncanel gets left 800-70 = 730 and width 70, so its right edge
// lands exactly on 800.
views.get("btncanel").vw.setLeft((int)((0.8 * width)- 35d * scale));
views.get("btncanel").vw.setWidth((int)((0.8 * width)- ((0.8 * width)- 35d * scale)));
views.get("btncanel").vw.setTop((int)((3d * scale)));
views.get("btncanel").vw.setHeight((int)((47d * scale)- 3d * scale));
}
}
