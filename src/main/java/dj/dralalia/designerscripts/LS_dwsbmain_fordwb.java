/*
 * Positions and sizes the views of one form in pixels from the container width and a density
 * scale. Columns are fractions of the width with 10*scale outer margins. Most rows sit 10*scale
 * below the bottom of a named view in the row above and are 40*scale tall. Later statements read
 * top and height back from views already moved, so the statements must run in the order shown.
 * Some views take their place from views not moved here or keep their own height, so the result
 * also depends on the sizes they had before.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dwsbmain_fordwb {
/**
 * Height is unused here. A name missing from the map makes views.get return null, and the call
 * throws NullPointerException before any later view is placed.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The first row is split at the midpoint with a 5*scale gap on each side. With width 1080 and
// scale 3, edtsn runs from x=30 to 525 and btndate from 555 to 1050, so each is 495 wide. Both
// have top 30 and height 150-30=120.
views.get("edtsn").vw.setLeft((int)(0+10d*scale));
views.get("edtsn").vw.setWidth((int)((0.5d*width-5d*scale)-(0+10d*scale)));
views.get("edtsn").vw.setTop((int)(0+10d*scale));
views.get("edtsn").vw.setHeight((int)((0+50d*scale)-(0+10d*scale)));
views.get("btndate").vw.setLeft((int)(0.5d*width+5d*scale));
views.get("btndate").vw.setWidth((int)((1d*width-10d*scale)-(0.5d*width+5d*scale)));
views.get("btndate").vw.setTop((int)(0+10d*scale));
views.get("btndate").vw.setHeight((int)((0+50d*scale)-(0+10d*scale)));
// btncb takes the span from 65% of the width to a 10*scale right margin. With width 1080 and scale
// 3 it starts at 702 and is 1050-702=348 wide.
views.get("btncb").vw.setLeft((int)(0.65d*width));
views.get("btncb").vw.setWidth((int)((1d*width-10d*scale)-(0.65d*width)));
// btncb copies btnczzd's top, and its height is btnczzd's bottom minus btnczzd's top. btnczzd is
// never moved here, so this row lands wherever btnczzd already sits.
views.get("btncb").vw.setTop(views.get("btnczzd").vw.getTop());
views.get("btncb").vw.setHeight((int)((views.get("btnczzd").vw.getTop()+views.get("btnczzd").vw.getHeight())-views.get("btnczzd").vw.getTop()));
// btnsbd gets only a horizontal span, ending 10*scale left of btncb's start. Its top and height
// stay as they were.
views.get("btnsbd").vw.setLeft((int)(0+10d*scale));
views.get("btnsbd").vw.setWidth((int)((0.65d*width-10d*scale)-(0+10d*scale)));
// This row is split at 32% and 62% of the width, with btnhz on the left, edthz in the middle and
// edthzphone on the right.
views.get("edthz").vw.setLeft((int)(0.32d*width+10d*scale));
views.get("edthz").vw.setWidth((int)((0.62d*width)-(0.32d*width+10d*scale)));
// From here rows chain downward. Each top is the anchor's bottom plus 10*scale, and each height is
// (bottom+50*scale)-(bottom+10*scale), which is 40*scale. If btncb's bottom is 600 and scale is 3,
// edthz spans y=630 to 750.
views.get("edthz").vw.setTop((int)((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+10d*scale)));
views.get("edthz").vw.setHeight((int)((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+50d*scale)-((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+10d*scale))));
views.get("btnhz").vw.setLeft((int)(0+10d*scale));
views.get("btnhz").vw.setWidth((int)((0.32d*width)-(0+10d*scale)));
// btnhz mirrors edthz's top and height, so edthz must be placed first.
views.get("btnhz").vw.setTop(views.get("edthz").vw.getTop());
views.get("btnhz").vw.setHeight((int)((views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight())-views.get("edthz").vw.getTop()));
// edthzphone gets a top but no height, so it keeps its own height, and that height decides where
// the next row starts.
views.get("edthzphone").vw.setTop((int)((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+10d*scale)));
views.get("edthzphone").vw.setLeft((int)(0.62d*width+10d*scale));
views.get("edthzphone").vw.setWidth((int)((1d*width-10d*scale)-(0.62d*width+10d*scale)));
// edtsl, lbldw and btnyt share one row below edthzphone, split at 50% and 65% of the width.
views.get("edtsl").vw.setLeft((int)(0+10d*scale));
views.get("edtsl").vw.setWidth((int)((0.5d*width-10d*scale)-(0+10d*scale)));
views.get("edtsl").vw.setTop((int)((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+10d*scale)));
views.get("edtsl").vw.setHeight((int)((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+50d*scale)-((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+10d*scale))));
views.get("lbldw").vw.setLeft((int)(0.5d*width));
views.get("lbldw").vw.setWidth((int)((0.65d*width-10d*scale)-(0.5d*width)));
views.get("lbldw").vw.setTop((int)((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+10d*scale)));
views.get("lbldw").vw.setHeight((int)((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+50d*scale)-((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+10d*scale))));
views.get("btnyt").vw.setLeft((int)(0.65d*width));
views.get("btnyt").vw.setWidth((int)((1d*width-10d*scale)-(0.65d*width)));
views.get("btnyt").vw.setTop((int)((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+10d*scale)));
views.get("btnyt").vw.setHeight((int)((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+50d*scale)-((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+10d*scale))));
// btnsheng and btnshi split this row at 33% of the width. Only btnsheng's bottom anchors the row
// below.
views.get("btnsheng").vw.setLeft((int)(0+10d*scale));
views.get("btnsheng").vw.setWidth((int)((0.33d*width)-(0+10d*scale)));
views.get("btnsheng").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+10d*scale)));
views.get("btnsheng").vw.setHeight((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+50d*scale)-((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+10d*scale))));
views.get("btnshi").vw.setLeft((int)(0.33d*width+10d*scale));
views.get("btnshi").vw.setWidth((int)((1d*width-10d*scale)-(0.33d*width+10d*scale)));
views.get("btnshi").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+10d*scale)));
views.get("btnshi").vw.setHeight((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+50d*scale)-((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+10d*scale))));
// btnxian and btnzhen split at the midpoint. btnxian's bottom anchors the next row.
views.get("btnxian").vw.setLeft((int)(0+10d*scale));
views.get("btnxian").vw.setWidth((int)((0.5d*width-5d*scale)-(0+10d*scale)));
views.get("btnxian").vw.setTop((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+10d*scale)));
views.get("btnxian").vw.setHeight((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+50d*scale)-((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+10d*scale))));
views.get("btnzhen").vw.setLeft((int)(0.5d*width+5d*scale));
views.get("btnzhen").vw.setWidth((int)((1d*width-10d*scale)-(0.5d*width+5d*scale)));
views.get("btnzhen").vw.setTop((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+10d*scale)));
views.get("btnzhen").vw.setHeight((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+50d*scale)-((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+10d*scale))));
// edtcun and btncun split at 65% of the width with a 5*scale gap on each side.
views.get("edtcun").vw.setLeft((int)(0+10d*scale));
views.get("edtcun").vw.setWidth((int)((0.65d*width-5d*scale)-(0+10d*scale)));
views.get("edtcun").vw.setTop((int)((views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+10d*scale)));
views.get("edtcun").vw.setHeight((int)((views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+50d*scale)-((views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+10d*scale))));
views.get("btncun").vw.setLeft((int)(0.65d*width+5d*scale));
views.get("btncun").vw.setWidth((int)((1d*width-10d*scale)-(0.65d*width+5d*scale)));
views.get("btncun").vw.setTop((int)((views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+10d*scale)));
views.get("btncun").vw.setHeight((int)((views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+50d*scale)-((views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+10d*scale))));
// This row has three columns, divided at 33% and 66% of the width. Only btnlsheng gets a height;
// btnlshi and btnlxian copy its top but keep their own heights.
views.get("btnlsheng").vw.setLeft((int)(0+10d*scale));
views.get("btnlsheng").vw.setWidth((int)((0.33d*width)-(0+10d*scale)));
views.get("btnlsheng").vw.setTop((int)((views.get("btncun").vw.getTop()+views.get("btncun").vw.getHeight()+10d*scale)));
views.get("btnlsheng").vw.setHeight((int)((views.get("btncun").vw.getTop()+views.get("btncun").vw.getHeight()+50d*scale)-((views.get("btncun").vw.getTop()+views.get("btncun").vw.getHeight()+10d*scale))));
views.get("btnlshi").vw.setLeft((int)(0.33d*width+10d*scale));
views.get("btnlshi").vw.setWidth((int)((0.66d*width)-(0.33d*width+10d*scale)));
views.get("btnlshi").vw.setTop(views.get("btnlsheng").vw.getTop());
views.get("btnlxian").vw.setLeft((int)(0.66d*width+10d*scale));
views.get("btnlxian").vw.setWidth((int)((1d*width-10d*scale)-(0.66d*width+10d*scale)));
views.get("btnlxian").vw.setTop(views.get("btnlsheng").vw.getTop());
// btnlzhen and edtlcun are anchored to btnlsheng's bottom alone, whatever heights btnlshi and
// btnlxian keep.
views.get("btnlzhen").vw.setLeft((int)(0+10d*scale));
views.get("btnlzhen").vw.setWidth((int)((0.33d*width)-(0+10d*scale)));
views.get("btnlzhen").vw.setTop((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+10d*scale)));
views.get("btnlzhen").vw.setHeight((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+50d*scale)-((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+10d*scale))));
views.get("edtlcun").vw.setLeft((int)(0.33d*width+10d*scale));
views.get("edtlcun").vw.setWidth((int)((1d*width-10d*scale)-(0.33d*width+10d*scale)));
views.get("edtlcun").vw.setTop((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+10d*scale)));
views.get("edtlcun").vw.setHeight((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+50d*scale)-((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+10d*scale))));
// edtcyr and edtcyrphone split at the midpoint, and edtcyr's bottom anchors the next row.
views.get("edtcyr").vw.setLeft((int)(0+10d*scale));
views.get("edtcyr").vw.setWidth((int)((0.5d*width-5d*scale)-(0+10d*scale)));
views.get("edtcyr").vw.setTop((int)((views.get("btnlzhen").vw.getTop()+views.get("btnlzhen").vw.getHeight()+10d*scale)));
views.get("edtcyr").vw.setHeight((int)((views.get("btnlzhen").vw.getTop()+views.get("btnlzhen").vw.getHeight()+50d*scale)-((views.get("btnlzhen").vw.getTop()+views.get("btnlzhen").vw.getHeight()+10d*scale))));
views.get("edtcyrphone").vw.setLeft((int)(0.5d*width+5d*scale));
views.get("edtcyrphone").vw.setWidth((int)((1d*width-10d*scale)-(0.5d*width+5d*scale)));
views.get("edtcyrphone").vw.setTop((int)((views.get("btnlzhen").vw.getTop()+views.get("btnlzhen").vw.getHeight()+10d*scale)));
views.get("edtcyrphone").vw.setHeight((int)((views.get("btnlzhen").vw.getTop()+views.get("btnlzhen").vw.getHeight()+50d*scale)-((views.get("btnlzhen").vw.getTop()+views.get("btnlzhen").vw.getHeight()+10d*scale))));
// btntype and btnxdfs split at 40% of the width with a 5*scale gap. With width 1080 and scale 3,
// btntype is 432-15-30=387 wide.
views.get("btntype").vw.setLeft((int)(0+10d*scale));
views.get("btntype").vw.setWidth((int)((0.4d*width-5d*scale)-(0+10d*scale)));
// btntype is placed below edtcyr. btnxdfs shares its row and edtch is placed below it.
views.get("btntype").vw.setTop((int)((views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight()+10d*scale)));
views.get("btntype").vw.setHeight((int)((views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight()+50d*scale)-((views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight()+10d*scale))));
views.get("btnxdfs").vw.setLeft((int)(0.4d*width+5d*scale));
views.get("btnxdfs").vw.setWidth((int)((1d*width-10d*scale)-(0.4d*width+5d*scale)));
views.get("btnxdfs").vw.setTop((int)((views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight()+10d*scale)));
views.get("btnxdfs").vw.setHeight((int)((views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight()+50d*scale)-((views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight()+10d*scale))));
views.get("edtch").vw.setLeft((int)(0+10d*scale));
views.get("edtch").vw.setWidth((int)((0.4d*width-5d*scale)-(0+10d*scale)));
views.get("edtch").vw.setTop((int)((views.get("btntype").vw.getTop()+views.get("btntype").vw.getHeight()+10d*scale)));
views.get("edtch").vw.setHeight((int)((views.get("btntype").vw.getTop()+views.get("btntype").vw.getHeight()+50d*scale)-((views.get("btntype").vw.getTop()+views.get("btntype").vw.getHeight()+10d*scale))));
// edtmemo spans the full width between 10*scale margins and ends the chain. With width 1080 and
// scale 3 it is 1020 wide and, like the other chained rows, 120 tall.
views.get("edtmemo").vw.setLeft((int)(0+10d*scale));
views.get("edtmemo").vw.setWidth((int)((1d*width-10d*scale)-(0+10d*scale)));
views.get("edtmemo").vw.setTop((int)((views.get("edtch").vw.getTop()+views.get("edtch").vw.getHeight()+10d*scale)));
views.get("edtmemo").vw.setHeight((int)((views.get("edtch").vw.getTop()+views.get("edtch").vw.getHeight()+50d*scale)-((views.get("edtch").vw.getTop()+views.get("edtch").vw.getHeight()+10d*scale))));
}
}
