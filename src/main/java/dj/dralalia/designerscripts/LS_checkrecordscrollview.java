/*
 * Splits the parent vertically: svmain fills the full width from the top down to 40*scale above
 * the bottom, and pnlab1 fills the strip below it.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_checkrecordscrollview {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);

        views.get("svmain").vw.setLeft((int) ((double) 0*scale));
        views.get("svmain").vw.setTop((int) ((double) 0*scale));
        views.get("svmain").vw.setWidth((int) ((double) 1*width));
        views.get("svmain").vw.setHeight((int) ((double) 1*height-(double) 40*scale));
        views.get("pnlab1").vw.setLeft((int) ((double) 0*scale));
        views.get("pnlab1").vw.setTop((int) ((views.get("svmain").vw.getTop())+(views.get("svmain").vw.getHeight())));
        // pnlab1's height is the parent height minus svmain's stored height, so the two meet
        // exactly at the bottom edge. With height 800 and scale 2, svmain is 720 high and pnlab1
        // sits at 720 with height 80.
        views.get("pnlab1").vw.setHeight((int) ((double) 1*height-(views.get("svmain").vw.getHeight())));
        views.get("pnlab1").vw.setWidth((int) ((double) 1*width));
    }
}
