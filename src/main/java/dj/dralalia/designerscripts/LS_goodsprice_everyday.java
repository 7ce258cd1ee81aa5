/*
 * Positions the views of one screen from the width and scale arguments. Each horizontal edge is a
 * fraction of width or a multiple of scale, and each vertical edge after the first row comes from
 * an earlier view's top plus height. The statements must run in this order, because each later row
 * reads the bounds just written for the row above it. Every named view has to be in the map: a
 * missing key makes get return null, and the .vw access then throws NullPointerException. The
 * height argument is not read.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_goodsprice_everyday {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) {
LayoutBuilder.setScaleRate(0.3);
// Two-column rows split at 0.65 of width, with a 10*scale gap before the split and 10*scale at the
// left edge. For width 1000 and scale 2 this gives left 20, width 650-20-20 = 610, top 40 and
// height 120-40 = 80.
views.get("btngoodstype").vw.setLeft((int)((10d) * scale));
views.get("btngoodstype").vw.setWidth((int)(((0.65) * width) - (10d) * scale - (10d) * scale));
views.get("btngoodstype").vw.setTop((int)((20d) * scale));
views.get("btngoodstype").vw.setHeight((int)(((60d) * scale) - (20d) * scale));
// The right column starts exactly at 0.65*width and ends 10*scale from the right edge, so in the
// example it spans 650 to 980 with width 330. Its top and height are copied from btngoodstype so
// the pair stays level.
views.get("btngoodschildtype").vw.setLeft((int)(((0.65) * width)));
views.get("btngoodschildtype").vw.setWidth((int)(((1) * width) - (10d) * scale - ((0.65) * width)));
views.get("btngoodschildtype").vw.setTop((int)(views.get("btngoodstype").vw.getTop()));
views.get("btngoodschildtype").vw.setHeight((int)((views.get("btngoodstype").vw.getTop() + views.get("btngoodstype").vw.getHeight()) - (views.get("btngoodstype").vw.getTop())));
views.get("edtprice").vw.setLeft((int)((10d) * scale));
views.get("edtprice").vw.setWidth((int)(((0.65) * width) - (10d) * scale - (10d) * scale));
// Each later row starts 10*scale below the bottom of the row above and is
// (bottom+50*scale)-(bottom+10*scale) = 40*scale tall. In the example btngoodstype ends at 120, so
// edtprice gets top 140 and height 80. The sum is computed in double and cast once, so any
// fraction is truncated only at the end.
views.get("edtprice").vw.setTop((int)((views.get("btngoodstype").vw.getTop() + views.get("btngoodstype").vw.getHeight()) + (10d) * scale));
views.get("edtprice").vw.setHeight((int)(((views.get("btngoodstype").vw.getTop() + views.get("btngoodstype").vw.getHeight()) + (50d) * scale) - ((views.get("btngoodstype").vw.getTop() + views.get("btngoodstype").vw.getHeight()) + (10d) * scale)));
views.get("edtunit").vw.setLeft((int)(((0.65) * width)));
views.get("edtunit").vw.setWidth((int)(((1) * width) - (10d) * scale - ((0.65) * width)));
views.get("edtunit").vw.setTop((int)(views.get("edtprice").vw.getTop()));
views.get("edtunit").vw.setHeight((int)((views.get("edtprice").vw.getTop() + views.get("edtprice").vw.getHeight()) - (views.get("edtprice").vw.getTop())));
// This three-column row is cut at 0.33 and 0.66 of width, with a 10*scale gap after each cut. With
// width 1000 and scale 2, btnsheng spans 20 to 330, btnshi 350 to 660 and btnxian 680 to 980.
views.get("btnsheng").vw.setLeft((int)((10d) * scale));
views.get("btnsheng").vw.setWidth((int)(((0.33) * width) - (10d) * scale));
views.get("btnsheng").vw.setTop((int)((views.get("edtprice").vw.getTop() + views.get("edtprice").vw.getHeight()) + (10d) * scale));
views.get("btnsheng").vw.setHeight((int)(((views.get("edtprice").vw.getTop() + views.get("edtprice").vw.getHeight()) + (50d) * scale) - ((views.get("edtprice").vw.getTop() + views.get("edtprice").vw.getHeight()) + (10d) * scale)));
views.get("btnshi").vw.setLeft((int)((((0.33) * width) + (10d) * scale)));
views.get("btnshi").vw.setWidth((int)(((0.66) * width) - ((((0.33) * width) + (10d) * scale))));
views.get("btnshi").vw.setTop((int)((views.get("edtprice").vw.getTop() + views.get("edtprice").vw.getHeight()) + (10d) * scale));
views.get("btnshi").vw.setHeight((int)(((views.get("edtprice").vw.getTop() + views.get("edtprice").vw.getHeight()) + (50d) * scale) - ((views.get("edtprice").vw.getTop() + views.get("edtprice").vw.getHeight()) + (10d) * scale)));
views.get("btnxian").vw.setLeft((int)((((0.66) * width) + (10d) * scale)));
views.get("btnxian").vw.setWidth((int)(((1) * width) - (10d) * scale - ((((0.66) * width) + (10d) * scale))));
views.get("btnxian").vw.setTop((int)((views.get("edtprice").vw.getTop() + views.get("edtprice").vw.getHeight()) + (10d) * scale));
views.get("btnxian").vw.setHeight((int)(((views.get("edtprice").vw.getTop() + views.get("edtprice").vw.getHeight()) + (50d) * scale) - ((views.get("edtprice").vw.getTop() + views.get("edtprice").vw.getHeight()) + (10d) * scale)));
// lbsqsj and btnsqrq hang off btnsheng's bottom, so btnsheng must already be positioned.
views.get("lbsqsj").vw.setLeft((int)((10d) * scale));
views.get("lbsqsj").vw.setWidth((int)(((0.33) * width) - (10d) * scale));
views.get("lbsqsj").vw.setTop((int)((views.get("btnsheng").vw.getTop() + views.get("btnsheng").vw.getHeight()) + (10d) * scale));
views.get("lbsqsj").vw.setHeight((int)(((views.get("btnsheng").vw.getTop() + views.get("btnsheng").vw.getHeight()) + (50d) * scale) - ((views.get("btnsheng").vw.getTop() + views.get("btnsheng").vw.getHeight()) + (10d) * scale)));
views.get("btnsqrq").vw.setLeft((int)((((0.33) * width) + (10d) * scale)));
// btnsqrq stretches from the second column's start to btnxian's right edge, which is read back
// after btnxian is laid out. In the example that is 980 - 350 = 630.
views.get("btnsqrq").vw.setWidth((int)((views.get("btnxian").vw.getLeft() + views.get("btnxian").vw.getWidth()) - ((((0.33) * width) + (10d) * scale))));
views.get("btnsqrq").vw.setTop((int)((views.get("btnsheng").vw.getTop() + views.get("btnsheng").vw.getHeight()) + (10d) * scale));
views.get("btnsqrq").vw.setHeight((int)(((views.get("btnsheng").vw.getTop() + views.get("btnsheng").vw.getHeight()) + (50d) * scale) - ((views.get("btnsheng").vw.getTop() + views.get("btnsheng").vw.getHeight()) + (10d) * scale)));
}
}
