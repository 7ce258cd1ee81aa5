/*
 * Stacks a form's views in one column by giving each named view a top 10 scaled units below the
 * bottom of its anchor view. Left, width and height are not changed. Order matters because each
 * statement reads a top set by an earlier one. The chain runs through spinner2, spinner3 and
 * spinner4, and it places edittext14 after edittext16, so the on-screen order follows the
 * statements rather than the numbers in the names.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bagl_jliaocsq {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		LayoutBuilder.setScaleRate(0.300);
		// Each top is the anchor's top plus its height plus 10 times scale, cast to int, which
		// drops any fraction. At scale 1.5 the gap is 15, so an anchor at top 100 with height 40
		// puts the next view at 155. A name absent from the map makes get return null, and the
		// call throws a NullPointerException.
		views.get("edittext2").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + 10d * scale));
		views.get("edittext3").vw.setTop((int)(views.get("edittext2").vw.getTop() + views.get("edittext2").vw.getHeight() + 10d * scale));
		views.get("edittext4").vw.setTop((int)(views.get("edittext3").vw.getTop() + views.get("edittext3").vw.getHeight() + 10d * scale));
		views.get("edittext5").vw.setTop((int)(views.get("edittext4").vw.getTop() + views.get("edittext4").vw.getHeight() + 10d * scale));
		views.get("edittext6").vw.setTop((int)(views.get("edittext5").vw.getTop() + views.get("edittext5").vw.getHeight() + 10d * scale));
		views.get("edittext7").vw.setTop((int)(views.get("edittext6").vw.getTop() + views.get("edittext6").vw.getHeight() + 10d * scale));
		views.get("edittext8").vw.setTop((int)(views.get("edittext7").vw.getTop() + views.get("edittext7").vw.getHeight() + 10d * scale));
		views.get("edittext9").vw.setTop((int)(views.get("edittext8").vw.getTop() + views.get("edittext8").vw.getHeight() + 10d * scale));
		views.get("edittext10").vw.setTop((int)(views.get("edittext9").vw.getTop() + views.get("edittext9").vw.getHeight() + 10d * scale));
		views.get("edittext11").vw.setTop((int)(views.get("edittext10").vw.getTop() + views.get("edittext10").vw.getHeight() + 10d * scale));
		views.get("edittext12").vw.setTop((int)(views.get("edittext11").vw.getTop() + views.get("edittext11").vw.getHeight() + 10d * scale));
		views.get("edittext13").vw.setTop((int)(views.get("edittext12").vw.getTop() + views.get("edittext12").vw.getHeight() + 10d * scale));
		// spinner2 follows edittext13 and spinner3 follows spinner2, so the two spinners stack one
		// under the other before edittext15.
		views.get("spinner2").vw.setTop((int)(views.get("edittext13").vw.getTop() + views.get("edittext13").vw.getHeight() + 10d * scale));
		views.get("spinner3").vw.setTop((int)(views.get("spinner2").vw.getTop() + views.get("spinner2").vw.getHeight() + 10d * scale));
		views.get("edittext15").vw.setTop((int)(views.get("spinner3").vw.getTop() + views.get("spinner3").vw.getHeight() + 10d * scale));
		views.get("edittext16").vw.setTop((int)(views.get("edittext15").vw.getTop() + views.get("edittext15").vw.getHeight() + 10d * scale));
		views.get("edittext14").vw.setTop((int)(views.get("edittext16").vw.getTop() + views.get("edittext16").vw.getHeight() + 10d * scale));
		views.get("spinner4").vw.setTop((int)(views.get("edittext14").vw.getTop() + views.get("edittext14").vw.getHeight() + 10d * scale));
		views.get("edittext19").vw.setTop((int)(views.get("spinner4").vw.getTop() + views.get("spinner4").vw.getHeight() + 10d * scale));
		views.get("edittext20").vw.setTop((int)(views.get("edittext19").vw.getTop() + views.get("edittext19").vw.getHeight() + 10d * scale));
		// spinner5 and edittext17 both take edittext20 as their anchor, so they get the same top.
		// edittext18 then follows edittext17, not the spinner.
		views.get("spinner5").vw.setTop((int)(views.get("edittext20").vw.getTop() + views.get("edittext20").vw.getHeight() + 10d * scale));
		views.get("edittext17").vw.setTop((int)(views.get("edittext20").vw.getTop() + views.get("edittext20").vw.getHeight() + 10d * scale));
		views.get("edittext18").vw.setTop((int)(views.get("edittext17").vw.getTop() + views.get("edittext17").vw.getHeight() + 10d * scale));
	}
}
