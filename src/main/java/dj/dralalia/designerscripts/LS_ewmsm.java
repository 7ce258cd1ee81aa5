/*
 * Lays out a full-width title bar, 50*scale tall, holding a button and a title. Below it sit a
 * centred button and a label, all computed from width, height and the density scale. The bar is
 * placed first because the title's height and the rows below read its size back.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ewmsm {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pntitle").vw.setLeft((int)(0+0d*scale));
views.get("pntitle").vw.setWidth((int)((1d*width-0d)-(0+0d*scale)));
views.get("pntitle").vw.setTop((int)(0+0d*scale));
views.get("pntitle").vw.setHeight((int)((0+50d*scale)-(0+0d*scale)));
// btnreturn is 65*scale wide, starts at 3% of the width and is inset 7*scale top and bottom, so it
// is 36*scale tall inside the bar.
views.get("btnreturn").vw.setLeft((int)(0.03d*width));
views.get("btnreturn").vw.setWidth((int)((0.03d*width+65d*scale)-(0.03d*width)));
views.get("btnreturn").vw.setTop((int)(0+7d*scale));
views.get("btnreturn").vw.setHeight((int)((0+43d*scale)-(0+7d*scale)));
// lbltitle runs from btnreturn's right edge to 65*scale short of 97% of the width. With width 1080
// and scale 3 it starts at 227 and is 625 wide.
views.get("lbltitle").vw.setLeft((int)(0.03d*width+65d*scale));
views.get("lbltitle").vw.setWidth((int)((0.97d*width-65d*scale)-(0.03d*width+65d*scale)));
views.get("lbltitle").vw.setTop((int)(0+0d*scale));
views.get("lbltitle").vw.setHeight((int)((views.get("pntitle").vw.getHeight()+0d)-(0+0d*scale)));
views.get("btnscanqrcode").vw.setLeft((int)(0.27d*width));
views.get("btnscanqrcode").vw.setWidth((int)((0.73d*width)-(0.27d*width)));
views.get("btnscanqrcode").vw.setTop((int)((views.get("pntitle").vw.getTop()+views.get("pntitle").vw.getHeight()+20d*scale)));
views.get("btnscanqrcode").vw.setHeight((int)((views.get("pntitle").vw.getTop()+views.get("pntitle").vw.getHeight()+70d*scale)-((views.get("pntitle").vw.getTop()+views.get("pntitle").vw.getHeight()+20d*scale))));
views.get("label1").vw.setLeft((int)(0.1d*width));
views.get("label1").vw.setWidth((int)((0.9d*width)-(0.1d*width)));
views.get("label1").vw.setTop((int)((views.get("btnscanqrcode").vw.getTop()+views.get("btnscanqrcode").vw.getHeight())));
// label1's height is 0.8*height minus the button's bottom, so it is zero or negative when that
// bottom is at or below 0.8*height.
views.get("label1").vw.setHeight((int)((0.8d*height)-((views.get("btnscanqrcode").vw.getTop()+views.get("btnscanqrcode").vw.getHeight()))));
}
}
