/*
 * Lays out a fixed set of named views in stacked rows, using the available width and a density
 * scale. Each row's top is read back from the bottom of a view already placed, so the statements
 * must run in this order, and moving or resizing one row shifts every row beneath it. Columns
 * split at fixed fractions of the width with 10*scale gaps, and most rows are 40*scale tall. Views
 * are looked up by key, so a missing key makes get return null and the call on it throws a
 * NullPointerException.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dwsbfarmsmainbf {

	/**
	 * Writes only left, top, width and height. Horizontal values depend on width and scale, and
	 * vertical values depend on scale and the views above; height is never read.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		views.get("btnczzd").vw.setLeft((int)(10d * scale));
		// Keeps a 10*scale margin at the left and a 10*scale gap before the column at 0.65*width.
		// With width 1000 and scale 1: left 10, width 650-20=630, right edge 640.
		views.get("btnczzd").vw.setWidth((int)(0.65d * width  - (10d * scale) - (10d * scale)));
		views.get("btnczzd").vw.setTop((int)(20d * scale));
		// Top is 20*scale and the bottom lands at 60*scale, which makes the height 40*scale.
		views.get("btnczzd").vw.setHeight((int)(60d * scale - (20d * scale)));
		views.get("btncb").vw.setLeft((int)(0.65d * width));
		// Fills from 0.65*width to 10*scale short of the right edge. With width 1000 and scale 1:
		// 1000-10-650=340, so the view spans 650..990.
		views.get("btncb").vw.setWidth((int)(1d * width  - (10d * scale) - (0.65d * width)));
		views.get("btncb").vw.setTop(views.get("btnczzd").vw.getTop());
		// Reduces to btnczzd's height, since its top is added and then subtracted. The values are
		// already ints, so there is no cast.
		views.get("btncb").vw.setHeight((views.get("btnczzd").vw.getTop()+views.get("btnczzd").vw.getHeight()-(views.get("btnczzd").vw.getTop())));
		views.get("btnfyy").vw.setLeft((int)(10d * scale));
		views.get("btnfyy").vw.setWidth((int)(1d * width  - (10d * scale) - (10d * scale)));
		// Starts 10*scale below btncb's bottom. Btncb shares btnczzd's top and height, so this is
		// the first row's bottom.
		views.get("btnfyy").vw.setTop((int)((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()) + 10d * scale));
		// (bottom+50*scale)-(bottom+10*scale) is 40*scale, truncated by the int cast; with scale
		// 1.5 that is 60.
		views.get("btnfyy").vw.setHeight((int)(((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()) + 50d * scale) - ((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()) + 10d * scale)));
		views.get("edthz").vw.setLeft((int)(10d * scale));
		views.get("edthz").vw.setWidth((int)(0.65d * width  - (10d * scale) - (10d * scale)));
		views.get("edthz").vw.setTop((int)((views.get("btnfyy").vw.getTop()+views.get("btnfyy").vw.getHeight()) + 10d * scale));
		views.get("edthz").vw.setHeight((int)(((views.get("btnfyy").vw.getTop()+views.get("btnfyy").vw.getHeight()) + 50d * scale) - ((views.get("btnfyy").vw.getTop()+views.get("btnfyy").vw.getHeight()) + 10d * scale)));
		views.get("btnhz").vw.setLeft((int)(0.65d * width));
		views.get("btnhz").vw.setWidth((int)(1d * width  - (10d * scale) - (0.65d * width)));
		views.get("btnhz").vw.setTop(views.get("edthz").vw.getTop());
		// Copies edthz's height, so the button matches its text field in the same row.
		views.get("btnhz").vw.setHeight((views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight()-(views.get("edthz").vw.getTop())));
		views.get("edthzch").vw.setLeft((int)(10d * scale));
		views.get("edthzch").vw.setWidth((int)(0.65d * width  - (10d * scale) - (10d * scale)));
		views.get("edthzch").vw.setTop((int)((views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()) + 10d * scale));
		views.get("edthzch").vw.setHeight((int)(((views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()) + 50d * scale) - ((views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()) + 10d * scale)));
		views.get("btnhzch").vw.setLeft((int)(0.65d * width));
		views.get("btnhzch").vw.setWidth((int)(1d * width  - (10d * scale) - (0.65d * width)));
		views.get("btnhzch").vw.setTop(views.get("edthzch").vw.getTop());
		views.get("btnhzch").vw.setHeight((views.get("edthzch").vw.getTop()+views.get("edthzch").vw.getHeight()-(views.get("edthzch").vw.getTop())));
		views.get("edtsl").vw.setLeft((int)(10d * scale));
		// Narrower field ending at 0.5*width-10*scale, which leaves room for lbldw. With width
		// 1000 and scale 1 it spans 10..490.
		views.get("edtsl").vw.setWidth((int)(0.5d * width  - (10d * scale) - (10d * scale)));
		views.get("edtsl").vw.setTop((int)((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()) + 10d * scale));
		views.get("edtsl").vw.setHeight((int)(((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()) + 50d * scale) - ((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()) + 10d * scale)));
		views.get("lbldw").vw.setLeft((int)(0.5d * width));
		// Sits between the half and 0.65 marks. With width 1000 and scale 1: 650-10-500=140,
		// spanning 500..640.
		views.get("lbldw").vw.setWidth((int)(0.65d * width  - (10d * scale) - (0.5d * width)));
		views.get("lbldw").vw.setTop((int)((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()) + 10d * scale));
		views.get("lbldw").vw.setHeight((int)(((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()) + 50d * scale) - ((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()) + 10d * scale)));
		views.get("btnyt").vw.setLeft((int)(0.65d * width));
		views.get("btnyt").vw.setWidth((int)(1d * width  - (10d * scale) - (0.65d * width)));
		// All three views in this row take their top from btnhzch directly, not from each other.
		views.get("btnyt").vw.setTop((int)((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()) + 10d * scale));
		views.get("btnyt").vw.setHeight((int)(((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()) + 50d * scale) - ((views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()) + 10d * scale)));
		views.get("btnlsheng").vw.setLeft((int)(10d * scale));
		// Three-column row. With width 1000 and scale 1 the columns span 10..330, 340..660 and
		// 670..990, each 320 wide.
		views.get("btnlsheng").vw.setWidth((int)(0.33d * width - (10d * scale)));
		views.get("btnlsheng").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()) + 10d * scale));
		views.get("btnlsheng").vw.setHeight((int)(((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()) + 50d * scale) - ((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()) + 10d * scale)));
		views.get("btnlshi").vw.setLeft((int)(0.33d * width + 10d * scale));
		// Begins 10*scale after the first column's right edge at 0.33*width and ends at
		// 0.66*width.
		views.get("btnlshi").vw.setWidth((int)(0.66d * width - (0.33d * width + 10d * scale)));
		views.get("btnlshi").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()) + 10d * scale));
		views.get("btnlshi").vw.setHeight((int)(((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()) + 50d * scale) - ((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()) + 10d * scale)));
		views.get("btnlxian").vw.setLeft((int)(0.66d  * width + 10d * scale));
		// Starts at 0.66*width+10*scale and ends 10*scale short of the right edge.
		views.get("btnlxian").vw.setWidth((int)(1d * width  - (10d * scale) - (0.66d  * width + 10d * scale)));
		views.get("btnlxian").vw.setTop((int)((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()) + 10d * scale));
		views.get("btnlxian").vw.setHeight((int)(((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()) + 50d * scale) - ((views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()) + 10d * scale)));
		views.get("edtly").vw.setLeft((int)(10d * scale));
		views.get("edtly").vw.setWidth((int)(0.5d * width  - (10d * scale)));
		// Hangs from btnlsheng. All three buttons in the row above share the same top and height,
		// so any of them gives the same value.
		views.get("edtly").vw.setTop((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()) + 10d * scale));
		views.get("edtly").vw.setHeight((int)(((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()) + 50d * scale) - ((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()) + 10d * scale)));
		// Two halves: edtly ends at 0.5*width and edtcun starts 10*scale later, running to
		// 10*scale from the right edge.
		views.get("edtcun").vw.setLeft((int)(0.5d * width + 10d * scale));
		views.get("edtcun").vw.setWidth((int)(1d * width  - (10d * scale) - (0.5d * width + 10d * scale)));
		views.get("edtcun").vw.setTop((int)((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()) + 10d * scale));
		views.get("edtcun").vw.setHeight((int)(((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()) + 50d * scale) - ((views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()) + 10d * scale)));
		views.get("edtcz").vw.setLeft((int)(10d * scale));
		views.get("edtcz").vw.setWidth((int)(1d * width  - (10d * scale) - (10d * scale)));
		// Last row, full width, placed below edtly. Nothing is positioned relative to it, so
		// changing it affects no other view.
		views.get("edtcz").vw.setTop((int)((views.get("edtly").vw.getTop()+views.get("edtly").vw.getHeight()) + 10d * scale));
		views.get("edtcz").vw.setHeight((int)(((views.get("edtly").vw.getTop()+views.get("edtly").vw.getHeight()) + 50d * scale) - ((views.get("edtly").vw.getTop()+views.get("edtly").vw.getHeight()) + 10d * scale)));
	}
}
