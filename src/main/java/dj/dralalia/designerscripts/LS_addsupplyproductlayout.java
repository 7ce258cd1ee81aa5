/*
 * Centers four image views on fixed fractions of width, 0.24 width apart, using the widths they
 * already have. A fifth view is then stretched beneath that row, from the first image's left edge
 * to the fourth's right edge.
 */
package dj.dralalia.designerscripts;

public class LS_addsupplyproductlayout {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
         int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 //Imageview1
        views.get("imageview1").vw.setLeft((int)((0.145)*width - views.get("imageview1").vw.getWidth() / 2));
 //Imageview2
        views.get("imageview2").vw.setLeft((int)((0.385)*width - views.get("imageview2").vw.getWidth() / 2));
 //Imageview3
        views.get("imageview3").vw.setLeft((int)((0.625)*width - views.get("imageview3").vw.getWidth() / 2));
 //Imageview4
        views.get("imageview4").vw.setLeft((int)((0.865)*width - views.get("imageview4").vw.getWidth() / 2));
 //Imageview5
        views.get("imageview5").vw.setLeft((int)(views.get("imageview1").vw.getLeft()));

        // getWidth()/2 above is integer division. With width 720 and image widths of 100,
        // imageview1's left is (int)(104.4 - 50) = 54 and imageview4's left is 572, so this width
        // is 572 + 100 - 54 = 618.
        views.get("imageview5").vw.setWidth((int)(views.get("imageview4").vw.getLeft() + views.get("imageview4").vw.getWidth() - views.get("imageview1").vw.getLeft()));

        // The top sits 5*scale below imageview4, whose own top is not changed here.
        views.get("imageview5").vw.setTop((int)(views.get("imageview4").vw.getTop() + (views.get("imageview4").vw.getHeight()) + scale*5d));

        // The anchor terms cancel, leaving a height of 145*scale.
        views.get("imageview5").vw.setHeight((int)(views.get("imageview4").vw.getTop() + (views.get("imageview4").vw.getHeight()) + 150d*scale - (views.get("imageview4").vw.getTop() + (views.get("imageview4").vw.getHeight()) + scale*5d)));

}
}
