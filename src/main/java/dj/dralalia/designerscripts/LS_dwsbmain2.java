/*
 * Lays out a fixed set of named views as a stack of rows, each 40*scale tall with a 10*scale gap,
 * starting 20*scale from the top. Most rows have a left field ending at 0.65*width and a right
 * control running to width-10*scale; some rows split into three equal columns instead. Each row's
 * top is read back from the previously placed row's bottom, so the statements depend on running in
 * this order. With width=1000 and scale=1 the row tops come out as 20, 70, 120, 170, 220, 270, 320
 * and 370.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds only the static layout routine; it keeps no state between calls.
 */
public class LS_dwsbmain2 {
	/**
	 * Expects every named key to be present in views; a missing key makes get return null, and the
	 * following .vw then throws a NullPointerException. Each double result is cast to int, which
	 * truncates toward zero, so 0.65*1001=650.65 becomes a left of 650.
	 */
	public static void LS_general(java.util.LinkedHashMap<String, 
        LayoutBuilder.ViewWrapperAndAnchor> views, 
        int width, 
        int height, 
        float scale) {
// Sets the layout builder's scale rate before any position is computed.
LayoutBuilder.setScaleRate(0.3d);
views.get("btnczzd").vw.setLeft((int)((10d)*scale));
// The left column spans 10*scale to 0.65*width-10*scale; with width=1000 and scale=1 that is a
// width of 650-10-10=630.
views.get("btnczzd").vw.setWidth((int)(0.65d*width-((10d)*scale)-((10d)*scale)));
views.get("btnczzd").vw.setTop((int)((20d)*scale));
// The height comes from a bottom edge at 60*scale minus a top edge at 20*scale, which is 40 at
// scale=1 and sets the row height used below.
views.get("btnczzd").vw.setHeight((int)((60d)*scale-((20d)*scale)));

views.get("btncb").vw.setLeft((int)(0.65d*width));
// The right column ends 10*scale before the right edge, so at width=1000 and scale=1 its width is
// 1000-10-650=340.
views.get("btncb").vw.setWidth((int)(1.0d*width-((10d)*scale)-(0.65d*width)));
views.get("btncb").vw.setTop(views.get("btnczzd").vw.getTop());
// Top plus height minus top reduces to btnczzd's height, so both views in the row match (40 at
// scale=1); this only holds because btnczzd was sized first.
views.get("btncb").vw.setHeight((int)(views.get("btnczzd").vw.getTop()+views.get("btnczzd").vw.getHeight()-views.get("btnczzd").vw.getTop()));

views.get("edthz").vw.setLeft((int)((10d)*scale));
views.get("edthz").vw.setWidth((int)(0.65d*width-((10d)*scale)-((10d)*scale)));
// Each following row starts 10*scale below the bottom of the row above; here that is 20+40+10=70
// at scale=1.
views.get("edthz").vw.setTop((int)(views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+((10d)*scale)));
// The same bottom is added to both the 50*scale and 10*scale offsets and then cancels, leaving
// 40*scale.
views.get("edthz").vw.setHeight((int)(views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+((50d)*scale)-(views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()+((10d)*scale))));

views.get("btnhz").vw.setLeft((int)(0.65d*width));
views.get("btnhz").vw.setWidth((int)(1.0d*width-((10d)*scale)-(0.65d*width)));
// The right button copies edthz's top and height, which must already be set, so it stays aligned
// with its field.
views.get("btnhz").vw.setTop(views.get("edthz").vw.getTop());
views.get("btnhz").vw.setHeight((int)(views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight()-views.get("edthz").vw.getTop()));

views.get("edthzch").vw.setLeft((int)((10d)*scale));
views.get("edthzch").vw.setWidth((int)(0.65d*width-((10d)*scale)-((10d)*scale)));
views.get("edthzch").vw.setTop((int)(views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()+((10d)*scale)));
views.get("edthzch").vw.setHeight((int)(views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()+((50d)*scale)-(views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()+((10d)*scale))));

views.get("btnhzch").vw.setLeft((int)(0.65d*width));
views.get("btnhzch").vw.setWidth((int)(1.0d*width-((10d)*scale)-(0.65d*width)));
views.get("btnhzch").vw.setTop(views.get("edthzch").vw.getTop());
views.get("btnhzch").vw.setHeight((int)(views.get("edthzch").vw.getTop()+views.get("edthzch").vw.getHeight()-views.get("edthzch").vw.getTop()));

// This row has three parts. edtsl ends at 0.5*width-10*scale, which is 490 at width=1000.
views.get("edtsl").vw.setLeft((int)((10d)*scale));
views.get("edtsl").vw.setWidth((int)(0.5d*width-((10d)*scale)-((10d)*scale)));
views.get("edtsl").vw.setTop((int)(views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((10d)*scale)));
views.get("edtsl").vw.setHeight((int)(views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((50d)*scale)-(views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((10d)*scale))));

// lbldw fills the gap from 0.5*width to 0.65*width-10*scale, which is 140 wide at width=1000 and
// scale=1.
views.get("lbldw").vw.setLeft((int)(0.5d*width));
views.get("lbldw").vw.setWidth((int)(0.65d*width-((10d)*scale)-(0.5d*width)));
views.get("lbldw").vw.setTop((int)(views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((10d)*scale)));
views.get("lbldw").vw.setHeight((int)(views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((50d)*scale)-(views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((10d)*scale))));

// btnyt's top and height repeat the same formula as edtsl and lbldw rather than copying either, so
// the result is identical.
views.get("btnyt").vw.setLeft((int)(0.65d*width));
views.get("btnyt").vw.setWidth((int)(1.0d*width-((10d)*scale)-(0.65d*width)));
views.get("btnyt").vw.setTop((int)(views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((10d)*scale)));
views.get("btnyt").vw.setHeight((int)(views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((50d)*scale)-(views.get("btnhzch").vw.getTop()+views.get("btnhzch").vw.getHeight()+((10d)*scale))));

// Three-column rows start here. The first column runs from 10*scale to 0.33*width, which is
// 10..330 at width=1000.
views.get("btnsheng").vw.setLeft((int)((10d)*scale));
views.get("btnsheng").vw.setWidth((int)(0.33d*width-((10d)*scale)));
views.get("btnsheng").vw.setTop((int)(views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((10d)*scale)));
views.get("btnsheng").vw.setHeight((int)(views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((50d)*scale)-(views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((10d)*scale))));

// The middle column starts 10*scale after 0.33*width and ends at 0.66*width, which is 340..660 at
// width=1000.
views.get("btnshi").vw.setLeft((int)(0.33d*width+((10d)*scale)));
views.get("btnshi").vw.setWidth((int)(0.66d*width-(0.33d*width+((10d)*scale))));
views.get("btnshi").vw.setTop((int)(views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((10d)*scale)));
views.get("btnshi").vw.setHeight((int)(views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((50d)*scale)-(views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((10d)*scale))));

// The last column starts at 0.66*width+10*scale and stops 10*scale from the edge, which is
// 670..990. All three columns are therefore 320 wide at width=1000 and scale=1.
views.get("btnxian").vw.setLeft((int)(0.66d*width+((10d)*scale)));
views.get("btnxian").vw.setWidth((int)(1.0d*width-((10d)*scale)-(0.66d*width+((10d)*scale))));
views.get("btnxian").vw.setTop((int)(views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((10d)*scale)));
views.get("btnxian").vw.setHeight((int)(views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((50d)*scale)-(views.get("btnyt").vw.getTop()+views.get("btnyt").vw.getHeight()+((10d)*scale))));

// This row and the two after it take their tops from btnsheng's bottom, 220+40+10=270 at scale=1.
views.get("btnlsheng").vw.setLeft((int)((10d)*scale));
views.get("btnlsheng").vw.setWidth((int)(0.33d*width-((10d)*scale)));
views.get("btnlsheng").vw.setTop((int)(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((10d)*scale)));
views.get("btnlsheng").vw.setHeight((int)(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((50d)*scale)-(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((10d)*scale))));

views.get("btnlshi").vw.setLeft((int)(0.33d*width+((10d)*scale)));
views.get("btnlshi").vw.setWidth((int)(0.66d*width-(0.33d*width+((10d)*scale))));
views.get("btnlshi").vw.setTop((int)(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((10d)*scale)));
views.get("btnlshi").vw.setHeight((int)(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((50d)*scale)-(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((10d)*scale))));

views.get("btnlxian").vw.setLeft((int)(0.66d*width+((10d)*scale)));
views.get("btnlxian").vw.setWidth((int)(1.0d*width-((10d)*scale)-(0.66d*width+((10d)*scale))));
views.get("btnlxian").vw.setTop((int)(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((10d)*scale)));
views.get("btnlxian").vw.setHeight((int)(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((50d)*scale)-(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+((10d)*scale))));

// This row stacks under btnlsheng and uses the same three-column split for a field, a field and a
// button.
views.get("edtly").vw.setLeft((int)((10d)*scale));
views.get("edtly").vw.setWidth((int)(0.33d*width-((10d)*scale)));
views.get("edtly").vw.setTop((int)(views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((10d)*scale)));
views.get("edtly").vw.setHeight((int)(views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((50d)*scale)-(views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((10d)*scale))));

views.get("edtcun").vw.setLeft((int)(0.33d*width+((10d)*scale)));
views.get("edtcun").vw.setWidth((int)(0.66d*width-(0.33d*width+((10d)*scale))));
views.get("edtcun").vw.setTop((int)(views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((10d)*scale)));
views.get("edtcun").vw.setHeight((int)(views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((50d)*scale)-(views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((10d)*scale))));

views.get("btncun").vw.setLeft((int)(0.66d*width+((10d)*scale)));
views.get("btncun").vw.setWidth((int)(1.0d*width-((10d)*scale)-(0.66d*width+((10d)*scale))));
views.get("btncun").vw.setTop((int)(views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((10d)*scale)));
views.get("btncun").vw.setHeight((int)(views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((50d)*scale)-(views.get("btnlsheng").vw.getTop()+views.get("btnlsheng").vw.getHeight()+((10d)*scale))));

// The last row stacks under edtly, which places it at 320+40+10=370 at scale=1.
views.get("edtcz").vw.setLeft((int)((10d)*scale));
// This single view spans the full width between the two 10*scale margins, which is 980 at
// width=1000.
views.get("edtcz").vw.setWidth((int)(1.0d*width-((10d)*scale)-((10d)*scale)));
views.get("edtcz").vw.setTop((int)(views.get("edtly").vw.getTop()+views.get("edtly").vw.getHeight()+((10d)*scale)));
views.get("edtcz").vw.setHeight((int)(views.get("edtly").vw.getTop()+views.get("edtly").vw.getHeight()+((50d)*scale)-(views.get("edtly").vw.getTop()+views.get("edtly").vw.getHeight()+((10d)*scale))));

}
}
