/*
 * Places five view-and-label pairs along a bar, centred on 10, 30, 50, 70 and 90 percent of the
 * width, so neighbouring centres sit 20 percent apart. Each pair shares one left and one width,
 * putting the label in the same column as its view. Vertical geometry is not touched and height is
 * unused.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_main2 {
    /**
     * setScaleRate runs before any view is moved. Each key must exist in views, or the .vw access
     * on a null result throws.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // Left is centre minus 24*scale: width 720 and scale 2 give 72 - 48 = 24.
        views.get("files").vw.setLeft((int)((0.1*width - 24.0*scale)));
    views.get("files").vw.setWidth((int)((0.1*width + 24.0*scale - (0.1*width - 24.0*scale))));
    views.get("label1").vw.setLeft((int)((0.1*width - 24.0*scale)));
    views.get("label1").vw.setWidth((int)((0.1*width + 24.0*scale - (0.1*width - 24.0*scale))));
    views.get("notice").vw.setLeft((int)((0.3*width - 24.0*scale)));
    views.get("notice").vw.setWidth((int)((0.3*width + 24.0*scale - (0.3*width - 24.0*scale))));
    views.get("label2").vw.setLeft((int)((0.3*width - 24.0*scale)));
    views.get("label2").vw.setWidth((int)((0.3*width + 24.0*scale - (0.3*width - 24.0*scale))));
    views.get("information").vw.setLeft((int)((0.5*width - 24.0*scale)));
    views.get("information").vw.setWidth((int)((0.5*width + 24.0*scale - (0.5*width - 24.0*scale))));
    views.get("label3").vw.setLeft((int)((0.5*width - 24.0*scale)));
    views.get("label3").vw.setWidth((int)((0.5*width + 24.0*scale - (0.5*width - 24.0*scale))));
    views.get("move").vw.setLeft((int)((0.7*width - 24.0*scale)));
    views.get("move").vw.setWidth((int)((0.7*width + 24.0*scale - (0.7*width - 24.0*scale))));
    views.get("label4").vw.setLeft((int)((0.7*width - 24.0*scale)));
    views.get("label4").vw.setWidth((int)((0.7*width + 24.0*scale - (0.7*width - 24.0*scale))));
    // The right edge is 0.9*width + 24*scale, so this column stays inside the bar only while
    // 24*scale is at most 0.1*width; at width 720 and scale 2, 48 is within 72.
    views.get("cloud").vw.setLeft((int)((0.9*width - 24.0*scale)));
    views.get("cloud").vw.setWidth((int)((0.9*width + 24.0*scale - (0.9*width - 24.0*scale))));
    views.get("label5").vw.setLeft((int)((0.9*width - 24.0*scale)));
    views.get("label5").vw.setWidth((int)((0.9*width + 24.0*scale - (0.9*width - 24.0*scale))));
    
	}
}
