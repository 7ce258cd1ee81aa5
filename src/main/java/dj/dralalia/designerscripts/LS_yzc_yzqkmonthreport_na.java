/*
 * Positions a fixed set of named views in a form whose margins, gaps and row heights are multiples
 * of scale, while column edges are fractions of width; the height argument is never read.
 * LS_general looks up each view by name in the map and sets its left, width, top and height in
 * turn. Each row's top is read back from a view placed earlier, so the statements must run in this
 * order: moving a view's lines above those of the view it reads would pick up that view's earlier
 * position. A name missing from the map makes get return null, and the call then throws
 * NullPointerException.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_yzc_yzqkmonthreport_na{
	// Applies the designer script positions and sizes to the layout's views.
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	
    LayoutBuilder.setScaleRate(0.300);
// The first row splits at 0.55 of width, with a 10*scale margin at each side and a 10*scale gap
// between the halves: at width 400 and scale 2, btnyzcmc spans 20 to 200 and btngoodstype spans
// 220 to 380.
views.get("btnyzcmc").vw.setLeft((int)((10.0)*(scale)));
views.get("btnyzcmc").vw.setWidth((int)((width*0.55)-10.0*scale-10.0*scale));
views.get("btnyzcmc").vw.setTop((int)((10.0)*(scale)));
// Height is 50*scale minus the 10*scale top margin, so 40*scale, which is the height most later
// rows also get.
views.get("btnyzcmc").vw.setHeight((int)((50.0)*(scale)-10.0*scale));
views.get("btngoodstype").vw.setLeft((int)((width*0.55)));
views.get("btngoodstype").vw.setWidth((int)((width*1)-10.0*scale-width*0.55));
views.get("btngoodstype").vw.setTop(views.get("btnyzcmc").vw.getTop());
// The top terms cancel, so btngoodstype ends up exactly as tall as btnyzcmc.
views.get("btngoodstype").vw.setHeight((int)(views.get("btnyzcmc").vw.getTop()+views.get("btnyzcmc").vw.getHeight()-views.get("btnyzcmc").vw.getTop()));
views.get("edtaddress").vw.setLeft((int)((10.0)*(scale)));
views.get("edtaddress").vw.setWidth((int)((width*1)-10.0*scale-10.0*scale));
views.get("edtaddress").vw.setTop((int)(views.get("btnyzcmc").vw.getTop()+views.get("btnyzcmc").vw.getHeight()+10.0*scale));
// Each row's height is written as (bottom above + 50*scale) minus (bottom above + 10*scale), which
// comes to 40*scale, and its top sits 10*scale below the view above; the int cast truncates only
// after the subtraction.
views.get("edtaddress").vw.setHeight((int)((views.get("btnyzcmc").vw.getTop()+views.get("btnyzcmc").vw.getHeight()+50.0*scale)-(views.get("btnyzcmc").vw.getTop()+views.get("btnyzcmc").vw.getHeight()+10.0*scale)));
// This row splits into thirds at 0.33 and 0.66 of width, each cell ending 10*scale before the next
// one starts: at width 400 and scale 2, edtfr spans 20 to 112, edtlxdh 132 to 244 and btnsqrq 264
// to 380.
views.get("edtfr").vw.setLeft((int)((10.0)*(scale)));
views.get("edtfr").vw.setWidth((int)((width*0.33)-10.0*scale-10.0*scale));
views.get("edtfr").vw.setTop((int)(views.get("edtaddress").vw.getTop()+views.get("edtaddress").vw.getHeight()+10.0*scale));
views.get("edtfr").vw.setHeight((int)((views.get("edtaddress").vw.getTop()+views.get("edtaddress").vw.getHeight()+50.0*scale)-(views.get("edtaddress").vw.getTop()+views.get("edtaddress").vw.getHeight()+10.0*scale)));
views.get("edtlxdh").vw.setLeft((int)((width*0.33)));
views.get("edtlxdh").vw.setWidth((int)((width*0.66)-10.0*scale-width*0.33));
views.get("edtlxdh").vw.setTop((int)(views.get("edtaddress").vw.getTop()+views.get("edtaddress").vw.getHeight()+10.0*scale));
views.get("edtlxdh").vw.setHeight((int)((views.get("edtaddress").vw.getTop()+views.get("edtaddress").vw.getHeight()+50.0*scale)-(views.get("edtaddress").vw.getTop()+views.get("edtaddress").vw.getHeight()+10.0*scale)));
views.get("btnsqrq").vw.setLeft((int)((width*0.66)));
views.get("btnsqrq").vw.setWidth((int)((width*1)-10.0*scale-width*0.66));
views.get("btnsqrq").vw.setTop((int)(views.get("edtaddress").vw.getTop()+views.get("edtaddress").vw.getHeight()+10.0*scale));
views.get("btnsqrq").vw.setHeight((int)((views.get("edtaddress").vw.getTop()+views.get("edtaddress").vw.getHeight()+50.0*scale)-(views.get("edtaddress").vw.getTop()+views.get("edtaddress").vw.getHeight()+10.0*scale)));
// From here two columns stack on their own: the left chain reads edtlxdh and then each left view,
// and the right chain reads btnsqrq and then each right view; both start level because all three
// views of the row above share one top.
views.get("edtdqcls").vw.setLeft((int)((10.0)*(scale)));
views.get("edtdqcls").vw.setWidth((int)((width*0.55)-10.0*scale-10.0*scale));
views.get("edtdqcls").vw.setTop((int)(views.get("edtlxdh").vw.getTop()+views.get("edtlxdh").vw.getHeight()+10.0*scale));
views.get("edtdqcls").vw.setHeight((int)((views.get("edtlxdh").vw.getTop()+views.get("edtlxdh").vw.getHeight()+50.0*scale)-(views.get("edtlxdh").vw.getTop()+views.get("edtlxdh").vw.getHeight()+10.0*scale)));
views.get("edtcls").vw.setLeft((int)((width*0.55)));
views.get("edtcls").vw.setWidth((int)((width*1)-10.0*scale-width*0.55));
views.get("edtcls").vw.setTop((int)(views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+10.0*scale));
views.get("edtcls").vw.setHeight((int)((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+50.0*scale)-(views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+10.0*scale)));
views.get("edtwhhcls").vw.setLeft((int)((10.0)*(scale)));
views.get("edtwhhcls").vw.setWidth((int)((width*0.55)-10.0*scale-10.0*scale));
views.get("edtwhhcls").vw.setTop((int)(views.get("edtdqcls").vw.getTop()+views.get("edtdqcls").vw.getHeight()+10.0*scale));
views.get("edtwhhcls").vw.setHeight((int)((views.get("edtdqcls").vw.getTop()+views.get("edtdqcls").vw.getHeight()+50.0*scale)-(views.get("edtdqcls").vw.getTop()+views.get("edtdqcls").vw.getHeight()+10.0*scale)));
views.get("edtwgdws").vw.setLeft((int)((width*0.55)));
views.get("edtwgdws").vw.setWidth((int)((width*1)-10.0*scale-width*0.55));
views.get("edtwgdws").vw.setTop((int)(views.get("edtcls").vw.getTop()+views.get("edtcls").vw.getHeight()+10.0*scale));
views.get("edtwgdws").vw.setHeight((int)((views.get("edtcls").vw.getTop()+views.get("edtcls").vw.getHeight()+50.0*scale)-(views.get("edtcls").vw.getTop()+views.get("edtcls").vw.getHeight()+10.0*scale)));
views.get("edtzfdwzjs").vw.setLeft((int)((10.0)*(scale)));
views.get("edtzfdwzjs").vw.setWidth((int)((width*0.55)-10.0*scale-10.0*scale));
// This gap is 10 pixels, not scaled like the others.
views.get("edtzfdwzjs").vw.setTop((int)(views.get("edtwhhcls").vw.getTop()+views.get("edtwhhcls").vw.getHeight()+10));
// Its height is 50*scale - 10, so its bottom still lands at the bottom above plus 50*scale, the
// same as a scaled row; at scale 2 the top gap is 10 and the height 90, so cbjlda stays level with
// edtba.
views.get("edtzfdwzjs").vw.setHeight((int)((views.get("edtwhhcls").vw.getTop()+views.get("edtwhhcls").vw.getHeight()+50.0*scale)-(views.get("edtwhhcls").vw.getTop()+views.get("edtwhhcls").vw.getHeight()+10)));
views.get("edtmys").vw.setLeft((int)((width*0.55)));
views.get("edtmys").vw.setWidth((int)((width*1)-10.0*scale-width*0.55));
views.get("edtmys").vw.setTop((int)(views.get("edtwgdws").vw.getTop()+views.get("edtwgdws").vw.getHeight()+10.0*scale));
views.get("edtmys").vw.setHeight((int)((views.get("edtwgdws").vw.getTop()+views.get("edtwgdws").vw.getHeight()+50.0*scale)-(views.get("edtwgdws").vw.getTop()+views.get("edtwgdws").vw.getHeight()+10.0*scale)));
views.get("cbjlda").vw.setLeft((int)((10.0)*(scale)));
views.get("cbjlda").vw.setWidth((int)((width*0.55)-10.0*scale-10.0*scale));
views.get("cbjlda").vw.setTop((int)(views.get("edtzfdwzjs").vw.getTop()+views.get("edtzfdwzjs").vw.getHeight()+10.0*scale));
views.get("cbjlda").vw.setHeight((int)((views.get("edtzfdwzjs").vw.getTop()+views.get("edtzfdwzjs").vw.getHeight()+50.0*scale)-(views.get("edtzfdwzjs").vw.getTop()+views.get("edtzfdwzjs").vw.getHeight()+10.0*scale)));
views.get("edtba").vw.setLeft((int)((width*0.55)));
views.get("edtba").vw.setWidth((int)((width*1)-10.0*scale-width*0.55));
views.get("edtba").vw.setTop((int)(views.get("edtmys").vw.getTop()+views.get("edtmys").vw.getHeight()+10.0*scale));
views.get("edtba").vw.setHeight((int)((views.get("edtmys").vw.getTop()+views.get("edtmys").vw.getHeight()+50.0*scale)-(views.get("edtmys").vw.getTop()+views.get("edtmys").vw.getHeight()+10.0*scale)));
// lbdescription spans the full width and is placed under edtba only, which sits level with cbjlda;
// its height is 90*scale minus 10*scale, so 80*scale.
views.get("lbdescription").vw.setLeft((int)((10.0)*(scale)));
views.get("lbdescription").vw.setWidth((int)((width*1)-10.0*scale-10.0*scale));
views.get("lbdescription").vw.setTop((int)(views.get("edtba").vw.getTop()+views.get("edtba").vw.getHeight()+10.0*scale));
views.get("lbdescription").vw.setHeight((int)((views.get("edtba").vw.getTop()+views.get("edtba").vw.getHeight()+90.0*scale)-(views.get("edtba").vw.getTop()+views.get("edtba").vw.getHeight()+10.0*scale)));
}
}
