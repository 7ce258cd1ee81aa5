/*
 * Lays out six named views in one row, each placed on a fixed fraction of the parent width (0.1 to
 * 0.85 in steps of 0.15), with a size based on scale and a shared top band. No view reads
 * another's position, so the blocks can run in any order. Each view is looked up by name, so a
 * name missing from the map makes get return null and the next setter throw NullPointerException.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barwhhsb {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);

        // Left is width*0.1 minus 17*scale, and width runs to width*0.1 plus 18*scale, so every
        // button is 35*scale wide; with width 1000 and scale 2, left is 100-34=66 and width is
        // 136-66=70. A narrow parent can give a negative left, e.g. width 300 and scale 2 gives
        // 30-34=-4.
        views.get("btnup").vw.setLeft((int) (width*0.1-(double) 17*scale));
        views.get("btnup").vw.setWidth((int) ((width*0.1+(double) 18*scale)-(width*0.1-(double) 17*scale)));
        views.get("btnup").vw.setTop((int) ((double) 3*scale));
        // Top 3*scale plus height 44*scale puts the bottom edge at 47*scale; with scale 2 that is
        // top 6 and height 88.
        views.get("btnup").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btnrec").vw.setLeft((int) (width*0.25-(double) 17*scale));
        views.get("btnrec").vw.setWidth((int) ((width*0.25+(double) 18*scale)-(width*0.25-(double) 17*scale)));
        views.get("btnrec").vw.setTop((int) ((double) 3*scale));
        views.get("btnrec").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btncamera").vw.setLeft((int) (width*0.4-(double) 17*scale));
        views.get("btncamera").vw.setWidth((int) ((width*0.4+(double) 18*scale)-(width*0.4-(double) 17*scale)));
        views.get("btncamera").vw.setTop((int) ((double) 3*scale));
        views.get("btncamera").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btnvideo").vw.setLeft((int) (width*0.55-(double) 17*scale));
        views.get("btnvideo").vw.setWidth((int) ((width*0.55+(double) 18*scale)-(width*0.55-(double) 17*scale)));
        views.get("btnvideo").vw.setTop((int) ((double) 3*scale));
        views.get("btnvideo").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btndetail").vw.setLeft((int) (width*0.7-(double) 17*scale));
        views.get("btndetail").vw.setWidth((int) ((width*0.7+(double) 18*scale)-(width*0.7-(double) 17*scale)));
        views.get("btndetail").vw.setTop((int) ((double) 3*scale));
        views.get("btndetail").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
        views.get("btndel").vw.setLeft((int) (width*0.85-(double) 17*scale));
        views.get("btndel").vw.setWidth((int) ((width*0.85+(double) 18*scale)-(width*0.85-(double) 17*scale)));
        views.get("btndel").vw.setTop((int) ((double) 3*scale));
        views.get("btndel").vw.setHeight((int) ((double) 47*scale-(double) 3*scale));
    }
}
