/*
 * Lays out a grid of rows, each with a label in a left column and an edit text beside it, except
 * the last row, which holds a button. label1 is placed from fractions of the screen width and
 * height. Every other view copies its left, width or height from label1 or edittext1, and takes
 * its top from the row above. So each statement depends on values set earlier in the method. Rows
 * are stacked down the screen with a gap of 0.8% of the height between them.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sbdwhhxx{

/**
 * Receives the views keyed by the names used below, plus the available width and height in pixels;
 * scale is not read here. Each views.get assumes its key is present: a missing name returns null,
 * and the .vw access then throws a NullPointerException.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sets the scale rate to 0.3 before any view is placed; no view in this method is handed to
// scaleAll.
LayoutBuilder.setScaleRate(0.300);
// label1 anchors the whole grid: with width 1000 and height 2000 it starts at left 20, top 20.
views.get("label1").vw.setLeft((int)(0.02*width));
views.get("label1").vw.setTop((int)(0.01*height));

// In that example its width 220 and height 94 become the label column width and the row height for
// every row below. The casts truncate, so 0.047*2000 gives 94.
views.get("label1").vw.setWidth((int)(0.22*width));
views.get("label1").vw.setHeight((int)(0.047*height));

// The edit text starts exactly where label1 ends, 20 + 220 = 240, with no gap, so label1 must
// already be placed when this line runs.
views.get("edittext1").vw.setLeft((views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth()));
views.get("edittext1").vw.setTop(views.get("label1").vw.getTop());

// The 0.02 margin, the 0.22 label and this 0.74 field together fill 98% of the width, so in the
// example the right edge sits at 240 + 740 = 980.
views.get("edittext1").vw.setWidth((int)(0.74*width));
views.get("edittext1").vw.setHeight(views.get("label1").vw.getHeight());

// Every later label repeats label1's left, width and height, so changing label1 moves and resizes
// the whole column.
views.get("label2").vw.setLeft(views.get("label1").vw.getLeft());
// Each row's top is the previous row's bottom plus 0.8% of the height, truncated once after the
// sum. In the example that gives 20 + 94 + 16 = 130, then 240, 350 and so on, 110 pixels per row.
views.get("label2").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight()) + height*0.008));

views.get("label2").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label2").vw.setHeight(views.get("label1").vw.getHeight());

views.get("edittext2").vw.setLeft((views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth()));
views.get("edittext2").vw.setTop(views.get("label2").vw.getTop());

// Later edit texts copy edittext1's width and label1's height instead of recomputing fractions, so
// every field keeps row one's size.
views.get("edittext2").vw.setWidth(views.get("edittext1").vw.getWidth());
views.get("edittext2").vw.setHeight(views.get("label1").vw.getHeight());

views.get("label3").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label3").vw.setTop((int)((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight()) + height*0.008));

views.get("label3").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label3").vw.setHeight(views.get("label1").vw.getHeight());

views.get("edittext3").vw.setLeft((views.get("label3").vw.getLeft() + views.get("label3").vw.getWidth()));
views.get("edittext3").vw.setTop(views.get("label3").vw.getTop());

views.get("edittext3").vw.setWidth(views.get("edittext1").vw.getWidth());
views.get("edittext3").vw.setHeight(views.get("label1").vw.getHeight());

views.get("label4").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label4").vw.setTop((int)((views.get("label3").vw.getTop() + views.get("label3").vw.getHeight()) + height*0.008));

views.get("label4").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label4").vw.setHeight(views.get("label1").vw.getHeight());

views.get("edittext4").vw.setLeft((views.get("label4").vw.getLeft() + views.get("label4").vw.getWidth()));
views.get("edittext4").vw.setTop(views.get("label4").vw.getTop());

views.get("edittext4").vw.setWidth(views.get("edittext1").vw.getWidth());
views.get("edittext4").vw.setHeight(views.get("label1").vw.getHeight());

views.get("label5").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label5").vw.setTop((int)((views.get("label4").vw.getTop() + views.get("label4").vw.getHeight()) + height*0.008));

views.get("label5").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label5").vw.setHeight(views.get("label1").vw.getHeight());

views.get("edittext5").vw.setLeft((views.get("label5").vw.getLeft() + views.get("label5").vw.getWidth()));
views.get("edittext5").vw.setTop(views.get("label5").vw.getTop());

views.get("edittext5").vw.setWidth(views.get("edittext1").vw.getWidth());
views.get("edittext5").vw.setHeight(views.get("label1").vw.getHeight());

views.get("label6").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label6").vw.setTop((int)((views.get("label5").vw.getTop() + views.get("label5").vw.getHeight()) + height*0.008));

views.get("label6").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label6").vw.setHeight(views.get("label1").vw.getHeight());

views.get("edittext6").vw.setLeft((views.get("label6").vw.getLeft() + views.get("label6").vw.getWidth()));
views.get("edittext6").vw.setTop(views.get("label6").vw.getTop());

views.get("edittext6").vw.setWidth(views.get("edittext1").vw.getWidth());
views.get("edittext6").vw.setHeight(views.get("label1").vw.getHeight());

views.get("label7").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label7").vw.setTop((int)((views.get("label6").vw.getTop() + views.get("label6").vw.getHeight()) + height*0.008));

views.get("label7").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label7").vw.setHeight(views.get("label1").vw.getHeight());

views.get("edittext7").vw.setLeft((views.get("label7").vw.getLeft() + views.get("label7").vw.getWidth()));
views.get("edittext7").vw.setTop(views.get("label7").vw.getTop());

views.get("edittext7").vw.setWidth(views.get("edittext1").vw.getWidth());
views.get("edittext7").vw.setHeight(views.get("label1").vw.getHeight());

// After label7 the chain continues with label14 through label18 and only then label8. Each top
// reads whichever label is named in its sum, so this order, not the numbers in the names, fixes
// the vertical order of the rows.
views.get("label14").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label14").vw.setTop((int)((views.get("label7").vw.getTop() + views.get("label7").vw.getHeight()) + height*0.008));

views.get("label14").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label14").vw.setHeight(views.get("label1").vw.getHeight());

views.get("edittext14").vw.setLeft((views.get("label14").vw.getLeft() + views.get("label14").vw.getWidth()));
views.get("edittext14").vw.setTop(views.get("label14").vw.getTop());

views.get("edittext14").vw.setWidth(views.get("edittext1").vw.getWidth());
views.get("edittext14").vw.setHeight(views.get("label1").vw.getHeight());

views.get("label15").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label15").vw.setTop((int)((views.get("label14").vw.getTop() + views.get("label14").vw.getHeight()) + height*0.008));

views.get("label15").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label15").vw.setHeight(views.get("label1").vw.getHeight());

views.get("edittext15").vw.setLeft((views.get("label15").vw.getLeft() + views.get("label15").vw.getWidth()));
views.get("edittext15").vw.setTop(views.get("label15").vw.getTop());

views.get("edittext15").vw.setWidth(views.get("edittext1").vw.getWidth());
views.get("edittext15").vw.setHeight(views.get("label1").vw.getHeight());

views.get("label16").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label16").vw.setTop((int)((views.get("label15").vw.getTop() + views.get("label15").vw.getHeight()) + height*0.008));

views.get("label16").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label16").vw.setHeight(views.get("label1").vw.getHeight());

views.get("edittext16").vw.setLeft((views.get("label16").vw.getLeft() + views.get("label16").vw.getWidth()));
views.get("edittext16").vw.setTop(views.get("label16").vw.getTop());

views.get("edittext16").vw.setWidth(views.get("edittext1").vw.getWidth());
views.get("edittext16").vw.setHeight(views.get("label1").vw.getHeight());

views.get("label17").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label17").vw.setTop((int)((views.get("label16").vw.getTop() + views.get("label16").vw.getHeight()) + height*0.008));

views.get("label17").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label17").vw.setHeight(views.get("label1").vw.getHeight());

views.get("edittext17").vw.setLeft((views.get("label17").vw.getLeft() + views.get("label17").vw.getWidth()));
views.get("edittext17").vw.setTop(views.get("label17").vw.getTop());

views.get("edittext17").vw.setWidth(views.get("edittext1").vw.getWidth());
views.get("edittext17").vw.setHeight(views.get("label1").vw.getHeight());

views.get("label18").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label18").vw.setTop((int)((views.get("label17").vw.getTop() + views.get("label17").vw.getHeight()) + height*0.008));

views.get("label18").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label18").vw.setHeight(views.get("label1").vw.getHeight());

views.get("edittext18").vw.setLeft((views.get("label18").vw.getLeft() + views.get("label18").vw.getWidth()));
views.get("edittext18").vw.setTop(views.get("label18").vw.getTop());

views.get("edittext18").vw.setWidth(views.get("edittext1").vw.getWidth());
views.get("edittext18").vw.setHeight(views.get("label1").vw.getHeight());

// label8 is placed below label18, making its row the thirteenth and last.
views.get("label8").vw.setLeft(views.get("label1").vw.getLeft());
views.get("label8").vw.setTop((int)((views.get("label18").vw.getTop() + views.get("label18").vw.getHeight()) + height*0.008));

views.get("label8").vw.setWidth(views.get("label1").vw.getWidth());
views.get("label8").vw.setHeight(views.get("label1").vw.getHeight());

// The last row holds button1 where the other rows have an edit text, aligned and sized like the
// edit text column. In the example the thirteen rows end at 20 + 12*110 + 94 = 1434 of the 2000
// pixels.
views.get("button1").vw.setLeft((views.get("label8").vw.getLeft() + views.get("label8").vw.getWidth()));
views.get("button1").vw.setTop(views.get("label8").vw.getTop());

views.get("button1").vw.setWidth(views.get("edittext1").vw.getWidth());
views.get("button1").vw.setHeight(views.get("label1").vw.getHeight());

}

}
