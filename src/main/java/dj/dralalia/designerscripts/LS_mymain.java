/*
 * Lays out a form on a grid of three columns that start at 0, 0.33 and 0.66 of the width, with
 * rows stacked downward under a 20*scale top margin. Each row after the first takes its top from
 * the bottom of a view placed in the row above plus a 10*scale gap, so the statements must run in
 * this order: moving a view ahead of the one it reads would use that view's old bounds. Every row
 * is 40*scale tall, and listview1 alone is sized to the whole area.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_mymain {

/**
 * The map is keyed by view name and each entry's vw is resized in place; width and height are the
 * area in pixels, and scale turns the design constants into pixels. A key absent from the map
 * makes get return null, and the following .vw access throws NullPointerException.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Applied once, before any view is positioned.
		LayoutBuilder.setScaleRate(0.3);
views.get("edtdate").vw.setLeft((int)((10d)*scale));
// The left column runs from the 10*scale margin to 0.66*width less a 10*scale gap; with width 1000
// and scale 1 that is 660-10-10 = 640.
views.get("edtdate").vw.setWidth((int)((0.66 * width) - (10d)*scale - ((10d)*scale)));
views.get("edtdate").vw.setTop((int)((20d)*scale));
// Bottom at 60*scale minus top at 20*scale gives a height of 40*scale.
views.get("edtdate").vw.setHeight((int)(((60d))*scale - ((20d)*scale)));
// The right column starts exactly at 0.66*width and ends 10*scale short of the right edge, so with
// width 1000 and scale 1 it is 1000-10-660 = 330 wide.
views.get("label7").vw.setLeft((int)((0.66 * width)));
views.get("label7").vw.setWidth((int)(((1.0 * width) - (10d)*scale - ((0.66 * width)))));
views.get("label7").vw.setTop((int)((20d)*scale));
views.get("label7").vw.setHeight((int)(((60d))*scale - ((20d)*scale)));
views.get("btncb").vw.setLeft((int)((10d)*scale));
// The (int) casts truncate, so with width 1001 and scale 1 this is 330.33-20 = 310.33, stored as
// 310.
views.get("btncb").vw.setWidth((int)((0.33 * width) - (10d)*scale - ((10d)*scale)));
// Reads edtdate's bounds after they were set above; with scale 1 this is 20+40+10 = 70.
views.get("btncb").vw.setTop((int)((views.get("edtdate").vw.getTop() + views.get("edtdate").vw.getHeight()) + (10d)*scale));
// Written as bottom minus top, but it reduces to 40*scale; with scale 1.5 the height is
// (60+75)-(60+15) = 60.
views.get("btncb").vw.setHeight((int)((views.get("edtdate").vw.getTop() + views.get("edtdate").vw.getHeight() + (50d)*scale) - ((views.get("edtdate").vw.getTop() + views.get("edtdate").vw.getHeight() + (10d)*scale))));
views.get("spnmyx1").vw.setLeft((int)((0.33 * width)));
views.get("spnmyx1").vw.setWidth((int)(((0.66 * width) - (10d)*scale - ((0.33 * width)))));
views.get("spnmyx1").vw.setTop((int)((views.get("edtdate").vw.getTop() + views.get("edtdate").vw.getHeight()) + (10d)*scale));
views.get("spnmyx1").vw.setHeight((int)((views.get("edtdate").vw.getTop() + views.get("edtdate").vw.getHeight() + (50d)*scale) - ((views.get("edtdate").vw.getTop() + views.get("edtdate").vw.getHeight() + (10d)*scale))));
views.get("spnmyx2").vw.setLeft((int)((0.66 * width)));
views.get("spnmyx2").vw.setWidth((int)(((1.0 * width) - (10d)*scale - ((0.66 * width)))));
views.get("spnmyx2").vw.setTop((int)((views.get("edtdate").vw.getTop() + views.get("edtdate").vw.getHeight()) + (10d)*scale));
views.get("spnmyx2").vw.setHeight((int)((views.get("edtdate").vw.getTop() + views.get("edtdate").vw.getHeight() + (50d)*scale) - ((views.get("edtdate").vw.getTop() + views.get("edtdate").vw.getHeight() + (10d)*scale))));
views.get("edtmys").vw.setLeft((int)((10d)*scale));
views.get("edtmys").vw.setWidth((int)((0.66 * width) - (10d)*scale - ((10d)*scale)));
// The third row hangs off btncb, so btncb must already be placed.
views.get("edtmys").vw.setTop((int)((views.get("btncb").vw.getTop() + views.get("btncb").vw.getHeight()) + (10d)*scale));
views.get("edtmys").vw.setHeight((int)((views.get("btncb").vw.getTop() + views.get("btncb").vw.getHeight() + (50d)*scale) - ((views.get("btncb").vw.getTop() + views.get("btncb").vw.getHeight() + (10d)*scale))));
views.get("btnmyxm").vw.setLeft((int)((0.66 * width)));
views.get("btnmyxm").vw.setWidth((int)(((1.0 * width) - (10d)*scale - ((0.66 * width)))));
views.get("btnmyxm").vw.setTop((int)((views.get("btncb").vw.getTop() + views.get("btncb").vw.getHeight()) + (10d)*scale));
views.get("btnmyxm").vw.setHeight((int)((views.get("btncb").vw.getTop() + views.get("btncb").vw.getHeight() + (50d)*scale) - ((views.get("btncb").vw.getTop() + views.get("btncb").vw.getHeight() + (10d)*scale))));
views.get("edtymcjph").vw.setLeft((int)((10d)*scale));
// Spans both margins: width less 20*scale.
views.get("edtymcjph").vw.setWidth((int)(((1.0 * width) - (10d)*scale - ((10d)*scale))));
// Chains off btnmyxm, which shares a row with edtmys, so either view would give the same top.
views.get("edtymcjph").vw.setTop((int)((views.get("btnmyxm").vw.getTop() + views.get("btnmyxm").vw.getHeight()) + (10d)*scale));
views.get("edtymcjph").vw.setHeight((int)((views.get("btnmyxm").vw.getTop() + views.get("btnmyxm").vw.getHeight() + (50d)*scale) - ((views.get("btnmyxm").vw.getTop() + views.get("btnmyxm").vw.getHeight() + (10d)*scale))));
views.get("btncz").vw.setLeft((int)((10d)*scale));
views.get("btncz").vw.setWidth((int)(((1.0 * width) - (10d)*scale - ((10d)*scale))));
views.get("btncz").vw.setTop((int)((views.get("edtymcjph").vw.getTop() + views.get("edtymcjph").vw.getHeight()) + (10d)*scale));
views.get("btncz").vw.setHeight((int)((views.get("edtymcjph").vw.getTop() + views.get("edtymcjph").vw.getHeight() + (50d)*scale) - ((views.get("edtymcjph").vw.getTop() + views.get("edtymcjph").vw.getHeight() + (10d)*scale))));
views.get("label1").vw.setLeft((int)((10d)*scale));
views.get("label1").vw.setWidth((int)((0.33 * width) - (10d)*scale - ((10d)*scale)));
// All three labels in this row use btncb's successor btncz as their anchor.
views.get("label1").vw.setTop((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight()) + (10d)*scale));
views.get("label1").vw.setHeight((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + (50d)*scale) - ((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + (10d)*scale))));
views.get("label2").vw.setLeft((int)((0.33 * width)));
views.get("label2").vw.setWidth((int)(((0.66 * width) - (10d)*scale - ((0.33 * width)))));
views.get("label2").vw.setTop((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight()) + (10d)*scale));
views.get("label2").vw.setHeight((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + (50d)*scale) - ((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + (10d)*scale))));
views.get("label3").vw.setLeft((int)((0.66 * width)));
views.get("label3").vw.setWidth((int)(((1.0 * width) - (10d)*scale - ((0.66 * width)))));
views.get("label3").vw.setTop((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight()) + (10d)*scale));
views.get("label3").vw.setHeight((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + (50d)*scale) - ((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + (10d)*scale))));
views.get("label4").vw.setLeft((int)((10d)*scale));
views.get("label4").vw.setWidth((int)((0.33 * width) - (10d)*scale - ((10d)*scale)));
// The last grid row takes its position from label1.
views.get("label4").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()) + (10d)*scale));
views.get("label4").vw.setHeight((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + (50d)*scale) - ((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + (10d)*scale))));
views.get("label5").vw.setLeft((int)((0.33 * width)));
views.get("label5").vw.setWidth((int)(((0.66 * width) - (10d)*scale - ((0.33 * width)))));
views.get("label5").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()) + (10d)*scale));
views.get("label5").vw.setHeight((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + (50d)*scale) - ((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + (10d)*scale))));
views.get("label6").vw.setLeft((int)((0.66 * width)));
views.get("label6").vw.setWidth((int)(((1.0 * width) - (10d)*scale - ((0.66 * width)))));
views.get("label6").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()) + (10d)*scale));
views.get("label6").vw.setHeight((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + (50d)*scale) - ((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + (10d)*scale))));
// Set last, at the origin and the full area size, so its rectangle covers every view placed above.
views.get("listview1").vw.setLeft((int)((0)));
views.get("listview1").vw.setWidth((int)(((1.0 * width) - (0))));
views.get("listview1").vw.setTop((int)((0)));
views.get("listview1").vw.setHeight((int)(((1.0 * height) - (0))));
	}
}
