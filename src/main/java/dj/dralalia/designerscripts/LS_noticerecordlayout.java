/*
 * Lays out a screen with a title bar and a bottom button bar, computing each view from the screen
 * width, height and scale. Each width is a right edge minus a left edge, and each height is a
 * bottom minus a top. The title label reads the title panel's height after it has been set, so the
 * pntitle line must stay above the lbltitle line. Every (int) cast truncates, so fractional
 * results such as 0.03*width round toward zero.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_noticerecordlayout {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
		// The title panel spans the full width and is 50*scale tall.
		views.get("pntitle").vw.setLeft((int)(0));		views.get("pntitle").vw.setWidth((int)(1d*width-(0)));		views.get("pntitle").vw.setTop((int)(0));		views.get("pntitle").vw.setHeight((int)(50d*scale-(0)));
		// The return button is pinned 3% in from the left, is 65*scale wide, and runs from 7*scale
		// to 43*scale. With width 480 and scale 1, its left is 14.
		views.get("btnreturn").vw.setLeft((int)(0.03d*width));		views.get("btnreturn").vw.setWidth((int)(0.03d*width+65d*scale-(0.03d*width)));		views.get("btnreturn").vw.setTop((int)(7d*scale));		views.get("btnreturn").vw.setHeight((int)(43d*scale-(7d*scale)));
		// The add button mirrors the return button against a 97% right edge. With width 480 and
		// scale 1, its left is (int)(465.6-65), which is 400.
		views.get("btnadd").vw.setLeft((int)(0.97d*width-65d*scale));		views.get("btnadd").vw.setWidth((int)(0.97d*width-(0.97d*width-65d*scale)));		views.get("btnadd").vw.setTop((int)(7d*scale));		views.get("btnadd").vw.setHeight((int)(43d*scale-(7d*scale)));
		// The label fills the gap between the two buttons. With width 480 and scale 1, it starts
		// at 79 and is (int)(400.6-79.4), which is 321, wide.
		views.get("lbltitle").vw.setLeft((int)(0.03d*width+65d*scale));		views.get("lbltitle").vw.setWidth((int)(0.97d*width-65d*scale-(0.03d*width+65d*scale)));		views.get("lbltitle").vw.setTop((int)(0));		views.get("lbltitle").vw.setHeight((int)(views.get("pntitle").vw.getHeight()-(0)));
		// The bottom bar is anchored to the bottom edge, with its top at height-50*scale, so with
		// height 800 and scale 1 it covers 750 to 800.
		views.get("pnlab1").vw.setLeft((int)(0));		views.get("pnlab1").vw.setWidth((int)(1d*width-(0)));		views.get("pnlab1").vw.setTop((int)(1d*height-50d*scale));		views.get("pnlab1").vw.setHeight((int)(1d*height-(1d*height-50d*scale)));
		// The four bar buttons are each 35*scale wide and 44*scale tall. Their lefts step by 22.5%
		// of the width, which gives 48, 156, 264 and 372 at width 480.
		views.get("btnread").vw.setLeft((int)(0.1d*width));		views.get("btnread").vw.setWidth((int)(0.1d*width+35d*scale-(0.1d*width)));		views.get("btnread").vw.setTop((int)(3d*scale));		views.get("btnread").vw.setHeight((int)(47d*scale-(3d*scale)));
		views.get("btnunread").vw.setLeft((int)(0.325d*width));		views.get("btnunread").vw.setWidth((int)(0.325d*width+35d*scale-(0.325d*width)));		views.get("btnunread").vw.setTop((int)(3d*scale));		views.get("btnunread").vw.setHeight((int)(47d*scale-(3d*scale)));
		views.get("btndetail").vw.setLeft((int)(0.55d*width));		views.get("btndetail").vw.setWidth((int)(0.55d*width+35d*scale-(0.55d*width)));		views.get("btndetail").vw.setTop((int)(3d*scale));		views.get("btndetail").vw.setHeight((int)(47d*scale-(3d*scale)));
		views.get("btnfind").vw.setLeft((int)(0.775d*width));		views.get("btnfind").vw.setWidth((int)(0.775d*width+35d*scale-(0.775d*width)));		views.get("btnfind").vw.setTop((int)(3d*scale));		views.get("btnfind").vw.setHeight((int)(47d*scale-(3d*scale)));
}
}
