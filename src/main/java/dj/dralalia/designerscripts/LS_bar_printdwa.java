/*
 * Spreads six view-and-label pairs across a bar, centring them on 8, 25, 42, 58, 75 and 92 percent
 * of the width. The centres mirror each other about the middle in pairs: 0.08 with 0.92, 0.25 with
 * 0.75, and 0.42 with 0.58. Each pair shares one left and a width of 48*scale, and only horizontal
 * placement is set.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_printdwa {
    /**
     * Each views.get must find its key. Otherwise the .vw access on the null result throws
     * NullPointerException, and the views that come after it are never placed.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // At width 720 and scale 2 the first centre is 57.6, so left is 9.6 and the cast stores 9.
        // Left drops below zero once 0.08*width is under 24*scale.
        views.get("btnadd").vw.setLeft((int)((0.08*width - 24.0*scale)));
    views.get("btnadd").vw.setWidth((int)((0.08*width + 24.0*scale - (0.08*width - 24.0*scale))));
    views.get("label4").vw.setLeft((int)((0.08*width - 24.0*scale)));
    views.get("label4").vw.setWidth((int)((0.08*width + 24.0*scale - (0.08*width - 24.0*scale))));
    views.get("btnzf").vw.setLeft((int)((0.25*width - 24.0*scale)));
    views.get("btnzf").vw.setWidth((int)((0.25*width + 24.0*scale - (0.25*width - 24.0*scale))));
    views.get("label5").vw.setLeft((int)((0.25*width - 24.0*scale)));
    views.get("label5").vw.setWidth((int)((0.25*width + 24.0*scale - (0.25*width - 24.0*scale))));
    views.get("btndel").vw.setLeft((int)((0.42*width - 24.0*scale)));
    views.get("btndel").vw.setWidth((int)((0.42*width + 24.0*scale - (0.42*width - 24.0*scale))));
    views.get("label6").vw.setLeft((int)((0.42*width - 24.0*scale)));
    views.get("label6").vw.setWidth((int)((0.42*width + 24.0*scale - (0.42*width - 24.0*scale))));
    views.get("btnallowconnection").vw.setLeft((int)((0.58*width - 24.0*scale)));
    views.get("btnallowconnection").vw.setWidth((int)((0.58*width + 24.0*scale - (0.58*width - 24.0*scale))));
    views.get("label1").vw.setLeft((int)((0.58*width - 24.0*scale)));
    views.get("label1").vw.setWidth((int)((0.58*width + 24.0*scale - (0.58*width - 24.0*scale))));
    views.get("btnsearchfordevices").vw.setLeft((int)((0.75*width - 24.0*scale)));
    views.get("btnsearchfordevices").vw.setWidth((int)((0.75*width + 24.0*scale - (0.75*width - 24.0*scale))));
    views.get("label2").vw.setLeft((int)((0.75*width - 24.0*scale)));
    views.get("label2").vw.setWidth((int)((0.75*width + 24.0*scale - (0.75*width - 24.0*scale))));
    // The last slot mirrors the first: its right edge is at 0.92*width + 24*scale.
    views.get("print").vw.setLeft((int)((0.92*width - 24.0*scale)));
    views.get("print").vw.setWidth((int)((0.92*width + 24.0*scale - (0.92*width - 24.0*scale))));
    views.get("label3").vw.setLeft((int)((0.92*width - 24.0*scale)));
    views.get("label3").vw.setWidth((int)((0.92*width + 24.0*scale - (0.92*width - 24.0*scale))));
    
	}
}
