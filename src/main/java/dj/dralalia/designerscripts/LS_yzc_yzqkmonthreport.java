/*
 * Positions and sizes the views of a single B4A layout in rows, scaling margins and heights by the
 * passed scale and splitting each row's width by fixed fractions. Each row's top is derived from
 * the bottom of a view in the row above, so the statements must run top to bottom. Later reads see
 * the values just written by earlier setters. Any missing key in the map makes its get return null
 * and the following field access throw a NullPointerException.
 */
package dj.dralalia.designerscripts;

public class LS_yzc_yzqkmonthreport {
/**
 * Width is split into columns by fractions of the full width, with 10*scale margins at the outer
 * edges and between columns. Every computed double is cast to int, which truncates toward zero.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The B4A designer scale rate is set before any view is placed.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
views.get("btnyzcmc").vw.setLeft((int)((10d)*scale));
// The left column of a two-column row ends at 55% of the width minus a 10*scale gap. For example,
// with width 1080 and scale 2, the left is 20 and the width is 594 - 20 - 20 = 554.
views.get("btnyzcmc").vw.setWidth((int)((width*0.55d)-(10d)*scale - 10d*scale));
views.get("btnyzcmc").vw.setTop((int)((10d)*scale));
views.get("btnyzcmc").vw.setHeight((int)((50d)*scale -10d*scale));
views.get("btngoodstype").vw.setLeft((int)((width*0.55d)));
// The right column starts at the 55% split and ends 10*scale from the right edge. For width 1080
// and scale 2, the left is 594 and the width is 1080 - 20 - 594 = 466.
views.get("btngoodstype").vw.setWidth((int)((width*1.0d)-(10d)*scale - width*0.55d));
views.get("btngoodstype").vw.setTop(views.get("btnyzcmc").vw.getTop());
// The top terms cancel, so this copies the height of btnyzcmc, which is 40*scale.
views.get("btngoodstype").vw.setHeight((int)(views.get("btnyzcmc").vw.getTop() + views.get("btnyzcmc").vw.getHeight() - views.get("btnyzcmc").vw.getTop()));
views.get("edtaddress").vw.setLeft((int)((10d)*scale));
views.get("edtaddress").vw.setWidth((int)((width*1.0d)-(10d)*scale-(10d)*scale));
// Each following row starts 10*scale below the bottom (top plus height) of the view chosen from
// the row above. With scale 2, the first row ends at 100, so this row starts at 120.
views.get("edtaddress").vw.setTop((int)(((views.get("btnyzcmc").vw.getHeight() + views.get("btnyzcmc").vw.getTop()))+(10d*scale)));
// The bottom terms cancel, leaving 50*scale minus 10*scale, a 40*scale height. With scale 2, that
// is 80 pixels.
views.get("edtaddress").vw.setHeight((int)(((views.get("btnyzcmc").vw.getHeight() + views.get("btnyzcmc").vw.getTop()))+(50d*scale)-(((views.get("btnyzcmc").vw.getHeight() + views.get("btnyzcmc").vw.getTop()))+(10d*scale))));
views.get("edtfr").vw.setLeft((int)((10d)*scale));
// This row has three columns, split at 33% and 66% of the width, with each column losing 10*scale
// on its right side as a gap.
views.get("edtfr").vw.setWidth((int)((width*0.33d)-(10d)*scale-(10d)*scale));
views.get("edtfr").vw.setTop((int)(((views.get("edtaddress").vw.getHeight() + views.get("edtaddress").vw.getTop()))+(10d*scale)));
views.get("edtfr").vw.setHeight((int)(((views.get("edtaddress").vw.getHeight() + views.get("edtaddress").vw.getTop()))+(50d*scale)-(((views.get("edtaddress").vw.getHeight() + views.get("edtaddress").vw.getTop()))+(10d*scale))));
views.get("edtlxdh").vw.setLeft((int)((width*0.33d)));
views.get("edtlxdh").vw.setWidth((int)((width*0.66d)-(10d)*scale - width*0.33d));
views.get("edtlxdh").vw.setTop((int)(((views.get("edtaddress").vw.getHeight() + views.get("edtaddress").vw.getTop()))+(10d*scale)));
views.get("edtlxdh").vw.setHeight((int)(((views.get("edtaddress").vw.getHeight() + views.get("edtaddress").vw.getTop()))+(50d*scale)-(((views.get("edtaddress").vw.getHeight() + views.get("edtaddress").vw.getTop()))+(10d*scale))));
views.get("btnsqrq").vw.setLeft((int)((width*0.66d)));
views.get("btnsqrq").vw.setWidth((int)((width*1.0d)-(10d)*scale - width*0.66d));
views.get("btnsqrq").vw.setTop((int)(((views.get("edtaddress").vw.getHeight() + views.get("edtaddress").vw.getTop()))+(10d*scale)));
views.get("btnsqrq").vw.setHeight((int)(((views.get("edtaddress").vw.getHeight() + views.get("edtaddress").vw.getTop()))+(50d*scale)-(((views.get("edtaddress").vw.getHeight() + views.get("edtaddress").vw.getTop()))+(10d*scale))));
views.get("edtdqcls").vw.setLeft((int)((10d)*scale));
views.get("edtdqcls").vw.setWidth((int)((width*0.55d)-(10d)*scale-(10d)*scale));
// The left-column views of the next rows chain from the left view above them, while the
// right-column views chain from the right view above them.
views.get("edtdqcls").vw.setTop((int)(((views.get("edtlxdh").vw.getHeight() + views.get("edtlxdh").vw.getTop()))+(10d*scale)));
views.get("edtdqcls").vw.setHeight((int)(((views.get("edtlxdh").vw.getHeight() + views.get("edtlxdh").vw.getTop()))+(50d*scale)-(((views.get("edtlxdh").vw.getHeight() + views.get("edtlxdh").vw.getTop()))+(10d*scale))));
views.get("edtcls").vw.setLeft((int)((width*0.55d)));
views.get("edtcls").vw.setWidth((int)((width*1.0d)-(10d)*scale - width*0.55d));
// The top is taken from btnsqrq, which sits in the same row as edtlxdh and has the same bottom.
views.get("edtcls").vw.setTop((int)(((views.get("btnsqrq").vw.getHeight() + views.get("btnsqrq").vw.getTop()))+(10d*scale)));
views.get("edtcls").vw.setHeight((int)(((views.get("btnsqrq").vw.getHeight() + views.get("btnsqrq").vw.getTop()))+(50d*scale)-(((views.get("btnsqrq").vw.getHeight() + views.get("btnsqrq").vw.getTop()))+(10d*scale))));
views.get("edtwhhcls").vw.setLeft((int)((10d)*scale));
views.get("edtwhhcls").vw.setWidth((int)((width*0.55d)-(10d)*scale-(10d)*scale));
views.get("edtwhhcls").vw.setTop((int)(((views.get("edtdqcls").vw.getHeight() + views.get("edtdqcls").vw.getTop()))+(10d*scale)));
views.get("edtwhhcls").vw.setHeight((int)(((views.get("edtdqcls").vw.getHeight() + views.get("edtdqcls").vw.getTop()))+(50d*scale)-(((views.get("edtdqcls").vw.getHeight() + views.get("edtdqcls").vw.getTop()))+(10d*scale))));
views.get("edtwgdws").vw.setLeft((int)((width*0.55d)));
views.get("edtwgdws").vw.setWidth((int)((width*1.0d)-(10d)*scale - width*0.55d));
views.get("edtwgdws").vw.setTop((int)(((views.get("edtcls").vw.getHeight() + views.get("edtcls").vw.getTop()))+(10d*scale)));
views.get("edtwgdws").vw.setHeight((int)(((views.get("edtcls").vw.getHeight() + views.get("edtcls").vw.getTop()))+(50d*scale)-(((views.get("edtcls").vw.getHeight() + views.get("edtcls").vw.getTop()))+(10d*scale))));
views.get("edtzfdwzjs").vw.setLeft((int)((10d)*scale));
views.get("edtzfdwzjs").vw.setWidth((int)((width*0.55d)-(10d)*scale-(10d)*scale));
// The gap added here is 10 unscaled units rather than 10*scale.
views.get("edtzfdwzjs").vw.setTop((int)(((views.get("edtwhhcls").vw.getHeight() + views.get("edtwhhcls").vw.getTop()))+(10d)));
// The height works out to 50*scale - 10. With scale 2, that is 90, rather than the 80 of the other
// rows.
views.get("edtzfdwzjs").vw.setHeight((int)(((views.get("edtwhhcls").vw.getHeight() + views.get("edtwhhcls").vw.getTop()))+(50d*scale)-(((views.get("edtwhhcls").vw.getHeight() + views.get("edtwhhcls").vw.getTop()))+(10d))));
views.get("edtmys").vw.setLeft((int)((width*0.55d)));
views.get("edtmys").vw.setWidth((int)((width*1.0d)-(10d)*scale - width*0.55d));
views.get("edtmys").vw.setTop((int)(((views.get("edtwgdws").vw.getHeight() + views.get("edtwgdws").vw.getTop()))+(10d*scale)));
views.get("edtmys").vw.setHeight((int)(((views.get("edtwgdws").vw.getHeight() + views.get("edtwgdws").vw.getTop()))+(50d*scale)-(((views.get("edtwgdws").vw.getHeight() + views.get("edtwgdws").vw.getTop()))+(10d*scale))));
views.get("cbjlda").vw.setLeft((int)((10d)*scale));
views.get("cbjlda").vw.setWidth((int)((width*0.55d)-(10d)*scale-(10d)*scale));
// cbjlda keeps the 10*scale gap but chains from edtzfdwzjs, so it inherits that row's different
// top and height.
views.get("cbjlda").vw.setTop((int)(((views.get("edtzfdwzjs").vw.getHeight() + views.get("edtzfdwzjs").vw.getTop()))+(10d*scale)));
views.get("cbjlda").vw.setHeight((int)(((views.get("edtzfdwzjs").vw.getHeight() + views.get("edtzfdwzjs").vw.getTop()))+(50d*scale)-(((views.get("edtzfdwzjs").vw.getHeight() + views.get("edtzfdwzjs").vw.getTop()))+(10d*scale))));
views.get("edtba").vw.setLeft((int)((width*0.55d)));
views.get("edtba").vw.setWidth((int)((width*1.0d)-(10d)*scale - width*0.55d));
views.get("edtba").vw.setTop((int)(((views.get("edtmys").vw.getHeight() + views.get("edtmys").vw.getTop()))+(10d*scale)));
views.get("edtba").vw.setHeight((int)(((views.get("edtmys").vw.getHeight() + views.get("edtmys").vw.getTop()))+(50d*scale)-(((views.get("edtmys").vw.getHeight() + views.get("edtmys").vw.getTop()))+(10d*scale))));
views.get("lbdescription").vw.setLeft((int)((10d)*scale));
// The last view spans the full width between the two 10*scale margins.
views.get("lbdescription").vw.setWidth((int)((width*1.0d)-(10d)*scale-(10d)*scale));
// The top follows the right-column chain through edtba, not the left column ending at cbjlda.
views.get("lbdescription").vw.setTop((int)(((views.get("edtba").vw.getHeight() + views.get("edtba").vw.getTop()))+(10d*scale)));
// The same cancellation as in the other rows, but with 90*scale, gives an 80*scale height, twice
// that of the input rows.
views.get("lbdescription").vw.setHeight((int)(((views.get("edtba").vw.getHeight() + views.get("edtba").vw.getTop()))+(90d*scale)-(((views.get("edtba").vw.getHeight() + views.get("edtba").vw.getTop()))+(10d*scale))));
}
}
