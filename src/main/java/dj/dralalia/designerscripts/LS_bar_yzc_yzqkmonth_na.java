/*
 * Places btnok and btncanel as a mirrored pair: both are 35*scale wide and 44*scale tall and sit
 * 3*scale below the top. One starts at 0.2*width and the other ends at 0.8*width.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_yzc_yzqkmonth_na {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("btnok").vw.setLeft((int)((0.2*width)));
    views.get("btnok").vw.setWidth((int)((0.2*width + 35.0*scale - 0.2*width)));
    views.get("btnok").vw.setTop((int)((3.0*scale)));
    views.get("btnok").vw.setHeight((int)((47.0*scale - 3.0*scale)));
    // Left is computed back from the right edge, so btncanel's right edge stays at 0.8*width at
    // any scale; width 720 and scale 2 put it at 576, with a left of 506.
    views.get("btncanel").vw.setLeft((int)((0.8*width - 35.0*scale)));
    views.get("btncanel").vw.setWidth((int)((0.8*width - (0.8*width - 35.0*scale))));
    views.get("btncanel").vw.setTop((int)((3.0*scale)));
    views.get("btncanel").vw.setHeight((int)((47.0*scale - 3.0*scale)));
    
	}
}
