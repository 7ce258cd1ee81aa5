/*
 * Places a fixed set of named views on one screen as a top-to-bottom stack of rows, each 40*scale
 * tall with a 10*scale gap between rows. Horizontal edges come from fractions of the width plus or
 * minus scaled margins, so a row of two or three views splits the width at fixed ratios. Vertical
 * positions chain: most views take their top from the bottom of a view placed earlier in the same
 * method, so the statements must run in their written order. Results are written straight into the
 * views in the supplied map, and nothing is returned.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Has no fields and no instance state; the static routine below does all the work.
 */
public class LS_dwsbmain_forcpb{

/**
 * Takes the views keyed by lower-case name, the available width and height in pixels, and the
 * factor applied to fixed dimensions; height is never read. Each lookup uses LinkedHashMap.get and
 * dereferences the result at once, so a name missing from the map throws a NullPointerException
 * and leaves the views already moved where they are. Each (int) cast truncates toward zero after
 * the whole expression is evaluated.
 */
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before any dimension is computed, so it holds for the rest of this layout pass.
LayoutBuilder.setScaleRate(0.3);
// First row: edtsn and btndate split the width in half with a 10*scale gap between them. With
// width 720 and scale 2, edtsn gets left 20 and width 330, and btndate gets left 370 and width
// 330, leaving 20 pixels between them and 20 at each outer edge.
views.get("edtsn").vw.setLeft((int)((10.0)*scale));
views.get("edtsn").vw.setWidth((int)(0.5*width-5.0*scale-10.0*scale));
views.get("edtsn").vw.setTop((int)((10.0)*scale));
// Each row height is written as the end of the row band minus its start, 50*scale minus 10*scale,
// which is 40*scale. With scale 2 that is 80 pixels; with scale 1.33 the margin 13.3 truncates to
// 13 and the height 53.2 truncates to 53.
views.get("edtsn").vw.setHeight((int)(50.0*scale-10.0*scale));
views.get("btndate").vw.setLeft((int)((0.5*width+5.0*scale)));
views.get("btndate").vw.setWidth((int)(1*width-10.0*scale-(0.5*width+5.0*scale)));
views.get("btndate").vw.setTop((int)((10.0)*scale));
views.get("btndate").vw.setHeight((int)(50.0*scale-10.0*scale));
views.get("btncb").vw.setLeft((int)(0.65*width));
views.get("btncb").vw.setWidth((int)(1*width-10.0*scale-0.65*width));
// btnczzd is read but never set in this method, so btncb copies whatever top it already has. The
// height expression on the next line adds and subtracts btnczzd's top, so it reduces to btnczzd's
// own height.
views.get("btncb").vw.setTop(views.get("btnczzd").vw.getTop());
views.get("btncb").vw.setHeight(views.get("btnczzd").vw.getTop()+views.get("btnczzd").vw.getHeight()-views.get("btnczzd").vw.getTop());
// btnsbd gets only horizontal bounds, and its top and height stay as they were. Its right edge
// stops 10*scale short of btncb's left edge at 0.65*width: with width 720 and scale 2 that is 448
// against 468.
views.get("btnsbd").vw.setLeft((int)((10.0)*scale));
views.get("btnsbd").vw.setWidth((int)(0.65*width-10.0*scale-10.0*scale));
views.get("edthz").vw.setLeft((int)(0.32*width+10.0*scale));
views.get("edthz").vw.setWidth((int)(0.62*width-(0.32*width+10.0*scale)));
// This row starts 10*scale below btncb's bottom, so btncb must be placed before this line runs.
views.get("edthz").vw.setTop((int)(views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+10.0*scale));
views.get("edthz").vw.setHeight((int)(views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+50.0*scale-(views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+10.0*scale)));
// btnhz ends exactly at 0.32*width, and edthz begins 10*scale to its right, so the pair is
// separated by a single gap.
views.get("btnhz").vw.setLeft((int)((10.0)*scale));
views.get("btnhz").vw.setWidth((int)(0.32*width-10.0*scale));
views.get("btnhz").vw.setTop(views.get("edthz").vw.getTop());
views.get("btnhz").vw.setHeight(views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight()-views.get("edthz").vw.getTop());
// edthzphone gets a top and horizontal bounds but no height, so the rows stacked on its bottom
// below depend on the height it already had.
views.get("edthzphone").vw.setTop((int)(views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+10.0*scale));
views.get("edthzphone").vw.setLeft((int)(0.62*width+10.0*scale));
views.get("edthzphone").vw.setWidth((int)(1*width-10.0*scale-(0.62*width+10.0*scale)));
views.get("edtsl").vw.setLeft((int)((10.0)*scale));
views.get("edtsl").vw.setWidth((int)(0.85*width-10.0*scale-10.0*scale));
views.get("edtsl").vw.setTop((int)(views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+10.0*scale));
views.get("edtsl").vw.setHeight((int)(views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+50.0*scale-(views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+10.0*scale)));
// lbldw runs from 0.85*width to the right margin, and edtsl ends 10*scale before 0.85*width on the
// same band.
views.get("lbldw").vw.setLeft((int)(0.85*width));
views.get("lbldw").vw.setWidth((int)(1*width-10.0*scale-0.85*width));
views.get("lbldw").vw.setTop((int)(views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+10.0*scale));
views.get("lbldw").vw.setHeight((int)(views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+50.0*scale-(views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+10.0*scale)));
views.get("btnyt").vw.setLeft((int)(0.65*width));
views.get("btnyt").vw.setWidth((int)(1*width-10.0*scale-0.65*width));
views.get("btnyt").vw.setTop((int)(views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+10.0*scale));
views.get("btnyt").vw.setHeight((int)(views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+50.0*scale-(views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+10.0*scale)));
// Three columns split at 0.33 and 0.66 of the width, with each later column shifted 10*scale to
// the right. With width 720 and scale 2, the lefts are 20, 257 and 495, and the widths truncate to
// 217, 217 and 204.
views.get("btnsheng").vw.setLeft((int)((10.0)*scale));
views.get("btnsheng").vw.setWidth((int)(0.33*width-10.0*scale));
views.get("btnsheng").vw.setTop((int)(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+10.0*scale));
views.get("btnsheng").vw.setHeight((int)(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+50.0*scale-(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+10.0*scale)));
views.get("btnshi").vw.setLeft((int)(0.33*width+10.0*scale));
views.get("btnshi").vw.setWidth((int)(0.66*width-(0.33*width+10.0*scale)));
views.get("btnshi").vw.setTop((int)(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+10.0*scale));
views.get("btnshi").vw.setHeight((int)(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+50.0*scale-(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+10.0*scale)));
views.get("btnxian").vw.setLeft((int)(0.66*width+10.0*scale));
views.get("btnxian").vw.setWidth((int)(1*width-10.0*scale-(0.66*width+10.0*scale)));
views.get("btnxian").vw.setTop((int)(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+10.0*scale));
views.get("btnxian").vw.setHeight((int)(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+50.0*scale-(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+10.0*scale)));
views.get("btnzhen").vw.setLeft((int)((10.0)*scale));
views.get("btnzhen").vw.setWidth((int)(0.33*width-10.0*scale));
views.get("btnzhen").vw.setTop((int)(views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+10.0*scale));
views.get("btnzhen").vw.setHeight((int)(views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+50.0*scale-(views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+10.0*scale)));
// btnunit stacks on btnsheng and ends at 0.4*width minus 10*scale, while edtunit starts at
// 0.4*width.
views.get("btnunit").vw.setLeft((int)((10.0)*scale));
views.get("btnunit").vw.setWidth((int)(0.4*width-10.0*scale-10.0*scale));
views.get("btnunit").vw.setTop((int)(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+10.0*scale));
views.get("btnunit").vw.setHeight((int)(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+50.0*scale-(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+10.0*scale)));
views.get("edtcd").vw.setLeft((int)((10.0)*scale));
views.get("edtcd").vw.setWidth((int)(1*width-10.0*scale-10.0*scale));
// The full-width fields chain edtcd, edtlcun and edtjybz, each starting 10*scale below the
// previous one's bottom.
views.get("edtcd").vw.setTop((int)(views.get("btnunit").vw.getTop()+views.get("btnunit").vw.getHeight()+10.0*scale));
views.get("edtcd").vw.setHeight((int)(views.get("btnunit").vw.getTop()+views.get("btnunit").vw.getHeight()+50.0*scale-(views.get("btnunit").vw.getTop()+views.get("btnunit").vw.getHeight()+10.0*scale)));
views.get("edtunit").vw.setLeft((int)(0.4*width));
views.get("edtunit").vw.setWidth((int)(1*width-10.0*scale-0.4*width));
views.get("edtunit").vw.setTop((int)(views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+10.0*scale));
views.get("edtunit").vw.setHeight((int)(views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+50.0*scale-(views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+10.0*scale)));
views.get("btnlsheng").vw.setLeft((int)((10.0)*scale));
views.get("btnlsheng").vw.setWidth((int)(0.33*width-10.0*scale));
// btnlsheng stacks on edtcun, which this method reads but never positions, so its band follows
// edtcun's existing bounds.
views.get("btnlsheng").vw.setTop((int)(views.get("edtcun").vw.getTop()+views.get("edtcun").vw.getHeight()+10.0*scale));
views.get("btnlsheng").vw.setHeight((int)(views.get("edtcun").vw.getTop()+views.get("edtcun").vw.getHeight()+50.0*scale-(views.get("edtcun").vw.getTop()+views.get("edtcun").vw.getHeight()+10.0*scale)));
views.get("btnlshi").vw.setLeft((int)(0.33*width+10.0*scale));
views.get("btnlshi").vw.setWidth((int)(0.66*width-(0.33*width+10.0*scale)));
// btnlshi and btnlxian copy only btnlsheng's top, and their heights are left unchanged.
views.get("btnlshi").vw.setTop(views.get("btnlsheng").vw.getTop());
views.get("btnlxian").vw.setLeft((int)(0.66*width+10.0*scale));
views.get("btnlxian").vw.setWidth((int)(1*width-10.0*scale-(0.66*width+10.0*scale)));
views.get("btnlxian").vw.setTop(views.get("btnlsheng").vw.getTop());
views.get("btnlzhen").vw.setLeft((int)((10.0)*scale));
views.get("btnlzhen").vw.setWidth((int)(0.33*width-10.0*scale));
views.get("btnlzhen").vw.setTop((int)(views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+10.0*scale));
views.get("btnlzhen").vw.setHeight((int)(views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+50.0*scale-(views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+10.0*scale)));
views.get("edtlcun").vw.setLeft((int)((10.0)*scale));
views.get("edtlcun").vw.setWidth((int)(1*width-10.0*scale-10.0*scale));
views.get("edtlcun").vw.setTop((int)(views.get("edtcd").vw.getTop()+views.get("edtcd").vw.getHeight()+10.0*scale));
views.get("edtlcun").vw.setHeight((int)(views.get("edtcd").vw.getTop()+views.get("edtcd").vw.getHeight()+50.0*scale-(views.get("edtcd").vw.getTop()+views.get("edtcd").vw.getHeight()+10.0*scale)));
views.get("edtcyr").vw.setLeft((int)((10.0)*scale));
views.get("edtcyr").vw.setWidth((int)(0.5*width-5.0*scale-10.0*scale));
// edtcyr and edtcyrphone repeat the half-and-half split of the first row, on the band below
// btnlzhen.
views.get("edtcyr").vw.setTop((int)(views.get("btnlzhen").vw.getTop()+views.get("btnlzhen").vw.getHeight()+10.0*scale));
views.get("edtcyr").vw.setHeight((int)(views.get("btnlzhen").vw.getTop()+views.get("btnlzhen").vw.getHeight()+50.0*scale-(views.get("btnlzhen").vw.getTop()+views.get("btnlzhen").vw.getHeight()+10.0*scale)));
views.get("edtcyrphone").vw.setLeft((int)(0.5*width+5.0*scale));
views.get("edtcyrphone").vw.setWidth((int)(1*width-10.0*scale-(0.5*width+5.0*scale)));
views.get("edtcyrphone").vw.setTop((int)(views.get("btnlzhen").vw.getTop()+views.get("btnlzhen").vw.getHeight()+10.0*scale));
views.get("edtcyrphone").vw.setHeight((int)(views.get("btnlzhen").vw.getTop()+views.get("btnlzhen").vw.getHeight()+50.0*scale-(views.get("btnlzhen").vw.getTop()+views.get("btnlzhen").vw.getHeight()+10.0*scale)));
views.get("edtjybz").vw.setLeft((int)((10.0)*scale));
views.get("edtjybz").vw.setWidth((int)(1*width-10.0*scale-10.0*scale));
views.get("edtjybz").vw.setTop((int)(views.get("edtlcun").vw.getTop()+views.get("edtlcun").vw.getHeight()+10.0*scale));
views.get("edtjybz").vw.setHeight((int)(views.get("edtlcun").vw.getTop()+views.get("edtlcun").vw.getHeight()+50.0*scale-(views.get("edtlcun").vw.getTop()+views.get("edtlcun").vw.getHeight()+10.0*scale)));
views.get("btntype").vw.setLeft((int)((10.0)*scale));
views.get("btntype").vw.setWidth((int)(0.4*width-5.0*scale-10.0*scale));
// btntype stacks on edtcyr, while btnxdfs stacks on edtjybz, so the two follow different chains of
// rows.
views.get("btntype").vw.setTop((int)(views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight()+10.0*scale));
views.get("btntype").vw.setHeight((int)(views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight()+50.0*scale-(views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight()+10.0*scale)));
views.get("btnxdfs").vw.setLeft((int)(0.4*width+5.0*scale));
views.get("btnxdfs").vw.setWidth((int)(1*width-10.0*scale-(0.4*width+5.0*scale)));
views.get("btnxdfs").vw.setTop((int)(views.get("edtjybz").vw.getTop()+views.get("edtjybz").vw.getHeight()+10.0*scale));
views.get("btnxdfs").vw.setHeight((int)(views.get("edtjybz").vw.getTop()+views.get("edtjybz").vw.getHeight()+50.0*scale-(views.get("edtjybz").vw.getTop()+views.get("edtjybz").vw.getHeight()+10.0*scale)));
// edtch also stacks on edtjybz and ends 10*scale short of 0.4*width, leaving room for btnxdfs,
// which starts at 0.4*width plus 5*scale.
views.get("edtch").vw.setLeft((int)((10.0)*scale));
views.get("edtch").vw.setWidth((int)(0.4*width-10.0*scale-10.0*scale));
views.get("edtch").vw.setTop((int)(views.get("edtjybz").vw.getTop()+views.get("edtjybz").vw.getHeight()+10.0*scale));
views.get("edtch").vw.setHeight((int)(views.get("edtjybz").vw.getTop()+views.get("edtjybz").vw.getHeight()+50.0*scale-(views.get("edtjybz").vw.getTop()+views.get("edtjybz").vw.getHeight()+10.0*scale)));
views.get("edtmemo").vw.setLeft((int)((10.0)*scale));
views.get("edtmemo").vw.setWidth((int)(1*width-10.0*scale-10.0*scale));
// From here the stack runs edtch, then edtmemo, then btnjcff, then a final row split at
// 0.65*width.
views.get("edtmemo").vw.setTop((int)(views.get("edtch").vw.getTop()+views.get("edtch").vw.getHeight()+10.0*scale));
views.get("edtmemo").vw.setHeight((int)(views.get("edtch").vw.getTop()+views.get("edtch").vw.getHeight()+50.0*scale-(views.get("edtch").vw.getTop()+views.get("edtch").vw.getHeight()+10.0*scale)));
views.get("btnjcff").vw.setLeft((int)((10.0)*scale));
views.get("btnjcff").vw.setWidth((int)(1*width-10.0*scale-10.0*scale));
views.get("btnjcff").vw.setTop((int)(views.get("edtmemo").vw.getTop()+views.get("edtmemo").vw.getHeight()+10.0*scale));
views.get("btnjcff").vw.setHeight((int)(views.get("edtmemo").vw.getTop()+views.get("edtmemo").vw.getHeight()+50.0*scale-(views.get("edtmemo").vw.getTop()+views.get("edtmemo").vw.getHeight()+10.0*scale)));
// Last row: btnjcrq ends 10*scale short of 0.65*width, and edtjcjg runs from 0.65*width to the
// right margin. With width 720 and scale 2, btnjcrq is 428 wide, and edtjcjg starts at 468 and is
// 232 wide.
views.get("btnjcrq").vw.setLeft((int)((10.0)*scale));
views.get("btnjcrq").vw.setWidth((int)(0.65*width-10.0*scale-10.0*scale));
views.get("btnjcrq").vw.setTop((int)(views.get("btnjcff").vw.getTop()+views.get("btnjcff").vw.getHeight()+10.0*scale));
views.get("btnjcrq").vw.setHeight((int)(views.get("btnjcff").vw.getTop()+views.get("btnjcff").vw.getHeight()+50.0*scale-(views.get("btnjcff").vw.getTop()+views.get("btnjcff").vw.getHeight()+10.0*scale)));
views.get("edtjcjg").vw.setLeft((int)(0.65*width));
views.get("edtjcjg").vw.setWidth((int)(1*width-10.0*scale-0.65*width));
views.get("edtjcjg").vw.setTop((int)(views.get("btnjcff").vw.getTop()+views.get("btnjcff").vw.getHeight()+10.0*scale));
views.get("edtjcjg").vw.setHeight((int)(views.get("btnjcff").vw.getTop()+views.get("btnjcff").vw.getHeight()+50.0*scale-(views.get("btnjcff").vw.getTop()+views.get("btnjcff").vw.getHeight()+10.0*scale)));

}
}
