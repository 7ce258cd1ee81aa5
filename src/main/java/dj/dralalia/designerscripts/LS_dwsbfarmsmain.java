/*
 * Sizes and positions a fixed set of named views for a screen of the given pixel width and height,
 * using scale to convert design units to pixels. Rows stack top to bottom: each row's top is the
 * previous row's bottom plus 10*scale, and each row is 40*scale high. Within a row, columns are
 * fractions of the width with 10*scale margins. Later views read the top and height already
 * written to earlier ones, so the order of the statements is part of the layout.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dwsbfarmsmain {

    /**
     * Every key used below must be in views: a missing name makes get return null and the .vw
     * access throws. The height argument is not read. Worked example used below: width 480, scale
     * 1.5.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Set once, before any view is placed.
LayoutBuilder.setScaleRate(0.3);

    // First row, left column: it starts 10*scale from the left edge and ends 10*scale short of the
    // 65% line, leaving a gap before the right column. Example: left 15, width
    // (int)(312-15-15)=282, top 30, height (int)(90-30)=60.
    views.get("btnczzd").vw.setLeft(((int)(10.0*scale)));
    views.get("btnczzd").vw.setWidth(((int)((0.65*width)-(10.0*scale)-(10.0*scale))));
    views.get("btnczzd").vw.setTop(((int)(20.0*scale)));
    views.get("btnczzd").vw.setHeight(((int)((60.0*scale)-(20.0*scale))));

    // Right column starts exactly at the 65% line and stops 10*scale from the right edge. Example:
    // left 312, width (int)(480-15-312)=153. The (int) cast truncates, so width 481 gives left
    // (int)312.65=312.
    views.get("btncb").vw.setLeft(((int)(0.65*width)));
    views.get("btncb").vw.setWidth(((int)((1.0*width)-(10.0*scale)-(0.65*width))));
    // Top and height are copied from the left partner; the height expression reduces to its
    // height, so the pair always lines up exactly.
    views.get("btncb").vw.setTop(views.get("btnczzd").vw.getTop());
    views.get("btncb").vw.setHeight((views.get("btnczzd").vw.getTop()+views.get("btnczzd").vw.getHeight())-views.get("btnczzd").vw.getTop());

    views.get("btnfyy").vw.setLeft(((int)(10.0*scale)));
    views.get("btnfyy").vw.setWidth(((int)((1.0*width)-(10.0*scale)-(10.0*scale))));
    // The next row starts 10*scale below the previous row's bottom (top+height). Example: 30+60+15
    // gives top 105.
    views.get("btnfyy").vw.setTop(((int)((views.get("btncb").vw.getHeight()+views.get("btncb").vw.getTop())+(10.0*scale))));
    // Both terms add the same bottom, which cancels, leaving 50*scale-10*scale = 40*scale.
    // Example: 60. The rows below use the same pattern.
    views.get("btnfyy").vw.setHeight(((int)((views.get("btncb").vw.getHeight()+views.get("btncb").vw.getTop())+(50.0*scale)-(views.get("btncb").vw.getHeight()+views.get("btncb").vw.getTop()+(10.0*scale)))));

    // Same 65/35 split as the first row. Example: top 105+60+15=180.
    views.get("edthz").vw.setLeft(((int)(10.0*scale)));
    views.get("edthz").vw.setWidth(((int)((0.65*width)-(10.0*scale)-(10.0*scale))));
    views.get("edthz").vw.setTop(((int)((views.get("btnfyy").vw.getHeight()+views.get("btnfyy").vw.getTop())+(10.0*scale))));
    views.get("edthz").vw.setHeight(((int)((views.get("btnfyy").vw.getHeight()+views.get("btnfyy").vw.getTop())+(50.0*scale)-(views.get("btnfyy").vw.getHeight()+views.get("btnfyy").vw.getTop()+(10.0*scale)))));

    // Mirrors edthz as btncb mirrors btnczzd.
    views.get("btnhz").vw.setLeft(((int)(0.65*width)));
    views.get("btnhz").vw.setWidth(((int)((1.0*width)-(10.0*scale)-(0.65*width))));
    views.get("btnhz").vw.setTop(views.get("edthz").vw.getTop());
    views.get("btnhz").vw.setHeight((views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight())-views.get("edthz").vw.getTop());

    // Example: top 180+60+15=255.
    views.get("edthzch").vw.setLeft(((int)(10.0*scale)));
    views.get("edthzch").vw.setWidth(((int)((0.65*width)-(10.0*scale)-(10.0*scale))));
    views.get("edthzch").vw.setTop(((int)((views.get("btnhz").vw.getHeight()+views.get("btnhz").vw.getTop())+(10.0*scale))));
    views.get("edthzch").vw.setHeight(((int)((views.get("btnhz").vw.getHeight()+views.get("btnhz").vw.getTop())+(50.0*scale)-(views.get("btnhz").vw.getHeight()+views.get("btnhz").vw.getTop()+(10.0*scale)))));

    views.get("btnhzch").vw.setLeft(((int)(0.65*width)));
    views.get("btnhzch").vw.setWidth(((int)((1.0*width)-(10.0*scale)-(0.65*width))));
    views.get("btnhzch").vw.setTop(views.get("edthzch").vw.getTop());
    views.get("btnhzch").vw.setHeight((views.get("edthzch").vw.getTop()+views.get("edthzch").vw.getHeight())-views.get("edthzch").vw.getTop());

    // Three-column row: this view spans from 10*scale to 10*scale short of the half line. Example:
    // top 330, width (int)(240-30)=210.
    views.get("edtsl").vw.setLeft(((int)(10.0*scale)));
    views.get("edtsl").vw.setWidth(((int)((0.5*width)-(10.0*scale)-(10.0*scale))));
    views.get("edtsl").vw.setTop(((int)((views.get("btnhzch").vw.getHeight()+views.get("btnhzch").vw.getTop())+(10.0*scale))));
    views.get("edtsl").vw.setHeight(((int)((views.get("btnhzch").vw.getHeight()+views.get("btnhzch").vw.getTop())+(50.0*scale)-(views.get("btnhzch").vw.getHeight()+views.get("btnhzch").vw.getTop()+(10.0*scale)))));

    // Fills the gap between the half line and 10*scale before the 65% line. Example: left 240,
    // width (int)(312-15-240)=57. It takes its top from btnhzch directly, not from edtsl.
    views.get("lbldw").vw.setLeft(((int)(0.5*width)));
    views.get("lbldw").vw.setWidth(((int)((0.65*width)-(10.0*scale)-(0.5*width))));
    views.get("lbldw").vw.setTop(((int)((views.get("btnhzch").vw.getHeight()+views.get("btnhzch").vw.getTop())+(10.0*scale))));
    views.get("lbldw").vw.setHeight(((int)((views.get("btnhzch").vw.getHeight()+views.get("btnhzch").vw.getTop())+(50.0*scale)-(views.get("btnhzch").vw.getHeight()+views.get("btnhzch").vw.getTop()+(10.0*scale)))));

    // Same right column as the rows above, but its top and height are computed from btnhzch rather
    // than copied from a partner.
    views.get("btnyt").vw.setLeft(((int)(0.65*width)));
    views.get("btnyt").vw.setWidth(((int)((1.0*width)-(10.0*scale)-(0.65*width))));
    views.get("btnyt").vw.setTop(((int)((views.get("btnhzch").vw.getHeight()+views.get("btnhzch").vw.getTop())+(10.0*scale))));
    views.get("btnyt").vw.setHeight(((int)((views.get("btnhzch").vw.getHeight()+views.get("btnhzch").vw.getTop())+(50.0*scale)-(views.get("btnhzch").vw.getHeight()+views.get("btnhzch").vw.getTop()+(10.0*scale)))));

    // Thirds row: the left cell ends exactly at 0.33*width. Example: left 15, width
    // (int)(158.4-15)=143, top 330+60+15=405.
    views.get("btnsheng").vw.setLeft(((int)(10.0*scale)));
    views.get("btnsheng").vw.setWidth(((int)((0.33*width)-(10.0*scale))));
    views.get("btnsheng").vw.setTop(((int)((views.get("btnyt").vw.getHeight()+views.get("btnyt").vw.getTop())+(10.0*scale))));
    views.get("btnsheng").vw.setHeight(((int)((views.get("btnyt").vw.getHeight()+views.get("btnyt").vw.getTop())+(50.0*scale)-(views.get("btnyt").vw.getHeight()+views.get("btnyt").vw.getTop()+(10.0*scale)))));

    // Middle cell runs from 10*scale past the first third to the 0.66 line. Example: left
    // (int)(158.4+15)=173, width (int)(316.8-173.4)=143.
    views.get("btnshi").vw.setLeft(((int)((0.33*width)+(10.0*scale))));
    views.get("btnshi").vw.setWidth(((int)((0.66*width)-((0.33*width)+(10.0*scale)))));
    views.get("btnshi").vw.setTop(((int)((views.get("btnyt").vw.getHeight()+views.get("btnyt").vw.getTop())+(10.0*scale))));
    views.get("btnshi").vw.setHeight(((int)((views.get("btnyt").vw.getHeight()+views.get("btnyt").vw.getTop())+(50.0*scale)-(views.get("btnyt").vw.getHeight()+views.get("btnyt").vw.getTop()+(10.0*scale)))));

    // Right cell runs from 10*scale past the 0.66 line to 10*scale from the right edge, so it is
    // narrower than the others. Example: left (int)331.8=331, width (int)(480-15-331.8)=133.
    views.get("btnxian").vw.setLeft(((int)((0.66*width)+(10.0*scale))));
    views.get("btnxian").vw.setWidth(((int)((1.0*width)-(10.0*scale)-((0.66*width)+(10.0*scale)))));
    views.get("btnxian").vw.setTop(((int)((views.get("btnyt").vw.getHeight()+views.get("btnyt").vw.getTop())+(10.0*scale))));
    views.get("btnxian").vw.setHeight(((int)((views.get("btnyt").vw.getHeight()+views.get("btnyt").vw.getTop())+(50.0*scale)-(views.get("btnyt").vw.getHeight()+views.get("btnyt").vw.getTop()+(10.0*scale)))));

    // Second thirds row, stacked below btnsheng. Its cells repeat the column formulas of the row
    // above. Example: top 405+60+15=480.
    views.get("btnlsheng").vw.setLeft(((int)(10.0*scale)));
    views.get("btnlsheng").vw.setWidth(((int)((0.33*width)-(10.0*scale))));
    views.get("btnlsheng").vw.setTop(((int)((views.get("btnsheng").vw.getHeight()+views.get("btnsheng").vw.getTop())+(10.0*scale))));
    views.get("btnlsheng").vw.setHeight(((int)((views.get("btnsheng").vw.getHeight()+views.get("btnsheng").vw.getTop())+(50.0*scale)-(views.get("btnsheng").vw.getHeight()+views.get("btnsheng").vw.getTop()+(10.0*scale)))));

    views.get("btnlshi").vw.setLeft(((int)((0.33*width)+(10.0*scale))));
    views.get("btnlshi").vw.setWidth(((int)((0.66*width)-((0.33*width)+(10.0*scale)))));
    views.get("btnlshi").vw.setTop(((int)((views.get("btnsheng").vw.getHeight()+views.get("btnsheng").vw.getTop())+(10.0*scale))));
    views.get("btnlshi").vw.setHeight(((int)((views.get("btnsheng").vw.getHeight()+views.get("btnsheng").vw.getTop())+(50.0*scale)-(views.get("btnsheng").vw.getHeight()+views.get("btnsheng").vw.getTop()+(10.0*scale)))));

    views.get("btnlxian").vw.setLeft(((int)((0.66*width)+(10.0*scale))));
    views.get("btnlxian").vw.setWidth(((int)((1.0*width)-(10.0*scale)-((0.66*width)+(10.0*scale)))));
    views.get("btnlxian").vw.setTop(((int)((views.get("btnsheng").vw.getHeight()+views.get("btnsheng").vw.getTop())+(10.0*scale))));
    views.get("btnlxian").vw.setHeight(((int)((views.get("btnsheng").vw.getHeight()+views.get("btnsheng").vw.getTop())+(50.0*scale)-(views.get("btnsheng").vw.getHeight()+views.get("btnsheng").vw.getTop()+(10.0*scale)))));

    // Third thirds row, stacked below btnlsheng. Example: top 555.
    views.get("edtly").vw.setLeft(((int)(10.0*scale)));
    views.get("edtly").vw.setWidth(((int)((0.33*width)-(10.0*scale))));
    views.get("edtly").vw.setTop(((int)((views.get("btnlsheng").vw.getHeight()+views.get("btnlsheng").vw.getTop())+(10.0*scale))));
    views.get("edtly").vw.setHeight(((int)((views.get("btnlsheng").vw.getHeight()+views.get("btnlsheng").vw.getTop())+(50.0*scale)-(views.get("btnlsheng").vw.getHeight()+views.get("btnlsheng").vw.getTop()+(10.0*scale)))));

    views.get("edtcun").vw.setLeft(((int)((0.33*width)+(10.0*scale))));
    views.get("edtcun").vw.setWidth(((int)((0.66*width)-((0.33*width)+(10.0*scale)))));
    views.get("edtcun").vw.setTop(((int)((views.get("btnlsheng").vw.getHeight()+views.get("btnlsheng").vw.getTop())+(10.0*scale))));
    views.get("edtcun").vw.setHeight(((int)((views.get("btnlsheng").vw.getHeight()+views.get("btnlsheng").vw.getTop())+(50.0*scale)-(views.get("btnlsheng").vw.getHeight()+views.get("btnlsheng").vw.getTop()+(10.0*scale)))));

    views.get("btncun").vw.setLeft(((int)((0.66*width)+(10.0*scale))));
    views.get("btncun").vw.setWidth(((int)((1.0*width)-(10.0*scale)-((0.66*width)+(10.0*scale)))));
    views.get("btncun").vw.setTop(((int)((views.get("btnlsheng").vw.getHeight()+views.get("btnlsheng").vw.getTop())+(10.0*scale))));
    views.get("btncun").vw.setHeight(((int)((views.get("btnlsheng").vw.getHeight()+views.get("btnlsheng").vw.getTop())+(50.0*scale)-(views.get("btnlsheng").vw.getHeight()+views.get("btnlsheng").vw.getTop()+(10.0*scale)))));

    // Last row: one full-width view with 10*scale margins on both sides, placed below edtly.
    // Example: left 15, width 450, top 630.
    views.get("edtcz").vw.setLeft(((int)(10.0*scale)));
    views.get("edtcz").vw.setWidth(((int)((1.0*width)-(10.0*scale)-(10.0*scale))));
    views.get("edtcz").vw.setTop(((int)((views.get("edtly").vw.getHeight()+views.get("edtly").vw.getTop())+(10.0*scale))));
    // Example: height 60, so the layout's bottom edge is at 690. Nothing checks this against the
    // height parameter.
    views.get("edtcz").vw.setHeight(((int)((views.get("edtly").vw.getHeight()+views.get("edtly").vw.getTop())+(50.0*scale)-(views.get("edtly").vw.getHeight()+views.get("edtly").vw.getTop()+(10.0*scale)))));
    }
}
