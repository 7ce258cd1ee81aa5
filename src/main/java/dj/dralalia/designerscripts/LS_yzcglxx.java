/*
 * Positions the views of one screen as fractions of the supplied width and height: first a row of
 * label8 beside edittext8, then seven rows pairing label1 to label7 with edittext1 to edittext7.
 * Each row after the first is placed below the one above by reading back positions and sizes
 * already written, so the statements must run top to bottom. Every named view must be in the map,
 * since get returns null for a missing key and the call then throws. Each computed double is cast
 * to int, which drops any fractional pixel.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_yzcglxx{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
//left = 2% , right = 24%
views.get("label8").vw.setLeft((int)((2.0d / 100 * width)));
// Width is the right edge minus the left edge, 24% minus 2%, which is 22%. At width 1000 this
// gives left 20 and width 220, the same as label1 below.
views.get("label8").vw.setWidth((int)(0.24 * width - width * 0.02));
//top = 2% , bottom = 10.6%
views.get("label8").vw.setTop((int)((2.0d / 100 * height)));
// Height is 10.6% minus 2%, which is 8.6% and matches label1; at height 1000 the top is 20 and the
// height is 86.
views.get("label8").vw.setHeight((int)(0.106 * height - height * 0.02));
//left = label8.right, width = 74%
views.get("edittext8").vw.setLeft((int)(views.get("label8").vw.getLeft()+views.get("label8").vw.getWidth()));
views.get("edittext8").vw.setTop((int)(views.get("label8").vw.getTop()));
views.get("edittext8").vw.setWidth((int)(width * 0.74));
views.get("edittext8").vw.setHeight((int)(views.get("label8").vw.getHeight()));
//left = 2% , top = label8.bottom + 1.5% , width = 22% , height = 8.6%
views.get("label1").vw.setLeft((int)((2.0d / 100 * width)));
// The 1.5% gap is added to label8's bottom, so at height 1000 the top is 20 + 86 + 15 = 121.
views.get("label1").vw.setTop((int)((views.get("label8").vw.getTop()+views.get("label8").vw.getHeight()+1.5d / 100 * height)));
views.get("label1").vw.setWidth((int)(0.22 * width));
views.get("label1").vw.setHeight((int)(0.086 * height));
//left = label1.right, width = 74%
views.get("edittext1").vw.setLeft((int)(views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth()));
views.get("edittext1").vw.setTop((int)(views.get("label1").vw.getTop()));
views.get("edittext1").vw.setWidth((int)(width * 0.74));
views.get("edittext1").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//left = label1.left, width = label1.width
views.get("label2").vw.setLeft((int)(views.get("label1").vw.getLeft()));
// Rows are 86 + 15 = 101 px apart at height 1000: label2 at 222, label3 at 323, and so on through
// label7 at 727, which ends at 813.
views.get("label2").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+1.5d / 100 * height));
views.get("label2").vw.setWidth((int)(views.get("label1").vw.getWidth()));
views.get("label2").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//left = label1.right, width = edittext1.width
views.get("edittext2").vw.setLeft((int)(views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth()));
views.get("edittext2").vw.setTop((int)(views.get("label2").vw.getTop()));
// Width is copied from edittext1, so edittext2 to edittext7 all follow any change to edittext1's
// 74%.
views.get("edittext2").vw.setWidth((int)(views.get("edittext1").vw.getWidth()));
views.get("edittext2").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//left = label1.left, width = label1.width
views.get("label3").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label3").vw.setTop((int)(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()+1.5d / 100 * height));
views.get("label3").vw.setWidth((int)(views.get("label1").vw.getWidth()));
views.get("label3").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//left = label1.right, width = edittext1.width
views.get("edittext3").vw.setLeft((int)(views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth()));
views.get("edittext3").vw.setTop((int)(views.get("label3").vw.getTop()));
views.get("edittext3").vw.setWidth((int)(views.get("edittext1").vw.getWidth()));
views.get("edittext3").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//left = label1.left, width = label1.width
views.get("label4").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label4").vw.setTop((int)(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()+1.5d / 100 * height));
views.get("label4").vw.setWidth((int)(views.get("label1").vw.getWidth()));
views.get("label4").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//left = label1.right, width = edittext1.width
views.get("edittext4").vw.setLeft((int)(views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth()));
views.get("edittext4").vw.setTop((int)(views.get("label4").vw.getTop()));
views.get("edittext4").vw.setWidth((int)(views.get("edittext1").vw.getWidth()));
views.get("edittext4").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//left = label1.left, width = label1.width
views.get("label5").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label5").vw.setTop((int)(views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()+1.5d / 100 * height));
views.get("label5").vw.setWidth((int)(views.get("label1").vw.getWidth()));
views.get("label5").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//left = label1.right, width = edittext1.width
views.get("edittext5").vw.setLeft((int)(views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth()));
views.get("edittext5").vw.setTop((int)(views.get("label5").vw.getTop()));
views.get("edittext5").vw.setWidth((int)(views.get("edittext1").vw.getWidth()));
views.get("edittext5").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//left = label1.left, width = label1.width
views.get("label6").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label6").vw.setTop((int)(views.get("label5").vw.getTop()+views.get("label5").vw.getHeight()+1.5d / 100 * height));
views.get("label6").vw.setWidth((int)(views.get("label1").vw.getWidth()));
views.get("label6").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//left = label1.right, width = edittext1.width
views.get("edittext6").vw.setLeft((int)(views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth()));
views.get("edittext6").vw.setTop((int)(views.get("label6").vw.getTop()));
views.get("edittext6").vw.setWidth((int)(views.get("edittext1").vw.getWidth()));
views.get("edittext6").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//left = label1.left, width = label1.width
views.get("label7").vw.setLeft((int)(views.get("label1").vw.getLeft()));
views.get("label7").vw.setTop((int)(views.get("label6").vw.getTop()+views.get("label6").vw.getHeight()+1.5d / 100 * height));
views.get("label7").vw.setWidth((int)(views.get("label1").vw.getWidth()));
views.get("label7").vw.setHeight((int)(views.get("label1").vw.getHeight()));
//left = label1.right, width = edittext1.width
views.get("edittext7").vw.setLeft((int)(views.get("label1").vw.getLeft()+views.get("label1").vw.getWidth()));
// The top comes from label7, the row just computed, so each label and its field share a top edge.
views.get("edittext7").vw.setTop((int)(views.get("label7").vw.getTop()));
views.get("edittext7").vw.setWidth((int)(views.get("edittext1").vw.getWidth()));
views.get("edittext7").vw.setHeight((int)(views.get("label1").vw.getHeight()));
}
}
