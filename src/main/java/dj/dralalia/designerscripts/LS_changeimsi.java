/*
 * Stacks two full-width input rows at the top and a row of two side-by-side buttons at the bottom,
 * then stretches lvposition to fill the gap between them. Later views read the stored top and
 * height of earlier ones. So edtphone must be placed before edtimsi, and both edtimsi and btnload
 * before lvposition, or those reads see old positions.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_changeimsi {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);

        views.get("edtphone").vw.setLeft((int) ((double) 10*scale));
        views.get("edtphone").vw.setWidth((int) ((double) 1*width-(double) 10*scale-(double) 10*scale));
        views.get("edtphone").vw.setTop((int) ((double) 5*scale));
        views.get("edtphone").vw.setHeight((int) ((double) 50*scale-(double) 5*scale));
        views.get("edtimsi").vw.setLeft((int) ((double) 10*scale));
        views.get("edtimsi").vw.setWidth((int) ((double) 1*width-(double) 10*scale-(double) 10*scale));
        views.get("edtimsi").vw.setTop((int) ((views.get("edtphone").vw.getTop())+(views.get("edtphone").vw.getHeight())+(double) 5*scale));
        // The expression reduces to 45*scale: the top term is added and then subtracted, so this
        // row is as tall as edtphone.
        views.get("edtimsi").vw.setHeight((int) ((views.get("edtphone").vw.getTop())+(views.get("edtphone").vw.getHeight())+(double) 5*scale+(double) 45*scale-((views.get("edtphone").vw.getTop())+(views.get("edtphone").vw.getHeight())+(double) 5*scale)));
        views.get("btnload").vw.setLeft((int) ((double) 30*scale));
        // btnload runs from 30*scale to 10*scale short of the middle, and btnsave from 10*scale
        // past the middle to 30*scale short of the right edge, leaving a 20*scale gap centred on
        // the parent.
        views.get("btnload").vw.setWidth((int) ((double) 0.5*width-(double) 10*scale-(double) 30*scale));
        views.get("btnsave").vw.setLeft((int) ((double) 0.5*width+(double) 10*scale));
        views.get("btnsave").vw.setWidth((int) ((double) 1*width-(double) 30*scale-((double) 0.5*width+(double) 10*scale)));
        views.get("btnload").vw.setTop((int) ((double) 1*height-(double) 50*scale));
        views.get("btnload").vw.setHeight((int) ((double) 1*height-(double) 5*scale-((double) 1*height-(double) 50*scale)));
        views.get("btnsave").vw.setTop((int) ((double) 1*height-(double) 50*scale));
        views.get("btnsave").vw.setHeight((int) ((double) 1*height-(double) 5*scale-((double) 1*height-(double) 50*scale)));
        views.get("lvposition").vw.setLeft((int) ((double) 10*scale));
        views.get("lvposition").vw.setWidth((int) ((double) 1*width-(double) 10*scale-(double) 10*scale));
        views.get("lvposition").vw.setTop((int) ((views.get("edtimsi").vw.getTop())+(views.get("edtimsi").vw.getHeight())+(double) 5*scale));
        // The list fills from 5*scale below edtimsi to 5*scale above btnload. With height 800 and
        // scale 2, edtimsi ends at 200 and btnload starts at 700, so the list gets top 210 and
        // height 480. A short parent makes this height negative.
        views.get("lvposition").vw.setHeight((int) ((views.get("btnload").vw.getTop())-(double) 5*scale-((views.get("edtimsi").vw.getTop())+(views.get("edtimsi").vw.getHeight())+(double) 5*scale)));
    }
}
