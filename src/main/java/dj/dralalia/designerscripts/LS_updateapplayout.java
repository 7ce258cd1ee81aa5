/*
 * Places an image, a label, a progress bar, a second label and a cancel button from the screen
 * size. The lower four are stacked top to bottom, and the last three are centered horizontally.
 * Each top reads the previous view's bottom, so the statements must run in this order.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_updateapplayout{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
            int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("im").vw.setLeft((int)((20d / (double)100 * width)));
views.get("im").vw.setWidth((int)((80d / (double)100 * width)-(20d / (double)100 * width)));
// The image is a square 0.6*width wide, centered on y = 0.25*height; with width 1000 and height
// 2000 it gets left 200, top 200, width 600 and height 600.
views.get("im").vw.setTop((int)(0.25*height-0.3*width));
views.get("im").vw.setHeight((int)(0.25*height+0.3*width-(0.25*height-0.3*width)));
views.get("label3").vw.setTop((int)((50d / (double)100 * height)));
views.get("label3").vw.setLeft((int)(0));
views.get("label3").vw.setWidth((int)((100d / (double)100 * width)));
views.get("progressbar1").vw.setTop((int)(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()));
views.get("progressbar1").vw.setWidth((int)((80d / (double)100 * width)));
// the view's width is halved with integer division
views.get("progressbar1").vw.setLeft((int)((100d / (double)100 * width)/(double)2-views.get("progressbar1").vw.getWidth()/2));
views.get("label2").vw.setTop((int)(views.get("progressbar1").vw.getTop()+views.get("progressbar1").vw.getHeight()));
// label2 keeps the width it already has; only its left changes, so that it sits centered.
views.get("label2").vw.setLeft((int)((100d / (double)100 * width)/(double)2-views.get("label2").vw.getWidth()/2));
views.get("canceldownload").vw.setTop((int)(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()+30.0*scale));
views.get("canceldownload").vw.setLeft((int)((100d / (double)100 * width)/(double)2-views.get("canceldownload").vw.getWidth()/2));
}
}
