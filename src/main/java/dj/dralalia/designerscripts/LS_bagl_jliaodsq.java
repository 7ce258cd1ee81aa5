/*
 * Positions a form's views one under another by setting only their tops, each 10 scaled units
 * below the bottom of the view it is chained to. Statements depend on tops set by earlier
 * statements, so they must stay in order. spinner1 and spinner3 sit inside the chain. spinner2 and
 * spinner4 share their anchor with an edit text and get the same top as that edit text.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bagl_jliaodsq {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		LayoutBuilder.setScaleRate(0.300);
		// With scale 2, edittext1 at top 0 and height 80 gives edittext2 a top of 0 + 80 + 20 =
		// 100. The int cast truncates any fraction that a non-integer scale produces. A name
		// absent from the map leads to a NullPointerException.
		views.get("edittext2").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + 10d * scale));
		views.get("edittext3").vw.setTop((int)(views.get("edittext2").vw.getTop() + views.get("edittext2").vw.getHeight() + 10d * scale));
		views.get("edittext4").vw.setTop((int)(views.get("edittext3").vw.getTop() + views.get("edittext3").vw.getHeight() + 10d * scale));
		views.get("edittext5").vw.setTop((int)(views.get("edittext4").vw.getTop() + views.get("edittext4").vw.getHeight() + 10d * scale));
		views.get("edittext6").vw.setTop((int)(views.get("edittext5").vw.getTop() + views.get("edittext5").vw.getHeight() + 10d * scale));
		views.get("edittext7").vw.setTop((int)(views.get("edittext6").vw.getTop() + views.get("edittext6").vw.getHeight() + 10d * scale));
		views.get("edittext8").vw.setTop((int)(views.get("edittext7").vw.getTop() + views.get("edittext7").vw.getHeight() + 10d * scale));
		views.get("edittext9").vw.setTop((int)(views.get("edittext8").vw.getTop() + views.get("edittext8").vw.getHeight() + 10d * scale));
		views.get("edittext10").vw.setTop((int)(views.get("edittext9").vw.getTop() + views.get("edittext9").vw.getHeight() + 10d * scale));
		views.get("spinner1").vw.setTop((int)(views.get("edittext10").vw.getTop() + views.get("edittext10").vw.getHeight() + 10d * scale));
		views.get("edittext11").vw.setTop((int)(views.get("spinner1").vw.getTop() + views.get("spinner1").vw.getHeight() + 10d * scale));
		views.get("edittext12").vw.setTop((int)(views.get("edittext11").vw.getTop() + views.get("edittext11").vw.getHeight() + 10d * scale));
		views.get("edittext13").vw.setTop((int)(views.get("edittext12").vw.getTop() + views.get("edittext12").vw.getHeight() + 10d * scale));
		// spinner2 and edittext14 both hang from edittext13, and the chain continues from
		// edittext14, not from the spinner.
		views.get("spinner2").vw.setTop((int)(views.get("edittext13").vw.getTop() + views.get("edittext13").vw.getHeight() + 10d * scale));
		views.get("edittext14").vw.setTop((int)(views.get("edittext13").vw.getTop() + views.get("edittext13").vw.getHeight() + 10d * scale));
		views.get("spinner3").vw.setTop((int)(views.get("edittext14").vw.getTop() + views.get("edittext14").vw.getHeight() + 10d * scale));
		views.get("edittext15").vw.setTop((int)(views.get("spinner3").vw.getTop() + views.get("spinner3").vw.getHeight() + 10d * scale));
		views.get("edittext16").vw.setTop((int)(views.get("edittext15").vw.getTop() + views.get("edittext15").vw.getHeight() + 10d * scale));
		// spinner4 and edittext17 are paired the same way below edittext16.
		views.get("spinner4").vw.setTop((int)(views.get("edittext16").vw.getTop() + views.get("edittext16").vw.getHeight() + 10d * scale));
		views.get("edittext17").vw.setTop((int)(views.get("edittext16").vw.getTop() + views.get("edittext16").vw.getHeight() + 10d * scale));
		views.get("edittext18").vw.setTop((int)(views.get("edittext17").vw.getTop() + views.get("edittext17").vw.getHeight() + 10d * scale));
	}
}
