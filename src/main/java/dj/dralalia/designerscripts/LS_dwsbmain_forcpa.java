/*
 * Lays out a fixed set of views, found by key in the map passed in, by computing each one's left,
 * width, top and height from the layout width, the scale factor and the edges of views already
 * placed. Rows stack downward: most rows start 10 dip below the bottom of a view in the row above
 * and are 40 dip tall. The statements must run in this order, because later rows read the top and
 * height that earlier statements wrote. Every key read here must be in the map, or get returns
 * null and the .vw access throws.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only a static method and keeps no state between calls.
 */
public class LS_dwsbmain_forcpa 
{

/**
 * width is the layout width in pixels and scale converts dip to pixels. For example, with width
 * 400 and scale 2, btncb gets left 260 (65%) and width 400 - 20 - 260 = 120, so its right edge
 * sits 20 px (10 dip) inside the layout.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
    {
LayoutBuilder.setScaleRate(0.3);
// Sizes are percentages of the layout width plus dip values multiplied by scale; heights are bottom edge minus top edge.
views.get("btncb").vw.setLeft((int)((65/100.0)*width));
views.get("btncb").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-(65/100.0)*width));
// btnczzd is not given a position in this method, so btncb takes its top and height from whatever
// btnczzd already holds. The height expression (top + height) - top reduces to btnczzd's height.
views.get("btncb").vw.setTop(views.get("btnczzd").vw.getTop());
views.get("btncb").vw.setHeight((int)((views.get("btnczzd").vw.getTop()+views.get("btnczzd").vw.getHeight())-(views.get("btnczzd").vw.getTop())));
// Only left and width are set for btnsbd, so its top and height stay as they were. Its right edge
// is 65% minus 10 dip, which leaves a 10 dip gap before btncb. With width 400 and scale 2 that
// gives left 20 and width 220, so it ends at 240 against btncb's 260.
views.get("btnsbd").vw.setLeft((int)((10.0)*scale));
views.get("btnsbd").vw.setWidth((int)((65/100.0)*width-(10.0)*scale-(10.0)*scale));
views.get("edthz").vw.setLeft((int)((32/100.0)*width+(10.0)*scale));
views.get("edthz").vw.setWidth((int)((62/100.0)*width-((32/100.0)*width+(10.0)*scale)));
// This is the first stacked row, placed 10 dip below btncb's bottom edge.
views.get("edthz").vw.setTop((int)((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight())+(10.0)*scale));
// Bottom edge (row start + 50 dip) minus top edge (row start + 10 dip) leaves 40 dip. With scale
// 1.33 the top adds 13.3, which truncates to 13 px, and the height is 66.5 - 13.3 = 53.2, which
// truncates to 53 px. The cast truncates each setter's value on its own, after the subtraction.
views.get("edthz").vw.setHeight((int)((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight())+(50.0)*scale-(views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+(10.0)*scale)));
views.get("btnhz").vw.setLeft((int)((10.0)*scale));
// btnhz spans from 10 dip to 32% of the width, so it stops 10 dip before edthz, which starts at
// 32% + 10 dip.
views.get("btnhz").vw.setWidth((int)((32/100.0)*width-(10.0)*scale));
// btnhz copies edthz's vertical position, so edthz must be placed first.
views.get("btnhz").vw.setTop(views.get("edthz").vw.getTop());
views.get("btnhz").vw.setHeight((int)((views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight())-(views.get("edthz").vw.getTop())));
// edthzphone gets a top but no height, so its existing height decides where its bottom edge falls.
// The next row (edtsl, lbldw and btnyt) is measured from that bottom edge.
views.get("edthzphone").vw.setTop((int)((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight())+(10.0)*scale));
views.get("edthzphone").vw.setLeft((int)((62/100.0)*width+(10.0)*scale));
views.get("edthzphone").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-((62/100.0)*width+(10.0)*scale)));
views.get("edtsl").vw.setLeft((int)((10.0)*scale));
// edtsl runs from the left margin to 85% minus 10 dip, and lbldw fills from 85% to the right
// margin.
views.get("edtsl").vw.setWidth((int)((85/100.0)*width-(10.0)*scale-(10.0)*scale));
views.get("edtsl").vw.setTop((int)((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight())+(10.0)*scale));
views.get("edtsl").vw.setHeight((int)((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight())+(50.0)*scale-(views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+(10.0)*scale)));
views.get("lbldw").vw.setLeft((int)((85/100.0)*width));
views.get("lbldw").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-(85/100.0)*width));
views.get("lbldw").vw.setTop((int)((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight())+(10.0)*scale));
views.get("lbldw").vw.setHeight((int)((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight())+(50.0)*scale-(views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+(10.0)*scale)));
// btnyt is horizontally the same as btncb (65% to the right margin) and sits on the same row as
// edtsl and lbldw.
views.get("btnyt").vw.setLeft((int)((65/100.0)*width));
views.get("btnyt").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-(65/100.0)*width));
views.get("btnyt").vw.setTop((int)((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight())+(10.0)*scale));
views.get("btnyt").vw.setHeight((int)((views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight())+(50.0)*scale-(views.get("edthzphone").vw.getTop()+views.get("edthzphone").vw.getHeight()+(10.0)*scale)));
// This starts a three-way split at 33% and 66%, with each cell separated by 10 dip. With width 300
// and scale 1, btnsheng has left 10 and width 89, btnshi has left 109 and width 89, and btnxian
// has left 208 and width 82.
views.get("btnsheng").vw.setLeft((int)((10.0)*scale));
views.get("btnsheng").vw.setWidth((int)((33/100.0)*width-(10.0)*scale));
views.get("btnsheng").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight())+(10.0)*scale));
views.get("btnsheng").vw.setHeight((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight())+(50.0)*scale-(views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+(10.0)*scale)));
views.get("btnshi").vw.setLeft((int)((33/100.0)*width+(10.0)*scale));
views.get("btnshi").vw.setWidth((int)((66/100.0)*width-((33/100.0)*width+(10.0)*scale)));
views.get("btnshi").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight())+(10.0)*scale));
views.get("btnshi").vw.setHeight((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight())+(50.0)*scale-(views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+(10.0)*scale)));
views.get("btnxian").vw.setLeft((int)((66/100.0)*width+(10.0)*scale));
views.get("btnxian").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-((66/100.0)*width+(10.0)*scale)));
views.get("btnxian").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight())+(10.0)*scale));
views.get("btnxian").vw.setHeight((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight())+(50.0)*scale-(views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+(10.0)*scale)));
// btnzhen is placed in the row below btnxian and takes the same horizontal slot as btnsheng.
views.get("btnzhen").vw.setLeft((int)((10.0)*scale));
views.get("btnzhen").vw.setWidth((int)((33/100.0)*width-(10.0)*scale));
views.get("btnzhen").vw.setTop((int)((views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight())+(10.0)*scale));
views.get("btnzhen").vw.setHeight((int)((views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight())+(50.0)*scale-(views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+(10.0)*scale)));
// This is a 40% split with a 5 dip half-gap on each side: the left view ends at 40% - 5 dip and
// the right view starts at 40% + 5 dip. btnunit is measured from btnsheng's bottom edge, but that
// equals btnxian's bottom because both share a row.
views.get("btnunit").vw.setLeft((int)((10.0)*scale));
views.get("btnunit").vw.setWidth((int)((40/100.0)*width-(5.0)*scale-(10.0)*scale));
views.get("btnunit").vw.setTop((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight())+(10.0)*scale));
views.get("btnunit").vw.setHeight((int)((views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight())+(50.0)*scale-(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+(10.0)*scale)));
views.get("edtunit").vw.setLeft((int)((40/100.0)*width+(5.0)*scale));
views.get("edtunit").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-((40/100.0)*width+(5.0)*scale)));
// edtunit measures from btnxian, so it lands on the same row as btnzhen and btnunit.
views.get("edtunit").vw.setTop((int)((views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight())+(10.0)*scale));
views.get("edtunit").vw.setHeight((int)((views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight())+(50.0)*scale-(views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+(10.0)*scale)));
views.get("btnlsheng").vw.setLeft((int)((10.0)*scale));
views.get("btnlsheng").vw.setWidth((int)((33/100.0)*width-(10.0)*scale));
// edtcun is not placed in this method, so this row's position depends on whatever geometry edtcun
// already has.
views.get("btnlsheng").vw.setTop((int)((views.get("edtcun").vw.getTop()+views.get("edtcun").vw.getHeight())+(10.0)*scale));
views.get("btnlsheng").vw.setHeight((int)((views.get("edtcun").vw.getTop()+views.get("edtcun").vw.getHeight())+(50.0)*scale-(views.get("edtcun").vw.getTop()+views.get("edtcun").vw.getHeight()+(10.0)*scale)));
views.get("btnlshi").vw.setLeft((int)((33/100.0)*width+(10.0)*scale));
views.get("btnlshi").vw.setWidth((int)((66/100.0)*width-((33/100.0)*width+(10.0)*scale)));
// btnlshi and btnlxian copy only btnlsheng's top, so their heights are left unchanged.
views.get("btnlshi").vw.setTop(views.get("btnlsheng").vw.getTop());
views.get("btnlxian").vw.setLeft((int)((66/100.0)*width+(10.0)*scale));
views.get("btnlxian").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-((66/100.0)*width+(10.0)*scale)));
views.get("btnlxian").vw.setTop(views.get("btnlsheng").vw.getTop());
views.get("btnlzhen").vw.setLeft((int)((10.0)*scale));
views.get("btnlzhen").vw.setWidth((int)((33/100.0)*width-(10.0)*scale));
// This row is measured from btnlsheng, the only view in its row whose height is set here.
views.get("btnlzhen").vw.setTop((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight())+(10.0)*scale));
views.get("btnlzhen").vw.setHeight((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight())+(50.0)*scale-(views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+(10.0)*scale)));
views.get("edtlcun").vw.setLeft((int)((10.0)*scale));
views.get("edtlcun").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-(10.0)*scale));
// edtlcun spans the full width between the 10 dip margins and is placed below edtunit, not below
// the btnl row.
views.get("edtlcun").vw.setTop((int)((views.get("edtunit").vw.getTop()+views.get("edtunit").vw.getHeight())+(10.0)*scale));
views.get("edtlcun").vw.setHeight((int)((views.get("edtunit").vw.getTop()+views.get("edtunit").vw.getHeight())+(50.0)*scale-(views.get("edtunit").vw.getTop()+views.get("edtunit").vw.getHeight()+(10.0)*scale)));
views.get("btncyr").vw.setLeft((int)((10.0)*scale));
views.get("btncyr").vw.setWidth((int)((32/100.0)*width-(10.0)*scale));
// This row repeats the 32%/62% three-column split used for btnhz, edthz and edthzphone: a button
// on the left, then two inputs.
views.get("btncyr").vw.setTop((int)((views.get("edtlcun").vw.getTop()+views.get("edtlcun").vw.getHeight())+(10.0)*scale));
views.get("btncyr").vw.setHeight((int)((views.get("edtlcun").vw.getTop()+views.get("edtlcun").vw.getHeight())+(50.0)*scale-(views.get("edtlcun").vw.getTop()+views.get("edtlcun").vw.getHeight()+(10.0)*scale)));
views.get("edtcyr").vw.setLeft((int)((32/100.0)*width+(10.0)*scale));
views.get("edtcyr").vw.setWidth((int)((62/100.0)*width-((32/100.0)*width+(10.0)*scale)));
views.get("edtcyr").vw.setTop((int)((views.get("edtlcun").vw.getTop()+views.get("edtlcun").vw.getHeight())+(10.0)*scale));
views.get("edtcyr").vw.setHeight((int)((views.get("edtlcun").vw.getTop()+views.get("edtlcun").vw.getHeight())+(50.0)*scale-(views.get("edtlcun").vw.getTop()+views.get("edtlcun").vw.getHeight()+(10.0)*scale)));
views.get("edtcyrphone").vw.setLeft((int)((62/100.0)*width+(10.0)*scale));
views.get("edtcyrphone").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-((62/100.0)*width+(10.0)*scale)));
views.get("edtcyrphone").vw.setTop((int)((views.get("edtlcun").vw.getTop()+views.get("edtlcun").vw.getHeight())+(10.0)*scale));
views.get("edtcyrphone").vw.setHeight((int)((views.get("edtlcun").vw.getTop()+views.get("edtlcun").vw.getHeight())+(50.0)*scale-(views.get("edtlcun").vw.getTop()+views.get("edtlcun").vw.getHeight()+(10.0)*scale)));
views.get("btntype").vw.setLeft((int)((10.0)*scale));
views.get("btntype").vw.setWidth((int)((40/100.0)*width-(5.0)*scale-(10.0)*scale));
// The btntype and btnxdfs row uses the 40% split and is measured from edtcyr. All three views in
// the row above share the same bottom edge.
views.get("btntype").vw.setTop((int)((views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight())+(10.0)*scale));
views.get("btntype").vw.setHeight((int)((views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight())+(50.0)*scale-(views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight()+(10.0)*scale)));
views.get("btnxdfs").vw.setLeft((int)((40/100.0)*width+(5.0)*scale));
views.get("btnxdfs").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-((40/100.0)*width+(5.0)*scale)));
views.get("btnxdfs").vw.setTop((int)((views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight())+(10.0)*scale));
views.get("btnxdfs").vw.setHeight((int)((views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight())+(50.0)*scale-(views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight()+(10.0)*scale)));
views.get("btndate").vw.setLeft((int)((10.0)*scale));
views.get("btndate").vw.setWidth((int)((40/100.0)*width-(5.0)*scale-(10.0)*scale));
// btndate goes below btntype. Its left column and edtch's right column reuse the 40% split.
views.get("btndate").vw.setTop((int)((views.get("btntype").vw.getTop()+views.get("btntype").vw.getHeight())+(10.0)*scale));
views.get("btndate").vw.setHeight((int)((views.get("btntype").vw.getTop()+views.get("btntype").vw.getHeight())+(50.0)*scale-(views.get("btntype").vw.getTop()+views.get("btntype").vw.getHeight()+(10.0)*scale)));
views.get("edtch").vw.setLeft((int)((40/100.0)*width+(5.0)*scale));
views.get("edtch").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-((40/100.0)*width+(5.0)*scale)));
views.get("edtch").vw.setTop((int)((views.get("btntype").vw.getTop()+views.get("btntype").vw.getHeight())+(10.0)*scale));
views.get("edtch").vw.setHeight((int)((views.get("btntype").vw.getTop()+views.get("btntype").vw.getHeight())+(50.0)*scale-(views.get("btntype").vw.getTop()+views.get("btntype").vw.getHeight()+(10.0)*scale)));
views.get("edtmemo").vw.setLeft((int)((10.0)*scale));
views.get("edtmemo").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-(10.0)*scale));
// edtmemo is full width and is placed below edtch.
views.get("edtmemo").vw.setTop((int)((views.get("edtch").vw.getTop()+views.get("edtch").vw.getHeight())+(10.0)*scale));
views.get("edtmemo").vw.setHeight((int)((views.get("edtch").vw.getTop()+views.get("edtch").vw.getHeight())+(50.0)*scale-(views.get("edtch").vw.getTop()+views.get("edtch").vw.getHeight()+(10.0)*scale)));
views.get("btnjcff").vw.setLeft((int)((10.0)*scale));
views.get("btnjcff").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-(10.0)*scale));
// btnjcff is full width and is placed below edtmemo. The final row is measured from it.
views.get("btnjcff").vw.setTop((int)((views.get("edtmemo").vw.getTop()+views.get("edtmemo").vw.getHeight())+(10.0)*scale));
views.get("btnjcff").vw.setHeight((int)((views.get("edtmemo").vw.getTop()+views.get("edtmemo").vw.getHeight())+(50.0)*scale-(views.get("edtmemo").vw.getTop()+views.get("edtmemo").vw.getHeight()+(10.0)*scale)));
// The last row reuses the 65% split from btnsbd and btncb, so there is a 10 dip gap between
// btnjcrq's right edge and edtjcjg at 65%.
views.get("btnjcrq").vw.setLeft((int)((10.0)*scale));
views.get("btnjcrq").vw.setWidth((int)((65/100.0)*width-(10.0)*scale-(10.0)*scale));
views.get("btnjcrq").vw.setTop((int)((views.get("btnjcff").vw.getTop()+views.get("btnjcff").vw.getHeight())+(10.0)*scale));
views.get("btnjcrq").vw.setHeight((int)((views.get("btnjcff").vw.getTop()+views.get("btnjcff").vw.getHeight())+(50.0)*scale-(views.get("btnjcff").vw.getTop()+views.get("btnjcff").vw.getHeight()+(10.0)*scale)));
// edtjcjg has no gap added at 65%. The spacing comes only from btnjcrq stopping at 65% minus 10
// dip.
views.get("edtjcjg").vw.setLeft((int)((65/100.0)*width));
views.get("edtjcjg").vw.setWidth((int)((100/100.0)*width-(10.0)*scale-(65/100.0)*width));
views.get("edtjcjg").vw.setTop((int)((views.get("btnjcff").vw.getTop()+views.get("btnjcff").vw.getHeight())+(10.0)*scale));
// Nothing is placed below this row, so edtjcjg's bottom edge is the lowest computed edge. The
// height argument is never read, so the stack's total height does not depend on it.
views.get("edtjcjg").vw.setHeight((int)((views.get("btnjcff").vw.getTop()+views.get("btnjcff").vw.getHeight())+(50.0)*scale-(views.get("btnjcff").vw.getTop()+views.get("btnjcff").vw.getHeight()+(10.0)*scale)));
}
}
