/*
 * Positions the views of another form into nine stacked rows in the same way, using a 60/40
 * two-cell split or the full width less 5*scale margins, with each row 40*scale tall and separated
 * by 5*scale. LS_general reads back the top and height of each placed view to position the next
 * row, so the blocks must run in this order. Every named key must be in the map, or views.get
 * returns null and the call throws.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_addquarantinerecord2 {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		
    //chkfddx
    views.get("chkfddx").vw.setLeft((int)(5.0*scale));
    // The left cell's width is 0.6*width-10*scale; at width 1080 and scale 3 this is 648-30 = 618
    // px.
    views.get("chkfddx").vw.setWidth((int)((0.60*width)-(5.0*scale)-(5.0*scale)));
    // Unlike every row below it, the first row starts at 0 with no top margin, so it touches the
    // top edge.
    views.get("chkfddx").vw.setTop((int)(0.0*scale));
    // The height is (40-0)*scale, which is 120 px at scale 3.
    views.get("chkfddx").vw.setHeight((int)((40.0*scale)-(0.0*scale)));
    //edtfddxsl
    views.get("edtfddxsl").vw.setLeft((int)((0.60*width)+(5.0*scale)));
    // The right cell starts at 0.6*width+5*scale, which is 663 at width 1080 and scale 3, and its
    // width is 1080-15-663 = 402.
    views.get("edtfddxsl").vw.setWidth((int)((1.00*width)-(5.0*scale)-((0.60*width)+(5.0*scale))));
    views.get("edtfddxsl").vw.setTop((int)(0.0*scale));
    views.get("edtfddxsl").vw.setHeight((int)((40.0*scale)-(0.0*scale)));
    //chkfdqt
    views.get("chkfdqt").vw.setLeft((int)(5.0*scale));
    views.get("chkfdqt").vw.setWidth((int)((0.60*width)-(5.0*scale)-(5.0*scale)));
    // The second row starts at the first row's bottom plus 5*scale, which is 0+120+15 = 135 at
    // scale 3.
    views.get("chkfdqt").vw.setTop((int)(views.get("chkfddx").vw.getTop()+views.get("chkfddx").vw.getHeight()+5.0*scale));
    // The height works out to 40*scale before the int cast, the same as the first row, because the
    // anchor bottom cancels out.
    views.get("chkfdqt").vw.setHeight((int)((views.get("chkfddx").vw.getTop()+views.get("chkfddx").vw.getHeight()+45.0*scale)-(views.get("chkfddx").vw.getTop()+views.get("chkfddx").vw.getHeight()+5.0*scale)));
    //edtfdqtsl
    views.get("edtfdqtsl").vw.setLeft((int)((0.60*width)+(5.0*scale)));
    views.get("edtfdqtsl").vw.setWidth((int)((1.00*width)-(5.0*scale)-((0.60*width)+(5.0*scale))));
    views.get("edtfdqtsl").vw.setTop((int)(views.get("chkfddx").vw.getTop()+views.get("chkfddx").vw.getHeight()+5.0*scale));
    views.get("edtfdqtsl").vw.setHeight((int)((views.get("chkfddx").vw.getTop()+views.get("chkfddx").vw.getHeight()+45.0*scale)-(views.get("chkfddx").vw.getTop()+views.get("chkfddx").vw.getHeight()+5.0*scale)));
    //spnybcl
    views.get("spnybcl").vw.setLeft((int)(5.0*scale));
    views.get("spnybcl").vw.setWidth((int)((1.00*width)-(5.0*scale)-(5.0*scale)));
    // spnybcl fills the full width and anchors on chkfdqt; edtfdqtsl has the same bottom, so
    // either anchor would give the same top.
    views.get("spnybcl").vw.setTop((int)(views.get("chkfdqt").vw.getTop()+views.get("chkfdqt").vw.getHeight()+5.0*scale));
    views.get("spnybcl").vw.setHeight((int)((views.get("chkfdqt").vw.getTop()+views.get("chkfdqt").vw.getHeight()+45.0*scale)-(views.get("chkfdqt").vw.getTop()+views.get("chkfdqt").vw.getHeight()+5.0*scale)));
    //chkfs
    views.get("chkfs").vw.setLeft((int)(5.0*scale));
    views.get("chkfs").vw.setWidth((int)((1.00*width)-(5.0*scale)-(5.0*scale)));
    // From here five full-width rows are chained, each anchored on the view placed just before it,
    // so changing the order of these blocks breaks the chain.
    views.get("chkfs").vw.setTop((int)(views.get("spnybcl").vw.getTop()+views.get("spnybcl").vw.getHeight()+5.0*scale));
    views.get("chkfs").vw.setHeight((int)((views.get("spnybcl").vw.getTop()+views.get("spnybcl").vw.getHeight()+45.0*scale)-(views.get("spnybcl").vw.getTop()+views.get("spnybcl").vw.getHeight()+5.0*scale)));
    //chkhz
    views.get("chkhz").vw.setLeft((int)(5.0*scale));
    views.get("chkhz").vw.setWidth((int)((1.00*width)-(5.0*scale)-(5.0*scale)));
    views.get("chkhz").vw.setTop((int)(views.get("chkfs").vw.getTop()+views.get("chkfs").vw.getHeight()+5.0*scale));
    // The casts truncate each step. At scale 1.5 the first row gets height 60, the second row gets
    // top (int)67.5 = 67, and later tops lose up to a pixel each.
    views.get("chkhz").vw.setHeight((int)((views.get("chkfs").vw.getTop()+views.get("chkfs").vw.getHeight()+45.0*scale)-(views.get("chkfs").vw.getTop()+views.get("chkfs").vw.getHeight()+5.0*scale)));
    //chkym
    views.get("chkym").vw.setLeft((int)(5.0*scale));
    views.get("chkym").vw.setWidth((int)((1.00*width)-(5.0*scale)-(5.0*scale)));
    views.get("chkym").vw.setTop((int)(views.get("chkhz").vw.getTop()+views.get("chkhz").vw.getHeight()+5.0*scale));
    views.get("chkym").vw.setHeight((int)((views.get("chkhz").vw.getTop()+views.get("chkhz").vw.getHeight()+45.0*scale)-(views.get("chkhz").vw.getTop()+views.get("chkhz").vw.getHeight()+5.0*scale)));
    //chkfj
    views.get("chkfj").vw.setLeft((int)(5.0*scale));
    views.get("chkfj").vw.setWidth((int)((1.00*width)-(5.0*scale)-(5.0*scale)));
    views.get("chkfj").vw.setTop((int)(views.get("chkym").vw.getTop()+views.get("chkym").vw.getHeight()+5.0*scale));
    views.get("chkfj").vw.setHeight((int)((views.get("chkym").vw.getTop()+views.get("chkym").vw.getHeight()+45.0*scale)-(views.get("chkym").vw.getTop()+views.get("chkym").vw.getHeight()+5.0*scale)));
    //chkqt
    views.get("chkqt").vw.setLeft((int)(5.0*scale));
    views.get("chkqt").vw.setWidth((int)((1.00*width)-(5.0*scale)-(5.0*scale)));
    views.get("chkqt").vw.setTop((int)(views.get("chkfj").vw.getTop()+views.get("chkfj").vw.getHeight()+5.0*scale));
    views.get("chkqt").vw.setHeight((int)((views.get("chkfj").vw.getTop()+views.get("chkfj").vw.getHeight()+45.0*scale)-(views.get("chkfj").vw.getTop()+views.get("chkfj").vw.getHeight()+5.0*scale)));
    //edttzdbh
    views.get("edttzdbh").vw.setLeft((int)(5.0*scale));
    views.get("edttzdbh").vw.setWidth((int)((0.60*width)-(5.0*scale)-(5.0*scale)));
    views.get("edttzdbh").vw.setTop((int)(views.get("chkqt").vw.getTop()+views.get("chkqt").vw.getHeight()+5.0*scale));
    views.get("edttzdbh").vw.setHeight((int)((views.get("chkqt").vw.getTop()+views.get("chkqt").vw.getHeight()+45.0*scale)-(views.get("chkqt").vw.getTop()+views.get("chkqt").vw.getHeight()+5.0*scale)));
    //edtclsl
    views.get("edtclsl").vw.setLeft((int)((0.60*width)+(5.0*scale)));
    views.get("edtclsl").vw.setWidth((int)((1.00*width)-(5.0*scale)-((0.60*width)+(5.0*scale))));
    // The final row uses the same anchor as edttzdbh. Without truncation its bottom lands at
    // 40+8*45 = 400*scale, which is 1200 px at scale 3.
    views.get("edtclsl").vw.setTop((int)(views.get("chkqt").vw.getTop()+views.get("chkqt").vw.getHeight()+5.0*scale));
    views.get("edtclsl").vw.setHeight((int)((views.get("chkqt").vw.getTop()+views.get("chkqt").vw.getHeight()+45.0*scale)-(views.get("chkqt").vw.getTop()+views.get("chkqt").vw.getHeight()+5.0*scale)));
		
	}
}
