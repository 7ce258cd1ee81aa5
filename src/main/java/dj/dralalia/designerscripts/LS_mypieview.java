/*
 * Lays out a view with a roughly square round area near the top and a lower panel holding a detail
 * label, a second label and two side buttons. Sizes inside the lower panel come from pnldown's
 * height read back after it is set, so pnldown must be placed before pnlpoint, the labels and the
 * buttons.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mypieview {

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
views.get("pnlback").vw.setLeft((int)((0)));
views.get("pnlback").vw.setWidth((int)(((1.0 * width) - (0))));
views.get("pnlback").vw.setTop((int)((0)));
views.get("pnlback").vw.setHeight((int)(((1.0 * height) - (0))));
views.get("pnlround").vw.setLeft((int)((5d)*scale));
views.get("pnlround").vw.setWidth((int)(((1.0 * width) - (10d)*scale - ((5d)*scale))));
// Centres the area vertically on 0.4*height, half a width above and below; if 0.5*width exceeds
// 0.4*height the top is negative.
views.get("pnlround").vw.setTop((int)((0.4 * height) - (0.5 * width)));
// Reduces to width less 10*scale, which matches the panel's width of width less 15*scale to within
// 5*scale.
views.get("pnlround").vw.setHeight((int)((0.4 * height + 0.5 * width - (10d)*scale) - ((0.4 * height - 0.5 * width))));
views.get("imround").vw.setLeft((int)((0)));
// Copies pnlround's current size, so pnlround must already be set.
views.get("imround").vw.setWidth((int)(((views.get("pnlround").vw.getWidth()) - (0))));
views.get("imround").vw.setTop((int)((0)));
views.get("imround").vw.setHeight((int)(((views.get("pnlround").vw.getHeight()) - (0))));
views.get("pnldown").vw.setLeft((int)((0)));
views.get("pnldown").vw.setWidth((int)(((1.0 * width) - (0))));
// Starts 35*scale above the round area's nominal bottom; with height 800, width 400 and scale 1
// the top is 320+200-35 = 485 and the height is 760-485 = 275.
views.get("pnldown").vw.setTop((int)((0.4 * height + 0.5 * width - (35d)*scale)));
views.get("pnldown").vw.setHeight((int)((0.95 * height) - ((0.4 * height + 0.5 * width - (35d)*scale))));
views.get("pnlpoint").vw.setLeft((int)((0.15 * width)));
views.get("pnlpoint").vw.setWidth((int)(((0.85 * width) - ((0.15 * width)))));
views.get("pnlpoint").vw.setTop((int)((0)));
views.get("pnlpoint").vw.setHeight((int)(((views.get("pnldown").vw.getHeight()) - (0))));
views.get("lbldetail").vw.setLeft((int)((0)));
views.get("lbldetail").vw.setWidth((int)(((views.get("pnlpoint").vw.getWidth()) - (0))));
// The detail label fills the band from 0.6 to 0.8 of pnldown's height, and label1 fills 0.8 to the
// bottom.
views.get("lbldetail").vw.setTop((int)(((views.get("pnldown").vw.getHeight()) * 0.6)));
views.get("lbldetail").vw.setHeight((int)((((views.get("pnldown").vw.getHeight()) * 0.8)) - ((((views.get("pnldown").vw.getHeight()) * 0.6)))));
views.get("label1").vw.setLeft((int)((0)));
views.get("label1").vw.setWidth((int)(((views.get("pnlpoint").vw.getWidth()) - (0))));
views.get("label1").vw.setTop((int)(((views.get("pnldown").vw.getHeight()) * 0.8)));
views.get("label1").vw.setHeight((int)(((views.get("pnldown").vw.getHeight()) - ((views.get("pnldown").vw.getHeight()) * 0.8))));
views.get("btnbefore").vw.setLeft((int)((0.05 * width)));
views.get("btnbefore").vw.setWidth((int)(((0.12 * width) - ((0.05 * width)))));
// Buttons span 2/3 to 5/6 of pnldown's height, widened by 5*scale at each end; with a height of
// 275 and scale 1 the top is 178 and the height is 55.
views.get("btnbefore").vw.setTop((int)((((views.get("pnldown").vw.getHeight()) * 2.0 / 3.0) - (5d)*scale)));
views.get("btnbefore").vw.setHeight((int)((((views.get("pnldown").vw.getHeight()) * 5.0 / 6.0) + (5d)*scale) - ((((views.get("pnldown").vw.getHeight()) * 2.0 / 3.0) - (5d)*scale))));
views.get("btnnext").vw.setLeft((int)((0.88 * width)));
views.get("btnnext").vw.setWidth((int)(((0.95 * width) - ((0.88 * width)))));
views.get("btnnext").vw.setTop((int)((((views.get("pnldown").vw.getHeight()) * 2.0 / 3.0) - (5d)*scale)));
views.get("btnnext").vw.setHeight((int)((((views.get("pnldown").vw.getHeight()) * 5.0 / 6.0) + (5d)*scale) - ((((views.get("pnldown").vw.getHeight()) * 2.0 / 3.0) - (5d)*scale))));
	}
}
