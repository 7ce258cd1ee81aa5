/*
 * Builds a centred dialog over a panel that fills the whole screen. mpn1, mpn2 and mpn3 share one
 * column and stack one under another, each taking its top from the bottom of the one above. The
 * child views are measured against those panels, and the two buttons split the bottom panel.
 * Because each line reads geometry that earlier lines set, the statement order cannot change.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_personaldialoglayout {
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
		views.get("mpn").vw.setLeft((int)(0));		views.get("mpn").vw.setWidth((int)(1d*width-(0)));		views.get("mpn").vw.setTop((int)(0));		views.get("mpn").vw.setHeight((int)(1d*height-(0)));
		// The header is 250*scale wide and centred horizontally. Its top sits 90*scale above the
		// vertical centre, and it is 40*scale tall. With height 800 and scale 1, it spans 310 to
		// 350.
		views.get("mpn1").vw.setLeft((int)(0.5d*width-125d*scale));		views.get("mpn1").vw.setWidth((int)(0.5d*width+125d*scale-(0.5d*width-125d*scale)));		views.get("mpn1").vw.setTop((int)(0.5d*height-90d*scale));		views.get("mpn1").vw.setHeight((int)(0.5d*height-90d*scale+40d*scale-(0.5d*height-90d*scale)));
		// The label ends exactly at mpn1's width and height, keeping a 16*scale left inset and a
		// 10*scale top inset.
		views.get("mtitle").vw.setLeft((int)(16d*scale));		views.get("mtitle").vw.setWidth((int)(views.get("mpn1").vw.getWidth()-16d*scale));		views.get("mtitle").vw.setTop((int)(10d*scale));		views.get("mtitle").vw.setHeight((int)(views.get("mpn1").vw.getHeight()-10d*scale));
		// The bottom is mpn1's top plus 145*scale, so the height works out to 145-40 = 105*scale.
		// At scale 1 this places it from 350 to 455.
		views.get("mpn2").vw.setLeft((int)(views.get("mpn1").vw.getLeft()));		views.get("mpn2").vw.setWidth((int)(views.get("mpn1").vw.getLeft()+views.get("mpn1").vw.getWidth()-views.get("mpn1").vw.getLeft()));		views.get("mpn2").vw.setTop((int)(views.get("mpn1").vw.getTop()+views.get("mpn1").vw.getHeight()));		views.get("mpn2").vw.setHeight((int)(views.get("mpn1").vw.getTop()+180d*scale-35d*scale-(views.get("mpn1").vw.getTop()+views.get("mpn1").vw.getHeight())));
		views.get("mtext").vw.setLeft((int)(15d*scale));		views.get("mtext").vw.setWidth((int)(views.get("mpn2").vw.getWidth()-15d*scale-15d*scale));		views.get("mtext").vw.setTop((int)(0));		views.get("mtext").vw.setHeight((int)(views.get("mpn2").vw.getHeight()-(0)));
		// The footer begins at mpn2's bottom and is 65*scale tall, so at scale 1 it spans 455 to
		// 520.
		views.get("mpn3").vw.setLeft((int)(views.get("mpn1").vw.getLeft()));		views.get("mpn3").vw.setWidth((int)(views.get("mpn1").vw.getLeft()+views.get("mpn1").vw.getWidth()-views.get("mpn1").vw.getLeft()));		views.get("mpn3").vw.setTop((int)(views.get("mpn2").vw.getTop()+views.get("mpn2").vw.getHeight()));		views.get("mpn3").vw.setHeight((int)(views.get("mpn2").vw.getTop()+views.get("mpn2").vw.getHeight()+65d*scale-(views.get("mpn2").vw.getTop()+views.get("mpn2").vw.getHeight())));
		// The OK button takes half the footer width less 11*scale. With a footer of 250, it is 114
		// wide and 65-15 = 50 tall.
		views.get("mbtnok").vw.setLeft((int)(10d*scale));		views.get("mbtnok").vw.setWidth((int)(views.get("mpn3").vw.getWidth()/2d-1d*scale-10d*scale));		views.get("mbtnok").vw.setTop((int)(4d*scale));		views.get("mbtnok").vw.setHeight((int)(views.get("mpn3").vw.getHeight()-11d*scale-4d*scale));
		// The cancel button starts 4*scale past OK's right edge and stops 11*scale short of the
		// footer's width. It copies OK's top and height, so at scale 1 it is 128 to 239.
		views.get("mbtncanel").vw.setLeft((int)(views.get("mbtnok").vw.getLeft()+views.get("mbtnok").vw.getWidth()+4d*scale));		views.get("mbtncanel").vw.setWidth((int)(views.get("mpn3").vw.getWidth()-11d*scale-(views.get("mbtnok").vw.getLeft()+views.get("mbtnok").vw.getWidth()+4d*scale)));		views.get("mbtncanel").vw.setTop((int)(views.get("mbtnok").vw.getTop()));		views.get("mbtncanel").vw.setHeight((int)(views.get("mbtnok").vw.getTop()+views.get("mbtnok").vw.getHeight()-views.get("mbtnok").vw.getTop()));
}
}
