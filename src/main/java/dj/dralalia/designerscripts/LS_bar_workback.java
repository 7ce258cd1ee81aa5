/*
 * Places two view-and-label pairs at the ends of the bar, centred on 12.5 and 87.5 percent of the
 * width and 48*scale wide; no view here is placed in the middle of the bar.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_workback {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("add").vw.setLeft((int)((0.125*width - 24.0*scale)));
    views.get("add").vw.setWidth((int)((0.125*width + 24.0*scale - (0.125*width - 24.0*scale))));
    views.get("label1").vw.setLeft((int)((0.125*width - 24.0*scale)));
    views.get("label1").vw.setWidth((int)((0.125*width + 24.0*scale - (0.125*width - 24.0*scale))));
    // The right edge is 0.875*width + 24*scale, so at width 720 and scale 2 it lands at 678. That
    // is 42 from the edge, matching the left pair's left of 42.
    views.get("own").vw.setLeft((int)((0.875*width - 24.0*scale)));
    views.get("own").vw.setWidth((int)((0.875*width + 24.0*scale - (0.875*width - 24.0*scale))));
    views.get("label2").vw.setLeft((int)((0.875*width - 24.0*scale)));
    views.get("label2").vw.setWidth((int)((0.875*width + 24.0*scale - (0.875*width - 24.0*scale))));
    
	}
}
