/*
 * Lays out seven named views in one row with anchor points at 0.0715, 0.2145, 0.357, 0.5, 0.643,
 * 0.786 and 0.9285 of the parent width. That is a step of 0.143, starting half a step in from the
 * left edge. Each view gets the same 35*scale box with top 3*scale and height 44*scale, and none
 * reads another's position. A name absent from the map makes get return null and the setter throw.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barwhhsq {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);

        // Long literals such as 0.07150000000000001 differ from 0.0715 only by double rounding.
        // With width 1000 and scale 2, left is (int)(71.5-34)=37 and width is
        // (int)(107.5-37.5)=70.
        views.get("btnup").vw.setLeft((int) (width*0.07150000000000001-(double) 17*scale));
        views.get("btnup").vw.setWidth((int) ((width*0.07150000000000001+(double) 18*scale)-(width*0.07150000000000001-(double) 17*scale)));
        views.get("btnup").vw.setTop((int) ((double) 3*scale));
        views.get("btnup").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btnhc").vw.setLeft((int) (width*0.2145-(double) 17*scale));
        views.get("btnhc").vw.setWidth((int) ((width*0.2145+(double) 18*scale)-(width*0.2145-(double) 17*scale)));
        views.get("btnhc").vw.setTop((int) ((double) 3*scale));
        views.get("btnhc").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btnrec").vw.setLeft((int) (width*0.35700000000000004-(double) 17*scale));
        views.get("btnrec").vw.setWidth((int) ((width*0.35700000000000004+(double) 18*scale)-(width*0.35700000000000004-(double) 17*scale)));
        views.get("btnrec").vw.setTop((int) ((double) 3*scale));
        views.get("btnrec").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        // btncamera's point is exactly half the width, but its span runs 17*scale left and
        // 18*scale right of that point. With width 1000 and scale 2 it covers 466 to 536, not a
        // span centred on 500.
        views.get("btncamera").vw.setLeft((int) (width*0.5-(double) 17*scale));
        views.get("btncamera").vw.setWidth((int) ((width*0.5+(double) 18*scale)-(width*0.5-(double) 17*scale)));
        views.get("btncamera").vw.setTop((int) ((double) 3*scale));
        views.get("btncamera").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btndetail").vw.setLeft((int) (width*0.643-(double) 17*scale));
        views.get("btndetail").vw.setWidth((int) ((width*0.643+(double) 18*scale)-(width*0.643-(double) 17*scale)));
        views.get("btndetail").vw.setTop((int) ((double) 3*scale));
        views.get("btndetail").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btndel").vw.setLeft((int) (width*0.7859999999999999-(double) 17*scale));
        views.get("btndel").vw.setWidth((int) ((width*0.7859999999999999+(double) 18*scale)-(width*0.7859999999999999-(double) 17*scale)));
        views.get("btndel").vw.setTop((int) ((double) 3*scale));
        views.get("btndel").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        // The last point, 0.9285, leaves 0.0715 of the width on the right, mirroring the first; at
        // width 1000 and scale 2, btnfs covers 894 to 964.
        views.get("btnfs").vw.setLeft((int) (width*0.9285-(double) 17*scale));
        views.get("btnfs").vw.setWidth((int) ((width*0.9285+(double) 18*scale)-(width*0.9285-(double) 17*scale)));
        views.get("btnfs").vw.setTop((int) ((double) 3*scale));
        views.get("btnfs").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
    }
}
