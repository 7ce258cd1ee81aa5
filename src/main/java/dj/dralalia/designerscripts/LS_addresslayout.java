/*
 * Positions the views of an address-entry screen in pixels from the container size and a density
 * scale. One static method looks up each view by key and sets its left, width, top and height,
 * stacking rows downward with a 5*scale gap. Rows must be set in the order written, since each top
 * is read back from the view placed above it. Two buttons are instead pinned to the bottom edge.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_addresslayout {

	
	/**
	 * Every key used here must be in views, otherwise get returns null and the access to vw throws
	 * a NullPointerException.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width,int height,float scale) 
	{
		LayoutBuilder.setScaleRate(0.3);
    	// Full-width rows keep a 5*scale margin on each side, so with width 400 and scale 2 the
    	// left is 10 and the width 380.
    	views.get("btnsheng").vw.setLeft((int)(5d*scale));
    	views.get("btnsheng").vw.setWidth((int)((1d*width)-(5d*scale)-(5d*scale)));
    	views.get("btnsheng").vw.setTop((int)(25d*scale));
    	views.get("btnsheng").vw.setHeight((int)(65d*scale-(25d*scale)));
    	views.get("btnshi").vw.setLeft((int)(5d*scale));
    	views.get("btnshi").vw.setWidth((int)((1d*width)-(5d*scale)-(5d*scale)));
    	// The top is the bottom of btnsheng plus a 5*scale gap, read after btnsheng was set; with
    	// scale 2 btnsheng spans 50 to 130, so this gives 140, and every stacked row is 40*scale
    	// tall.
    	views.get("btnshi").vw.setTop((int)(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+5d*scale));
    	views.get("btnshi").vw.setHeight((int)(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+45d*scale-(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+5d*scale)));
    	views.get("btnxian").vw.setLeft((int)(5d*scale));
    	views.get("btnxian").vw.setWidth((int)((1d*width)-(5d*scale)-(5d*scale)));
    	views.get("btnxian").vw.setTop((int)(views.get("btnshi").vw.getTop()+views.get("btnshi").vw.getHeight()+5d*scale));
    	views.get("btnxian").vw.setHeight((int)(views.get("btnshi").vw.getTop()+views.get("btnshi").vw.getHeight()+45d*scale-(views.get("btnshi").vw.getTop()+views.get("btnshi").vw.getHeight()+5d*scale)));
    	views.get("btnxiang").vw.setLeft((int)(5d*scale));
    	views.get("btnxiang").vw.setWidth((int)((1d*width)-(5d*scale)-(5d*scale)));
    	views.get("btnxiang").vw.setTop((int)(views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+5d*scale));
    	views.get("btnxiang").vw.setHeight((int)(views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+45d*scale-(views.get("btnxian").vw.getTop()+views.get("btnxian").vw.getHeight()+5d*scale)));
    	views.get("edtcun").vw.setLeft((int)(5d*scale));
    	views.get("edtcun").vw.setWidth((int)((0.6*width)-(5d*scale)-(5d*scale)));
    	views.get("edtcun").vw.setTop((int)(views.get("btnxiang").vw.getTop()+views.get("btnxiang").vw.getHeight()+5d*scale));
    	views.get("edtcun").vw.setHeight((int)(views.get("btnxiang").vw.getTop()+views.get("btnxiang").vw.getHeight()+45d*scale-(views.get("btnxiang").vw.getTop()+views.get("btnxiang").vw.getHeight()+5d*scale)));
    	// edtcun and btncun share one row: btncun starts 5*scale past the 60% mark and its width
    	// works out to 0.4*width-10*scale, leaving a 10*scale gap between them.
    	views.get("btncun").vw.setLeft((int)(0.6*width+5d*scale));
    	views.get("btncun").vw.setWidth((int)(1d*width-(5d*scale)-((0.6*width)+5d*scale)));
    	views.get("btncun").vw.setTop((int)(views.get("btnxiang").vw.getTop()+views.get("btnxiang").vw.getHeight()+5d*scale));
    	views.get("btncun").vw.setHeight((int)(views.get("btnxiang").vw.getTop()+views.get("btnxiang").vw.getHeight()+45d*scale-(views.get("btnxiang").vw.getTop()+views.get("btnxiang").vw.getHeight()+5d*scale)));
    	views.get("btnddok").vw.setLeft((int)(5d*scale));
    	views.get("btnddok").vw.setWidth((int)((1d*width)-(5d*scale)-(5d*scale)));
    	// Anchored to the bottom: it spans height-90*scale to height-40*scale, and btnddqx below
    	// sits above it, ending 5*scale higher.
    	views.get("btnddok").vw.setTop((int)(1d*height-(90d*scale)));
    	views.get("btnddok").vw.setHeight((int)((1d*height-(40d*scale))-(1d*height-(90d*scale))));
    	views.get("btnddqx").vw.setLeft((int)(5d*scale));
    	views.get("btnddqx").vw.setWidth((int)((1d*width)-(5d*scale)-(5d*scale)));
    	views.get("btnddqx").vw.setTop((int)(1d*height-(145d*scale)));
    	views.get("btnddqx").vw.setHeight((int)((1d*height-(95d*scale))-(1d*height-(145d*scale))));
	}
}
