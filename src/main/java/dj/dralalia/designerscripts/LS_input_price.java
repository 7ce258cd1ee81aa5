/*
 * Lays out a title field, a tall field and a button in a column. Each spans the width less a
 * 10*scale margin on each side, and only the button's top depends on another view's bounds.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_input_price {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("edtpricetitle").vw.setLeft((int)((10d) * scale));
views.get("edtpricetitle").vw.setWidth((int)(((1) * width) - (10d) * scale - (10d) * scale));
views.get("edtpricetitle").vw.setTop((int)((10d) * scale));
views.get("edtpricetitle").vw.setHeight((int)(((40d) * scale) - (10d) * scale));
views.get("edtask").vw.setLeft((int)((10d) * scale));
views.get("edtask").vw.setWidth((int)(((1) * width) - (10d) * scale - (10d) * scale));
// edtask runs from 50*scale to 300*scale, so with scale 2 its top is 100 and its height 500.
views.get("edtask").vw.setTop((int)((50d) * scale));
views.get("edtask").vw.setHeight((int)(((300d) * scale) - (50d) * scale));
views.get("btnsave").vw.setLeft((int)((10d) * scale));
views.get("btnsave").vw.setWidth((int)(((1) * width) - (10d) * scale - (10d) * scale));
// btnsave sits 30*scale below edtask's bottom and is 40*scale tall, so edtask must be positioned
// first. With scale 2 that gives top 600+60 = 660 and height 80.
views.get("btnsave").vw.setTop((int)((views.get("edtask").vw.getTop() + views.get("edtask").vw.getHeight()) + (30d) * scale));
views.get("btnsave").vw.setHeight((int)(((views.get("edtask").vw.getTop() + views.get("edtask").vw.getHeight()) + (70d) * scale) - ((views.get("edtask").vw.getTop() + views.get("edtask").vw.getHeight()) + (30d) * scale)));
}
}
