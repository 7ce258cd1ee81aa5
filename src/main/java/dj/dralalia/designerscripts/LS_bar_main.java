/*
 * Lays out a bar of six slots across the screen width, each slot a view paired with a label that
 * receives the same left and width, so both sit in one column. Slots are centred at 8, 25, 42, 59,
 * 76 and 92 percent of the width. Only horizontal geometry is set: top and height are left as the
 * views already have them, and the height argument is never read.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_main {
    /**
     * Every name looked up must be a key in views. A missing key makes get return null, and the
     * .vw access that follows then throws NullPointerException. scale turns the fixed 24 and 48
     * offsets into pixels.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // Left is the slot centre minus half of a 48*scale width. With width 720 and scale 2 the
        // centre is 57.6, so left is 9.6, which the int cast truncates to 9.
        views.get("files").vw.setLeft((int)((0.08*width - 24.0*scale)));
    // The centre term cancels, so the width is 48*scale whatever the screen width is: 96 at scale
    // 2, before the int cast.
    views.get("files").vw.setWidth((int)((0.08*width + 24.0*scale - (0.08*width - 24.0*scale))));
    views.get("label1").vw.setLeft((int)((0.08*width - 24.0*scale)));
    views.get("label1").vw.setWidth((int)((0.08*width + 24.0*scale - (0.08*width - 24.0*scale))));
    views.get("notice").vw.setLeft((int)((0.25*width - 24.0*scale)));
    views.get("notice").vw.setWidth((int)((0.25*width + 24.0*scale - (0.25*width - 24.0*scale))));
    views.get("label2").vw.setLeft((int)((0.25*width - 24.0*scale)));
    views.get("label2").vw.setWidth((int)((0.25*width + 24.0*scale - (0.25*width - 24.0*scale))));
    views.get("information").vw.setLeft((int)((0.42*width - 24.0*scale)));
    views.get("information").vw.setWidth((int)((0.42*width + 24.0*scale - (0.42*width - 24.0*scale))));
    views.get("label3").vw.setLeft((int)((0.42*width - 24.0*scale)));
    views.get("label3").vw.setWidth((int)((0.42*width + 24.0*scale - (0.42*width - 24.0*scale))));
    views.get("btnmanager").vw.setLeft((int)((0.59*width - 24.0*scale)));
    views.get("btnmanager").vw.setWidth((int)((0.59*width + 24.0*scale - (0.59*width - 24.0*scale))));
    views.get("label6").vw.setLeft((int)((0.59*width - 24.0*scale)));
    views.get("label6").vw.setWidth((int)((0.59*width + 24.0*scale - (0.59*width - 24.0*scale))));
    views.get("cloud").vw.setLeft((int)((0.76*width - 24.0*scale)));
    views.get("cloud").vw.setWidth((int)((0.76*width + 24.0*scale - (0.76*width - 24.0*scale))));
    views.get("label5").vw.setLeft((int)((0.76*width - 24.0*scale)));
    views.get("label5").vw.setWidth((int)((0.76*width + 24.0*scale - (0.76*width - 24.0*scale))));
    // The right edge of the last slot is 0.92*width + 24*scale, which goes past the bar once
    // 24*scale exceeds 0.08*width.
    views.get("move").vw.setLeft((int)((0.92*width - 24.0*scale)));
    views.get("move").vw.setWidth((int)((0.92*width + 24.0*scale - (0.92*width - 24.0*scale))));
    views.get("label4").vw.setLeft((int)((0.92*width - 24.0*scale)));
    views.get("label4").vw.setWidth((int)((0.92*width + 24.0*scale - (0.92*width - 24.0*scale))));
    
	}
}
