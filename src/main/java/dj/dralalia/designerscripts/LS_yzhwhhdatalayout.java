/*
 * Positions one screen's fields as fractions of width and height. edtyzc is a full-width top row,
 * rows of paired fields follow, and edtyzcry is a full-width last row. Each row's top is the
 * previous row's bottom plus 1% of height, and most sizes are copied from edtcb, so the statements
 * must run in order. Pairs are split by a 2% gap, so two 47% halves, or 60% plus 34%, end at 98%
 * and line up with edtyzc. Every named view must be in the map, since get returns null for a
 * missing key.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_yzhwhhdatalayout{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
//left = 2% , right = 98%
views.get("edtyzc").vw.setLeft((int)((2.0d / 100 * width)));
views.get("edtyzc").vw.setWidth((int)(0.98 * width - width * 0.02));
//top = 2% , bottom = 9%
views.get("edtyzc").vw.setTop((int)((2.0d / 100 * height)));
// At height 1000 the top is 20 and the height is 90 - 20 = 70. Through edtcb, this height becomes
// every row's height.
views.get("edtyzc").vw.setHeight((int)(0.09 * height - height * 0.02));
//left = 2% , top = edtyzc.bottom + 1% , width = 47% , height = edtyzc.height
views.get("edtcb").vw.setLeft((int)((2.0d / 100 * width)));
// At height 1000 the top is 20 + 70 + 10 = 100.
views.get("edtcb").vw.setTop((int)((views.get("edtyzc").vw.getTop()+views.get("edtyzc").vw.getHeight()+1.0d / 100 * height)));
views.get("edtcb").vw.setWidth((int)(0.47 * width));
views.get("edtcb").vw.setHeight((int)(views.get("edtyzc").vw.getHeight()));
//left = edtcb.right + 2% , same top and size as edtcb
views.get("edtyzl").vw.setLeft((int)(views.get("edtcb").vw.getLeft()+views.get("edtcb").vw.getWidth()+2.0d/100 * width));
views.get("edtyzl").vw.setTop((int)(views.get("edtcb").vw.getTop()));
views.get("edtyzl").vw.setWidth((int)(views.get("edtcb").vw.getWidth()));
views.get("edtyzl").vw.setHeight((int)(views.get("edtcb").vw.getHeight()));
//left = edtyzc.left , top = edtcb.bottom + 1% , size of edtcb
views.get("edtfs").vw.setLeft((int)(views.get("edtyzc").vw.getLeft()));
// Rows continue 80 px apart at height 1000: edtfs at 180, edtdd at 260, edtclry1 at 340, edtclry2
// at 420 and edtyzcry at 500, which ends at 570.
views.get("edtfs").vw.setTop((int)(views.get("edtcb").vw.getTop()+views.get("edtcb").vw.getHeight()+1.0d / 100 * height));
views.get("edtfs").vw.setWidth((int)(views.get("edtcb").vw.getWidth()));
views.get("edtfs").vw.setHeight((int)(views.get("edtcb").vw.getHeight()));
//left = edtfs.right + 2% , size of edtcb
views.get("edtsl").vw.setLeft((int)(views.get("edtfs").vw.getLeft()+views.get("edtfs").vw.getWidth()+2.0d/100 * width));
views.get("edtsl").vw.setTop((int)(views.get("edtfs").vw.getTop()));
views.get("edtsl").vw.setWidth((int)(views.get("edtcb").vw.getWidth()));
views.get("edtsl").vw.setHeight((int)(views.get("edtcb").vw.getHeight()));
//left = edtyzc.left , top = edtsl.bottom + 1% , width = 60%
views.get("edtdd").vw.setLeft((int)(views.get("edtyzc").vw.getLeft()));
views.get("edtdd").vw.setTop((int)(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+1.0d / 100 * height));
views.get("edtdd").vw.setWidth((int)(0.6 * width));
views.get("edtdd").vw.setHeight((int)(views.get("edtcb").vw.getHeight()));
//left = edtdd.right + 2% , width = 34%
views.get("btndd").vw.setLeft((int)(views.get("edtdd").vw.getLeft()+views.get("edtdd").vw.getWidth()+2.0d/100 * width));
views.get("btndd").vw.setTop((int)(views.get("edtdd").vw.getTop()));
views.get("btndd").vw.setWidth((int)(0.34 * width));
views.get("btndd").vw.setHeight((int)(views.get("edtcb").vw.getHeight()));
//left = edtyzc.left , top = edtdd.bottom + 1% , size of edtcb
views.get("edtclry1").vw.setLeft((int)(views.get("edtyzc").vw.getLeft()));
views.get("edtclry1").vw.setTop((int)(views.get("edtdd").vw.getTop()+views.get("edtdd").vw.getHeight()+1.0d / 100 * height));
views.get("edtclry1").vw.setWidth((int)(views.get("edtcb").vw.getWidth()));
views.get("edtclry1").vw.setHeight((int)(views.get("edtcb").vw.getHeight()));
//left = edtclry1.right + 2% , size of edtcb
views.get("edtclrzfzh1").vw.setLeft((int)(views.get("edtclry1").vw.getLeft()+views.get("edtclry1").vw.getWidth()+2.0d/100 * width));
views.get("edtclrzfzh1").vw.setTop((int)(views.get("edtclry1").vw.getTop()));
views.get("edtclrzfzh1").vw.setWidth((int)(views.get("edtcb").vw.getWidth()));
views.get("edtclrzfzh1").vw.setHeight((int)(views.get("edtcb").vw.getHeight()));
//left = edtyzc.left , top = edtclry1.bottom + 1% , size of edtcb
views.get("edtclry2").vw.setLeft((int)(views.get("edtyzc").vw.getLeft()));
views.get("edtclry2").vw.setTop((int)(views.get("edtclry1").vw.getTop()+views.get("edtclry1").vw.getHeight()+1.0d / 100 * height));
views.get("edtclry2").vw.setWidth((int)(views.get("edtcb").vw.getWidth()));
views.get("edtclry2").vw.setHeight((int)(views.get("edtcb").vw.getHeight()));
//left = edtclry2.right + 2% , size of edtcb
views.get("edtclrzfzh2").vw.setLeft((int)(views.get("edtclry2").vw.getLeft()+views.get("edtclry2").vw.getWidth()+2.0d/100 * width));
views.get("edtclrzfzh2").vw.setTop((int)(views.get("edtclry2").vw.getTop()));
views.get("edtclrzfzh2").vw.setWidth((int)(views.get("edtcb").vw.getWidth()));
views.get("edtclrzfzh2").vw.setHeight((int)(views.get("edtcb").vw.getHeight()));
//left = edtyzc.left , top = edtclry2.bottom + 1% , width = edtyzc.width
views.get("edtyzcry").vw.setLeft((int)(views.get("edtyzc").vw.getLeft()));
views.get("edtyzcry").vw.setTop((int)(views.get("edtclry2").vw.getTop()+views.get("edtclry2").vw.getHeight()+1.0d / 100 * height));
// Width is copied from edtyzc instead of being computed, so this row always spans the same 96% as
// the top row.
views.get("edtyzcry").vw.setWidth((int)(views.get("edtyzc").vw.getWidth()));
views.get("edtyzcry").vw.setHeight((int)(views.get("edtcb").vw.getHeight()));
}
}
