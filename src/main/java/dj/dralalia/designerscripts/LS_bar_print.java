/*
 * Arranges five buttons, each paired with a label, along a bar with centres at 10, 30, 50, 70 and
 * 90 percent of the width. Button and label in a pair get identical left and width, so this code
 * separates them only by whatever top each already has. Every column is 48*scale wide.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_print {
    /**
     * height is accepted but not read; width and scale alone fix every result, and setScaleRate
     * runs before any view is moved.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("btnallowconnection").vw.setLeft((int)((0.1*width - 24.0*scale)));
    views.get("btnallowconnection").vw.setWidth((int)((0.1*width + 24.0*scale - (0.1*width - 24.0*scale))));
    views.get("label1").vw.setLeft((int)((0.1*width - 24.0*scale)));
    views.get("label1").vw.setWidth((int)((0.1*width + 24.0*scale - (0.1*width - 24.0*scale))));
    views.get("btnzf").vw.setLeft((int)((0.3*width - 24.0*scale)));
    views.get("btnzf").vw.setWidth((int)((0.3*width + 24.0*scale - (0.3*width - 24.0*scale))));
    views.get("label5").vw.setLeft((int)((0.3*width - 24.0*scale)));
    views.get("label5").vw.setWidth((int)((0.3*width + 24.0*scale - (0.3*width - 24.0*scale))));
    // The middle slot is centred exactly: with width 720 and scale 2, left is 360 - 48 = 312 and
    // the column spans to 408.
    views.get("btndel").vw.setLeft((int)((0.5*width - 24.0*scale)));
    views.get("btndel").vw.setWidth((int)((0.5*width + 24.0*scale - (0.5*width - 24.0*scale))));
    views.get("label4").vw.setLeft((int)((0.5*width - 24.0*scale)));
    views.get("label4").vw.setWidth((int)((0.5*width + 24.0*scale - (0.5*width - 24.0*scale))));
    views.get("btnsearchfordevices").vw.setLeft((int)((0.7*width - 24.0*scale)));
    views.get("btnsearchfordevices").vw.setWidth((int)((0.7*width + 24.0*scale - (0.7*width - 24.0*scale))));
    views.get("label2").vw.setLeft((int)((0.7*width - 24.0*scale)));
    views.get("label2").vw.setWidth((int)((0.7*width + 24.0*scale - (0.7*width - 24.0*scale))));
    views.get("print").vw.setLeft((int)((0.9*width - 24.0*scale)));
    views.get("print").vw.setWidth((int)((0.9*width + 24.0*scale - (0.9*width - 24.0*scale))));
    views.get("label3").vw.setLeft((int)((0.9*width - 24.0*scale)));
    views.get("label3").vw.setWidth((int)((0.9*width + 24.0*scale - (0.9*width - 24.0*scale))));
    
	}
}
