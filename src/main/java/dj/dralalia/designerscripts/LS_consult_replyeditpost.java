/*
 * Stacks a reply field and a post button, both as wide as the given width less 10*scale margins.
 * The button sits 5*scale under the field's bottom, so the field must be placed first.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_consult_replyeditpost {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("edtreply").vw.setLeft((int)(10d * scale));
        views.get("edtreply").vw.setWidth((int)((1d * width) - (10d * scale) - (10d * scale)));
        views.get("edtreply").vw.setTop((int)(5d * scale));
        views.get("edtreply").vw.setHeight((int)(95d * scale - (5d * scale)));
        views.get("btnpost").vw.setLeft((int)(10d * scale));
        views.get("btnpost").vw.setWidth((int)((1d * width) - (10d * scale) - (10d * scale)));
        views.get("btnpost").vw.setTop((int)(views.get("edtreply").vw.getTop() + (views.get("edtreply").vw.getHeight()) + (5d * scale)));
        // Cancels to 40*scale; at scale 2 and width 720 the field is 180 tall from top 10, and the
        // button is 80 tall from top 200.
        views.get("btnpost").vw.setHeight((int)((views.get("edtreply").vw.getTop() + views.get("edtreply").vw.getHeight()) + (45d * scale) - (views.get("edtreply").vw.getTop() + views.get("edtreply").vw.getHeight()+ (5d * scale))));
    }
}
