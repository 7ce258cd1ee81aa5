/*
 * Lays out a fixed set of named views as a form of stacked rows. It computes each view's left,
 * top, width and height in pixels from the container width and the density factor scale. Vertical
 * positions are chained: each row's top is read back from a view already placed in the row above.
 * The statements must therefore run top to bottom, and every named view must be in the map.
 * Horizontal positions use fractions of the width (0.65 for two-column rows, 0.33 and 0.66 for
 * three-column rows, 0.5 for halves) with 10*scale margins.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_prodwsbmain {

/**
 * views maps a view name to its wrapper, and LinkedHashMap.get returns null for an absent name. A
 * missing key therefore stops the method with a NullPointerException after the earlier views have
 * already been moved. scale turns design units into pixels; for example, scale 3 makes each 10d
 * margin 30 px.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The first row starts 20*scale from the top and 10*scale from the left; with width 1080 and scale
// 3, the left is 30 px and the top 60 px.
views.get("btnczzd").vw.setLeft((int)((10d)*scale));
// The left column runs from the margin to 10*scale short of 0.65*width, which is 702 - 30 - 30 =
// 642 px in the example.
views.get("btnczzd").vw.setWidth((int)((0.65*width)-(10d)*scale-((10d)*scale)));
views.get("btnczzd").vw.setTop((int)((20d)*scale));
// The height is written as bottom minus top, 60*scale - 20*scale, so the row is 40*scale tall (120
// px at scale 3).
views.get("btnczzd").vw.setHeight((int)(-((20d)*scale)+((60d)*scale)));

// The right column begins exactly at 0.65*width, which leaves a 10*scale gap after the left
// column.
views.get("btncb").vw.setLeft((int)(0.65*width));
// The width stops 10*scale short of the right edge: 1080 - 30 - 702 = 348 px.
views.get("btncb").vw.setWidth((int)(1*width-(10d)*scale-(0.65*width)));
// Top and height are copied from the view just placed instead of being recomputed, so this button
// lines up with its row partner pixel for pixel.
views.get("btncb").vw.setTop(views.get("btnczzd").vw.getTop());
views.get("btncb").vw.setHeight(views.get("btnczzd").vw.getTop()+views.get("btnczzd").vw.getHeight()-views.get("btnczzd").vw.getTop());

views.get("edthz").vw.setLeft((int)((10d)*scale));
views.get("edthz").vw.setWidth((int)((0.65*width)-(10d)*scale-((10d)*scale)));
// Each new row starts 10*scale below the bottom (top + height) of a view in the row above. Because
// this reads values already written, moving a block ahead of its anchor would use the anchor's old
// position. For example, at scale 3 row one ends at 60 + 120 = 180, so row two starts at 210.
views.get("edthz").vw.setTop((int)((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight())+((10d)*scale)));
// The expression cancels to 40*scale. The int cast truncates each top, so with scale 2.625 a row
// starts at bottom + 26 instead of bottom + 26.25, and that quarter pixel is lost again on every
// later row.
views.get("edthz").vw.setHeight((int)((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+((50d)*scale))-((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+((10d)*scale)))));

views.get("btnhz").vw.setLeft((int)(0.65*width));
views.get("btnhz").vw.setWidth((int)(1*width-(10d)*scale-(0.65*width)));
views.get("btnhz").vw.setTop(views.get("edthz").vw.getTop());
views.get("btnhz").vw.setHeight(views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight()-views.get("edthz").vw.getTop());

views.get("edttel").vw.setLeft((int)((10d)*scale));
// For a full-width field, both margins are taken off the whole width: 1080 - 60 = 1020 px at scale
// 3.
views.get("edttel").vw.setWidth((int)((1*width)-(10d)*scale-((10d)*scale)));
views.get("edttel").vw.setTop((int)((views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight())+((10d)*scale)));
views.get("edttel").vw.setHeight((int)((views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()+((50d)*scale))-((views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()+((10d)*scale)))));

views.get("edthzch").vw.setLeft((int)((10d)*scale));
views.get("edthzch").vw.setWidth((int)((0.65*width)-(10d)*scale-((10d)*scale)));
views.get("edthzch").vw.setTop((int)((views.get("edttel").vw.getTop()+views.get("edttel").vw.getHeight())+((10d)*scale)));
views.get("edthzch").vw.setHeight((int)((views.get("edttel").vw.getTop()+views.get("edttel").vw.getHeight()+((50d)*scale))-((views.get("edttel").vw.getTop()+views.get("edttel").vw.getHeight()+((10d)*scale)))));

views.get("btnhzch").vw.setLeft((int)(0.65*width));
views.get("btnhzch").vw.setWidth((int)(1*width-(10d)*scale-(0.65*width)));
views.get("btnhzch").vw.setTop(views.get("edthzch").vw.getTop());
views.get("btnhzch").vw.setHeight(views.get("edthzch").vw.getTop()+views.get("edthzch").vw.getHeight()-views.get("edthzch").vw.getTop());

views.get("edtsl").vw.setLeft((int)((10d)*scale));
// This row splits three ways. The field ends 10*scale before the midpoint, the label runs from
// 0.5*width to 10*scale before 0.65*width, and the button keeps the usual right column.
views.get("edtsl").vw.setWidth((int)((0.5*width)-(10d)*scale-((10d)*scale)));
views.get("edtsl").vw.setTop((int)((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight())+((10d)*scale)));
views.get("edtsl").vw.setHeight((int)((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((50d)*scale))-((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((10d)*scale)))));

views.get("lbldw").vw.setLeft((int)(0.5*width));
// The width is 0.15*width - 10*scale, which is 162 - 30 = 132 px with width 1080 and scale 3.
views.get("lbldw").vw.setWidth((int)(0.65*width-(10d)*scale-(0.5*width)));
// All three views in this row take their top from btnhzch rather than from each other, so they
// share one top edge.
views.get("lbldw").vw.setTop((int)((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight())+((10d)*scale)));
views.get("lbldw").vw.setHeight((int)((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((50d)*scale))-((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((10d)*scale)))));

views.get("btnyt").vw.setLeft((int)(0.65*width));
views.get("btnyt").vw.setWidth((int)(1*width-(10d)*scale-(0.65*width)));
views.get("btnyt").vw.setTop((int)((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight())+((10d)*scale)));
views.get("btnyt").vw.setHeight((int)((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((50d)*scale))-((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((10d)*scale)))));

views.get("btnsheng").vw.setLeft((int)((10d)*scale));
// In three-column rows, the first cell spans from the margin to 0.33*width. Its width is
// 0.33*width - 10*scale: 356.4 - 30 = 326.4, truncated to 326 px at width 1080 and scale 3.
views.get("btnsheng").vw.setWidth((int)((0.33*width)-(10d)*scale));
views.get("btnsheng").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight())+((10d)*scale)));
views.get("btnsheng").vw.setHeight((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((50d)*scale))-((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((10d)*scale)))));

// The middle cell starts 10*scale after 0.33*width and ends exactly at 0.66*width: 712.8 - 386.4 =
// 326.4, truncated to 326 px.
views.get("btnshi").vw.setLeft((int)(0.33*width+(10d)*scale));
views.get("btnshi").vw.setWidth((int)((0.66*width)-(0.33*width+(10d)*scale)));
views.get("btnshi").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight())+((10d)*scale)));
views.get("btnshi").vw.setHeight((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((50d)*scale))-((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((10d)*scale)))));

views.get("btnxian").vw.setLeft((int)(0.66*width+(10d)*scale));
// The last cell starts 10*scale after 0.66*width and stops 10*scale before the edge: 1080 - 30 -
// 742.8 = 307.2, truncated to 307 px, so it is narrower than the other two.
views.get("btnxian").vw.setWidth((int)((1*width)-(10d)*scale-(0.66*width+(10d)*scale)));
views.get("btnxian").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight())+((10d)*scale)));
views.get("btnxian").vw.setHeight((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((50d)*scale))-((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((10d)*scale)))));

views.get("btnlsheng").vw.setLeft((int)((10d)*scale));
views.get("btnlsheng").vw.setWidth((int)((0.33*width)-(10d)*scale));
// Rows of three are anchored on the first cell of the row above; the second and third cells of
// that row are not read.
views.get("btnlsheng").vw.setTop((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight())+((10d)*scale)));
views.get("btnlsheng").vw.setHeight((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((50d)*scale))-((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((10d)*scale)))));

views.get("btnlshi").vw.setLeft((int)(0.33*width+(10d)*scale));
views.get("btnlshi").vw.setWidth((int)((0.66*width)-(0.33*width+(10d)*scale)));
views.get("btnlshi").vw.setTop((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight())+((10d)*scale)));
views.get("btnlshi").vw.setHeight((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((50d)*scale))-((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((10d)*scale)))));

views.get("btnlxian").vw.setLeft((int)(0.66*width+(10d)*scale));
views.get("btnlxian").vw.setWidth((int)((1*width)-(10d)*scale-(0.66*width+(10d)*scale)));
views.get("btnlxian").vw.setTop((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight())+((10d)*scale)));
views.get("btnlxian").vw.setHeight((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((50d)*scale))-((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((10d)*scale)))));

views.get("btnly").vw.setLeft((int)((10d)*scale));
views.get("btnly").vw.setWidth((int)((0.33*width)-(10d)*scale));
views.get("btnly").vw.setTop((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight())+((10d)*scale)));
views.get("btnly").vw.setHeight((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((50d)*scale))-((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((10d)*scale)))));

views.get("edtcun").vw.setLeft((int)(0.33*width+(10d)*scale));
views.get("edtcun").vw.setWidth((int)((0.66*width)-(0.33*width+(10d)*scale)));
views.get("edtcun").vw.setTop((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight())+((10d)*scale)));
views.get("edtcun").vw.setHeight((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((50d)*scale))-((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((10d)*scale)))));

views.get("btncun").vw.setLeft((int)(0.66*width+(10d)*scale));
views.get("btncun").vw.setWidth((int)((1*width)-(10d)*scale-(0.66*width+(10d)*scale)));
views.get("btncun").vw.setTop((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight())+((10d)*scale)));
views.get("btncun").vw.setHeight((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((50d)*scale))-((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((10d)*scale)))));

views.get("lbsqsj").vw.setLeft((int)((10d)*scale));
views.get("lbsqsj").vw.setWidth((int)((0.33*width)-(10d)*scale));
views.get("lbsqsj").vw.setTop((int)((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight())+((10d)*scale)));
views.get("lbsqsj").vw.setHeight((int)((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+((50d)*scale))-((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+((10d)*scale)))));

views.get("btnsqrq").vw.setLeft((int)(0.33*width+(10d)*scale));
views.get("btnsqrq").vw.setWidth((int)((0.66*width)-(0.33*width+(10d)*scale)));
views.get("btnsqrq").vw.setTop((int)((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight())+((10d)*scale)));
views.get("btnsqrq").vw.setHeight((int)((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+((50d)*scale))-((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+((10d)*scale)))));

views.get("btnsqsj").vw.setLeft((int)(0.66*width+(10d)*scale));
views.get("btnsqsj").vw.setWidth((int)((1*width)-(10d)*scale-(0.66*width+(10d)*scale)));
views.get("btnsqsj").vw.setTop((int)((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight())+((10d)*scale)));
views.get("btnsqsj").vw.setHeight((int)((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+((50d)*scale))-((views.get("btnly").vw.getTop()+views.get("btnly").vw.getHeight()+((10d)*scale)))));

views.get("lbqysj").vw.setLeft((int)((10d)*scale));
views.get("lbqysj").vw.setWidth((int)((0.33*width)-(10d)*scale));
views.get("lbqysj").vw.setTop((int)((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight())+((10d)*scale)));
views.get("lbqysj").vw.setHeight((int)((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+((50d)*scale))-((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+((10d)*scale)))));

views.get("btnqyrq").vw.setLeft((int)(0.33*width+(10d)*scale));
views.get("btnqyrq").vw.setWidth((int)((0.66*width)-(0.33*width+(10d)*scale)));
views.get("btnqyrq").vw.setTop((int)((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight())+((10d)*scale)));
views.get("btnqyrq").vw.setHeight((int)((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+((50d)*scale))-((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+((10d)*scale)))));

views.get("btnqysj").vw.setLeft((int)(0.66*width+(10d)*scale));
views.get("btnqysj").vw.setWidth((int)((1*width)-(10d)*scale-(0.66*width+(10d)*scale)));
views.get("btnqysj").vw.setTop((int)((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight())+((10d)*scale)));
views.get("btnqysj").vw.setHeight((int)((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+((50d)*scale))-((views.get("btnsqrq").vw.getTop()+views.get("btnsqrq").vw.getHeight()+((10d)*scale)))));

views.get("edtcz").vw.setLeft((int)((10d)*scale));
views.get("edtcz").vw.setWidth((int)((1*width)-(10d)*scale-((10d)*scale)));
// This row takes its top from the last cell of the preceding three-cell row. All three cells there
// have identical top and height, so any of them would give the same value.
views.get("edtcz").vw.setTop((int)((views.get("btnqysj").vw.getTop()+views.get("btnqysj").vw.getHeight())+((10d)*scale)));
views.get("edtcz").vw.setHeight((int)((views.get("btnqysj").vw.getTop()+views.get("btnqysj").vw.getHeight()+((50d)*scale))-((views.get("btnqysj").vw.getTop()+views.get("btnqysj").vw.getHeight()+((10d)*scale)))));

views.get("edtsn").vw.setLeft((int)((10d)*scale));
views.get("edtsn").vw.setWidth((int)((1*width)-(10d)*scale-((10d)*scale)));
views.get("edtsn").vw.setTop((int)((views.get("edtcz").vw.getTop()+views.get("edtcz").vw.getHeight())+((10d)*scale)));
views.get("edtsn").vw.setHeight((int)((views.get("edtcz").vw.getTop()+views.get("edtcz").vw.getHeight()+((50d)*scale))-((views.get("edtcz").vw.getTop()+views.get("edtcz").vw.getHeight()+((10d)*scale)))));

views.get("edtsy").vw.setLeft((int)((10d)*scale));
// Two half-width fields meet at 0.5*width, with 5*scale taken from each side to make the usual
// 10*scale gap. This field is 540 - 15 - 30 = 495 px at width 1080 and scale 3.
views.get("edtsy").vw.setWidth((int)((0.5*width)-(5d)*scale-((10d)*scale)));
views.get("edtsy").vw.setTop((int)((views.get("edtsn").vw.getTop()+views.get("edtsn").vw.getHeight())+((10d)*scale)));
views.get("edtsy").vw.setHeight((int)((views.get("edtsn").vw.getTop()+views.get("edtsn").vw.getHeight()+((50d)*scale))-((views.get("edtsn").vw.getTop()+views.get("edtsn").vw.getHeight()+((10d)*scale)))));

// This field starts 5*scale past the midpoint and ends at the right margin: 1080 - 30 - 555 = 495
// px, matching its partner.
views.get("edtjbr").vw.setLeft((int)(0.5*width+(5d)*scale));
views.get("edtjbr").vw.setWidth((int)((1*width)-(10d)*scale-(0.5*width+(5d)*scale)));
views.get("edtjbr").vw.setTop((int)((views.get("edtsn").vw.getTop()+views.get("edtsn").vw.getHeight())+((10d)*scale)));
views.get("edtjbr").vw.setHeight((int)((views.get("edtsn").vw.getTop()+views.get("edtsn").vw.getHeight()+((50d)*scale))-((views.get("edtsn").vw.getTop()+views.get("edtsn").vw.getHeight()+((10d)*scale)))));

// This is the fourteenth and last row. Without rounding loss its top is 20*scale + 13*50*scale =
// 670*scale and its bottom 710*scale, the lowest edge of the form.
views.get("edtjyaddress").vw.setLeft((int)((10d)*scale));
views.get("edtjyaddress").vw.setWidth((int)((1*width)-(10d)*scale-((10d)*scale)));
views.get("edtjyaddress").vw.setTop((int)((views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight())+((10d)*scale)));
views.get("edtjyaddress").vw.setHeight((int)((views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight()+((50d)*scale))-((views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight()+((10d)*scale)))));

}
}
