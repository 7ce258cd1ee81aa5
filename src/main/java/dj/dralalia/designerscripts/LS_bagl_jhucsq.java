/*
 * Rearranges a long form vertically by rewriting only the top of each view; lefts, widths and
 * heights keep their design-time values. edittext1 is the fixed anchor. Every other view starts
 * 10*scale below the bottom of one earlier view, which forms a chain where each statement reads a
 * top written just before it. Several spinners share a row with an edittext: both are measured
 * from the same predecessor, and the next row is measured from the edittext, so the spinner's
 * height does not move later rows. A missing name makes the lookup return null and the call throw.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bagl_jhucsq {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // Worked example, scale 2: if edittext1 has top 20 and height 80, edittext2 gets top 20 +
        // 80 + 20 = 120. With a scale such as 1.33 the gap is 13.3 and the int cast truncates the
        // sum.
        views.get("edittext2").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + scale * 10d));
        views.get("edittext3").vw.setTop((int)(views.get("edittext2").vw.getTop() + views.get("edittext2").vw.getHeight() + scale * 10d));
        views.get("edittext4").vw.setTop((int)(views.get("edittext3").vw.getTop() + views.get("edittext3").vw.getHeight() + scale * 10d));
        views.get("edittext5").vw.setTop((int)(views.get("edittext4").vw.getTop() + views.get("edittext4").vw.getHeight() + scale * 10d));
        views.get("edittext6").vw.setTop((int)(views.get("edittext5").vw.getTop() + views.get("edittext5").vw.getHeight() + scale * 10d));
        views.get("edittext7").vw.setTop((int)(views.get("edittext6").vw.getTop() + views.get("edittext6").vw.getHeight() + scale * 10d));
        // spinner1 and edittext8 get the same top from edittext7, and the next line continues the
        // chain from edittext8.
        views.get("spinner1").vw.setTop((int)(views.get("edittext7").vw.getTop() + views.get("edittext7").vw.getHeight() + scale * 10d));
        views.get("edittext8").vw.setTop((int)(views.get("edittext7").vw.getTop() + views.get("edittext7").vw.getHeight() + scale * 10d));
        // The chain follows statement order, not name order: edittext12 sits between edittext8 and
        // edittext9, and edittext14 between edittext10 and edittext11.
        views.get("edittext12").vw.setTop((int)(views.get("edittext8").vw.getTop() + views.get("edittext8").vw.getHeight() + scale * 10d));
        views.get("edittext9").vw.setTop((int)(views.get("edittext12").vw.getTop() + views.get("edittext12").vw.getHeight() + scale * 10d));
        views.get("edittext10").vw.setTop((int)(views.get("edittext9").vw.getTop() + views.get("edittext9").vw.getHeight() + scale * 10d));
        views.get("edittext14").vw.setTop((int)(views.get("edittext10").vw.getTop() + views.get("edittext10").vw.getHeight() + scale * 10d));
        views.get("edittext11").vw.setTop((int)(views.get("edittext14").vw.getTop() + views.get("edittext14").vw.getHeight() + scale * 10d));
        views.get("edittext15").vw.setTop((int)(views.get("edittext11").vw.getTop() + views.get("edittext11").vw.getHeight() + scale * 10d));
        views.get("edittext16").vw.setTop((int)(views.get("edittext15").vw.getTop() + views.get("edittext15").vw.getHeight() + scale * 10d));
        // spinner2 and edittext13 share the row under edittext16, and spinner9 and edittext24
        // share the row under edittext13.
        views.get("spinner2").vw.setTop((int)(views.get("edittext16").vw.getTop() + views.get("edittext16").vw.getHeight() + scale * 10d));
        views.get("edittext13").vw.setTop((int)(views.get("edittext16").vw.getTop() + views.get("edittext16").vw.getHeight() + scale * 10d));
        views.get("spinner9").vw.setTop((int)(views.get("edittext13").vw.getTop() + views.get("edittext13").vw.getHeight() + scale * 10d));
        views.get("edittext24").vw.setTop((int)(views.get("edittext13").vw.getTop() + views.get("edittext13").vw.getHeight() + scale * 10d));
        views.get("edittext17").vw.setTop((int)(views.get("edittext24").vw.getTop() + views.get("edittext24").vw.getHeight() + scale * 10d));
        views.get("edittext18").vw.setTop((int)(views.get("edittext17").vw.getTop() + views.get("edittext17").vw.getHeight() + scale * 10d));
        views.get("edittext19").vw.setTop((int)(views.get("edittext18").vw.getTop() + views.get("edittext18").vw.getHeight() + scale * 10d));
        views.get("edittext20").vw.setTop((int)(views.get("edittext19").vw.getTop() + views.get("edittext19").vw.getHeight() + scale * 10d));
        // spinner3 pairs with edittext21 under edittext20, then spinner4 pairs with edittext22
        // under edittext21.
        views.get("spinner3").vw.setTop((int)(views.get("edittext20").vw.getTop() + views.get("edittext20").vw.getHeight() + scale * 10d));
        views.get("edittext21").vw.setTop((int)(views.get("edittext20").vw.getTop() + views.get("edittext20").vw.getHeight() + scale * 10d));
        views.get("spinner4").vw.setTop((int)(views.get("edittext21").vw.getTop() + views.get("edittext21").vw.getHeight() + scale * 10d));
        views.get("edittext22").vw.setTop((int)(views.get("edittext21").vw.getTop() + views.get("edittext21").vw.getHeight() + scale * 10d));
        views.get("edittext23").vw.setTop((int)(views.get("edittext22").vw.getTop() + views.get("edittext22").vw.getHeight() + scale * 10d));
        // spinner5 has a row to itself and, unlike the paired spinners, is part of the chain,
        // since edittext25 is measured from spinner5's bottom.
        views.get("spinner5").vw.setTop((int)(views.get("edittext23").vw.getTop() + views.get("edittext23").vw.getHeight() + scale * 10d));
        views.get("edittext25").vw.setTop((int)(views.get("spinner5").vw.getTop() + views.get("spinner5").vw.getHeight() + scale * 10d));
        // spinner10 and edittext29 share the row under edittext25, and the chain continues from
        // edittext29.
        views.get("spinner10").vw.setTop((int)(views.get("edittext25").vw.getTop() + views.get("edittext25").vw.getHeight() + scale * 10d));
        views.get("edittext29").vw.setTop((int)(views.get("edittext25").vw.getTop() + views.get("edittext25").vw.getHeight() + scale * 10d));
        views.get("edittext27").vw.setTop((int)(views.get("edittext29").vw.getTop() + views.get("edittext29").vw.getHeight() + scale * 10d));
        // spinner6 and edittext26 share the row under edittext27.
        views.get("spinner6").vw.setTop((int)(views.get("edittext27").vw.getTop() + views.get("edittext27").vw.getHeight() + scale * 10d));
        views.get("edittext26").vw.setTop((int)(views.get("edittext27").vw.getTop() + views.get("edittext27").vw.getHeight() + scale * 10d));
        views.get("edittext30").vw.setTop((int)(views.get("edittext26").vw.getTop() + views.get("edittext26").vw.getHeight() + scale * 10d));
        views.get("edittext31").vw.setTop((int)(views.get("edittext30").vw.getTop() + views.get("edittext30").vw.getHeight() + scale * 10d));
        // spinner7 sits alone under edittext31 and anchors the last row, where spinner8 and
        // edittext28 get the same top.
        views.get("spinner7").vw.setTop((int)(views.get("edittext31").vw.getTop() + views.get("edittext31").vw.getHeight() + scale * 10d));
        views.get("spinner8").vw.setTop((int)(views.get("spinner7").vw.getTop() + views.get("spinner7").vw.getHeight() + scale * 10d));
        views.get("edittext28").vw.setTop((int)(views.get("spinner7").vw.getTop() + views.get("spinner7").vw.getHeight() + scale * 10d));
    }
}
