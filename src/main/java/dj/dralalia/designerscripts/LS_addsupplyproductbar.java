/*
 * Places two equal-sized buttons in one strip at the top, one around the quarter mark and one
 * around the three-quarter mark of width, each 44*scale tall.
 */
package dj.dralalia.designerscripts;

public class LS_addsupplyproductbar {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
         int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 //btnsave
        views.get("btnsave").vw.setLeft((int)((0.25)*width - 17d*scale));

        // The button spans from 17*scale left to 18*scale right of the quarter mark, so its width
        // is 35*scale: 70 at scale 2, starting at x = 146 for width 720.
        views.get("btnsave").vw.setWidth((int)((0.25)*width + 18d*scale - ((0.25)*width - 17d*scale)));

        views.get("btnsave").vw.setTop((int)(3d*scale));

        views.get("btnsave").vw.setHeight((int)(47d*scale - 3d*scale));

 //btncamera
        views.get("btncamera").vw.setLeft((int)((0.75)*width - 17d*scale));

        views.get("btncamera").vw.setWidth((int)((0.75)*width + 18d*scale - ((0.75)*width - 17d*scale)));

        views.get("btncamera").vw.setTop((int)(3d*scale));

        views.get("btncamera").vw.setHeight((int)(47d*scale - 3d*scale));

}
}
