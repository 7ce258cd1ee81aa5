/*
 * Lays out a form's views for one screen width and scale by writing left, top, width and height
 * into the views named in the map. Rows are stacked top to bottom: each row's top is read back
 * from the bottom of a view already placed above it. Because of that, the statement order carries
 * the layout, and a view that is not resized here keeps the size it already had. A key missing
 * from the map makes get return null and the call fails.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_addcheckrecord
{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) {


// Set before any view is touched, so every position below is written after this call.
LayoutBuilder.setScaleRate(0.3);
views.get("btntype").vw.setLeft((int)((5d*scale)));
// Left half minus a 5*scale margin on each side; for example, width 1000 and scale 2 give
// 500-10-10 = 480, placed at left 10.
views.get("btntype").vw.setWidth((int)((50d/100* width)-((5d * scale))-(5d*scale)));
views.get("btntype").vw.setTop((int)((5d*scale)));
views.get("spnanimaltype").vw.setLeft((int)((50d/100* width)+(5d*scale)));
// Starts 5*scale past the middle and stops 5*scale before the right edge; with the same numbers
// that is left 510 and width 1000-10-510 = 480.
views.get("spnanimaltype").vw.setWidth((int)((100d/100* width)-(5d*scale)-((50d/100* width)+(5d*scale))));
views.get("spnanimaltype").vw.setTop((int)(views.get("btntype").vw.getTop()));
// Simplifies to btntype's own height, so the two views in the first row match whatever height
// btntype already has.
views.get("spnanimaltype").vw.setHeight((int)(views.get("btntype").vw.getTop()+views.get("btntype").vw.getHeight()-(views.get("btntype").vw.getTop())));
views.get("btndate").vw.setTop((int)(views.get("btntype").vw.getTop()+views.get("btntype").vw.getHeight()+5d*scale));
views.get("btndate").vw.setHeight((int)(40d*scale));
views.get("btndate").vw.setLeft((int)((5d*scale)));
views.get("btndate").vw.setWidth((int)((50d/100* width)-(5d*scale)-(5d*scale)));
views.get("btntime").vw.setTop((int)(views.get("btntype").vw.getTop()+views.get("btntype").vw.getHeight()+5d*scale));
views.get("btntime").vw.setLeft((int)(views.get("btndate").vw.getLeft()+views.get("btndate").vw.getWidth()+10d*scale));
views.get("btntime").vw.setHeight((int)(40d*scale));
views.get("btntime").vw.setWidth((int)((50d/100* width)-(5d*scale)-(5d*scale)));
views.get("btncdsheng").vw.setTop((int)(views.get("btndate").vw.getTop()+views.get("btndate").vw.getHeight()+5d*scale));
views.get("btncdsheng").vw.setLeft((int)((5d*scale)));
// Three columns split at 33% and 66%; width 1000 and scale 2 give lefts 10, 336 and 662 with
// widths 316, 316 and 328.
views.get("btncdsheng").vw.setWidth((int)((33d/100* width)-((2d*scale))-(5d*scale)));
views.get("btncdshi").vw.setTop((int)(views.get("btndate").vw.getTop()+views.get("btndate").vw.getHeight()+5d*scale));
views.get("btncdshi").vw.setLeft((int)((33d/100* width)+(3d*scale)));
views.get("btncdshi").vw.setWidth((int)((66d/100* width)-((4d*scale))-((33d/100* width)+(3d*scale))));
views.get("btncdxian").vw.setTop((int)(views.get("btndate").vw.getTop()+views.get("btndate").vw.getHeight()+5d*scale));
views.get("btncdxian").vw.setLeft((int)((66d/100* width)+(1d*scale)));
views.get("btncdxian").vw.setWidth((int)((100d/100* width)-(5d*scale)-((66d/100* width)+(1d*scale))));
// Stacks under btncdsheng only, which assumes the three column buttons share its height.
views.get("edtyzgjph").vw.setTop((int)(views.get("btncdsheng").vw.getTop()+views.get("btncdsheng").vw.getHeight()+5d*scale));
views.get("edtyzgjph").vw.setLeft((int)(5d*scale));
views.get("edtyzgjph").vw.setHeight((int)(40d*scale));
views.get("edtyzgjph").vw.setWidth((int)((100d/100* width)-(5d*scale)-(5d*scale)));
// Only the top is set, so edtcyr keeps the left, width and height it already has.
views.get("edtcyr").vw.setTop((int)(views.get("edtyzgjph").vw.getTop()+views.get("edtyzgjph").vw.getHeight()+5d*scale));
// Sits 5*scale to the right of edtcyr's existing bounds, on the same row.
views.get("spnbs").vw.setLeft((int)(views.get("edtcyr").vw.getLeft()+views.get("edtcyr").vw.getWidth()+5d*scale));
views.get("spnbs").vw.setTop((int)(views.get("edtyzgjph").vw.getTop()+views.get("edtyzgjph").vw.getHeight()+5d*scale));
views.get("edtczdw").vw.setTop((int)(views.get("edtcyr").vw.getTop()+views.get("edtcyr").vw.getHeight()+5d*scale));
views.get("edtzfry").vw.setTop((int)(views.get("edtczdw").vw.getTop()+views.get("edtczdw").vw.getHeight()+5d*scale));
views.get("edtzfry").vw.setLeft((int)(5d*scale));
views.get("edtzfry").vw.setHeight((int)(40d*scale));
views.get("edtzfry").vw.setWidth((int)((100d/100* width)-(5d*scale)-(5d*scale)));
// btncl, btncf and edtmemo are chained by top only, so each follows the existing height of the
// view above it.
views.get("btncl").vw.setTop((int)(views.get("edtzfry").vw.getTop()+views.get("edtzfry").vw.getHeight()+5d*scale));
views.get("btncf").vw.setTop((int)(views.get("btncl").vw.getTop()+views.get("btncl").vw.getHeight()+5d*scale));
views.get("edtmemo").vw.setTop((int)(views.get("btncf").vw.getTop()+views.get("btncf").vw.getHeight()+5d*scale));
}
}
