/*
 * Lays out three view-and-label columns on a bar. The outer two are centred on one eighth and
 * seven eighths of the width. The middle one is not centred: it starts to the right of the
 * three-eighths point and spans from 0.375*width + 12*scale to 0.375*width + 60*scale.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_supplyproduct {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("add").vw.setLeft((int)((0.125*width - 24.0*scale)));
    views.get("add").vw.setWidth((int)((0.125*width + 24.0*scale - (0.125*width - 24.0*scale))));
    views.get("label1").vw.setLeft((int)((0.125*width - 24.0*scale)));
    views.get("label1").vw.setWidth((int)((0.125*width + 24.0*scale - (0.125*width - 24.0*scale))));
    // This offset is 12*scale, the same as label3 uses, so the two line up at every scale.
    // With width 720 and scale 2, btnquery's left and label3's are both 294.
    views.get("btnquery").vw.setLeft((int)((0.375*width + 12.0*scale)));
    // Width is end minus start, 48*scale, the same as the centred columns; at scale 2 that is 96.
    views.get("btnquery").vw.setWidth((int)((0.375*width + 12.0*scale + 48.0*scale - (0.375*width + 12.0*scale))));
    views.get("label3").vw.setLeft((int)((0.375*width + 12.0*scale)));
    views.get("label3").vw.setWidth((int)((0.375*width + 12.0*scale + 48.0*scale - (0.375*width + 12.0*scale))));
    // The outer columns mirror each other: with width 720 and scale 2, add starts at 42 and own
    // ends at 678.
    views.get("own").vw.setLeft((int)((0.875*width - 24.0*scale)));
    views.get("own").vw.setWidth((int)((0.875*width + 24.0*scale - (0.875*width - 24.0*scale))));
    views.get("label2").vw.setLeft((int)((0.875*width - 24.0*scale)));
    views.get("label2").vw.setWidth((int)((0.875*width + 24.0*scale - (0.875*width - 24.0*scale))));
    
	}
}
