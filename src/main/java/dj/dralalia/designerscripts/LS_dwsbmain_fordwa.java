/*
 * Positions and sizes a fixed set of named views for a screen of the given pixel width, with scale
 * multiplying every fixed margin and height. Horizontal edges are fractions of width, kept
 * 10*scale from the screen sides. Vertically the rows form a chain: each row's top is the bottom
 * of a view in the row above plus a 10*scale gap, and most rows are 40*scale tall. Each statement
 * reads geometry written by earlier ones, so the statements must run in their listed order.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

/**
 * Holds only a static layout routine and keeps no state, so all geometry lives in the views passed
 * in.
 */
public class LS_dwsbmain_fordwa{
/**
 * Every key looked up must be present in views, or get returns null and reading vw throws a
 * NullPointerException. Each value is cast to int, which truncates toward zero, so 0.65 of a
 * 1001-pixel width gives a left of 650.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Right column of the first row, from 65% of the width to 10*scale from the right edge. With width
// 1000 and scale 2, left is 650 and width is 1000 - 20 - 650 = 330.
views.get("btncb").vw.setLeft((int)(0.65d*width));
views.get("btncb").vw.setWidth((int)(1d*width - (10d)*scale - 0.65d*width));
// btncb copies btnczzd's top and height. btnczzd's geometry is read as it stands when this method
// runs, since no line here sets it.
views.get("btncb").vw.setTop(views.get("btnczzd").vw.getTop());
views.get("btncb").vw.setHeight(views.get("btnczzd").vw.getTop() + views.get("btnczzd").vw.getHeight() - views.get("btnczzd").vw.getTop());
// Left column of the same row, ending 10*scale before 0.65*width; with width 1000 and scale 2,
// left is 20 and width is 610, leaving a 20-pixel gap before btncb. Its top and height are not set
// here, yet btnhz below is placed from them.
views.get("btnsbd").vw.setLeft((int)(10d*scale));
views.get("btnsbd").vw.setWidth((int)(0.65d*width - (10d)*scale - (10d)*scale));
// Middle field of the second row, between 0.32*width + 10*scale and 0.62*width; with the same
// numbers it spans 340 to 620.
views.get("edthz").vw.setLeft((int)(0.32d*width+(10d)*scale));
views.get("edthz").vw.setWidth((int)(0.62d*width - (0.32d*width+(10d)*scale)));
views.get("edthz").vw.setTop((int)(views.get("btncb").vw.getTop() + views.get("btncb").vw.getHeight() + (10d)*scale));
// The height is written as (bottom + 50*scale) minus (bottom + 10*scale), which comes to about
// 40*scale, for example 80 pixels at scale 2. The same form sets most row heights below.
views.get("edthz").vw.setHeight((int)(views.get("btncb").vw.getTop() + views.get("btncb").vw.getHeight() + (50d)*scale - (views.get("btncb").vw.getTop() + views.get("btncb").vw.getHeight() + (10d)*scale)));
// Left cell of the second row, placed under btnsbd rather than btncb, so the two columns line up
// only if btnsbd and btncb end at the same bottom.
views.get("btnhz").vw.setLeft((int)((10d)*scale));
views.get("btnhz").vw.setWidth((int)(0.32d*width - (10d)*scale));
views.get("btnhz").vw.setTop((int)(views.get("btnsbd").vw.getTop() + views.get("btnsbd").vw.getHeight() + (10d)*scale));
views.get("btnhz").vw.setHeight((int)(views.get("btnsbd").vw.getTop() + views.get("btnsbd").vw.getHeight() + (50d)*scale - (views.get("btnsbd").vw.getTop() + views.get("btnsbd").vw.getHeight() + (10d)*scale)));
// Right field of the second row, from 640 to 980 at width 1000 and scale 2. Its height is not set
// here, yet the third row hangs from its bottom.
views.get("edthzphone").vw.setTop((int)(views.get("btncb").vw.getTop() + views.get("btncb").vw.getHeight() + (10d)*scale));
views.get("edthzphone").vw.setLeft((int)(0.62d*width+(10d)*scale));
views.get("edthzphone").vw.setWidth((int)(1.0d*width - (10d)*scale - (0.62d*width+(10d)*scale)));
// Third row, split into three cells: 20 to 480, 500 to 630 and 650 to 980 at width 1000 and scale
// 2.
views.get("edtsl").vw.setLeft((int)((10d)*scale));
views.get("edtsl").vw.setWidth((int)(0.5d*width - (10d)*scale - (10d)*scale));
views.get("edtsl").vw.setTop((int)(views.get("edthzphone").vw.getTop() + views.get("edthzphone").vw.getHeight() + (10d)*scale));
views.get("edtsl").vw.setHeight((int)(views.get("edthzphone").vw.getTop() + views.get("edthzphone").vw.getHeight() + (50d)*scale - (views.get("edthzphone").vw.getTop() + views.get("edthzphone").vw.getHeight() + (10d)*scale)));
views.get("lbldw").vw.setLeft((int)(0.5d*width));
views.get("lbldw").vw.setWidth((int)(0.65d*width - (10d)*scale - 0.5d*width));
views.get("lbldw").vw.setTop((int)(views.get("edthzphone").vw.getTop() + views.get("edthzphone").vw.getHeight() + (10d)*scale));
views.get("lbldw").vw.setHeight((int)(views.get("edthzphone").vw.getTop() + views.get("edthzphone").vw.getHeight() + (50d)*scale - (views.get("edthzphone").vw.getTop() + views.get("edthzphone").vw.getHeight() + (10d)*scale)));
views.get("btnyt").vw.setLeft((int)(0.65d*width));
views.get("btnyt").vw.setWidth((int)(1d*width - (10d)*scale - 0.65d*width));
views.get("btnyt").vw.setTop((int)(views.get("edthzphone").vw.getTop() + views.get("edthzphone").vw.getHeight() + (10d)*scale));
views.get("btnyt").vw.setHeight((int)(views.get("edthzphone").vw.getTop() + views.get("edthzphone").vw.getHeight() + (50d)*scale - (views.get("edthzphone").vw.getTop() + views.get("edthzphone").vw.getHeight() + (10d)*scale)));
// Fourth row of three equal-ratio columns split at 0.33 and 0.66 of the width, with a 10*scale gap
// after each split. At width 1000 and scale 2 the cells span 20 to 330, 350 to 660 and 680 to 980.
views.get("btnsheng").vw.setLeft((int)((10d)*scale));
views.get("btnsheng").vw.setWidth((int)(0.33d*width - (10d)*scale));
views.get("btnsheng").vw.setTop((int)(views.get("btnyt").vw.getTop() + views.get("btnyt").vw.getHeight() + (10d)*scale));
views.get("btnsheng").vw.setHeight((int)(views.get("btnyt").vw.getTop() + views.get("btnyt").vw.getHeight() + (50d)*scale - (views.get("btnyt").vw.getTop() + views.get("btnyt").vw.getHeight() + (10d)*scale)));
views.get("btnshi").vw.setLeft((int)(0.33d*width+(10d)*scale));
views.get("btnshi").vw.setWidth((int)(0.66d*width - (0.33d*width+(10d)*scale)));
views.get("btnshi").vw.setTop((int)(views.get("btnyt").vw.getTop() + views.get("btnyt").vw.getHeight() + (10d)*scale));
views.get("btnshi").vw.setHeight((int)(views.get("btnyt").vw.getTop() + views.get("btnyt").vw.getHeight() + (50d)*scale - (views.get("btnyt").vw.getTop() + views.get("btnyt").vw.getHeight() + (10d)*scale)));
views.get("btnxian").vw.setLeft((int)(0.66d*width+(10d)*scale));
views.get("btnxian").vw.setWidth((int)(1.0d*width - (10d)*scale - (0.66d*width+(10d)*scale)));
views.get("btnxian").vw.setTop((int)(views.get("btnyt").vw.getTop() + views.get("btnyt").vw.getHeight() + (10d)*scale));
views.get("btnxian").vw.setHeight((int)(views.get("btnyt").vw.getTop() + views.get("btnyt").vw.getHeight() + (50d)*scale - (views.get("btnyt").vw.getTop() + views.get("btnyt").vw.getHeight() + (10d)*scale)));
// Fifth row under btnxian: a narrow left cell and a wide field running from 0.33*width + 10*scale
// to the right margin, for example 350 to 980.
views.get("btnzhen").vw.setLeft((int)((10d)*scale));
views.get("btnzhen").vw.setWidth((int)(0.33d*width - (10d)*scale));
views.get("btnzhen").vw.setTop((int)(views.get("btnxian").vw.getTop() + views.get("btnxian").vw.getHeight() + (10d)*scale));
views.get("btnzhen").vw.setHeight((int)(views.get("btnxian").vw.getTop() + views.get("btnxian").vw.getHeight() + (50d)*scale - (views.get("btnxian").vw.getTop() + views.get("btnxian").vw.getHeight() + (10d)*scale)));
views.get("edtcun").vw.setLeft((int)(0.33d*width+(10d)*scale));
views.get("edtcun").vw.setWidth((int)(1.0d*width - (10d)*scale - (0.33d*width+(10d)*scale)));
views.get("edtcun").vw.setTop((int)(views.get("btnxian").vw.getTop() + views.get("btnxian").vw.getHeight() + (10d)*scale));
views.get("edtcun").vw.setHeight((int)(views.get("btnxian").vw.getTop() + views.get("btnxian").vw.getHeight() + (50d)*scale - (views.get("btnxian").vw.getTop() + views.get("btnxian").vw.getHeight() + (10d)*scale)));
// Sixth row repeats the three-column split of the fourth row, anchored under edtcun.
views.get("btnlsheng").vw.setLeft((int)((10d)*scale));
views.get("btnlsheng").vw.setWidth((int)(0.33d*width - (10d)*scale));
views.get("btnlsheng").vw.setTop((int)(views.get("edtcun").vw.getTop() + views.get("edtcun").vw.getHeight() + (10d)*scale));
views.get("btnlsheng").vw.setHeight((int)(views.get("edtcun").vw.getTop() + views.get("edtcun").vw.getHeight() + (50d)*scale - (views.get("edtcun").vw.getTop() + views.get("edtcun").vw.getHeight() + (10d)*scale)));
views.get("btnlshi").vw.setLeft((int)(0.33d*width+(10d)*scale));
views.get("btnlshi").vw.setWidth((int)(0.66d*width - (0.33d*width+(10d)*scale)));
// btnlshi and btnlxian copy btnlsheng's top but get no height here, so their heights stay as they
// were before this call.
views.get("btnlshi").vw.setTop(views.get("btnlsheng").vw.getTop());
views.get("btnlxian").vw.setLeft((int)(0.66d*width+(10d)*scale));
views.get("btnlxian").vw.setWidth((int)(1.0d*width - (10d)*scale - (0.66d*width+(10d)*scale)));
views.get("btnlxian").vw.setTop(views.get("btnlsheng").vw.getTop());
// Seventh row under btnlsheng, laid out like the fifth row.
views.get("btnlzhen").vw.setLeft((int)((10d)*scale));
views.get("btnlzhen").vw.setWidth((int)(0.33d*width - (10d)*scale));
views.get("btnlzhen").vw.setTop((int)(views.get("btnlsheng").vw.getTop() + views.get("btnlsheng").vw.getHeight() + (10d)*scale));
views.get("btnlzhen").vw.setHeight((int)(views.get("btnlsheng").vw.getTop() + views.get("btnlsheng").vw.getHeight() + (50d)*scale - (views.get("btnlsheng").vw.getTop() + views.get("btnlsheng").vw.getHeight() + (10d)*scale)));
views.get("edtlcun").vw.setLeft((int)(0.33d*width+(10d)*scale));
views.get("edtlcun").vw.setWidth((int)(1.0d*width - (10d)*scale - (0.33d*width+(10d)*scale)));
views.get("edtlcun").vw.setTop((int)(views.get("btnlsheng").vw.getTop() + views.get("btnlsheng").vw.getHeight() + (10d)*scale));
views.get("edtlcun").vw.setHeight((int)(views.get("btnlsheng").vw.getTop() + views.get("btnlsheng").vw.getHeight() + (50d)*scale - (views.get("btnlsheng").vw.getTop() + views.get("btnlsheng").vw.getHeight() + (10d)*scale)));
// Eighth row reuses the second row's split at 0.32 and 0.62 of the width, anchored under btnlzhen.
views.get("btncyr").vw.setLeft((int)((10d)*scale));
views.get("btncyr").vw.setWidth((int)(0.32d*width - (10d)*scale));
views.get("btncyr").vw.setTop((int)(views.get("btnlzhen").vw.getTop() + views.get("btnlzhen").vw.getHeight() + (10d)*scale));
views.get("btncyr").vw.setHeight((int)(views.get("btnlzhen").vw.getTop() + views.get("btnlzhen").vw.getHeight() + (50d)*scale - (views.get("btnlzhen").vw.getTop() + views.get("btnlzhen").vw.getHeight() + (10d)*scale)));
views.get("edtcyr").vw.setLeft((int)(0.32d*width+(10d)*scale));
views.get("edtcyr").vw.setWidth((int)(0.62d*width - (0.32d*width+(10d)*scale)));
views.get("edtcyr").vw.setTop((int)(views.get("btnlzhen").vw.getTop() + views.get("btnlzhen").vw.getHeight() + (10d)*scale));
views.get("edtcyr").vw.setHeight((int)(views.get("btnlzhen").vw.getTop() + views.get("btnlzhen").vw.getHeight() + (50d)*scale - (views.get("btnlzhen").vw.getTop() + views.get("btnlzhen").vw.getHeight() + (10d)*scale)));
views.get("edtcyrphone").vw.setTop((int)(views.get("btnlzhen").vw.getTop() + views.get("btnlzhen").vw.getHeight() + (10d)*scale));
views.get("edtcyrphone").vw.setLeft((int)(0.62d*width+(10d)*scale));
views.get("edtcyrphone").vw.setWidth((int)(1.0d*width - (10d)*scale - (0.62d*width+(10d)*scale)));
views.get("edtcyrphone").vw.setHeight((int)(views.get("btnlzhen").vw.getTop() + views.get("btnlzhen").vw.getHeight() + (50d)*scale - (views.get("btnlzhen").vw.getTop() + views.get("btnlzhen").vw.getHeight() + (10d)*scale)));
// Ninth row splits at 0.4*width with a 5*scale gap on each side of the split. At width 1000 and
// scale 2, btntype spans 20 to 390 and btnxdfs spans 410 to 980.
views.get("btntype").vw.setLeft((int)((10d)*scale));
views.get("btntype").vw.setWidth((int)(0.4d*width - (5d)*scale - (10d)*scale));
views.get("btntype").vw.setTop((int)(views.get("edtcyr").vw.getTop() + views.get("edtcyr").vw.getHeight() + (10d)*scale));
views.get("btntype").vw.setHeight((int)(views.get("edtcyr").vw.getTop() + views.get("edtcyr").vw.getHeight() + (50d)*scale - (views.get("edtcyr").vw.getTop() + views.get("edtcyr").vw.getHeight() + (10d)*scale)));
views.get("btnxdfs").vw.setLeft((int)(0.4d*width+(5d)*scale));
views.get("btnxdfs").vw.setWidth((int)(1.0d*width - (10d)*scale - (0.4d*width+(5d)*scale)));
views.get("btnxdfs").vw.setTop((int)(views.get("edtcyr").vw.getTop() + views.get("edtcyr").vw.getHeight() + (10d)*scale));
views.get("btnxdfs").vw.setHeight((int)(views.get("edtcyr").vw.getTop() + views.get("edtcyr").vw.getHeight() + (50d)*scale - (views.get("edtcyr").vw.getTop() + views.get("edtcyr").vw.getHeight() + (10d)*scale)));
// Tenth row has the same split as the ninth and sits under btntype.
views.get("btndate").vw.setLeft((int)((10d)*scale));
views.get("btndate").vw.setWidth((int)(0.4d*width - (5d)*scale - (10d)*scale));
views.get("btndate").vw.setTop((int)(views.get("btntype").vw.getTop() + views.get("btntype").vw.getHeight() + (10d)*scale));
views.get("btndate").vw.setHeight((int)(views.get("btntype").vw.getTop() + views.get("btntype").vw.getHeight() + (50d)*scale - (views.get("btntype").vw.getTop() + views.get("btntype").vw.getHeight() + (10d)*scale)));
views.get("edtch").vw.setLeft((int)(0.4d*width+(5d)*scale));
views.get("edtch").vw.setWidth((int)(1.0d*width - (10d)*scale - (0.4d*width+(5d)*scale)));
views.get("edtch").vw.setTop((int)(views.get("btntype").vw.getTop() + views.get("btntype").vw.getHeight() + (10d)*scale));
views.get("edtch").vw.setHeight((int)(views.get("btntype").vw.getTop() + views.get("btntype").vw.getHeight() + (50d)*scale - (views.get("btntype").vw.getTop() + views.get("btntype").vw.getHeight() + (10d)*scale)));
// Full-width row between the two side margins, 960 pixels wide at width 1000 and scale 2.
views.get("edtmemo").vw.setLeft((int)((10d)*scale));
views.get("edtmemo").vw.setWidth((int)(1.0d*width - (10d)*scale - (10d)*scale));
views.get("edtmemo").vw.setTop((int)(views.get("btndate").vw.getTop() + views.get("btndate").vw.getHeight() + (10d)*scale));
views.get("edtmemo").vw.setHeight((int)(views.get("btndate").vw.getTop() + views.get("btndate").vw.getHeight() + (50d)*scale - (views.get("btndate").vw.getTop() + views.get("btndate").vw.getHeight() + (10d)*scale)));
// Last row splits at half the width with 5*scale on each side, giving 20 to 490 and 510 to 980 at
// width 1000 and scale 2. Both cells hang from edtmemo's bottom.
views.get("edth7n9").vw.setLeft((int)((10d)*scale));
views.get("edth7n9").vw.setWidth((int)(0.5d*width - (5d)*scale - (10d)*scale));
views.get("edth7n9").vw.setTop((int)(views.get("edtmemo").vw.getTop() + views.get("edtmemo").vw.getHeight() + (10d)*scale));
views.get("edth7n9").vw.setHeight((int)(views.get("edtmemo").vw.getTop() + views.get("edtmemo").vw.getHeight() + (50d)*scale - (views.get("edtmemo").vw.getTop() + views.get("edtmemo").vw.getHeight() + (10d)*scale)));
views.get("edtsyhgz").vw.setLeft((int)(0.5d*width+(5d)*scale));
views.get("edtsyhgz").vw.setWidth((int)(1.0d*width - (10d)*scale - (0.5d*width+(5d)*scale)));
views.get("edtsyhgz").vw.setTop((int)(views.get("edtmemo").vw.getTop() + views.get("edtmemo").vw.getHeight() + (10d)*scale));
views.get("edtsyhgz").vw.setHeight((int)(views.get("edtmemo").vw.getTop() + views.get("edtmemo").vw.getHeight() + (50d)*scale - (views.get("edtmemo").vw.getTop() + views.get("edtmemo").vw.getHeight() + (10d)*scale)));
}
}
