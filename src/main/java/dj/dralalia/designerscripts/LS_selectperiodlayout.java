/*
 * Places a title, two stacked inputs and two buttons. lkpbeginperiod's top is 20 percent of the
 * height, lkpendperiod follows it by 4 percent of the height, and the buttons follow lkpendperiod
 * by 8 percent, so the statements must stay in this order.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_selectperiodlayout {
	
// Lays out the views of this layout: width and height are the parent size, scale is the dip factor.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lblselecttitle").vw.setLeft((int)((0.1d)*width));
views.get("lblselecttitle").vw.setWidth((int)((0.9d)*width-(0.1d)*width));
views.get("lblselecttitle").vw.setTop((int)((0.03d)*height));
views.get("lblselecttitle").vw.setHeight((int)((0.15d)*height-(0.03d)*height));
views.get("lkpbeginperiod").vw.setLeft((int)((0.12d)*width));
views.get("lkpbeginperiod").vw.setWidth((int)((0.88d)*width-(0.12d)*width));
views.get("lkpbeginperiod").vw.setTop((int)((0.2d)*height));
views.get("lkpbeginperiod").vw.setHeight((int)((40d)*scale));
views.get("lkpendperiod").vw.setLeft((int)((0.12d)*width));
views.get("lkpendperiod").vw.setWidth((int)((0.88d)*width-(0.12d)*width));
// At height 1000 and scale 2, lkpbeginperiod covers 200 to 280, lkpendperiod covers 320 to 400 and
// the buttons start at 480.
views.get("lkpendperiod").vw.setTop((int)(views.get("lkpbeginperiod").vw.getTop()+views.get("lkpbeginperiod").vw.getHeight()+(0.04d)*height));
views.get("lkpendperiod").vw.setHeight((int)((40d)*scale));
views.get("btnselect").vw.setLeft((int)((0.08d)*width));
views.get("btnselect").vw.setWidth((int)((0.48d)*width-(0.08d)*width));
views.get("btnselect").vw.setTop((int)(views.get("lkpendperiod").vw.getTop()+views.get("lkpendperiod").vw.getHeight()+(0.08d)*height));
// Both buttons copy lkpendperiod's 40 dip height, so changing that input's height resizes them
// too.
views.get("btnselect").vw.setHeight((int)(views.get("lkpendperiod").vw.getHeight()));
views.get("btnselectno").vw.setLeft((int)((0.52d)*width));
views.get("btnselectno").vw.setWidth((int)((0.92d)*width-(0.52d)*width));
views.get("btnselectno").vw.setTop((int)(views.get("lkpendperiod").vw.getTop()+views.get("lkpendperiod").vw.getHeight()+(0.08d)*height));
views.get("btnselectno").vw.setHeight((int)(views.get("lkpendperiod").vw.getHeight()));
return;
}
}
