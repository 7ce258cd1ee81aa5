/*
 * Positions the named views of a list row from the parent width and a dip scale, setting left,
 * width, top and height for each one. Many views are placed from values read back off an earlier
 * view, so the order must hold: headimage before lbtel and lbtitle, lbtel before lbdate, lbtitle
 * before the middle row, and lbtype before lbline. Each value is truncated to int on its own, so a
 * chain of rounded parts can end up a pixel away from the exact sum.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_searchanswer_list {
	
// Lays out the views of this layout: width and height are the parent size, scale is the dip factor.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Widths are written as right edge minus left edge; at scale 2 headimage spans x 20 to 100 and y
// 10 to 100.
views.get("headimage").vw.setLeft((int)((10d)*scale));
views.get("headimage").vw.setWidth((int)((50d)*scale-(10d)*scale));
views.get("headimage").vw.setTop((int)((5d)*scale));
views.get("headimage").vw.setHeight((int)((50d)*scale-(5d)*scale));
// lbtel starts 10 dip past headimage's right edge and its width reduces to 110 dip, so at scale 2
// it covers 120 to 340.
views.get("lbtel").vw.setLeft((int)(views.get("headimage").vw.getLeft()+views.get("headimage").vw.getWidth()+(10d)*scale));
views.get("lbtel").vw.setWidth((int)(views.get("headimage").vw.getLeft()+views.get("headimage").vw.getWidth()+(120d)*scale-(views.get("headimage").vw.getLeft()+views.get("headimage").vw.getWidth()+(10d)*scale)));
views.get("lbtel").vw.setTop((int)((5d)*scale));
views.get("lbtel").vw.setHeight((int)((25d)*scale-(5d)*scale));
views.get("lbdate").vw.setLeft((int)(views.get("headimage").vw.getLeft()+views.get("headimage").vw.getWidth()+(10d)*scale));
views.get("lbdate").vw.setWidth((int)(views.get("headimage").vw.getLeft()+views.get("headimage").vw.getWidth()+(120d)*scale-(views.get("headimage").vw.getLeft()+views.get("headimage").vw.getWidth()+(10d)*scale)));
// lbdate shares lbtel's column and sits 5 dip below it with a 20 dip height.
views.get("lbdate").vw.setTop((int)(views.get("lbtel").vw.getTop()+views.get("lbtel").vw.getHeight()+(5d)*scale));
views.get("lbdate").vw.setHeight((int)(views.get("lbtel").vw.getTop()+views.get("lbtel").vw.getHeight()+(25d)*scale-(views.get("lbtel").vw.getTop()+views.get("lbtel").vw.getHeight()+(5d)*scale)));
// haveimage is anchored to the right with a 10 dip margin: at width 1080 and scale 3 it spans 990
// to 1050.
views.get("haveimage").vw.setLeft((int)(1d*width-(30d)*scale));
views.get("haveimage").vw.setWidth((int)(1d*width-(10d)*scale-(1d*width-(30d)*scale)));
views.get("haveimage").vw.setTop((int)((5d)*scale));
views.get("haveimage").vw.setHeight((int)((20d)*scale-(5d)*scale));
views.get("lbtitle").vw.setLeft((int)((10d)*scale));
views.get("lbtitle").vw.setWidth((int)(1d*width-(10d)*scale-(10d)*scale));
// lbtitle spans the width less 10 dip on each side, starts 10 dip below headimage and is 40 dip
// tall.
views.get("lbtitle").vw.setTop((int)(views.get("headimage").vw.getTop()+views.get("headimage").vw.getHeight()+(10d)*scale));
views.get("lbtitle").vw.setHeight((int)(views.get("headimage").vw.getTop()+views.get("headimage").vw.getHeight()+(50d)*scale-(views.get("headimage").vw.getTop()+views.get("headimage").vw.getHeight()+(10d)*scale)));
views.get("lbtype").vw.setLeft((int)((10d)*scale));
// lbtype ends at 40 percent of the width rather than at a dip offset, so it grows with the parent.
views.get("lbtype").vw.setWidth((int)((0.4d)*width-(10d)*scale));
views.get("lbtype").vw.setTop((int)(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(5d)*scale));
views.get("lbtype").vw.setHeight((int)(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(25d)*scale-(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(5d)*scale)));
// The middle row starts at half the width; the icons sit 8 dip below lbtitle and are 15 dip tall,
// which keeps them inside the 5 to 25 dip band the labels use.
views.get("nvaiimage").vw.setLeft((int)(0.5d*width));
views.get("nvaiimage").vw.setWidth((int)(0.5d*width+(15d)*scale-0.5d*width));
views.get("nvaiimage").vw.setTop((int)(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(8d)*scale));
views.get("nvaiimage").vw.setHeight((int)(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(23d)*scale-(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(8d)*scale)));
// Each label follows its icon with a 2 dip gap and is 50 dip wide, and replyimage follows lbnavi
// by 15 dip, so this chain must be placed in this order.
views.get("lbnavi").vw.setLeft((int)(views.get("nvaiimage").vw.getLeft()+views.get("nvaiimage").vw.getWidth()+(2d)*scale));
views.get("lbnavi").vw.setWidth((int)(views.get("nvaiimage").vw.getLeft()+views.get("nvaiimage").vw.getWidth()+(52d)*scale-(views.get("nvaiimage").vw.getLeft()+views.get("nvaiimage").vw.getWidth()+(2d)*scale)));
views.get("lbnavi").vw.setTop((int)(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(5d)*scale));
views.get("lbnavi").vw.setHeight((int)(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(25d)*scale-(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(5d)*scale)));
views.get("replyimage").vw.setLeft((int)(views.get("lbnavi").vw.getLeft()+views.get("lbnavi").vw.getWidth()+(15d)*scale));
views.get("replyimage").vw.setWidth((int)(views.get("lbnavi").vw.getLeft()+views.get("lbnavi").vw.getWidth()+(30d)*scale-(views.get("lbnavi").vw.getLeft()+views.get("lbnavi").vw.getWidth()+(15d)*scale)));
views.get("replyimage").vw.setTop((int)(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(8d)*scale));
views.get("replyimage").vw.setHeight((int)(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(23d)*scale-(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(8d)*scale)));
views.get("lbreply").vw.setLeft((int)(views.get("replyimage").vw.getLeft()+views.get("replyimage").vw.getWidth()+(2d)*scale));
views.get("lbreply").vw.setWidth((int)(views.get("replyimage").vw.getLeft()+views.get("replyimage").vw.getWidth()+(52d)*scale-(views.get("replyimage").vw.getLeft()+views.get("replyimage").vw.getWidth()+(2d)*scale)));
views.get("lbreply").vw.setTop((int)(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(5d)*scale));
views.get("lbreply").vw.setHeight((int)(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(25d)*scale-(views.get("lbtitle").vw.getTop()+views.get("lbtitle").vw.getHeight()+(5d)*scale)));
// lbline is 1 dip tall before truncation, so at scale 1.5 it becomes 1 px and at scale 0.75 it
// becomes 0.
views.get("lbline").vw.setLeft((int)((0d)*scale));
views.get("lbline").vw.setWidth((int)(1d*width-(0d)*scale));
views.get("lbline").vw.setTop((int)(views.get("lbtype").vw.getTop()+views.get("lbtype").vw.getHeight()+(5d)*scale));
views.get("lbline").vw.setHeight((int)(views.get("lbtype").vw.getTop()+views.get("lbtype").vw.getHeight()+(6d)*scale-(views.get("lbtype").vw.getTop()+views.get("lbtype").vw.getHeight()+(5d)*scale)));
return;
}
}
