/*
 * Places only btndetail, in the same slot LS_barwhhsb gives btnup: left at width*0.1-17*scale,
 * 35*scale wide, top 3*scale and 44*scale high.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barwhhsb_upbill {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);

        views.get("btndetail").vw.setLeft((int) (width*0.1-(double) 17*scale));
        views.get("btndetail").vw.setWidth((int) ((width*0.1+(double) 18*scale)-(width*0.1-(double) 17*scale)));
        views.get("btndetail").vw.setTop((int) ((double) 3*scale));
        views.get("btndetail").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
    }
}
