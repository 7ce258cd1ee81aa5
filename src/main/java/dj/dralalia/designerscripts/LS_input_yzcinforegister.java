/*
 * Places a form's views in rows. The first row has three columns; the next has one view spanning
 * the first two columns plus one in the third; then come two half-width rows and three full-width
 * rows. Each row after the first starts 10*scale below the bottom of a view already placed and is
 * 40*scale tall, so the statements must run in this order. Every key looked up must be in the map,
 * otherwise get returns null and the .vw access throws NullPointerException. The height argument
 * is not read.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_input_yzcinforegister {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) {
LayoutBuilder.setScaleRate(0.3);
// The first row runs from 20*scale to 60*scale, with columns cut at 0.33 and 0.66 of width and a
// 10*scale gap. For width 1000 and scale 2, btnsheng spans 20 to 330, btnshi 350 to 660 and
// btnxian 680 to 980, all at top 40 with height 80.
views.get("btnsheng").vw.setLeft((int)((10d) * scale));
views.get("btnsheng").vw.setWidth((int)(((0.33) * width) - (10d) * scale));
views.get("btnsheng").vw.setTop((int)((20d) * scale));
views.get("btnsheng").vw.setHeight((int)(((60d) * scale) - (20d) * scale));
views.get("btnshi").vw.setLeft((int)((((0.33) * width) + (10d) * scale)));
views.get("btnshi").vw.setWidth((int)(((0.66) * width) - ((((0.33) * width) + (10d) * scale))));
views.get("btnshi").vw.setTop((int)((20d) * scale));
views.get("btnshi").vw.setHeight((int)(((60d) * scale) - (20d) * scale));
views.get("btnxian").vw.setLeft((int)((((0.66) * width) + (10d) * scale)));
views.get("btnxian").vw.setWidth((int)(((1) * width) - (10d) * scale - ((((0.66) * width) + (10d) * scale))));
views.get("btnxian").vw.setTop((int)((20d) * scale));
views.get("btnxian").vw.setHeight((int)(((60d) * scale) - (20d) * scale));
// btnxiang starts at the left margin and ends at btnshi's right edge, which is read after btnshi
// is set. In the example it is 660 - 20 = 640 wide.
views.get("btnxiang").vw.setLeft((int)((10d) * scale));
views.get("btnxiang").vw.setWidth((int)((views.get("btnshi").vw.getLeft() + views.get("btnshi").vw.getWidth()) - (10d) * scale));
// Its top is btnsheng's bottom plus 10*scale, 120+20 = 140 in the example. btngoods reads btnxian
// instead, which gives the same value because the three first-row views share top and height.
views.get("btnxiang").vw.setTop((int)((views.get("btnsheng").vw.getTop() + views.get("btnsheng").vw.getHeight()) + (10d) * scale));
views.get("btnxiang").vw.setHeight((int)(((views.get("btnsheng").vw.getTop() + views.get("btnsheng").vw.getHeight()) + (50d) * scale) - ((views.get("btnsheng").vw.getTop() + views.get("btnsheng").vw.getHeight()) + (10d) * scale)));
views.get("btngoods").vw.setLeft((int)((((0.66) * width) + (10d) * scale)));
views.get("btngoods").vw.setWidth((int)(((1) * width) - (10d) * scale - ((((0.66) * width) + (10d) * scale))));
views.get("btngoods").vw.setTop((int)((views.get("btnxian").vw.getTop() + views.get("btnxian").vw.getHeight()) + (10d) * scale));
views.get("btngoods").vw.setHeight((int)(((views.get("btnxian").vw.getTop() + views.get("btnxian").vw.getHeight()) + (50d) * scale) - ((views.get("btnxian").vw.getTop() + views.get("btnxian").vw.getHeight()) + (10d) * scale)));
// Half-width rows split at 0.5 of width, with 5*scale on each side of the split and 10*scale at
// the outer edges. In the example edtyzcname spans 20 to 490 and edtaddress spans 510 to 980, each
// 470 wide.
views.get("edtyzcname").vw.setLeft((int)((10d) * scale));
views.get("edtyzcname").vw.setWidth((int)(((0.5) * width) - (5d) * scale - (10d) * scale));
views.get("edtyzcname").vw.setTop((int)((views.get("btnxiang").vw.getTop() + views.get("btnxiang").vw.getHeight()) + (10d) * scale));
views.get("edtyzcname").vw.setHeight((int)(((views.get("btnxiang").vw.getTop() + views.get("btnxiang").vw.getHeight()) + (50d) * scale) - ((views.get("btnxiang").vw.getTop() + views.get("btnxiang").vw.getHeight()) + (10d) * scale)));
views.get("edtaddress").vw.setLeft((int)(((0.5) * width) + (5d) * scale));
views.get("edtaddress").vw.setWidth((int)(((1) * width) - (10d) * scale - ((((0.5) * width) + (5d) * scale))));
views.get("edtaddress").vw.setTop((int)((views.get("btnxiang").vw.getTop() + views.get("btnxiang").vw.getHeight()) + (10d) * scale));
views.get("edtaddress").vw.setHeight((int)(((views.get("btnxiang").vw.getTop() + views.get("btnxiang").vw.getHeight()) + (50d) * scale) - ((views.get("btnxiang").vw.getTop() + views.get("btnxiang").vw.getHeight()) + (10d) * scale)));
views.get("edtfr").vw.setLeft((int)((10d) * scale));
views.get("edtfr").vw.setWidth((int)(((0.5) * width) - (5d) * scale - (10d) * scale));
// edtfr and edtphone both hang off edtyzcname's bottom. In the example edtyzcname runs from 240 to
// 320, so both get top 340.
views.get("edtfr").vw.setTop((int)((views.get("edtyzcname").vw.getTop() + views.get("edtyzcname").vw.getHeight()) + (10d) * scale));
views.get("edtfr").vw.setHeight((int)(((views.get("edtyzcname").vw.getTop() + views.get("edtyzcname").vw.getHeight()) + (50d) * scale) - ((views.get("edtyzcname").vw.getTop() + views.get("edtyzcname").vw.getHeight()) + (10d) * scale)));
views.get("edtphone").vw.setLeft((int)(((0.5) * width) + (5d) * scale));
views.get("edtphone").vw.setWidth((int)(((1) * width) - (10d) * scale - ((((0.5) * width) + (5d) * scale))));
views.get("edtphone").vw.setTop((int)((views.get("edtyzcname").vw.getTop() + views.get("edtyzcname").vw.getHeight()) + (10d) * scale));
views.get("edtphone").vw.setHeight((int)(((views.get("edtyzcname").vw.getTop() + views.get("edtyzcname").vw.getHeight()) + (50d) * scale) - ((views.get("edtyzcname").vw.getTop() + views.get("edtyzcname").vw.getHeight()) + (10d) * scale)));
// The last three rows span the full width less 10*scale margins and chain one under another. In
// the example edtquantity starts at 440, edthgzh at 540 and edtbabh at 640, each 80 tall.
views.get("edtquantity").vw.setLeft((int)((10d) * scale));
views.get("edtquantity").vw.setWidth((int)(((1) * width) - (10d) * scale - (10d) * scale));
views.get("edtquantity").vw.setTop((int)((views.get("edtfr").vw.getTop() + views.get("edtfr").vw.getHeight()) + (10d) * scale));
views.get("edtquantity").vw.setHeight((int)(((views.get("edtfr").vw.getTop() + views.get("edtfr").vw.getHeight()) + (50d) * scale) - ((views.get("edtfr").vw.getTop() + views.get("edtfr").vw.getHeight()) + (10d) * scale)));
views.get("edthgzh").vw.setLeft((int)((10d) * scale));
views.get("edthgzh").vw.setWidth((int)(((1) * width) - (10d) * scale - (10d) * scale));
views.get("edthgzh").vw.setTop((int)((views.get("edtquantity").vw.getTop() + views.get("edtquantity").vw.getHeight()) + (10d) * scale));
views.get("edthgzh").vw.setHeight((int)(((views.get("edtquantity").vw.getTop() + views.get("edtquantity").vw.getHeight()) + (50d) * scale) - ((views.get("edtquantity").vw.getTop() + views.get("edtquantity").vw.getHeight()) + (10d) * scale)));
views.get("edtbabh").vw.setLeft((int)((10d) * scale));
views.get("edtbabh").vw.setWidth((int)(((1) * width) - (10d) * scale - (10d) * scale));
views.get("edtbabh").vw.setTop((int)((views.get("edthgzh").vw.getTop() + views.get("edthgzh").vw.getHeight()) + (10d) * scale));
views.get("edtbabh").vw.setHeight((int)(((views.get("edthgzh").vw.getTop() + views.get("edthgzh").vw.getHeight()) + (50d) * scale) - ((views.get("edthgzh").vw.getTop() + views.get("edthgzh").vw.getHeight()) + (10d) * scale)));
}
}
