/*
 * Lays out a data-entry form as eleven rows stacked down the screen, each row either one wide view
 * or two views side by side. Sizes are percentages of the screen: a 2% left margin and a 2%
 * horizontal gap of width, and rows 7.1% of height with 1% between them, starting 2% from the top.
 * Each row's top and each right-hand view's left read bounds set just before, so the statements
 * must stay in this order. Every named key must exist in views, or get returns null and the .vw
 * access throws.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_whhdatalayout{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
            int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Every row reuses btnyzc's left as its left edge; row 1 pairs btnyzc with btncb.
views.get("btnyzc").vw.setLeft((int)((2d / (double)100 * width)));
views.get("btnyzc").vw.setTop((int)((2d / (double)100 * height)));
views.get("btnyzc").vw.setWidth((int)((60d / (double)100 * width)));
// Row height is truncated to an int: 142 for height 2000, 71 for height 1000. Most later rows copy
// that value from btnrq.
views.get("btnyzc").vw.setHeight((int)((7.1d / (double)100 * height)));
// btncb starts after btnyzc plus a 2% gap; with width 1000 it gets left 20+600+20=640 and width
// 340, ending at 980 and leaving a 2% right margin.
views.get("btncb").vw.setLeft((int)(views.get("btnyzc").vw.getLeft()+views.get("btnyzc").vw.getWidth()+(2d / (double)100 * width)));
views.get("btncb").vw.setTop((int)(views.get("btnyzc").vw.getTop()));
views.get("btncb").vw.setWidth((int)((34d / (double)100 * width)));
views.get("btncb").vw.setHeight((int)(views.get("btnyzc").vw.getHeight()));
views.get("btnrq").vw.setLeft((int)(views.get("btnyzc").vw.getLeft()));
// Row 2 starts 1% of height below row 1; with height 2000 its top is 40+142+20=202.
views.get("btnrq").vw.setTop((int)(views.get("btnyzc").vw.getTop()+views.get("btnyzc").vw.getHeight()+(1d / (double)100 * height)));
// btnrq's 47% width becomes the column width for most later two-column rows, so 2% + 47% + 2% +
// 47% fills the row to 98%.
views.get("btnrq").vw.setWidth((int)((47d / (double)100 * width)));
views.get("btnrq").vw.setHeight((int)((7.1d / (double)100 * height)));
// edtyzl copies btnrq's size and sits after it; with width 1000 its left is 20+470+20=510.
views.get("edtyzl").vw.setLeft((int)(views.get("btnrq").vw.getLeft()+views.get("btnrq").vw.getWidth()+(2d / (double)100 * width)));
views.get("edtyzl").vw.setTop((int)(views.get("btnrq").vw.getTop()));
views.get("edtyzl").vw.setWidth((int)(views.get("btnrq").vw.getWidth()));
views.get("edtyzl").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("lbclrq").vw.setLeft((int)(views.get("btnyzc").vw.getLeft()));
// Row 3 pairs lbclrq with btnclrq, and both take their size from btnrq.
views.get("lbclrq").vw.setTop((int)(views.get("btnrq").vw.getTop()+views.get("btnrq").vw.getHeight()+(1d / (double)100 * height)));
views.get("lbclrq").vw.setWidth((int)(views.get("btnrq").vw.getWidth()));
views.get("lbclrq").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("btnclrq").vw.setLeft((int)(views.get("lbclrq").vw.getLeft()+views.get("lbclrq").vw.getWidth()+(2d / (double)100 * width)));
views.get("btnclrq").vw.setTop((int)(views.get("lbclrq").vw.getTop()));
views.get("btnclrq").vw.setWidth((int)(views.get("btnrq").vw.getWidth()));
views.get("btnclrq").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("btnfs").vw.setLeft((int)(views.get("btnyzc").vw.getLeft()));
views.get("btnfs").vw.setTop((int)(views.get("lbclrq").vw.getTop()+views.get("lbclrq").vw.getHeight()+(1d / (double)100 * height)));
views.get("btnfs").vw.setWidth((int)(views.get("lbclrq").vw.getWidth()));
views.get("btnfs").vw.setHeight((int)(views.get("lbclrq").vw.getHeight()));
views.get("edtsl").vw.setLeft((int)(views.get("btnfs").vw.getLeft()+views.get("btnfs").vw.getWidth()+(2d / (double)100 * width)));
views.get("edtsl").vw.setTop((int)(views.get("btnfs").vw.getTop()));
// edtsl copies btnclrq's width, which itself came from btnrq, so changing btnrq resizes edtsl too.
views.get("edtsl").vw.setWidth((int)(views.get("btnclrq").vw.getWidth()));
views.get("edtsl").vw.setHeight((int)(views.get("btnclrq").vw.getHeight()));
views.get("edtdd").vw.setLeft((int)(views.get("btnyzc").vw.getLeft()));
// Row 5 reads edtsl, the right-hand view of row 4; this works because both row-4 views share the
// same top and height.
views.get("edtdd").vw.setTop((int)(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+(1d / (double)100 * height)));
// Row 5 repeats row 1's 60%/34% split with edtdd and btndd rather than using the 47% columns.
views.get("edtdd").vw.setWidth((int)((60d / (double)100 * width)));
views.get("edtdd").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("btndd").vw.setLeft((int)(views.get("edtdd").vw.getLeft()+views.get("edtdd").vw.getWidth()+(2d / (double)100 * width)));
views.get("btndd").vw.setTop((int)(views.get("edtdd").vw.getTop()));
views.get("btndd").vw.setWidth((int)((34d / (double)100 * width)));
views.get("btndd").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("edtzhpdjg").vw.setLeft((int)(views.get("btnyzc").vw.getLeft()));
views.get("edtzhpdjg").vw.setTop((int)(views.get("edtdd").vw.getTop()+views.get("edtdd").vw.getHeight()+(1d / (double)100 * height)));
// Row 6 is a single view 96% wide, running from the 2% margin to 98%.
views.get("edtzhpdjg").vw.setWidth((int)((96d / (double)100 * width)));
views.get("edtzhpdjg").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("edtjgr1").vw.setLeft((int)(views.get("btnyzc").vw.getLeft()));
// Rows 7 to 10 repeat one pattern. Each has a left view at btnyzc's left and a right view 2% after
// it, both with btnrq's size, and each row sits 1% below the one before.
views.get("edtjgr1").vw.setTop((int)(views.get("edtzhpdjg").vw.getTop()+views.get("edtzhpdjg").vw.getHeight()+(1d / (double)100 * height)));
views.get("edtjgr1").vw.setWidth((int)(views.get("btnrq").vw.getWidth()));
views.get("edtjgr1").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("edtjgrzfzh1").vw.setLeft((int)(views.get("edtjgr1").vw.getLeft()+views.get("edtjgr1").vw.getWidth()+(2d / (double)100 * width)));
views.get("edtjgrzfzh1").vw.setTop((int)(views.get("edtjgr1").vw.getTop()));
views.get("edtjgrzfzh1").vw.setWidth((int)(views.get("btnrq").vw.getWidth()));
views.get("edtjgrzfzh1").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("edtjgr2").vw.setLeft((int)(views.get("btnyzc").vw.getLeft()));
views.get("edtjgr2").vw.setTop((int)(views.get("edtjgr1").vw.getTop()+views.get("edtjgr1").vw.getHeight()+(1d / (double)100 * height)));
views.get("edtjgr2").vw.setWidth((int)(views.get("btnrq").vw.getWidth()));
views.get("edtjgr2").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("edtjgrzfzh2").vw.setLeft((int)(views.get("edtjgr2").vw.getLeft()+views.get("edtjgr2").vw.getWidth()+(2d / (double)100 * width)));
views.get("edtjgrzfzh2").vw.setTop((int)(views.get("edtjgr2").vw.getTop()));
views.get("edtjgrzfzh2").vw.setWidth((int)(views.get("btnrq").vw.getWidth()));
views.get("edtjgrzfzh2").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("edtclry1").vw.setLeft((int)(views.get("btnyzc").vw.getLeft()));
views.get("edtclry1").vw.setTop((int)(views.get("edtjgr2").vw.getTop()+views.get("edtjgr2").vw.getHeight()+(1d / (double)100 * height)));
views.get("edtclry1").vw.setWidth((int)(views.get("btnrq").vw.getWidth()));
views.get("edtclry1").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("edtclrzfzh1").vw.setLeft((int)(views.get("edtclry1").vw.getLeft()+views.get("edtclry1").vw.getWidth()+(2d / (double)100 * width)));
views.get("edtclrzfzh1").vw.setTop((int)(views.get("edtclry1").vw.getTop()));
views.get("edtclrzfzh1").vw.setWidth((int)(views.get("btnrq").vw.getWidth()));
views.get("edtclrzfzh1").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("edtclry2").vw.setLeft((int)(views.get("btnyzc").vw.getLeft()));
views.get("edtclry2").vw.setTop((int)(views.get("edtclry1").vw.getTop()+views.get("edtclry1").vw.getHeight()+(1d / (double)100 * height)));
views.get("edtclry2").vw.setWidth((int)(views.get("btnrq").vw.getWidth()));
views.get("edtclry2").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("edtclrzfzh2").vw.setLeft((int)(views.get("edtclry2").vw.getLeft()+views.get("edtclry2").vw.getWidth()+(2d / (double)100 * width)));
views.get("edtclrzfzh2").vw.setTop((int)(views.get("edtclry2").vw.getTop()));
views.get("edtclrzfzh2").vw.setWidth((int)(views.get("btnrq").vw.getWidth()));
views.get("edtclrzfzh2").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
views.get("edtyzcry").vw.setLeft((int)(views.get("btnyzc").vw.getLeft()));
views.get("edtyzcry").vw.setTop((int)(views.get("edtclry2").vw.getTop()+views.get("edtclry2").vw.getHeight()+(1d / (double)100 * height)));
// The last row copies edtzhpdjg's 96% width; its bottom sits near 2% + 11*7.1% + 10*1% = 90.1% of
// height, less any truncation.
views.get("edtyzcry").vw.setWidth((int)(views.get("edtzhpdjg").vw.getWidth()));
views.get("edtyzcry").vw.setHeight((int)(views.get("btnrq").vw.getHeight()));
}
}
