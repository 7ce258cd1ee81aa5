/*
 * Sizes a preview panel to the whole given area and pins a camera button at the top left.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_customcamera {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // Runs before the explicit placements, so the values set below for pnpreview and btncamera
        // replace whatever it gave them.
        LayoutBuilder.scaleAll(views);
        views.get("pnpreview").vw.setLeft((int)(0d));
        views.get("pnpreview").vw.setWidth((int)((1d * width) - (0d)));
        views.get("pnpreview").vw.setTop((int)(0d));
        views.get("pnpreview").vw.setHeight((int)((1d * height) - (0d)));
        views.get("btncamera").vw.setLeft((int)(5d * scale));
        views.get("btncamera").vw.setWidth((int)(65d * scale - (5d * scale)));
        views.get("btncamera").vw.setTop((int)(5d * scale));
        // Both sides cancel to 60*scale; at scale 2 the button is 120 square at (10, 10).
        views.get("btncamera").vw.setHeight((int)(65d * scale - (5d * scale)));
    }
}
