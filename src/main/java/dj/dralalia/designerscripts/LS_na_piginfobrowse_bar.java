/*
 * Lays out five buttons in one row across a bar, each placed at a fixed fraction of the parent
 * width. The single method reads each view from the map by name and sets its left, width, top and
 * height in pixels from the given width and density scale.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * The class holds no state, and its only member is a static method, so it is never instantiated.
 */
public class LS_na_piginfobrowse_bar {
    /**
     * The map must contain all five button names, because a missing key makes get return null and
     * the .vw access throw. Each button spans 35dip wide (17dip left of its fraction point, 18dip
     * right) and 44dip tall, from 3dip to 47dip. For example, with width 1000 and scale 2, btnup
     * gets left 66, width 70, top 6 and height 88, and the int casts truncate any fraction.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                                  int width, int height, float scale) {
        // The rate is set before any view is positioned.
        LayoutBuilder.setScaleRate(0.3);
//rate=0.3
        //btnup.Left=0.1*100%x-17dip
        views.get("btnup").vw.setLeft((int)((0.1d)*width-17d*scale));
        //btnup.Width=0.1*100%x+18dip-(0.1*100%x-17dip)
        views.get("btnup").vw.setWidth((int)((0.1d)*width+18d*scale-((0.1d)*width-17d*scale)));
        //btnup.Top=3dip
        views.get("btnup").vw.setTop((int)(3d*scale));
        //btnup.Height=47dip-3dip
        views.get("btnup").vw.setHeight((int)(47d*scale-3d*scale));
        //btnrec.Left=0.3*100%x-17dip
        views.get("btnrec").vw.setLeft((int)((0.3d)*width-17d*scale));
        //btnrec.Width=0.3*100%x+18dip-(0.3*100%x-17dip)
        views.get("btnrec").vw.setWidth((int)((0.3d)*width+18d*scale-((0.3d)*width-17d*scale)));
        //btnrec.Top=3dip
        views.get("btnrec").vw.setTop((int)(3d*scale));
        //btnrec.Height=47dip-3dip
        views.get("btnrec").vw.setHeight((int)(47d*scale-3d*scale));
        //btnedit.Left=0.5*100%x-17dip
        views.get("btnedit").vw.setLeft((int)((0.5d)*width-17d*scale));
        //btnedit.Width=0.5*100%x+18dip-(0.5*100%x-17dip)
        views.get("btnedit").vw.setWidth((int)((0.5d)*width+18d*scale-((0.5d)*width-17d*scale)));
        //btnedit.Top=3dip
        views.get("btnedit").vw.setTop((int)(3d*scale));
        //btnedit.Height=47dip-3dip
        views.get("btnedit").vw.setHeight((int)(47d*scale-3d*scale));
        //btndetail.Left=0.7*100%x-17dip
        views.get("btndetail").vw.setLeft((int)((0.7d)*width-17d*scale));
        //btndetail.Width=0.7*100%x+18dip-(0.7*100%x-17dip)
        views.get("btndetail").vw.setWidth((int)((0.7d)*width+18d*scale-((0.7d)*width-17d*scale)));
        //btndetail.Top=3dip
        views.get("btndetail").vw.setTop((int)(3d*scale));
        //btndetail.Height=47dip-3dip
        views.get("btndetail").vw.setHeight((int)(47d*scale-3d*scale));
        //btndel.Left=0.9*100%x-17dip
        views.get("btndel").vw.setLeft((int)((0.9d)*width-17d*scale));
        //btndel.Width=0.9*100%x+18dip-(0.9*100%x-17dip)
        views.get("btndel").vw.setWidth((int)((0.9d)*width+18d*scale-((0.9d)*width-17d*scale)));
        //btndel.Top=3dip
        views.get("btndel").vw.setTop((int)(3d*scale));
        //btndel.Height=47dip-3dip
        views.get("btndel").vw.setHeight((int)(47d*scale-3d*scale));
    }
}
