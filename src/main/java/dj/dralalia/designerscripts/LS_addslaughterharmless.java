/*
 * Lays out the views of a form screen in pixels from the container size and a density scale. The
 * single static method fetches each view by key and sets its left, width, top and height, building
 * seven rows from the top down; each row after the first takes its top from the bottom of a view
 * in the row above plus a 5*scale gap. Because positions are read back with getTop and getHeight,
 * the rows must be set in the order written, and every key must be in the map.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_addslaughterharmless {

	
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
			int width,int height,float scale) 
	{
		LayoutBuilder.setScaleRate(0.3);
    	// The first row starts 5*scale from the top and is 40*scale tall; with scale 1.5 that is
    	// top 7 and height 60 after the int casts truncate 7.5 and 60.
    	views.get("btngoods").vw.setLeft((int)(5d*scale));
    	views.get("btngoods").vw.setWidth((int)((1d*width)-(5d*scale)-(5d*scale)));
    	views.get("btngoods").vw.setTop((int)(5d*scale));
    	views.get("btngoods").vw.setHeight((int)(45d*scale-(5d*scale)));
    	// btndate and edthz split the second row at half width, each 0.5*width-10*scale wide; with
    	// width 360 and scale 1, btndate spans 5 to 175 and edthz 185 to 355.
    	views.get("btndate").vw.setLeft((int)(5d*scale));
    	views.get("btndate").vw.setWidth((int)((0.5*width)-(5d*scale)-(5d*scale)));
    	views.get("btndate").vw.setTop((int)(views.get("btngoods").vw.getTop()+views.get("btngoods").vw.getHeight()+5d*scale));
    	// Both terms add the same bottom of the row above, so every stacked row's height reduces
    	// to 40*scale.
    	views.get("btndate").vw.setHeight((int)(views.get("btngoods").vw.getTop()+views.get("btngoods").vw.getHeight()+45d*scale-(views.get("btngoods").vw.getTop()+views.get("btngoods").vw.getHeight()+5d*scale)));
    	views.get("edthz").vw.setLeft((int)(0.5*width+5d*scale));
    	views.get("edthz").vw.setWidth((int)(1d*width-(5d*scale)-((0.5*width)+5d*scale)));
    	views.get("edthz").vw.setTop((int)(views.get("btngoods").vw.getTop()+views.get("btngoods").vw.getHeight()+5d*scale));
    	views.get("edthz").vw.setHeight((int)(views.get("btngoods").vw.getTop()+views.get("btngoods").vw.getHeight()+45d*scale-(views.get("btngoods").vw.getTop()+views.get("btngoods").vw.getHeight()+5d*scale)));
    	views.get("edtcd").vw.setLeft((int)(5d*scale));
    	views.get("edtcd").vw.setWidth((int)((0.6*width)-(5d*scale)-(5d*scale)));
    	// The third row is stacked under edthz; btndate has the same top and height, so reading
    	// either gives the same result.
    	views.get("edtcd").vw.setTop((int)(views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight()+5d*scale));
    	views.get("edtcd").vw.setHeight((int)(views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight()+45d*scale-(views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight()+5d*scale)));
    	// btncd starts 5*scale past the 60% mark and is 0.4*width-10*scale wide, beside the
    	// 0.6*width-10*scale edtcd.
    	views.get("btncd").vw.setLeft((int)(0.6*width+5d*scale));
    	views.get("btncd").vw.setWidth((int)(1d*width-(5d*scale)-((0.6*width)+5d*scale)));
    	views.get("btncd").vw.setTop((int)(views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight()+5d*scale));
    	views.get("btncd").vw.setHeight((int)(views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight()+45d*scale-(views.get("edthz").vw.getTop()+views.get("edthz").vw.getHeight()+5d*scale)));
    	views.get("edttzd").vw.setLeft((int)(5d*scale));
    	views.get("edttzd").vw.setWidth((int)((1d*width)-(5d*scale)-(5d*scale)));
    	views.get("edttzd").vw.setTop((int)(views.get("edtcd").vw.getTop()+views.get("edtcd").vw.getHeight()+5d*scale));
    	views.get("edttzd").vw.setHeight((int)(views.get("edtcd").vw.getTop()+views.get("edtcd").vw.getHeight()+45d*scale-(views.get("edtcd").vw.getTop()+views.get("edtcd").vw.getHeight()+5d*scale)));
    	views.get("edtzqbhg").vw.setLeft((int)(5d*scale));
    	views.get("edtzqbhg").vw.setWidth((int)((0.5*width)-(5d*scale)-(5d*scale)));
    	// The fifth and sixth rows repeat the half-width split, each stacked under the left view
    	// of the row above; spnzq and spntj have the same tops and heights as their left
    	// neighbours.
    	views.get("edtzqbhg").vw.setTop((int)(views.get("edttzd").vw.getTop()+views.get("edttzd").vw.getHeight()+5d*scale));
    	views.get("edtzqbhg").vw.setHeight((int)(views.get("edttzd").vw.getTop()+views.get("edttzd").vw.getHeight()+45d*scale-(views.get("edttzd").vw.getTop()+views.get("edttzd").vw.getHeight()+5d*scale)));
    	views.get("spnzq").vw.setLeft((int)(0.5*width+5d*scale));
    	views.get("spnzq").vw.setWidth((int)(1d*width-(5d*scale)-((0.5*width)+5d*scale)));
    	views.get("spnzq").vw.setTop((int)(views.get("edttzd").vw.getTop()+views.get("edttzd").vw.getHeight()+5d*scale));
    	views.get("spnzq").vw.setHeight((int)(views.get("edttzd").vw.getTop()+views.get("edttzd").vw.getHeight()+45d*scale-(views.get("edttzd").vw.getTop()+views.get("edttzd").vw.getHeight()+5d*scale)));
    	views.get("edttjbhg").vw.setLeft((int)(5d*scale));
    	views.get("edttjbhg").vw.setWidth((int)((0.5*width)-(5d*scale)-(5d*scale)));
    	views.get("edttjbhg").vw.setTop((int)(views.get("edtzqbhg").vw.getTop()+views.get("edtzqbhg").vw.getHeight()+5d*scale));
    	views.get("edttjbhg").vw.setHeight((int)(views.get("edtzqbhg").vw.getTop()+views.get("edtzqbhg").vw.getHeight()+45d*scale-(views.get("edtzqbhg").vw.getTop()+views.get("edtzqbhg").vw.getHeight()+5d*scale)));
    	views.get("spntj").vw.setLeft((int)(0.5*width+5d*scale));
    	views.get("spntj").vw.setWidth((int)(1d*width-(5d*scale)-((0.5*width)+5d*scale)));
    	views.get("spntj").vw.setTop((int)(views.get("edtzqbhg").vw.getTop()+views.get("edtzqbhg").vw.getHeight()+5d*scale));
    	views.get("spntj").vw.setHeight((int)(views.get("edtzqbhg").vw.getTop()+views.get("edtzqbhg").vw.getHeight()+45d*scale-(views.get("edtzqbhg").vw.getTop()+views.get("edtzqbhg").vw.getHeight()+5d*scale)));
    	views.get("edtgfsy").vw.setLeft((int)(5d*scale));
    	views.get("edtgfsy").vw.setWidth((int)((1d*width)-(5d*scale)-(5d*scale)));
    	// No view here depends on height, so the last row ends near 315*scale (5*scale start,
    	// seven 40*scale rows, six 5*scale gaps) whatever the container height.
    	views.get("edtgfsy").vw.setTop((int)(views.get("edttjbhg").vw.getTop()+views.get("edttjbhg").vw.getHeight()+5d*scale));
    	views.get("edtgfsy").vw.setHeight((int)(views.get("edttjbhg").vw.getTop()+views.get("edttjbhg").vw.getHeight()+45d*scale-(views.get("edttjbhg").vw.getTop()+views.get("edttjbhg").vw.getHeight()+5d*scale)));
	}
}
