/*
 * Positions seventeen rows of views, each row a label with an edit text directly to its right,
 * using fractions of the given width and height. Only label1 is placed with absolute fractions.
 * Every later view takes its left, top, width or height from views set earlier in the same call.
 * That makes the statement order a dependency chain: moving a block above a view it reads would
 * pick up that view's old geometry. The rows run from label1 to label9 and then from label11 to
 * label18, with label11 chained directly under label9. The scale argument is never read here.
 */
package dj.dralalia.designerscripts;

public class LS_whhxx {
	/**
	 * Each view is looked up by its key in views. If a key is absent, get returns null and the
	 * following .vw access throws NullPointerException, so the layout must contain every name used
	 * below. Each int cast truncates toward zero, and it applies only after the whole expression
	 * inside it has been computed.
	 */
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Runs before any view is positioned, with the same 0.3 rate used by the other layout
		// methods in this package.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
	//label1
		views.get("label1").vw.setLeft((int)((0.02d * width)));
		views.get("label1").vw.setTop((int)((0.01d * height)));
		views.get("label1").vw.setWidth((int)((0.22d * width)));
		views.get("label1").vw.setHeight((int)((0.047d * height)));
	//edittext1
		views.get("edittext1").vw.setLeft((views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth()));
		views.get("edittext1").vw.setTop((views.get("label1").vw.getTop()));
		views.get("edittext1").vw.setWidth((int)((0.74d * width)));
		// The height is copied from the label rather than recomputed, so the label and edit text
		// in a row always have the same height, even after truncation.
		views.get("edittext1").vw.setHeight((views.get("label1").vw.getHeight()));
	//label2
		views.get("label2").vw.setLeft((views.get("label1").vw.getLeft()));
		// Each row's top is the previous label's bottom plus a gap of 0.8 percent of the height;
		// 0.8d / 100 * height evaluates left to right as 0.008 * height. With height 2000 this
		// gives 20 + 94 + 16 = 130, then 240, 350 and so on, a pitch of 110 pixels.
		views.get("label2").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + 0.8d / 100 * height)));
		// Every label copies label1's width, so the edit texts of all rows start at the same x
		// position.
		views.get("label2").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label2").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext2
		views.get("edittext2").vw.setLeft((views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth()));
		views.get("edittext2").vw.setTop((views.get("label2").vw.getTop()));
		// Every edit text after the first copies edittext1's width, so changing 0.74 there resizes
		// the whole column.
		views.get("edittext2").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext2").vw.setHeight((views.get("label1").vw.getHeight()));
	//label3
		views.get("label3").vw.setLeft((views.get("label1").vw.getLeft()));
		// label3 reads label2's top, which must already be set. The same link to the previous row
		// repeats for every row below.
		views.get("label3").vw.setTop((int)((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label3").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label3").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext3
		views.get("edittext3").vw.setLeft((views.get("label3").vw.getLeft() + views.get("label3").vw.getWidth()));
		views.get("edittext3").vw.setTop((views.get("label3").vw.getTop()));
		views.get("edittext3").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext3").vw.setHeight((views.get("label1").vw.getHeight()));
	//label4
		views.get("label4").vw.setLeft((views.get("label1").vw.getLeft()));
		views.get("label4").vw.setTop((int)((views.get("label3").vw.getTop() + views.get("label3").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label4").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label4").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext4
		views.get("edittext4").vw.setLeft((views.get("label4").vw.getLeft() + views.get("label4").vw.getWidth()));
		views.get("edittext4").vw.setTop((views.get("label4").vw.getTop()));
		views.get("edittext4").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext4").vw.setHeight((views.get("label1").vw.getHeight()));
	//label5
		views.get("label5").vw.setLeft((views.get("label1").vw.getLeft()));
		views.get("label5").vw.setTop((int)((views.get("label4").vw.getTop() + views.get("label4").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label5").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label5").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext5
		views.get("edittext5").vw.setLeft((views.get("label5").vw.getLeft() + views.get("label5").vw.getWidth()));
		views.get("edittext5").vw.setTop((views.get("label5").vw.getTop()));
		views.get("edittext5").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext5").vw.setHeight((views.get("label1").vw.getHeight()));
	//label6
		views.get("label6").vw.setLeft((views.get("label1").vw.getLeft()));
		// The cast covers the whole sum, and the previous top and height are already integers, so
		// only the fractional part of the gap is lost at each row. With height 1000 the gap is 8
		// and nothing is lost; with height 1100 the gap is 8.8 and each row drifts up by 0.8 pixel
		// against the exact fraction.
		views.get("label6").vw.setTop((int)((views.get("label5").vw.getTop() + views.get("label5").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label6").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label6").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext6
		views.get("edittext6").vw.setLeft((views.get("label6").vw.getLeft() + views.get("label6").vw.getWidth()));
		views.get("edittext6").vw.setTop((views.get("label6").vw.getTop()));
		views.get("edittext6").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext6").vw.setHeight((views.get("label1").vw.getHeight()));
	//label7
		views.get("label7").vw.setLeft((views.get("label1").vw.getLeft()));
		views.get("label7").vw.setTop((int)((views.get("label6").vw.getTop() + views.get("label6").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label7").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label7").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext7
		views.get("edittext7").vw.setLeft((views.get("label7").vw.getLeft() + views.get("label7").vw.getWidth()));
		views.get("edittext7").vw.setTop((views.get("label7").vw.getTop()));
		views.get("edittext7").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext7").vw.setHeight((views.get("label1").vw.getHeight()));
	//label8
		views.get("label8").vw.setLeft((views.get("label1").vw.getLeft()));
		views.get("label8").vw.setTop((int)((views.get("label7").vw.getTop() + views.get("label7").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label8").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label8").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext8
		views.get("edittext8").vw.setLeft((views.get("label8").vw.getLeft() + views.get("label8").vw.getWidth()));
		views.get("edittext8").vw.setTop((views.get("label8").vw.getTop()));
		views.get("edittext8").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext8").vw.setHeight((views.get("label1").vw.getHeight()));
	//label9
		views.get("label9").vw.setLeft((views.get("label1").vw.getLeft()));
		views.get("label9").vw.setTop((int)((views.get("label8").vw.getTop() + views.get("label8").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label9").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label9").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext9
		views.get("edittext9").vw.setLeft((views.get("label9").vw.getLeft() + views.get("label9").vw.getWidth()));
		views.get("edittext9").vw.setTop((views.get("label9").vw.getTop()));
		views.get("edittext9").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext9").vw.setHeight((views.get("label1").vw.getHeight()));
	//label11
		views.get("label11").vw.setLeft((views.get("label1").vw.getLeft()));
		// This row is chained to label9, the row directly above it. Removing or renaming label9
		// breaks this lookup, and this row and every row after it depend on it.
		views.get("label11").vw.setTop((int)((views.get("label9").vw.getTop() + views.get("label9").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label11").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label11").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext11
		views.get("edittext11").vw.setLeft((views.get("label11").vw.getLeft() + views.get("label11").vw.getWidth()));
		views.get("edittext11").vw.setTop((views.get("label11").vw.getTop()));
		views.get("edittext11").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext11").vw.setHeight((views.get("label1").vw.getHeight()));
	//label12
		views.get("label12").vw.setLeft((views.get("label1").vw.getLeft()));
		views.get("label12").vw.setTop((int)((views.get("label11").vw.getTop() + views.get("label11").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label12").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label12").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext12
		views.get("edittext12").vw.setLeft((views.get("label12").vw.getLeft() + views.get("label12").vw.getWidth()));
		views.get("edittext12").vw.setTop((views.get("label12").vw.getTop()));
		views.get("edittext12").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext12").vw.setHeight((views.get("label1").vw.getHeight()));
	//label13
		views.get("label13").vw.setLeft((views.get("label1").vw.getLeft()));
		views.get("label13").vw.setTop((int)((views.get("label12").vw.getTop() + views.get("label12").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label13").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label13").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext13
		views.get("edittext13").vw.setLeft((views.get("label13").vw.getLeft() + views.get("label13").vw.getWidth()));
		views.get("edittext13").vw.setTop((views.get("label13").vw.getTop()));
		views.get("edittext13").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext13").vw.setHeight((views.get("label1").vw.getHeight()));
	//label14
		views.get("label14").vw.setLeft((views.get("label1").vw.getLeft()));
		views.get("label14").vw.setTop((int)((views.get("label13").vw.getTop() + views.get("label13").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label14").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label14").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext14
		views.get("edittext14").vw.setLeft((views.get("label14").vw.getLeft() + views.get("label14").vw.getWidth()));
		views.get("edittext14").vw.setTop((views.get("label14").vw.getTop()));
		views.get("edittext14").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext14").vw.setHeight((views.get("label1").vw.getHeight()));
	//label15
		views.get("label15").vw.setLeft((views.get("label1").vw.getLeft()));
		views.get("label15").vw.setTop((int)((views.get("label14").vw.getTop() + views.get("label14").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label15").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label15").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext15
		views.get("edittext15").vw.setLeft((views.get("label15").vw.getLeft() + views.get("label15").vw.getWidth()));
		views.get("edittext15").vw.setTop((views.get("label15").vw.getTop()));
		views.get("edittext15").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext15").vw.setHeight((views.get("label1").vw.getHeight()));
	//label16
		views.get("label16").vw.setLeft((views.get("label1").vw.getLeft()));
		views.get("label16").vw.setTop((int)((views.get("label15").vw.getTop() + views.get("label15").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label16").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label16").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext16
		views.get("edittext16").vw.setLeft((views.get("label16").vw.getLeft() + views.get("label16").vw.getWidth()));
		views.get("edittext16").vw.setTop((views.get("label16").vw.getTop()));
		views.get("edittext16").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext16").vw.setHeight((views.get("label1").vw.getHeight()));
	//label17
		views.get("label17").vw.setLeft((views.get("label1").vw.getLeft()));
		views.get("label17").vw.setTop((int)((views.get("label16").vw.getTop() + views.get("label16").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label17").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label17").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext17
		views.get("edittext17").vw.setLeft((views.get("label17").vw.getLeft() + views.get("label17").vw.getWidth()));
		views.get("edittext17").vw.setTop((views.get("label17").vw.getTop()));
		views.get("edittext17").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext17").vw.setHeight((views.get("label1").vw.getHeight()));
	//label18
		views.get("label18").vw.setLeft((views.get("label1").vw.getLeft()));
		// label18 is the seventeenth and last row. With the example sizes its top is 20 + 16 × 110
		// = 1780 and its bottom 1874, inside the height of 2000. In general the grid fills about
		// 0.01 + 17 × 0.047 + 16 × 0.008 = 0.937 of the height before truncation. One more row at
		// this pitch would end near 0.992, and two more would pass the bottom.
		views.get("label18").vw.setTop((int)((views.get("label17").vw.getTop() + views.get("label17").vw.getHeight() + 0.8d / 100 * height)));
		views.get("label18").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label18").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext18
		views.get("edittext18").vw.setLeft((views.get("label18").vw.getLeft() + views.get("label18").vw.getWidth()));
		// The last edit text ends at the same right edge as every other row, 0.98 of the width,
		// because its left comes from label18 and its width from edittext1.
		views.get("edittext18").vw.setTop((views.get("label18").vw.getTop()));
		views.get("edittext18").vw.setWidth((views.get("edittext1").vw.getWidth()));
		views.get("edittext18").vw.setHeight((views.get("label1").vw.getHeight()));
	}
}
