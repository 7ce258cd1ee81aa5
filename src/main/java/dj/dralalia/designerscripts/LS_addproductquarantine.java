/*
 * Places the views of one screen into ten stacked rows that follow the screen width and a density
 * scale, each row either split 60/40 into two cells or spanning the full width less 5*scale
 * margins. LS_general reads back the top and height of a view it has already placed to position
 * the next row, so the blocks must run in this order. Every named key must be in the map, or
 * views.get returns null and the call throws.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_addproductquarantine {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		
    //btndate
    views.get("btndate").vw.setLeft((int)(5.0*scale));
    // The left cell runs from 5*scale to 0.6*width-5*scale, so its width is 0.6*width-10*scale;
    // with width 720 and scale 2 that is 432-10-10 = 412 px, ending at 422.
    views.get("btndate").vw.setWidth((int)((0.60*width)-(5.0*scale)-(5.0*scale)));
    views.get("btndate").vw.setTop((int)(5.0*scale));
    // Rows are 40*scale tall: the 45*scale bottom edge minus the 5*scale top margin, so 80 px at
    // scale 2.
    views.get("btndate").vw.setHeight((int)((45.0*scale)-(5.0*scale)));
    //edthz
    views.get("edthz").vw.setLeft((int)((0.60*width)+(5.0*scale)));
    // The right cell starts 5*scale past the 60% split and ends 5*scale before the right edge, so
    // its width is 0.4*width-10*scale; with width 720 and scale 2 it starts at 442, leaving a 20
    // px gutter after the left cell, and its width is 720-10-442 = 268.
    views.get("edthz").vw.setWidth((int)((1.00*width)-(5.0*scale)-((0.60*width)+(5.0*scale))));
    views.get("edthz").vw.setTop((int)(5.0*scale));
    views.get("edthz").vw.setHeight((int)((45.0*scale)-(5.0*scale)));
    //edtsbdh
    views.get("edtsbdh").vw.setLeft((int)(5.0*scale));
    // A full-width row keeps only the two 5*scale margins, so its width is width-10*scale, for
    // example 700 at width 720 and scale 2.
    views.get("edtsbdh").vw.setWidth((int)((1.00*width)-(5.0*scale)-(5.0*scale)));
    // Each later row starts 5*scale below the bottom of the view above, read back through getTop
    // and getHeight after they were set, so moving this block above btndate would read a view that
    // is not yet placed.
    views.get("edtsbdh").vw.setTop((int)(views.get("btndate").vw.getTop()+views.get("btndate").vw.getHeight()+5.0*scale));
    // The height is (bottom+45*scale)-(bottom+5*scale), which is 40*scale before the int cast, the
    // same height as the first row.
    views.get("edtsbdh").vw.setHeight((int)((views.get("btndate").vw.getTop()+views.get("btndate").vw.getHeight()+45.0*scale)-(views.get("btndate").vw.getTop()+views.get("btndate").vw.getHeight()+5.0*scale)));
    //edtgoods
    views.get("edtgoods").vw.setLeft((int)(5.0*scale));
    views.get("edtgoods").vw.setWidth((int)((0.60*width)-(5.0*scale)-(5.0*scale)));
    // The int casts truncate on every row. At scale 1.5 the first row gets top (int)7.5 = 7 and
    // height 60, edtsbdh gets top (int)74.5 = 74, and this row gets top (int)(134+7.5) = 141, so
    // fractions are dropped down the stack.
    views.get("edtgoods").vw.setTop((int)(views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()+5.0*scale));
    views.get("edtgoods").vw.setHeight((int)((views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()+45.0*scale)-(views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()+5.0*scale)));
    //edtsl
    views.get("edtsl").vw.setLeft((int)((0.60*width)+(5.0*scale)));
    views.get("edtsl").vw.setWidth((int)((1.00*width)-(5.0*scale)-((0.60*width)+(5.0*scale))));
    // The right-hand cell anchors on the same view as its left partner, so both cells of the row
    // get the same top and height.
    views.get("edtsl").vw.setTop((int)(views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()+5.0*scale));
    views.get("edtsl").vw.setHeight((int)((views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()+45.0*scale)-(views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()+5.0*scale)));
    //edtjydd
    views.get("edtjydd").vw.setLeft((int)(5.0*scale));
    views.get("edtjydd").vw.setWidth((int)((0.60*width)-(5.0*scale)-(5.0*scale)));
    // This row anchors on edtsl, the right-hand cell of the row above; edtgoods has the same top
    // and height, so either anchor gives the same result.
    views.get("edtjydd").vw.setTop((int)(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+5.0*scale));
    views.get("edtjydd").vw.setHeight((int)((views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+45.0*scale)-(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+5.0*scale)));
    //btnjydd
    views.get("btnjydd").vw.setLeft((int)((0.60*width)+(5.0*scale)));
    views.get("btnjydd").vw.setWidth((int)((1.00*width)-(5.0*scale)-((0.60*width)+(5.0*scale))));
    views.get("btnjydd").vw.setTop((int)(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+5.0*scale));
    views.get("btnjydd").vw.setHeight((int)((views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+45.0*scale)-(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+5.0*scale)));
    //edtzmbh
    views.get("edtzmbh").vw.setLeft((int)(5.0*scale));
    views.get("edtzmbh").vw.setWidth((int)((0.60*width)-(5.0*scale)-(5.0*scale)));
    views.get("edtzmbh").vw.setTop((int)(views.get("edtjydd").vw.getTop()+views.get("edtjydd").vw.getHeight()+5.0*scale));
    views.get("edtzmbh").vw.setHeight((int)((views.get("edtjydd").vw.getTop()+views.get("edtjydd").vw.getHeight()+45.0*scale)-(views.get("edtjydd").vw.getTop()+views.get("edtjydd").vw.getHeight()+5.0*scale)));
    //edtjyfs
    views.get("edtjyfs").vw.setLeft((int)((0.60*width)+(5.0*scale)));
    views.get("edtjyfs").vw.setWidth((int)((1.00*width)-(5.0*scale)-((0.60*width)+(5.0*scale))));
    views.get("edtjyfs").vw.setTop((int)(views.get("edtjydd").vw.getTop()+views.get("edtjydd").vw.getHeight()+5.0*scale));
    views.get("edtjyfs").vw.setHeight((int)((views.get("edtjydd").vw.getTop()+views.get("edtjydd").vw.getHeight()+45.0*scale)-(views.get("edtjydd").vw.getTop()+views.get("edtjydd").vw.getHeight()+5.0*scale)));
    //edttzd
    views.get("edttzd").vw.setLeft((int)(5.0*scale));
    views.get("edttzd").vw.setWidth((int)((1.00*width)-(5.0*scale)-(5.0*scale)));
    // edttzd spans the full width below the row of edtzmbh and edtjyfs, using edtzmbh's bottom as
    // its anchor.
    views.get("edttzd").vw.setTop((int)(views.get("edtzmbh").vw.getTop()+views.get("edtzmbh").vw.getHeight()+5.0*scale));
    views.get("edttzd").vw.setHeight((int)((views.get("edtzmbh").vw.getTop()+views.get("edtzmbh").vw.getHeight()+45.0*scale)-(views.get("edtzmbh").vw.getTop()+views.get("edtzmbh").vw.getHeight()+5.0*scale)));
    //edtdddd
    views.get("edtdddd").vw.setLeft((int)(5.0*scale));
    views.get("edtdddd").vw.setWidth((int)((0.60*width)-(5.0*scale)-(5.0*scale)));
    views.get("edtdddd").vw.setTop((int)(views.get("edttzd").vw.getTop()+views.get("edttzd").vw.getHeight()+5.0*scale));
    views.get("edtdddd").vw.setHeight((int)((views.get("edttzd").vw.getTop()+views.get("edttzd").vw.getHeight()+45.0*scale)-(views.get("edttzd").vw.getTop()+views.get("edttzd").vw.getHeight()+5.0*scale)));
    //btndddd
    views.get("btndddd").vw.setLeft((int)((0.60*width)+(5.0*scale)));
    views.get("btndddd").vw.setWidth((int)((1.00*width)-(5.0*scale)-((0.60*width)+(5.0*scale))));
    views.get("btndddd").vw.setTop((int)(views.get("edttzd").vw.getTop()+views.get("edttzd").vw.getHeight()+5.0*scale));
    views.get("btndddd").vw.setHeight((int)((views.get("edttzd").vw.getTop()+views.get("edttzd").vw.getHeight()+45.0*scale)-(views.get("edttzd").vw.getTop()+views.get("edttzd").vw.getHeight()+5.0*scale)));
    //edtyzgjph
    views.get("edtyzgjph").vw.setLeft((int)(5.0*scale));
    views.get("edtyzgjph").vw.setWidth((int)((1.00*width)-(5.0*scale)-(5.0*scale)));
    // This row anchors on edtdddd from the split row above; its partner btndddd has the same
    // bottom, so the choice of anchor does not change the top.
    views.get("edtyzgjph").vw.setTop((int)(views.get("edtdddd").vw.getTop()+views.get("edtdddd").vw.getHeight()+5.0*scale));
    views.get("edtyzgjph").vw.setHeight((int)((views.get("edtdddd").vw.getTop()+views.get("edtdddd").vw.getHeight()+45.0*scale)-(views.get("edtdddd").vw.getTop()+views.get("edtdddd").vw.getHeight()+5.0*scale)));
    //edtgfsy
    views.get("edtgfsy").vw.setLeft((int)(5.0*scale));
    views.get("edtgfsy").vw.setWidth((int)((1.00*width)-(5.0*scale)-(5.0*scale)));
    views.get("edtgfsy").vw.setTop((int)(views.get("edtyzgjph").vw.getTop()+views.get("edtyzgjph").vw.getHeight()+5.0*scale));
    views.get("edtgfsy").vw.setHeight((int)((views.get("edtyzgjph").vw.getTop()+views.get("edtyzgjph").vw.getHeight()+45.0*scale)-(views.get("edtyzgjph").vw.getTop()+views.get("edtyzgjph").vw.getHeight()+5.0*scale)));
    //edtbz
    views.get("edtbz").vw.setLeft((int)(5.0*scale));
    views.get("edtbz").vw.setWidth((int)((1.00*width)-(5.0*scale)-(5.0*scale)));
    views.get("edtbz").vw.setTop((int)(views.get("edtgfsy").vw.getTop()+views.get("edtgfsy").vw.getHeight()+5.0*scale));
    // This is the last of the ten rows. Without truncation its bottom falls at 5+10*40+9*5 =
    // 450*scale, which is 900 px at scale 2.
    views.get("edtbz").vw.setHeight((int)((views.get("edtgfsy").vw.getTop()+views.get("edtgfsy").vw.getHeight()+45.0*scale)-(views.get("edtgfsy").vw.getTop()+views.get("edtgfsy").vw.getHeight()+5.0*scale)));
		
	}
}
