/*
 * Places btnadd and btnquery at 0.0715 and 0.2145 of the parent width, each 35*scale wide and
 * starting 17*scale left of its point, with top 3*scale and height 44*scale. With width 1000 and
 * scale 2 their lefts are (int)37.5=37 and (int)180.5=180.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bottom_toolbar_goodsprice_querylist {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);

        views.get("btnadd").vw.setLeft((int) (width*0.07150000000000001-(double) 17*scale));
        views.get("btnadd").vw.setWidth((int) ((width*0.07150000000000001+(double) 18*scale)-(width*0.07150000000000001-(double) 17*scale)));
        views.get("btnadd").vw.setTop((int) ((double) 3*scale));
        // Top 3*scale and height 44*scale end the button at 47*scale, the same band the other bar
        // layouts use.
        views.get("btnadd").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btnquery").vw.setLeft((int) (width*0.2145-(double) 17*scale));
        views.get("btnquery").vw.setWidth((int) ((width*0.2145+(double) 18*scale)-(width*0.2145-(double) 17*scale)));
        views.get("btnquery").vw.setTop((int) ((double) 3*scale));
        views.get("btnquery").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
    }
}
