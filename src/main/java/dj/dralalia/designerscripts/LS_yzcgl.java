/*
 * Positions a fixed set of named views where every left, width and horizontal gap is a fraction of
 * width, and every top, height and vertical gap is a fraction of height; scale is never read. The
 * rows stack from the top with 0.015*height gaps, each top read from a view placed earlier, and
 * most heights are copied from edtyzc, so the statements must run in this order. A name missing
 * from the map makes get return null, and the call then throws NullPointerException.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_yzcgl{
	// Applies the designer script positions and sizes, relative to the screen size, to the layout's views.
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.300);
// edtdacode spans 0.02 to 0.98 of width and 0.02 to 0.106 of height, so its height is
// 0.086*height, the same as edtyzc; at height 1000 it covers 20 to 106.
views.get("edtdacode").vw.setLeft((int)((width*0.02)));
views.get("edtdacode").vw.setWidth((int)((width*0.98)-width*0.02));
views.get("edtdacode").vw.setTop((int)((height*0.02)));
views.get("edtdacode").vw.setHeight((int)((height*0.106)-height*0.02));
views.get("edtyzc").vw.setLeft((int)((width*0.02)));
views.get("edtyzc").vw.setTop((int)(views.get("edtdacode").vw.getTop()+views.get("edtdacode").vw.getHeight()+height*0.015));
// edtyzc sets the 0.086*height that every later view copies as its height; because the value is
// copied after truncation, all rows match exactly.
views.get("edtyzc").vw.setWidth((int)((width*0.47)));
views.get("edtyzc").vw.setHeight((int)((height*0.086)));
// At width 1000, edtyzc covers 20 to 490, and edtrq starts 20 later at 510 with the same width,
// ending at 980.
views.get("edtrq").vw.setLeft((int)(views.get("edtyzc").vw.getLeft()+views.get("edtyzc").vw.getWidth()+width*0.02));
views.get("edtrq").vw.setTop(views.get("edtyzc").vw.getTop());
views.get("edtrq").vw.setWidth(views.get("edtyzc").vw.getWidth());
views.get("edtrq").vw.setHeight(views.get("edtyzc").vw.getHeight());
views.get("edtlxr").vw.setLeft((int)((width*0.02)));
views.get("edtlxr").vw.setTop((int)(views.get("edtyzc").vw.getTop()+views.get("edtyzc").vw.getHeight()+height*0.015));
views.get("edtlxr").vw.setWidth(views.get("edtyzc").vw.getWidth());
views.get("edtlxr").vw.setHeight(views.get("edtyzc").vw.getHeight());
views.get("edtdh").vw.setLeft((int)(views.get("edtlxr").vw.getLeft()+views.get("edtlxr").vw.getWidth()+width*0.02));
views.get("edtdh").vw.setTop(views.get("edtlxr").vw.getTop());
views.get("edtdh").vw.setWidth(views.get("edtyzc").vw.getWidth());
views.get("edtdh").vw.setHeight(views.get("edtyzc").vw.getHeight());
views.get("edtsfzh").vw.setLeft((int)((width*0.02)));
views.get("edtsfzh").vw.setTop((int)(views.get("edtlxr").vw.getTop()+views.get("edtlxr").vw.getHeight()+height*0.015));
views.get("edtsfzh").vw.setWidth((int)((width*0.96)));
views.get("edtsfzh").vw.setHeight(views.get("edtyzc").vw.getHeight());
// Three equal columns of 0.307*width are separated by 0.02*width gaps: at width 1000, edtsheng,
// edtshi and edtxian start at 20, 347 and 674.
views.get("edtsheng").vw.setLeft(views.get("edtyzc").vw.getLeft());
views.get("edtsheng").vw.setTop((int)(views.get("edtsfzh").vw.getTop()+views.get("edtsfzh").vw.getHeight()+height*0.015));
views.get("edtsheng").vw.setWidth((int)((width*0.307)));
views.get("edtsheng").vw.setHeight(views.get("edtyzc").vw.getHeight());
views.get("edtshi").vw.setLeft((int)(views.get("edtsheng").vw.getLeft()+views.get("edtsheng").vw.getWidth()+width*0.02));
views.get("edtshi").vw.setTop((int)(views.get("edtsfzh").vw.getTop()+views.get("edtsfzh").vw.getHeight()+height*0.015));
views.get("edtshi").vw.setWidth(views.get("edtsheng").vw.getWidth());
views.get("edtshi").vw.setHeight(views.get("edtyzc").vw.getHeight());
views.get("edtxian").vw.setLeft((int)(views.get("edtshi").vw.getLeft()+views.get("edtshi").vw.getWidth()+width*0.02));
views.get("edtxian").vw.setTop((int)(views.get("edtsfzh").vw.getTop()+views.get("edtsfzh").vw.getHeight()+height*0.015));
views.get("edtxian").vw.setWidth(views.get("edtsheng").vw.getWidth());
views.get("edtxian").vw.setHeight(views.get("edtyzc").vw.getHeight());
views.get("edtxiang").vw.setLeft((int)((width*0.02)));
views.get("edtxiang").vw.setTop((int)(views.get("edtshi").vw.getTop()+views.get("edtshi").vw.getHeight()+height*0.015));
views.get("edtxiang").vw.setWidth(views.get("edtsheng").vw.getWidth());
views.get("edtxiang").vw.setHeight(views.get("edtyzc").vw.getHeight());
// edtcun takes its top from edtxian while edtxiang takes its top from edtshi; both end up level
// because the three columns above share one top. At width 1000, edtcun covers 347 to 747 and
// btncun covers 767 to 977.
views.get("edtcun").vw.setLeft((int)(views.get("edtxiang").vw.getLeft()+views.get("edtxiang").vw.getWidth()+width*0.02));
views.get("edtcun").vw.setTop((int)(views.get("edtxian").vw.getTop()+views.get("edtxian").vw.getHeight()+height*0.015));
views.get("edtcun").vw.setWidth((int)((width*0.4)));
views.get("edtcun").vw.setHeight(views.get("edtyzc").vw.getHeight());
views.get("btncun").vw.setLeft((int)(views.get("edtcun").vw.getLeft()+views.get("edtcun").vw.getWidth()+width*0.02));
views.get("btncun").vw.setTop(views.get("edtcun").vw.getTop());
views.get("btncun").vw.setWidth((int)((width*0.21)));
views.get("btncun").vw.setHeight(views.get("edtyzc").vw.getHeight());
views.get("spnshe").vw.setLeft(views.get("edtyzc").vw.getLeft());
views.get("spnshe").vw.setTop((int)(views.get("edtcun").vw.getTop()+views.get("edtcun").vw.getHeight()+height*0.015));
views.get("spnshe").vw.setWidth((int)((width*0.96)));
views.get("spnshe").vw.setHeight(views.get("edtyzc").vw.getHeight());
// The buttons sit 0.05*height below spnshe: at width 1000, btnok covers 70 to 420, and btncanel
// starts 160 later at 580 and ends at 930, leaving the same 70 margin as on the left.
views.get("btnok").vw.setLeft((int)((width*0.07)));
views.get("btnok").vw.setTop((int)(views.get("spnshe").vw.getTop()+views.get("spnshe").vw.getHeight()+height*0.05));
views.get("btnok").vw.setWidth((int)((width*0.35)));
views.get("btnok").vw.setHeight(views.get("edtyzc").vw.getHeight());
views.get("btncanel").vw.setLeft((int)(views.get("btnok").vw.getLeft()+views.get("btnok").vw.getWidth()+width*0.16));
views.get("btncanel").vw.setTop(views.get("btnok").vw.getTop());
views.get("btncanel").vw.setWidth(views.get("btnok").vw.getWidth());
views.get("btncanel").vw.setHeight(views.get("edtyzc").vw.getHeight());
}
}
