/*
 * Places two views as a mirrored pair: btnquery's left edge sits at 0.15 of the width and
 * btnclear's right edge at 0.85. Each is 35*scale wide, with top 3*scale and height 44*scale.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barzhcxlayout {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);

        // No offset is subtracted from the anchor here, so with width 1000 and scale 2, btnquery
        // spans 150 to 220 and btnclear spans 780 to 850.
        views.get("btnquery").vw.setLeft((int) (width*0.15));
        views.get("btnquery").vw.setWidth((int) ((width*0.15+(double) 35*scale)-(width*0.15)));
        views.get("btnquery").vw.setTop((int) ((double) 3*scale));
        views.get("btnquery").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btnclear").vw.setLeft((int) (width*0.85-(double) 35*scale));
        views.get("btnclear").vw.setWidth((int) ((width*0.85)-(width*0.85-(double) 35*scale)));
        views.get("btnclear").vw.setTop((int) ((double) 3*scale));
        views.get("btnclear").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
    }
}
