/*
 * Stacks three views at full width with a 10*scale margin on each side: edtask at the top,
 * listimage below it and btnsave below that. Each top is read from the view placed just before it,
 * so the statements must keep this order.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ask_content {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        views.get("edtask").vw.setLeft((int)(10d * scale));
        views.get("edtask").vw.setWidth((int)(100d * width / 100 - 10d * scale - 10d * scale));
        views.get("edtask").vw.setTop((int)(10d * scale));
        views.get("edtask").vw.setHeight((int)(180d * scale - 10d * scale));
        views.get("listimage").vw.setLeft((int)(10d * scale));
        views.get("listimage").vw.setWidth((int)(100d * width / 100 - 10d * scale - 10d * scale));
        // Scale 2, width 1080: edtask is 1040 wide, with top 20 and height 340. listimage
        // therefore starts at 380 with height 176, and btnsave gets top 616 and height 80.
        views.get("listimage").vw.setTop((int)(views.get("edtask").vw.getTop() + views.get("edtask").vw.getHeight() + 10d * scale));
        views.get("listimage").vw.setHeight((int)(views.get("edtask").vw.getTop() + views.get("edtask").vw.getHeight() + 98d * scale - (views.get("edtask").vw.getTop() + views.get("edtask").vw.getHeight() + 10d * scale)));
        views.get("btnsave").vw.setLeft((int)(10d * scale));
        views.get("btnsave").vw.setWidth((int)(100d * width / 100 - 10d * scale - 10d * scale));
        views.get("btnsave").vw.setTop((int)(views.get("listimage").vw.getTop() + views.get("listimage").vw.getHeight() + 30d * scale));
        views.get("btnsave").vw.setHeight((int)(views.get("listimage").vw.getTop() + views.get("listimage").vw.getHeight() + 70d * scale - (views.get("listimage").vw.getTop() + views.get("listimage").vw.getHeight() + 30d * scale)));
    }
}
