/*
 * Lays out a screen with a bar 50*scale tall at the top, another at the bottom, and a panel
 * filling the space between them, using the given width, height and scale in pixels.
 */
package dj.dralalia.designerscripts;

public class LS_cldj {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("pntitle").vw.setLeft(0);
views.get("pntitle").vw.setWidth((int)(1d*width - (0)));
views.get("pntitle").vw.setTop(0);
views.get("pntitle").vw.setHeight((int)((50d*scale) - (0)));
// With width 1000 and scale 2, btnreturn gets left 30, width 130, top 14 and height 72, and
// lbltitle runs from 160 to 970 - 130 = 840, so it is 680 wide.
views.get("btnreturn").vw.setLeft((int)((0.03*width)));
views.get("btnreturn").vw.setWidth((int)((0.03*width + 65d*scale) - (0.03*width)));
views.get("btnreturn").vw.setTop((int)(7d*scale));
views.get("btnreturn").vw.setHeight((int)((43d*scale) - (7d*scale)));
views.get("lbltitle").vw.setLeft((int)((0.03*width + 65d*scale)));
views.get("lbltitle").vw.setWidth((int)((0.97*width - 65d*scale) - ((0.03*width + 65d*scale))));
views.get("lbltitle").vw.setTop(0);
// Reads pntitle's height as already set above, so pntitle must be placed before this line.
views.get("lbltitle").vw.setHeight((int)((views.get("pntitle").vw.getHeight()) - (0)));
views.get("pnbar").vw.setLeft(0);
views.get("pnbar").vw.setWidth((int)(1d*width - (0)));
views.get("pnbar").vw.setTop((int)((1d*height - (50d*scale))));
// The height expression reduces to 50*scale; with height 800 and scale 2 this bar spans 700 to
// 800, and pnwin gets top 100 and height 600.
views.get("pnbar").vw.setHeight((int)((1d*height - (1d*height - (50d*scale)))));
views.get("pnwin").vw.setLeft(0);
views.get("pnwin").vw.setWidth((int)(1d*width - (0)));
views.get("pnwin").vw.setTop((int)((50d*scale)));
views.get("pnwin").vw.setHeight((int)((1d*height - (50d*scale)) - ((50d*scale))));
views.get("lblwintitle").vw.setLeft(0);
views.get("lblwintitle").vw.setWidth((int)(1d*width - (0)));
views.get("lblwintitle").vw.setTop(0);
views.get("lblwintitle").vw.setHeight((int)((40d*scale) - (0)));
views.get("btnwinclose").vw.setLeft((int)((1d*width - (40d*scale))));
views.get("btnwinclose").vw.setWidth((int)((1d*width - 4d*scale) - ((1d*width - (40d*scale)))));
views.get("btnwinclose").vw.setTop((int)(2d*scale));
views.get("btnwinclose").vw.setHeight((int)((38d*scale) - (2d*scale)));
}
}
