/*
 * Places four named views in one row at 0.11, 0.37, 0.63 and 0.89 of the parent width, which are
 * 0.26 apart. Each spans from 17*scale left of its point to 18*scale right of it, with top 3*scale
 * and height 44*scale. No view reads another, so the order of the blocks is free, but each name
 * must be in the map or get returns null and the setter throws.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barwhhsbrecord {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);

        views.get("btnhc").vw.setLeft((int) (width*0.11-(double) 17*scale));
        // Width is the difference of the two edge expressions, which is 35*scale before the int
        // cast truncates it; with scale 1.5 that is 52.5, stored as 52.
        views.get("btnhc").vw.setWidth((int) ((width*0.11+(double) 18*scale)-(width*0.11-(double) 17*scale)));
        views.get("btnhc").vw.setTop((int) ((double) 3*scale));
        views.get("btnhc").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btndetail").vw.setLeft((int) (width*0.37-(double) 17*scale));
        views.get("btndetail").vw.setWidth((int) ((width*0.37+(double) 18*scale)-(width*0.37-(double) 17*scale)));
        views.get("btndetail").vw.setTop((int) ((double) 3*scale));
        views.get("btndetail").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btnback").vw.setLeft((int) (width*0.63-(double) 17*scale));
        views.get("btnback").vw.setWidth((int) ((width*0.63+(double) 18*scale)-(width*0.63-(double) 17*scale)));
        views.get("btnback").vw.setTop((int) ((double) 3*scale));
        views.get("btnback").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btnselect").vw.setLeft((int) (width*0.89-(double) 17*scale));
        views.get("btnselect").vw.setWidth((int) ((width*0.89+(double) 18*scale)-(width*0.89-(double) 17*scale)));
        views.get("btnselect").vw.setTop((int) ((double) 3*scale));
        views.get("btnselect").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
    }
}
