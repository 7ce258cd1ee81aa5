/*
 * Places a title, a spinner, an input and two side-by-side buttons. Horizontal edges are fractions
 * of the width, while the lower rows are stacked with fixed dip gaps below the row above.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_select {
	
// Lays out the views of this layout: width and height are the parent size, scale is the dip factor.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lbldatewintitle").vw.setLeft((int)((0.1d)*width));
views.get("lbldatewintitle").vw.setWidth((int)((0.9d)*width-(0.1d)*width));
views.get("lbldatewintitle").vw.setTop((int)((0.03d)*height));
views.get("lbldatewintitle").vw.setHeight((int)((0.15d)*height-(0.03d)*height));
views.get("spnselectstorage").vw.setLeft((int)((0.12d)*width));
views.get("spnselectstorage").vw.setWidth((int)((0.88d)*width-(0.12d)*width));
// Unlike the title, the spinner's top and height are fixed dip values, so they do not follow the
// parent height.
views.get("spnselectstorage").vw.setTop((int)((60d)*scale));
views.get("spnselectstorage").vw.setHeight((int)((50d)*scale));
views.get("edtselectmonth").vw.setLeft((int)((0.12d)*width));
views.get("edtselectmonth").vw.setWidth((int)((0.88d)*width-(0.12d)*width));
views.get("edtselectmonth").vw.setTop((int)(views.get("spnselectstorage").vw.getTop()+views.get("spnselectstorage").vw.getHeight()+(30d)*scale));
views.get("edtselectmonth").vw.setHeight((int)((40d)*scale));
// The buttons fill 8 to 48 and 52 to 92 percent of the width; at width 800 each is 320 px wide
// with a 32 px gap between them.
views.get("btnselect").vw.setLeft((int)((0.08d)*width));
views.get("btnselect").vw.setWidth((int)((0.48d)*width-(0.08d)*width));
views.get("btnselect").vw.setTop((int)(views.get("edtselectmonth").vw.getTop()+views.get("edtselectmonth").vw.getHeight()+(35d)*scale));
views.get("btnselect").vw.setHeight((int)((55d)*scale));
views.get("btnselectno").vw.setLeft((int)((0.52d)*width));
views.get("btnselectno").vw.setWidth((int)((0.92d)*width-(0.52d)*width));
views.get("btnselectno").vw.setTop((int)(views.get("edtselectmonth").vw.getTop()+views.get("edtselectmonth").vw.getHeight()+(35d)*scale));
// btnselectno copies btnselect's height, so btnselect must be sized first.
views.get("btnselectno").vw.setHeight((int)(views.get("btnselect").vw.getHeight()));
return;
}
}
