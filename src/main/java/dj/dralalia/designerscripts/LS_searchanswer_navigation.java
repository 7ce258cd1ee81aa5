/*
 * Positions a header bar, a row of three buttons beneath it and a search row, using the parent
 * width and a dip scale. The buttons take their top from bgpanel1, and bgpanel2 and btnsearch take
 * their left from the view placed just before them, so those earlier views must be set first.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_searchanswer_navigation {
	
// Lays out the views of this layout: width and height are the parent size, scale is the dip factor.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("bgpanel1").vw.setLeft(0);
views.get("bgpanel1").vw.setWidth((int)(1d*width-0d));
views.get("bgpanel1").vw.setTop(0);
views.get("bgpanel1").vw.setHeight((int)((50d)*scale-0d));
// The three buttons split the width at 33 and 66 percent. The first two get 1 dip of extra width,
// so each overlaps the next, and the last fills to the right edge. At width 1000 and scale 2 they
// start at 0, 330 and 660, with widths 332, 332 and 340.
views.get("btnall").vw.setLeft(0);
views.get("btnall").vw.setWidth((int)((0.33d)*width+(1d)*scale-0d));
// Each button starts at bgpanel1's bottom and is 40 dip tall.
views.get("btnall").vw.setTop((int)(views.get("bgpanel1").vw.getTop()+views.get("bgpanel1").vw.getHeight()));
views.get("btnall").vw.setHeight((int)(views.get("bgpanel1").vw.getTop()+views.get("bgpanel1").vw.getHeight()+(40d)*scale-(views.get("bgpanel1").vw.getTop()+views.get("bgpanel1").vw.getHeight())));
views.get("btnbrowsequantity").vw.setLeft((int)((0.33d)*width));
views.get("btnbrowsequantity").vw.setWidth((int)((0.66d)*width+(1d)*scale-(0.33d)*width));
views.get("btnbrowsequantity").vw.setTop((int)(views.get("bgpanel1").vw.getTop()+views.get("bgpanel1").vw.getHeight()));
views.get("btnbrowsequantity").vw.setHeight((int)(views.get("bgpanel1").vw.getTop()+views.get("bgpanel1").vw.getHeight()+(40d)*scale-(views.get("bgpanel1").vw.getTop()+views.get("bgpanel1").vw.getHeight())));
views.get("btnreplyquantity").vw.setLeft((int)((0.66d)*width));
views.get("btnreplyquantity").vw.setWidth((int)(1d*width-(0.66d)*width));
views.get("btnreplyquantity").vw.setTop((int)(views.get("bgpanel1").vw.getTop()+views.get("bgpanel1").vw.getHeight()));
views.get("btnreplyquantity").vw.setHeight((int)(views.get("bgpanel1").vw.getTop()+views.get("bgpanel1").vw.getHeight()+(40d)*scale-(views.get("bgpanel1").vw.getTop()+views.get("bgpanel1").vw.getHeight())));
views.get("btnnavigation").vw.setLeft((int)((10d)*scale));
views.get("btnnavigation").vw.setWidth((int)((30d)*scale-(10d)*scale));
views.get("btnnavigation").vw.setTop((int)((10d)*scale));
views.get("btnnavigation").vw.setHeight((int)((33d)*scale-(10d)*scale));
// bgpanel2 starts 10 dip past btnnavigation's right edge and stops 10 dip short of the parent's
// right edge, so its width is the parent width less 50 dip.
views.get("bgpanel2").vw.setLeft((int)(views.get("btnnavigation").vw.getLeft()+views.get("btnnavigation").vw.getWidth()+(10d)*scale));
views.get("bgpanel2").vw.setWidth((int)(1d*width-(10d)*scale-(views.get("btnnavigation").vw.getLeft()+views.get("btnnavigation").vw.getWidth()+(10d)*scale)));
views.get("bgpanel2").vw.setTop((int)((10d)*scale));
views.get("bgpanel2").vw.setHeight((int)((45d)*scale-(10d)*scale));
// The search field's width comes from the full parent width less 81 dip, not from bgpanel2's
// width, and btnsearch follows it after a 1 dip gap with a 30 dip width.
views.get("edtsearchcontent").vw.setLeft((int)((1d)*scale));
views.get("edtsearchcontent").vw.setWidth((int)(1d*width-(80d)*scale-(1d)*scale));
views.get("edtsearchcontent").vw.setTop((int)((1d)*scale));
views.get("edtsearchcontent").vw.setHeight((int)((35d)*scale-(1d)*scale));
views.get("btnsearch").vw.setLeft((int)(views.get("edtsearchcontent").vw.getLeft()+views.get("edtsearchcontent").vw.getWidth()+(1d)*scale));
views.get("btnsearch").vw.setWidth((int)(views.get("edtsearchcontent").vw.getLeft()+views.get("edtsearchcontent").vw.getWidth()+(31d)*scale-(views.get("edtsearchcontent").vw.getLeft()+views.get("edtsearchcontent").vw.getWidth()+(1d)*scale)));
views.get("btnsearch").vw.setTop((int)((1d)*scale));
views.get("btnsearch").vw.setHeight((int)((36d)*scale-(1d)*scale));
return;
}
}
