/*
 * Places btndetail starting at a quarter of the width and btnfind ending at three quarters, both
 * 35*scale wide, 3*scale from the top and 44*scale tall.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bartztg{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("btndetail").vw.setLeft((int)((0.25 * width)));
views.get("btndetail").vw.setWidth((int)((0.25 * width)+ 35d * scale - (0.25 * width)));
views.get("btndetail").vw.setTop((int)((3d * scale)));
views.get("btndetail").vw.setHeight((int)((47d * scale)- 3d * scale));
// With width 720 and scale 1.5, the slot is 52.5 wide, so btnfind gets left (int)487.5 = 487 and
// width 52 after truncation.
views.get("btnfind").vw.setLeft((int)((0.75 * width)- 35d * scale));
views.get("btnfind").vw.setWidth((int)((0.75 * width)- ((0.75 * width)- 35d * scale)));
views.get("btnfind").vw.setTop((int)((3d * scale)));
views.get("btnfind").vw.setHeight((int)((47d * scale)- 3d * scale));
}
}
