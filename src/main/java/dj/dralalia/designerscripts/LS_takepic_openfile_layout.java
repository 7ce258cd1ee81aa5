/*
 * Stacks two buttons of equal size, each 50*scale tall and inset 10*scale from the left, with a
 * 5*scale gap between them.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_takepic_openfile_layout {
public static  void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
views.get("btntakepic").vw.setLeft((int)(10d * scale));
// Width is 0.9*width less 20*scale, so the right edge lands at 0.9*width minus 10*scale rather
// than at the full width.
views.get("btntakepic").vw.setWidth((int)((0.9 * width) - (10d * scale) - (10d * scale)));
views.get("btntakepic").vw.setTop((int)(3d * scale));
views.get("btntakepic").vw.setHeight((int)((53d * scale) - (3d * scale)));
views.get("btnopenfile").vw.setLeft((int)(10d * scale));
views.get("btnopenfile").vw.setWidth((int)((0.9 * width) - (10d * scale) - (10d * scale)));
views.get("btnopenfile").vw.setTop((int)(58d * scale));
views.get("btnopenfile").vw.setHeight((int)((108d * scale) - (58d * scale)));
return;
}
}
