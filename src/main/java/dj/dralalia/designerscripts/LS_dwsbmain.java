/*
 * Sets the position and size of a fixed set of named views for a screen of the given pixel width
 * at the given scale, by looking each one up in the map and calling setLeft, setWidth, setTop and
 * setHeight. Horizontal edges come from fractions of the width (0.33, 0.5, 0.65, 0.66) and 10-unit
 * margins scaled by scale. Vertical placement is a chain: each row's top is read back from the
 * bottom of a view placed earlier in the same call, plus a 10-unit gap. The statements therefore
 * have to run in this order, since a row placed before its anchor would read stale geometry.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds a single static layout routine and no state, so each call recomputes every view from the
 * arguments alone.
 */
public class LS_dwsbmain {
    /**
     * Expects every name used below to be a key in views, since LinkedHashMap.get returns null for
     * a missing key and the following .vw access would then throw a NullPointerException. Each
     * (int) cast truncates toward zero; for example, with width 411 and scale 2.625 the first
     * view's width is 0.65*411 - 26.25 - 26.25 = 214.65, stored as 214.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // Sets the library's scale rate to 0.3 before any view is placed in this call.
        LayoutBuilder.setScaleRate(0.3);
        // The first row is the only one with an absolute top (20 units); every later row hangs off
        // it. With width 1000 and scale 2 this view gets left 20, width 650-20-20 = 610, top 40
        // and height 120-40 = 80, that is 40 units.
        views.get("btnczzd").vw.setLeft((int)(10.0 * scale));
        views.get("btnczzd").vw.setWidth((int)((0.65*width) - (10.0 * scale) - (10.0 * scale)));
        views.get("btnczzd").vw.setTop((int)(20.0 * scale));
        views.get("btnczzd").vw.setHeight((int)(60.0 * scale - (20.0 * scale)));
        // The right-hand cell of a 0.65 split starts exactly at 0.65*width, while the left cell
        // ends 10 units before that, so the margin sits on the left cell's side. With width 1000
        // and scale 2: left 650, width 1000-20-650 = 330.
        views.get("btncb").vw.setLeft((int)((0.65*width)));
        views.get("btncb").vw.setWidth((int)((1*width) - (10.0 * scale) - ((0.65*width))));
        // Copies the already-set top of the left view instead of recomputing it, so both cells of
        // the row stay aligned even after integer truncation.
        views.get("btncb").vw.setTop(views.get("btnczzd").vw.getTop());
        // (top + height) - top reduces to the left view's height, so this cell matches it exactly;
        // the left view must already be placed.
        views.get("btncb").vw.setHeight(((int)(views.get("btnczzd").vw.getTop()+views.get("btnczzd").vw.getHeight()) - (views.get("btnczzd").vw.getTop())));
        views.get("edthz").vw.setLeft((int)(10.0 * scale));
        views.get("edthz").vw.setWidth((int)((0.65*width) - (10.0 * scale) - (10.0 * scale)));
        // Starts the next row 10 units below the bottom of the row above. With the numbers above:
        // 40 + 80 + 20 = 140.
        views.get("edthz").vw.setTop((int)((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+10.0 * scale)));
        // The height is (bottom + 50 units) - (bottom + 10 units), so every chained row is 40
        // units tall whatever its anchor. With scale 2: 220 - 140 = 80.
        views.get("edthz").vw.setHeight((int)((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+50.0 * scale) - ((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+10.0 * scale))));
        views.get("btnhz").vw.setLeft((int)((0.65*width)));
        views.get("btnhz").vw.setWidth((int)((1*width) - (10.0 * scale) - ((0.65*width))));
        // Same pairing as the first row: this right cell takes its top and height from the edit
        // view placed just before it.
        views.get("btnhz").vw.setTop(views.get("edthz").vw.getTop());
        views.get("btnhz").vw.setHeight(((int)(views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight()) - (views.get("edthz").vw.getTop())));
        views.get("edthzch").vw.setLeft((int)(10.0 * scale));
        views.get("edthzch").vw.setWidth((int)((0.65*width) - (10.0 * scale) - (10.0 * scale)));
        // Anchors on the right-hand button of the previous row, which shares that row's top and
        // height, so either cell would give the same result.
        views.get("edthzch").vw.setTop((int)((views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()+10.0 * scale)));
        views.get("edthzch").vw.setHeight((int)((views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()+50.0 * scale) - ((views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()+10.0 * scale))));
        views.get("btnhzch").vw.setLeft((int)((0.65*width)));
        views.get("btnhzch").vw.setWidth((int)((1*width) - (10.0 * scale) - ((0.65*width))));
        views.get("btnhzch").vw.setTop(views.get("edthzch").vw.getTop());
        views.get("btnhzch").vw.setHeight(((int)(views.get("edthzch").vw.getTop()+views.get("edthzch").vw.getHeight()) - (views.get("edthzch").vw.getTop())));
        // A full-width row: 10-unit margins on both sides, so with width 1000 and scale 2 the
        // width is 1000-20-20 = 960.
        views.get("edthzdh").vw.setLeft((int)(10.0 * scale));
        views.get("edthzdh").vw.setWidth((int)((1*width) - (10.0 * scale) - (10.0 * scale)));
        views.get("edthzdh").vw.setTop((int)((views.get("edthzch").vw.getTop()+views.get("edthzch").vw.getHeight()+10.0 * scale)));
        views.get("edthzdh").vw.setHeight((int)((views.get("edthzch").vw.getTop()+views.get("edthzch").vw.getHeight()+50.0 * scale) - ((views.get("edthzch").vw.getTop()+views.get("edthzch").vw.getHeight()+10.0 * scale))));
        // Begins a three-cell row split at 0.5 and 0.65 of the width; all three cells compute
        // their top from the full-width view above rather than from one another.
        views.get("edtsl").vw.setLeft((int)(10.0 * scale));
        // With width 1000 and scale 2: 500-20-20 = 460 wide, ending 10 units short of the middle
        // cell.
        views.get("edtsl").vw.setWidth((int)((0.5*width) - (10.0 * scale) - (10.0 * scale)));
        views.get("edtsl").vw.setTop((int)((views.get("edthzdh").vw.getTop()+views.get("edthzdh").vw.getHeight()+10.0 * scale)));
        views.get("edtsl").vw.setHeight((int)((views.get("edthzdh").vw.getTop()+views.get("edthzdh").vw.getHeight()+50.0 * scale) - ((views.get("edthzdh").vw.getTop()+views.get("edthzdh").vw.getHeight()+10.0 * scale))));
        views.get("lbldw").vw.setLeft((int)((0.5*width)));
        // The middle cell spans from 0.5*width to 0.65*width minus one margin. Its width,
        // 0.15*width - 10*scale, is positive only while 0.15*width exceeds 10*scale; with width
        // 1000 and scale 2 it is 150-20 = 130.
        views.get("lbldw").vw.setWidth((int)((0.65*width) - (10.0 * scale) - ((0.5*width))));
        views.get("lbldw").vw.setTop((int)((views.get("edthzdh").vw.getTop()+views.get("edthzdh").vw.getHeight()+10.0 * scale)));
        views.get("lbldw").vw.setHeight((int)((views.get("edthzdh").vw.getTop()+views.get("edthzdh").vw.getHeight()+50.0 * scale) - ((views.get("edthzdh").vw.getTop()+views.get("edthzdh").vw.getHeight()+10.0 * scale))));
        views.get("btnyt").vw.setLeft((int)((0.65*width)));
        views.get("btnyt").vw.setWidth((int)((1*width) - (10.0 * scale) - ((0.65*width))));
        // Unlike the earlier right-hand buttons, this one repeats the row formula instead of
        // copying a neighbour's top, which gives the same value because the inputs are identical.
        views.get("btnyt").vw.setTop((int)((views.get("edthzdh").vw.getTop()+views.get("edthzdh").vw.getHeight()+10.0 * scale)));
        views.get("btnyt").vw.setHeight((int)((views.get("edthzdh").vw.getTop()+views.get("edthzdh").vw.getHeight()+50.0 * scale) - ((views.get("edthzdh").vw.getTop()+views.get("edthzdh").vw.getHeight()+10.0 * scale))));
        // Begins a row of three columns at 0.33 and 0.66 of the width; this row and the five after
        // it use the same column formulas. With width 1000 and scale 2 the first column is left
        // 20, width 330-20 = 310.
        views.get("btnsheng").vw.setLeft((int)(10.0 * scale));
        views.get("btnsheng").vw.setWidth((int)((0.33*width) - (10.0 * scale)));
        // The row is anchored on the right-hand button above rather than on the edit view, since
        // all three cells of that row share one top and height.
        views.get("btnsheng").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+10.0 * scale)));
        views.get("btnsheng").vw.setHeight((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+50.0 * scale) - ((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+10.0 * scale))));
        // The middle column starts one margin past 0.33*width and runs to 0.66*width with no right
        // margin: left 350, width 660-350 = 310 for width 1000 and scale 2.
        views.get("btnshi").vw.setLeft((int)((0.33*width) + (10.0 * scale)));
        views.get("btnshi").vw.setWidth((int)((0.66*width) - (((0.33*width) + (10.0 * scale)))));
        views.get("btnshi").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+10.0 * scale)));
        views.get("btnshi").vw.setHeight((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+50.0 * scale) - ((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+10.0 * scale))));
        // The right column starts one margin past 0.66*width and keeps a margin at the screen
        // edge: left 680, width 1000-20-680 = 300.
        views.get("btnxian").vw.setLeft((int)((0.66*width) + (10.0 * scale)));
        views.get("btnxian").vw.setWidth((int)((1*width) - (10.0 * scale) - (((0.66*width) + (10.0 * scale)))));
        views.get("btnxian").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+10.0 * scale)));
        views.get("btnxian").vw.setHeight((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+50.0 * scale) - ((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+10.0 * scale))));
        views.get("btnlsheng").vw.setLeft((int)(10.0 * scale));
        views.get("btnlsheng").vw.setWidth((int)((0.33*width) - (10.0 * scale)));
        // Each following row anchors on the first-column view of the row just placed, so that view
        // must be set before this line runs.
        views.get("btnlsheng").vw.setTop((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+10.0 * scale)));
        views.get("btnlsheng").vw.setHeight((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+50.0 * scale) - ((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+10.0 * scale))));
        views.get("btnlshi").vw.setLeft((int)((0.33*width) + (10.0 * scale)));
        views.get("btnlshi").vw.setWidth((int)((0.66*width) - (((0.33*width) + (10.0 * scale)))));
        views.get("btnlshi").vw.setTop((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+10.0 * scale)));
        views.get("btnlshi").vw.setHeight((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+50.0 * scale) - ((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+10.0 * scale))));
        views.get("btnlxian").vw.setLeft((int)((0.66*width) + (10.0 * scale)));
        views.get("btnlxian").vw.setWidth((int)((1*width) - (10.0 * scale) - (((0.66*width) + (10.0 * scale)))));
        views.get("btnlxian").vw.setTop((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+10.0 * scale)));
        views.get("btnlxian").vw.setHeight((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+50.0 * scale) - ((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+10.0 * scale))));
        views.get("btnly").vw.setLeft((int)(10.0 * scale));
        views.get("btnly").vw.setWidth((int)((0.33*width) - (10.0 * scale)));
        // Same three-column pattern, one row lower, anchored on the first column of the row above.
        views.get("btnly").vw.setTop((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+10.0 * scale)));
        views.get("btnly").vw.setHeight((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+50.0 * scale) - ((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+10.0 * scale))));
        views.get("edtcun").vw.setLeft((int)((0.33*width) + (10.0 * scale)));
        views.get("edtcun").vw.setWidth((int)((0.66*width) - (((0.33*width) + (10.0 * scale)))));
        views.get("edtcun").vw.setTop((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+10.0 * scale)));
        views.get("edtcun").vw.setHeight((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+50.0 * scale) - ((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+10.0 * scale))));
        views.get("btncun").vw.setLeft((int)((0.66*width) + (10.0 * scale)));
        views.get("btncun").vw.setWidth((int)((1*width) - (10.0 * scale) - (((0.66*width) + (10.0 * scale)))));
        views.get("btncun").vw.setTop((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+10.0 * scale)));
        views.get("btncun").vw.setHeight((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+50.0 * scale) - ((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+10.0 * scale))));
        // Same three-column pattern, anchored on the first-column view of the previous row.
        views.get("lbsqsj").vw.setLeft((int)(10.0 * scale));
        views.get("lbsqsj").vw.setWidth((int)((0.33*width) - (10.0 * scale)));
        views.get("lbsqsj").vw.setTop((int)((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+10.0 * scale)));
        views.get("lbsqsj").vw.setHeight((int)((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+50.0 * scale) - ((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+10.0 * scale))));
        views.get("btnsqrq").vw.setLeft((int)((0.33*width) + (10.0 * scale)));
        views.get("btnsqrq").vw.setWidth((int)((0.66*width) - (((0.33*width) + (10.0 * scale)))));
        views.get("btnsqrq").vw.setTop((int)((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+10.0 * scale)));
        views.get("btnsqrq").vw.setHeight((int)((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+50.0 * scale) - ((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+10.0 * scale))));
        views.get("btnsqsj").vw.setLeft((int)((0.66*width) + (10.0 * scale)));
        views.get("btnsqsj").vw.setWidth((int)((1*width) - (10.0 * scale) - (((0.66*width) + (10.0 * scale)))));
        views.get("btnsqsj").vw.setTop((int)((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+10.0 * scale)));
        views.get("btnsqsj").vw.setHeight((int)((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+50.0 * scale) - ((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+10.0 * scale))));
        views.get("lbqysj").vw.setLeft((int)(10.0 * scale));
        views.get("lbqysj").vw.setWidth((int)((0.33*width) - (10.0 * scale)));
        // This row anchors on the middle column of the row above, which has the same top and
        // height as its first column.
        views.get("lbqysj").vw.setTop((int)((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+10.0 * scale)));
        views.get("lbqysj").vw.setHeight((int)((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+50.0 * scale) - ((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+10.0 * scale))));
        views.get("btnqyrq").vw.setLeft((int)((0.33*width) + (10.0 * scale)));
        views.get("btnqyrq").vw.setWidth((int)((0.66*width) - (((0.33*width) + (10.0 * scale)))));
        views.get("btnqyrq").vw.setTop((int)((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+10.0 * scale)));
        views.get("btnqyrq").vw.setHeight((int)((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+50.0 * scale) - ((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+10.0 * scale))));
        views.get("btnqysj").vw.setLeft((int)((0.66*width) + (10.0 * scale)));
        views.get("btnqysj").vw.setWidth((int)((1*width) - (10.0 * scale) - (((0.66*width) + (10.0 * scale)))));
        views.get("btnqysj").vw.setTop((int)((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+10.0 * scale)));
        views.get("btnqysj").vw.setHeight((int)((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+50.0 * scale) - ((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+10.0 * scale))));
        // Another full-width row with a margin on each side, chained below the middle cell of the
        // row above.
        views.get("edtcz").vw.setLeft((int)(10.0 * scale));
        views.get("edtcz").vw.setWidth((int)((1*width) - (10.0 * scale) - (10.0 * scale)));
        // The full-width view must be placed before the next row, which reads its bottom.
        views.get("edtcz").vw.setTop((int)((views.get("btnqyrq").vw.getTop()+views.get("btnqyrq").vw.getHeight()+10.0 * scale)));
        views.get("edtcz").vw.setHeight((int)((views.get("btnqyrq").vw.getTop()+views.get("btnqyrq").vw.getHeight()+50.0 * scale) - ((views.get("btnqyrq").vw.getTop()+views.get("btnqyrq").vw.getHeight()+10.0 * scale))));
        // Three-column row chained below the full-width view; its first cell is the anchor for the
        // final row.
        views.get("edtsy").vw.setLeft((int)(10.0 * scale));
        views.get("edtsy").vw.setWidth((int)((0.33*width) - (10.0 * scale)));
        views.get("edtsy").vw.setTop((int)((views.get("edtcz").vw.getTop()+views.get("edtcz").vw.getHeight()+10.0 * scale)));
        views.get("edtsy").vw.setHeight((int)((views.get("edtcz").vw.getTop()+views.get("edtcz").vw.getHeight()+50.0 * scale) - ((views.get("edtcz").vw.getTop()+views.get("edtcz").vw.getHeight()+10.0 * scale))));
        views.get("edtjbr").vw.setLeft((int)((0.33*width) + (10.0 * scale)));
        views.get("edtjbr").vw.setWidth((int)((0.66*width) - (((0.33*width) + (10.0 * scale)))));
        views.get("edtjbr").vw.setTop((int)((views.get("edtcz").vw.getTop()+views.get("edtcz").vw.getHeight()+10.0 * scale)));
        views.get("edtjbr").vw.setHeight((int)((views.get("edtcz").vw.getTop()+views.get("edtcz").vw.getHeight()+50.0 * scale) - ((views.get("edtcz").vw.getTop()+views.get("edtcz").vw.getHeight()+10.0 * scale))));
        views.get("btnjbr").vw.setLeft((int)((0.66*width) + (10.0 * scale)));
        views.get("btnjbr").vw.setWidth((int)((1*width) - (10.0 * scale) - (((0.66*width) + (10.0 * scale)))));
        views.get("btnjbr").vw.setTop((int)((views.get("edtcz").vw.getTop()+views.get("edtcz").vw.getHeight()+10.0 * scale)));
        views.get("btnjbr").vw.setHeight((int)((views.get("edtcz").vw.getTop()+views.get("edtcz").vw.getHeight()+50.0 * scale) - ((views.get("edtcz").vw.getTop()+views.get("edtcz").vw.getHeight()+10.0 * scale))));
        // The final row returns to the 0.65 split used at the top of the screen. Nothing is
        // anchored to it, so the total layout height grows by one row per chained step and is not
        // checked against the height argument.
        views.get("edtjyaddress").vw.setLeft((int)(10.0 * scale));
        views.get("edtjyaddress").vw.setWidth((int)((0.65*width) - (10.0 * scale) - (10.0 * scale)));
        // Reads the first column of the row above; with scale 2 the top is that view's bottom plus
        // 20 and the height is 80.
        views.get("edtjyaddress").vw.setTop((int)((views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight()+10.0 * scale)));
        views.get("edtjyaddress").vw.setHeight((int)((views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight()+50.0 * scale) - ((views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight()+10.0 * scale))));
        views.get("btnjyaddress").vw.setLeft((int)((0.65*width)));
        views.get("btnjyaddress").vw.setWidth((int)((1*width) - (10.0 * scale) - ((0.65*width))));
        // Repeats the row formula from the same anchor instead of copying the left cell, so both
        // cells of the last row land on the same top and height.
        views.get("btnjyaddress").vw.setTop((int)((views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight()+10.0 * scale)));
        views.get("btnjyaddress").vw.setHeight((int)((views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight()+50.0 * scale) - ((views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight()+10.0 * scale))));
    }
}
