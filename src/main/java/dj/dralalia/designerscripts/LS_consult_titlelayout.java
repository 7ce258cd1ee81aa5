/*
 * Places a title label at the left and a number label anchored to the right edge, both sized in
 * design units times scale.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_consult_titlelayout {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("titlename").vw.setLeft((int)(10d * scale));
        views.get("titlename").vw.setWidth((int)(90d * scale - (10d * scale)));
        views.get("titlename").vw.setTop((int)(4d * scale));
        views.get("titlename").vw.setHeight((int)(25d * scale - (4d * scale)));
        // The left is width - 50*scale and the width cancels to 40*scale, so the right edge stays
        // 10*scale inside; width 360 at scale 1.5 gives a left of 285 and a width of 60.
        views.get("titlenum").vw.setLeft((int)((1d * width) - (50d * scale)));
        views.get("titlenum").vw.setWidth((int)((1d * width) - (10d * scale) - ((1d * width) - (50d * scale))));
        views.get("titlenum").vw.setTop((int)(7d * scale));
        views.get("titlenum").vw.setHeight((int)(23d * scale - (7d * scale)));
    }
}
