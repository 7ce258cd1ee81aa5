/*
 * Places a title, a spinner, two inputs and two buttons. Tops are mostly fractions of the height
 * and heights are fixed dip values. edtselectendd and both buttons are positioned from views above
 * them, so the order of the statements matters.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_selectdatelayout {
	
// Lays out the views of this layout: width and height are the parent size, scale is the dip factor.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lblselecttitle").vw.setLeft((int)((0.1d)*width));
views.get("lblselecttitle").vw.setWidth((int)((0.9d)*width-(0.1d)*width));
// The title occupies 3 to 15 percent of the height and 10 to 90 percent of the width.
views.get("lblselecttitle").vw.setTop((int)((0.03d)*height));
views.get("lblselecttitle").vw.setHeight((int)((0.15d)*height-(0.03d)*height));
views.get("spnselectdate").vw.setLeft((int)((0.12d)*width));
views.get("spnselectdate").vw.setWidth((int)((0.88d)*width-(0.12d)*width));
views.get("spnselectdate").vw.setTop((int)((0.18d)*height));
views.get("spnselectdate").vw.setHeight((int)((50d)*scale));
views.get("edtselectbegind").vw.setLeft((int)((0.12d)*width));
views.get("edtselectbegind").vw.setWidth((int)((0.88d)*width-(0.12d)*width));
views.get("edtselectbegind").vw.setTop((int)((0.36d)*height));
views.get("edtselectbegind").vw.setHeight((int)((40d)*scale));
views.get("edtselectendd").vw.setLeft((int)((0.12d)*width));
views.get("edtselectendd").vw.setWidth((int)((0.88d)*width-(0.12d)*width));
// At height 1000 and scale 2, edtselectbegind covers 360 to 440, edtselectendd starts at 480 and
// both buttons start at 640.
views.get("edtselectendd").vw.setTop((int)(views.get("edtselectbegind").vw.getTop()+views.get("edtselectbegind").vw.getHeight()+(0.04d)*height));
views.get("edtselectendd").vw.setHeight((int)((40d)*scale));
// The buttons use an 8 to 48 and 52 to 92 percent split of the width, which leaves a 4 percent gap
// between them.
views.get("btnselect").vw.setLeft((int)((0.08d)*width));
views.get("btnselect").vw.setWidth((int)((0.48d)*width-(0.08d)*width));
views.get("btnselect").vw.setTop((int)(views.get("edtselectendd").vw.getTop()+views.get("edtselectendd").vw.getHeight()+(0.08d)*height));
// Both buttons copy spnselectdate's 50 dip height, so changing the spinner's height resizes them
// too.
views.get("btnselect").vw.setHeight((int)(views.get("spnselectdate").vw.getHeight()));
views.get("btnselectno").vw.setLeft((int)((0.52d)*width));
views.get("btnselectno").vw.setWidth((int)((0.92d)*width-(0.52d)*width));
views.get("btnselectno").vw.setTop((int)(views.get("edtselectendd").vw.getTop()+views.get("edtselectendd").vw.getHeight()+(0.08d)*height));
views.get("btnselectno").vw.setHeight((int)(views.get("spnselectdate").vw.getHeight()));
return;
}
}
