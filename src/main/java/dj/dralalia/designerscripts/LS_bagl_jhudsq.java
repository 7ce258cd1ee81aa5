/*
 * Lays out a form as one vertical column by setting only the top of each named view, so each view
 * sits 10 scaled units below the bottom of the view it is chained to. Each statement reads the top
 * of a view that an earlier statement has just moved, so the statements must run in the order
 * shown. Several spinners share their anchor with an edit text and get the same top, which puts
 * the pair on one row. Left, width and height are not changed.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bagl_jhudsq {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		// Sets LayoutBuilder's scale rate to 0.3 before any view is moved.
		LayoutBuilder.setScaleRate(0.300);
		// The new top is the anchor's top plus the anchor's height plus a gap of 10 times scale,
		// truncated to int. With edittext1 at top 20, height 50 and scale 2, edittext2 gets 20 +
		// 50 + 20 = 90. If a name is missing from the map, get returns null and the call throws a
		// NullPointerException.
		views.get("edittext2").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + 10d * scale));
		views.get("edittext3").vw.setTop((int)(views.get("edittext2").vw.getTop() + views.get("edittext2").vw.getHeight() + 10d * scale));
		views.get("edittext4").vw.setTop((int)(views.get("edittext3").vw.getTop() + views.get("edittext3").vw.getHeight() + 10d * scale));
		views.get("edittext5").vw.setTop((int)(views.get("edittext4").vw.getTop() + views.get("edittext4").vw.getHeight() + 10d * scale));
		views.get("edittext6").vw.setTop((int)(views.get("edittext5").vw.getTop() + views.get("edittext5").vw.getHeight() + 10d * scale));
		views.get("edittext7").vw.setTop((int)(views.get("edittext6").vw.getTop() + views.get("edittext6").vw.getHeight() + 10d * scale));
		// spinner1 and edittext8 both anchor on edittext7, so they get the same top. edittext12
		// then chains from edittext8, not from the spinner.
		views.get("spinner1").vw.setTop((int)(views.get("edittext7").vw.getTop() + views.get("edittext7").vw.getHeight() + 10d * scale));
		views.get("edittext8").vw.setTop((int)(views.get("edittext7").vw.getTop() + views.get("edittext7").vw.getHeight() + 10d * scale));
		views.get("edittext12").vw.setTop((int)(views.get("edittext8").vw.getTop() + views.get("edittext8").vw.getHeight() + 10d * scale));
		views.get("edittext9").vw.setTop((int)(views.get("edittext12").vw.getTop() + views.get("edittext12").vw.getHeight() + 10d * scale));
		views.get("edittext10").vw.setTop((int)(views.get("edittext9").vw.getTop() + views.get("edittext9").vw.getHeight() + 10d * scale));
		views.get("edittext11").vw.setTop((int)(views.get("edittext10").vw.getTop() + views.get("edittext10").vw.getHeight() + 10d * scale));
		// spinner2 and edittext13 are paired in the same way under edittext11, and the chain
		// continues from edittext13.
		views.get("spinner2").vw.setTop((int)(views.get("edittext11").vw.getTop() + views.get("edittext11").vw.getHeight() + 10d * scale));
		views.get("edittext13").vw.setTop((int)(views.get("edittext11").vw.getTop() + views.get("edittext11").vw.getHeight() + 10d * scale));
		views.get("edittext14").vw.setTop((int)(views.get("edittext13").vw.getTop() + views.get("edittext13").vw.getHeight() + 10d * scale));
		views.get("edittext15").vw.setTop((int)(views.get("edittext14").vw.getTop() + views.get("edittext14").vw.getHeight() + 10d * scale));
		views.get("edittext16").vw.setTop((int)(views.get("edittext15").vw.getTop() + views.get("edittext15").vw.getHeight() + 10d * scale));
		views.get("edittext17").vw.setTop((int)(views.get("edittext16").vw.getTop() + views.get("edittext16").vw.getHeight() + 10d * scale));
		views.get("edittext18").vw.setTop((int)(views.get("edittext17").vw.getTop() + views.get("edittext17").vw.getHeight() + 10d * scale));
		views.get("edittext19").vw.setTop((int)(views.get("edittext18").vw.getTop() + views.get("edittext18").vw.getHeight() + 10d * scale));
		views.get("edittext20").vw.setTop((int)(views.get("edittext19").vw.getTop() + views.get("edittext19").vw.getHeight() + 10d * scale));
		// spinner3 and spinner4 each share a top with the edit text placed under edittext20 and
		// under edittext21 in turn. The chain carries on through the edit texts.
		views.get("spinner3").vw.setTop((int)(views.get("edittext20").vw.getTop() + views.get("edittext20").vw.getHeight() + 10d * scale));
		views.get("edittext21").vw.setTop((int)(views.get("edittext20").vw.getTop() + views.get("edittext20").vw.getHeight() + 10d * scale));
		views.get("spinner4").vw.setTop((int)(views.get("edittext21").vw.getTop() + views.get("edittext21").vw.getHeight() + 10d * scale));
		views.get("edittext22").vw.setTop((int)(views.get("edittext21").vw.getTop() + views.get("edittext21").vw.getHeight() + 10d * scale));
		views.get("edittext23").vw.setTop((int)(views.get("edittext22").vw.getTop() + views.get("edittext22").vw.getHeight() + 10d * scale));
		views.get("spinner5").vw.setTop((int)(views.get("edittext23").vw.getTop() + views.get("edittext23").vw.getHeight() + 10d * scale));
		// Here the chain runs through spinner5 itself, so edittext25 is placed below the spinner
		// rather than on its row.
		views.get("edittext25").vw.setTop((int)(views.get("spinner5").vw.getTop() + views.get("spinner5").vw.getHeight() + 10d * scale));
		views.get("spinner6").vw.setTop((int)(views.get("edittext25").vw.getTop() + views.get("edittext25").vw.getHeight() + 10d * scale));
		views.get("edittext26").vw.setTop((int)(views.get("edittext25").vw.getTop() + views.get("edittext25").vw.getHeight() + 10d * scale));
		views.get("edittext27").vw.setTop((int)(views.get("edittext26").vw.getTop() + views.get("edittext26").vw.getHeight() + 10d * scale));
		views.get("spinner7").vw.setTop((int)(views.get("edittext27").vw.getTop() + views.get("edittext27").vw.getHeight() + 10d * scale));
		// spinner8 and edittext28 both anchor on spinner7, which is chained below edittext27, so
		// the last two views share one top.
		views.get("spinner8").vw.setTop((int)(views.get("spinner7").vw.getTop() + views.get("spinner7").vw.getHeight() + 10d * scale));
		views.get("edittext28").vw.setTop((int)(views.get("spinner7").vw.getTop() + views.get("spinner7").vw.getHeight() + 10d * scale));
	}
}
