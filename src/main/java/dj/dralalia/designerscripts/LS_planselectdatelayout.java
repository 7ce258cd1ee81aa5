/*
 * Stacks a date spinner, two date fields and a button in one column, mostly in fractions of the
 * screen width and height. Every view after the first is placed by reading the previous view's top
 * and height, and each one copies the spinner's height. Reordering the lines would therefore read
 * geometry that has not been set yet.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_planselectdatelayout {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
		// The top is 40*scale plus 3% of the height, and the height is 14% of the height. With
		// width 480, height 800 and scale 1, the spinner is 24 to 456 across and 64 to 176 down.
		views.get("spnselectdate").vw.setLeft((int)(0.05d*width));		views.get("spnselectdate").vw.setWidth((int)(0.95d*width-0.05d*width));		views.get("spnselectdate").vw.setTop((int)(40d*scale+0.03d*height));		views.get("spnselectdate").vw.setHeight((int)(0.14d*height));
		// The begin field starts a 6% gap below the spinner, so the same example puts it at 224 to
		// 336.
		views.get("edtselectbegind").vw.setLeft((int)(0.05d*width));		views.get("edtselectbegind").vw.setWidth((int)(0.95d*width-0.05d*width));		views.get("edtselectbegind").vw.setTop((int)(views.get("spnselectdate").vw.getTop()+views.get("spnselectdate").vw.getHeight()+0.06d*height));		views.get("edtselectbegind").vw.setHeight((int)(views.get("spnselectdate").vw.getHeight()));
		views.get("edtselectendd").vw.setLeft((int)(0.05d*width));		views.get("edtselectendd").vw.setWidth((int)(0.95d*width-0.05d*width));		views.get("edtselectendd").vw.setTop((int)(views.get("edtselectbegind").vw.getTop()+views.get("edtselectbegind").vw.getHeight()+0.04d*height));		views.get("edtselectendd").vw.setHeight((int)(views.get("spnselectdate").vw.getHeight()));
		// The button is narrower, from 15% to 85% of the width, and sits a 12% gap below the end
		// field. It is 2% of the height taller than the spinner, which puts it at top 576 and
		// height 128 in the example.
		views.get("btnselect").vw.setLeft((int)(0.15d*width));		views.get("btnselect").vw.setWidth((int)(0.85d*width-0.15d*width));		views.get("btnselect").vw.setTop((int)(views.get("edtselectendd").vw.getTop()+views.get("edtselectendd").vw.getHeight()+0.12d*height));		views.get("btnselect").vw.setHeight((int)(views.get("spnselectdate").vw.getHeight()+0.02d*height));
}
}
