/*
 * Positions a form of paired fields and buttons on a panel, using scale to turn design units into
 * pixels from the given width. A top row is split at 65% of the width between edtname and btnname;
 * below it six rows each hold one view in the left half and one in the right half. Each row's top
 * is read back from the left view of the row above, so the statements must run in this order.
 * Every key used must be present in views, since get returns null for a missing key and the
 * following .vw access then throws NullPointerException.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_na_piginfoinput{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                            int width, int height, float scale) {
// The scale rate is fixed at 0.3 before any view is placed; the statements after it position each
// view directly from width and scale.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// edtname runs from a 10*scale left margin to 10*scale short of the 65% mark; width 720 and scale
// 2 give left 20, width (int)(468 - 40) = 428, right edge 448.
views.get("edtname").vw.setLeft((int)((10d)  * scale));
views.get("edtname").vw.setWidth((int)((0.65d * width) - ((10d) * scale) - ((10d) * scale)));
views.get("edtname").vw.setTop((int)((10d)  * scale));
// Height is 50*scale minus the 10*scale top, so the view is 40*scale tall and ends at 50*scale;
// with scale 2 that is top 20, height 80.
views.get("edtname").vw.setHeight((int)((50d)  * scale - ((10d) * scale)));
// btnname starts exactly at 65% and ends at a 10*scale right margin, leaving a 10*scale gap after
// edtname; width 720, scale 2 gives left 468, width (int)(720 - 20 - 468) = 232.
views.get("btnname").vw.setLeft((int)((0.65d * width)));
views.get("btnname").vw.setWidth((int)((1d * width) - ((10d) * scale) - (0.65d * width)));
views.get("btnname").vw.setTop((int)((10d)  * scale));
views.get("btnname").vw.setHeight((int)((50d)  * scale - ((10d) * scale)));
// Left-column rule for every later row: left 10*scale and width 0.5*width - 10*scale, so the view
// ends exactly at the middle.
views.get("btnxiang").vw.setLeft((int)((10d)  * scale));
views.get("btnxiang").vw.setWidth((int)((0.5d * width) - ((10d) * scale)));
views.get("btnxiang").vw.setTop((int)(views.get("edtname").vw.getTop()+views.get("edtname").vw.getHeight()+(10d)  * scale));
// The expression is (bottom + 50*scale) - (bottom + 10*scale), so apart from int truncation every
// row is 40*scale tall with a 10*scale gap above it; with scale 2 and edtname at top 20, height
// 80, this row gets top 120, height 80.
views.get("btnxiang").vw.setHeight((int)(views.get("edtname").vw.getTop()+views.get("edtname").vw.getHeight()+(50d)  * scale-(views.get("edtname").vw.getTop()+views.get("edtname").vw.getHeight()+(10d)  * scale)));
// Right-column rule: left is 10*scale past the middle and the right edge is 10*scale inside the
// panel; width 720, scale 2 gives left 380, width 320.
views.get("edtcun").vw.setLeft((int)((0.5d * width)+(10d)  * scale));
views.get("edtcun").vw.setWidth((int)((1d * width) - ((10d) * scale) - ((0.5d * width)+(10d)  * scale)));
views.get("edtcun").vw.setTop((int)(views.get("edtname").vw.getTop()+views.get("edtname").vw.getHeight()+(10d)  * scale));
views.get("edtcun").vw.setHeight((int)(views.get("edtname").vw.getTop()+views.get("edtname").vw.getHeight()+(50d)  * scale-(views.get("edtname").vw.getTop()+views.get("edtname").vw.getHeight()+(10d)  * scale)));
views.get("edtmanager").vw.setLeft((int)((10d)  * scale));
views.get("edtmanager").vw.setWidth((int)((0.5d * width) - ((10d) * scale)));
// From here each row is measured from the left view of the previous row (btnxiang, edtmanager,
// btngoodsname, edtquantity1, edtquantity3), so moving a statement earlier makes it read a view
// that has not been placed yet.
views.get("edtmanager").vw.setTop((int)(views.get("btnxiang").vw.getTop()+views.get("btnxiang").vw.getHeight()+(10d)  * scale));
views.get("edtmanager").vw.setHeight((int)(views.get("btnxiang").vw.getTop()+views.get("btnxiang").vw.getHeight()+(50d)  * scale-(views.get("btnxiang").vw.getTop()+views.get("btnxiang").vw.getHeight()+(10d)  * scale)));
views.get("edtmanagerphone").vw.setLeft((int)((0.5d * width)+(10d)  * scale));
views.get("edtmanagerphone").vw.setWidth((int)((1d * width) - ((10d) * scale) - ((0.5d * width)+(10d)  * scale)));
views.get("edtmanagerphone").vw.setTop((int)(views.get("btnxiang").vw.getTop()+views.get("btnxiang").vw.getHeight()+(10d)  * scale));
views.get("edtmanagerphone").vw.setHeight((int)(views.get("btnxiang").vw.getTop()+views.get("btnxiang").vw.getHeight()+(50d)  * scale-(views.get("btnxiang").vw.getTop()+views.get("btnxiang").vw.getHeight()+(10d)  * scale)));
views.get("btngoodsname").vw.setLeft((int)((10d)  * scale));
views.get("btngoodsname").vw.setWidth((int)((0.5d * width) - ((10d) * scale)));
views.get("btngoodsname").vw.setTop((int)(views.get("edtmanager").vw.getTop()+views.get("edtmanager").vw.getHeight()+(10d)  * scale));
views.get("btngoodsname").vw.setHeight((int)(views.get("edtmanager").vw.getTop()+views.get("edtmanager").vw.getHeight()+(50d)  * scale-(views.get("edtmanager").vw.getTop()+views.get("edtmanager").vw.getHeight()+(10d)  * scale)));
views.get("btndate").vw.setLeft((int)((0.5d * width)+(10d)  * scale));
views.get("btndate").vw.setWidth((int)((1d * width) - ((10d) * scale) - ((0.5d * width)+(10d)  * scale)));
views.get("btndate").vw.setTop((int)(views.get("edtmanager").vw.getTop()+views.get("edtmanager").vw.getHeight()+(10d)  * scale));
views.get("btndate").vw.setHeight((int)(views.get("edtmanager").vw.getTop()+views.get("edtmanager").vw.getHeight()+(50d)  * scale-(views.get("edtmanager").vw.getTop()+views.get("edtmanager").vw.getHeight()+(10d)  * scale)));
views.get("edtquantity1").vw.setLeft((int)((10d)  * scale));
views.get("edtquantity1").vw.setWidth((int)((0.5d * width) - ((10d) * scale)));
views.get("edtquantity1").vw.setTop((int)(views.get("btngoodsname").vw.getTop()+views.get("btngoodsname").vw.getHeight()+(10d)  * scale));
views.get("edtquantity1").vw.setHeight((int)(views.get("btngoodsname").vw.getTop()+views.get("btngoodsname").vw.getHeight()+(50d)  * scale-(views.get("btngoodsname").vw.getTop()+views.get("btngoodsname").vw.getHeight()+(10d)  * scale)));
views.get("edtquantity2").vw.setLeft((int)((0.5d * width)+(10d)  * scale));
views.get("edtquantity2").vw.setWidth((int)((1d * width) - ((10d) * scale) - ((0.5d * width)+(10d)  * scale)));
views.get("edtquantity2").vw.setTop((int)(views.get("btngoodsname").vw.getTop()+views.get("btngoodsname").vw.getHeight()+(10d)  * scale));
views.get("edtquantity2").vw.setHeight((int)(views.get("btngoodsname").vw.getTop()+views.get("btngoodsname").vw.getHeight()+(50d)  * scale-(views.get("btngoodsname").vw.getTop()+views.get("btngoodsname").vw.getHeight()+(10d)  * scale)));
views.get("edtquantity3").vw.setLeft((int)((10d)  * scale));
views.get("edtquantity3").vw.setWidth((int)((0.5d * width) - ((10d) * scale)));
views.get("edtquantity3").vw.setTop((int)(views.get("edtquantity1").vw.getTop()+views.get("edtquantity1").vw.getHeight()+(10d)  * scale));
views.get("edtquantity3").vw.setHeight((int)(views.get("edtquantity1").vw.getTop()+views.get("edtquantity1").vw.getHeight()+(50d)  * scale-(views.get("edtquantity1").vw.getTop()+views.get("edtquantity1").vw.getHeight()+(10d)  * scale)));
views.get("edtquantity4").vw.setLeft((int)((0.5d * width)+(10d)  * scale));
views.get("edtquantity4").vw.setWidth((int)((1d * width) - ((10d) * scale) - ((0.5d * width)+(10d)  * scale)));
views.get("edtquantity4").vw.setTop((int)(views.get("edtquantity1").vw.getTop()+views.get("edtquantity1").vw.getHeight()+(10d)  * scale));
views.get("edtquantity4").vw.setHeight((int)(views.get("edtquantity1").vw.getTop()+views.get("edtquantity1").vw.getHeight()+(50d)  * scale-(views.get("edtquantity1").vw.getTop()+views.get("edtquantity1").vw.getHeight()+(10d)  * scale)));
views.get("lbperson1").vw.setLeft((int)((10d)  * scale));
views.get("lbperson1").vw.setWidth((int)((0.5d * width) - ((10d) * scale)));
// The last row hangs from edtquantity3; with scale 2 the seven rows start at tops 20, 120, 220,
// 320, 420, 520 and 620.
views.get("lbperson1").vw.setTop((int)(views.get("edtquantity3").vw.getTop()+views.get("edtquantity3").vw.getHeight()+(10d)  * scale));
views.get("lbperson1").vw.setHeight((int)(views.get("edtquantity3").vw.getTop()+views.get("edtquantity3").vw.getHeight()+(50d)  * scale-(views.get("edtquantity3").vw.getTop()+views.get("edtquantity3").vw.getHeight()+(10d)  * scale)));
views.get("lbpersonphone").vw.setLeft((int)((0.5d * width)+(10d)  * scale));
views.get("lbpersonphone").vw.setWidth((int)((1d * width) - ((10d) * scale) - ((0.5d * width)+(10d)  * scale)));
views.get("lbpersonphone").vw.setTop((int)(views.get("edtquantity3").vw.getTop()+views.get("edtquantity3").vw.getHeight()+(10d)  * scale));
views.get("lbpersonphone").vw.setHeight((int)(views.get("edtquantity3").vw.getTop()+views.get("edtquantity3").vw.getHeight()+(50d)  * scale-(views.get("edtquantity3").vw.getTop()+views.get("edtquantity3").vw.getHeight()+(10d)  * scale)));
}
}
