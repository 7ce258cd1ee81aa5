/*
 * Places a vertical stack of five views (title, mark, tel, content and panel_image), each as wide
 * as the given width less a 10*scale margin on each side. Under the panel it adds a row of two
 * icon-and-count pairs. Each top is read back from the view above after that view has been set, so
 * the statements must run in this order. With width 360 and scale 1, the tops run 5, 55, 80, 105
 * and 190, and the icon row sits at 196.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_consult_answerdetail {
    /**
     * views maps each designer name to its wrapper; a name missing from the map makes get return
     * null, and the .vw access then throws NullPointerException.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("lb_answertitle").vw.setLeft((int)(10d * scale));
        // This and the left of 10*scale leave an equal margin on both sides; width 360 at scale 1
        // gives 340.
        views.get("lb_answertitle").vw.setWidth((int)((1d * width) - (10d * scale) - (10d * scale)));
        views.get("lb_answertitle").vw.setTop((int)(5d * scale));
        views.get("lb_answertitle").vw.setHeight((int)(50d * scale - (5d * scale)));
        views.get("lb_answermark").vw.setLeft((int)(10d * scale));
        views.get("lb_answermark").vw.setWidth((int)((1d * width) - (10d * scale) - (10d * scale)));
        // Stacks below the title at its bottom (top + height) plus a 5*scale gap, so the title
        // must already be placed.
        views.get("lb_answermark").vw.setTop((int)(views.get("lb_answertitle").vw.getTop() + (views.get("lb_answertitle").vw.getHeight()) + (5d * scale)));
        // The designer bottom (title bottom + 25*scale) minus this top (title bottom + 5*scale)
        // cancels to 20*scale; at scale 1.5 that is 30.
        views.get("lb_answermark").vw.setHeight((int)((views.get("lb_answertitle").vw.getTop() + views.get("lb_answertitle").vw.getHeight()) + (25d * scale) - (views.get("lb_answertitle").vw.getTop() + views.get("lb_answertitle").vw.getHeight()+ (5d * scale))));
        views.get("lb_answertel").vw.setLeft((int)(10d * scale));
        views.get("lb_answertel").vw.setWidth((int)((1d * width) - (10d * scale) - (10d * scale)));
        views.get("lb_answertel").vw.setTop((int)(views.get("lb_answermark").vw.getTop() + (views.get("lb_answermark").vw.getHeight()) + (5d * scale)));
        views.get("lb_answertel").vw.setHeight((int)((views.get("lb_answermark").vw.getTop() + views.get("lb_answermark").vw.getHeight()) + (25d * scale) - (views.get("lb_answermark").vw.getTop() + views.get("lb_answermark").vw.getHeight()+ (5d * scale))));
        views.get("lb_answercontent").vw.setLeft((int)(10d * scale));
        views.get("lb_answercontent").vw.setWidth((int)((1d * width) - (10d * scale) - (10d * scale)));
        views.get("lb_answercontent").vw.setTop((int)(views.get("lb_answertel").vw.getTop() + (views.get("lb_answertel").vw.getHeight()) + (5d * scale)));
        // The same cancellation gives the content block a height of 80*scale, the tallest view in
        // the stack.
        views.get("lb_answercontent").vw.setHeight((int)((views.get("lb_answertel").vw.getTop() + views.get("lb_answertel").vw.getHeight()) + (85d * scale) - (views.get("lb_answertel").vw.getTop() + views.get("lb_answertel").vw.getHeight()+ (5d * scale))));
        views.get("panel_image").vw.setLeft((int)(10d * scale));
        views.get("panel_image").vw.setWidth((int)((1d * width) - (10d * scale) - (10d * scale)));
        views.get("panel_image").vw.setTop((int)(views.get("lb_answercontent").vw.getTop() + (views.get("lb_answercontent").vw.getHeight()) + (5d * scale)));
        // This cancels to 1*scale, so panel_image is a thin strip; for a scale below 1 the int
        // cast truncates it to 0.
        views.get("panel_image").vw.setHeight((int)((views.get("lb_answercontent").vw.getTop() + views.get("lb_answercontent").vw.getHeight()) + (6d * scale) - (views.get("lb_answercontent").vw.getTop() + views.get("lb_answercontent").vw.getHeight()+ (5d * scale))));
        views.get("naviimage").vw.setLeft((int)(12d * scale));
        // The width cancels to 15*scale, and the height step below also gives 15*scale; the left
        // starts at 12*scale, not at the 10*scale margin used above.
        views.get("naviimage").vw.setWidth((int)(27d * scale - (12d * scale)));
        views.get("naviimage").vw.setTop((int)(views.get("panel_image").vw.getTop() + (views.get("panel_image").vw.getHeight()) + (5d * scale)));
        views.get("naviimage").vw.setHeight((int)((views.get("panel_image").vw.getTop() + views.get("panel_image").vw.getHeight()) + (20d * scale) - (views.get("panel_image").vw.getTop() + views.get("panel_image").vw.getHeight()+ (5d * scale))));
        // Sits 2*scale right of naviimage's right edge; at scale 1 that is 12 + 15 + 2 = 29, with
        // a width of 70*scale.
        views.get("lb_navicount").vw.setLeft((int)(views.get("naviimage").vw.getLeft()+ views.get("naviimage").vw.getWidth() + (2d * scale)));
        views.get("lb_navicount").vw.setWidth((int)((views.get("naviimage").vw.getLeft() + views.get("naviimage").vw.getWidth()) + (72d * scale) - (views.get("naviimage").vw.getLeft() + views.get("naviimage").vw.getWidth()+ (2d * scale))));
        // Copies naviimage's top so both sit on one row; getTop already returns an int, so no cast
        // is needed.
        views.get("lb_navicount").vw.setTop(views.get("naviimage").vw.getTop());
        views.get("lb_navicount").vw.setHeight((int)(views.get("naviimage").vw.getTop() + (15d * scale)  - (views.get("naviimage").vw.getTop())));
        // Sits 10*scale after the count label's right edge (99 at scale 1), so replyimage starts
        // at 109 and is 15*scale wide.
        views.get("replyimage").vw.setLeft((int)(views.get("lb_navicount").vw.getLeft()+ views.get("lb_navicount").vw.getWidth() + (10d * scale)));
        views.get("replyimage").vw.setWidth((int)((views.get("lb_navicount").vw.getLeft() + views.get("lb_navicount").vw.getWidth()) + (25d * scale) - (views.get("lb_navicount").vw.getLeft() + views.get("lb_navicount").vw.getWidth()+ (10d * scale))));
        // Recomputed from panel_image rather than copied from naviimage; it gives the same row top
        // because both use the 5*scale gap.
        views.get("replyimage").vw.setTop((int)(views.get("panel_image").vw.getTop() + (views.get("panel_image").vw.getHeight()) + (5d * scale)));
        views.get("replyimage").vw.setHeight((int)((views.get("panel_image").vw.getTop() + views.get("panel_image").vw.getHeight()) + (20d * scale) - (views.get("panel_image").vw.getTop() + views.get("panel_image").vw.getHeight()+ (5d * scale))));
        // Mirrors lb_navicount: 2*scale past replyimage, 70*scale wide, with its top and height
        // taken from panel_image.
        views.get("lb_replycount").vw.setLeft((int)(views.get("replyimage").vw.getLeft()+ views.get("replyimage").vw.getWidth() + (2d * scale)));
        views.get("lb_replycount").vw.setWidth((int)((views.get("replyimage").vw.getLeft() + views.get("replyimage").vw.getWidth()) + (72d * scale) - (views.get("replyimage").vw.getLeft() + views.get("replyimage").vw.getWidth()+ (2d * scale))));
        views.get("lb_replycount").vw.setTop((int)(views.get("panel_image").vw.getTop() + (views.get("panel_image").vw.getHeight()) + (5d * scale)));
        views.get("lb_replycount").vw.setHeight((int)((views.get("panel_image").vw.getTop() + views.get("panel_image").vw.getHeight()) + (20d * scale) - (views.get("panel_image").vw.getTop() + views.get("panel_image").vw.getHeight()+ (5d * scale))));
    }
}
