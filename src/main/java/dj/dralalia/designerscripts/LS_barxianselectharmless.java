/*
 * Places two named views at 0.15 and 0.85 of the parent width, each 35*scale wide (17*scale left
 * and 18*scale right of its point), with top 3*scale and height 44*scale. For example, width 1000
 * and scale 2 put btndetail at left 116 and btnselect1 at left 816, both 70 wide and 88 high.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barxianselectharmless {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);

        views.get("btndetail").vw.setLeft((int) (width*0.15-(double) 17*scale));
        views.get("btndetail").vw.setWidth((int) ((width*0.15+(double) 18*scale)-(width*0.15-(double) 17*scale)));
        views.get("btndetail").vw.setTop((int) ((double) 3*scale));
        views.get("btndetail").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btnselect1").vw.setLeft((int) (width*0.85-(double) 17*scale));
        views.get("btnselect1").vw.setWidth((int) ((width*0.85+(double) 18*scale)-(width*0.85-(double) 17*scale)));
        views.get("btnselect1").vw.setTop((int) ((double) 3*scale));
        views.get("btnselect1").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
    }
}
