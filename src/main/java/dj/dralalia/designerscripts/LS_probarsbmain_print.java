/*
 * Places six buttons in one row, all running from 3*scale to 47*scale. Each is 35*scale wide
 * before truncation and centred near a fixed fraction of the width. The first four use 1/16, 3/16,
 * 5/16 and 7/16, which are the centres of the first four eighths, while the last two use 0.58 and
 * 0.92.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_probarsbmain_print {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
		// With width 480 and scale 1, the anchor is 30, so the button covers 12 to 47.
		views.get("btnprint").vw.setLeft((int)(0.0625d*width-18d*scale));		views.get("btnprint").vw.setWidth((int)(0.0625d*width+17d*scale-(0.0625d*width-18d*scale)));		views.get("btnprint").vw.setTop((int)(3d*scale));		views.get("btnprint").vw.setHeight((int)(47d*scale-(3d*scale)));
		// btnprint, btnsave, btnrefresh and btnear all straddle their anchors.
		// With width 480 and scale 1, btnsave's left is 72.
		views.get("btnsave").vw.setLeft((int)(0.1875d*width-18d*scale));		views.get("btnsave").vw.setWidth((int)(0.1875d*width+17d*scale-(0.1875d*width-18d*scale)));		views.get("btnsave").vw.setTop((int)(3d*scale));		views.get("btnsave").vw.setHeight((int)(47d*scale-(3d*scale)));
		views.get("btnrefresh").vw.setLeft((int)(0.3125d*width-18d*scale));		views.get("btnrefresh").vw.setWidth((int)(0.3125d*width+17d*scale-(0.3125d*width-18d*scale)));		views.get("btnrefresh").vw.setTop((int)(3d*scale));		views.get("btnrefresh").vw.setHeight((int)(47d*scale-(3d*scale)));
		// Here the offsets are -17 and +18 rather than -18 and +17, which moves the button one
		// scaled unit right of its anchor. At width 480 its left is 210-17, which is 193.
		views.get("btnear").vw.setLeft((int)(0.4375d*width-17d*scale));		views.get("btnear").vw.setWidth((int)(0.4375d*width+18d*scale-(0.4375d*width-17d*scale)));		views.get("btnear").vw.setTop((int)(3d*scale));		views.get("btnear").vw.setHeight((int)(47d*scale-(3d*scale)));
		// The 0.58 anchor leaves a gap after btnear. With width 480 it gives a left of
		// (int)(278.4-18), which is 260.
		views.get("btnback").vw.setLeft((int)(0.58d*width-18d*scale));		views.get("btnback").vw.setWidth((int)(0.58d*width+17d*scale-(0.58d*width-18d*scale)));		views.get("btnback").vw.setTop((int)(3d*scale));		views.get("btnback").vw.setHeight((int)(47d*scale-(3d*scale)));
		// With width 480, the anchor is 441.6 and the left is (int)424.6, which is 424.
		views.get("btndel").vw.setLeft((int)(0.92d*width-17d*scale));		views.get("btndel").vw.setWidth((int)(0.92d*width+18d*scale-(0.92d*width-17d*scale)));		views.get("btndel").vw.setTop((int)(3d*scale));		views.get("btndel").vw.setHeight((int)(47d*scale-(3d*scale)));
}
}
