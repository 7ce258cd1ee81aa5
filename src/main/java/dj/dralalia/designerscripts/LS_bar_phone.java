/*
 * Positions two view-and-label pairs at opposite ends of a bar, centred on one eighth and seven
 * eighths of the width, each 48*scale wide; only left and width change.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_phone {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("ref").vw.setLeft((int)((0.125*width - 24.0*scale)));
    views.get("ref").vw.setWidth((int)((0.125*width + 24.0*scale - (0.125*width - 24.0*scale))));
    views.get("label1").vw.setLeft((int)((0.125*width - 24.0*scale)));
    views.get("label1").vw.setWidth((int)((0.125*width + 24.0*scale - (0.125*width - 24.0*scale))));
    // 0.875 mirrors 0.125 about the middle, so with width 720 and scale 2 the two lefts are 42 and
    // 582.
    views.get("search").vw.setLeft((int)((0.875*width - 24.0*scale)));
    views.get("search").vw.setWidth((int)((0.875*width + 24.0*scale - (0.875*width - 24.0*scale))));
    views.get("label2").vw.setLeft((int)((0.875*width - 24.0*scale)));
    views.get("label2").vw.setWidth((int)((0.875*width + 24.0*scale - (0.875*width - 24.0*scale))));
    
	}
}
