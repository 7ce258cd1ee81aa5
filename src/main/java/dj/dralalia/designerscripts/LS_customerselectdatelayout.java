/*
 * Stacks four views in a column, taking each view's top from the previous view's top and height
 * plus a gap that is a fraction of the screen height, so the statements must run in this order.
 * `spnselectdate` sets the shared row height of 14% of the height. The last view is 2% of the
 * height taller and narrower, spanning 15% to 85% of the width.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_customerselectdatelayout {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
        views.get("spnselectdate").vw.setLeft((int)((0.05) * width));
        views.get("spnselectdate").vw.setWidth((int)((0.95) * width - (0.05) * width));
        // With height 1000 and scale 2, the tops come out as 110, 310, 490 and 750. `btnselect` is
        // 160 tall and ends at 910.
        views.get("spnselectdate").vw.setTop((int)((40d) * scale + (0.03) * height));
        views.get("spnselectdate").vw.setHeight((int)((0.14) * height));
        views.get("edtselectbegind").vw.setLeft((int)((0.05) * width));
        views.get("edtselectbegind").vw.setWidth((int)((0.95) * width - (0.05) * width));
        views.get("edtselectbegind").vw.setTop((int)(views.get("spnselectdate").vw.getTop() + views.get("spnselectdate").vw.getHeight() + (0.06) * height));
        views.get("edtselectbegind").vw.setHeight((int)((views.get("spnselectdate").vw.getHeight())));
        views.get("edtselectendd").vw.setLeft((int)((0.05) * width));
        views.get("edtselectendd").vw.setWidth((int)((0.95) * width - (0.05) * width));
        views.get("edtselectendd").vw.setTop((int)(views.get("edtselectbegind").vw.getTop() + views.get("edtselectbegind").vw.getHeight() + (0.04) * height));
        views.get("edtselectendd").vw.setHeight((int)((views.get("spnselectdate").vw.getHeight())));
        views.get("btnselect").vw.setLeft((int)((0.15) * width));
        views.get("btnselect").vw.setWidth((int)((0.85) * width - (0.15) * width));
        views.get("btnselect").vw.setTop((int)(views.get("edtselectendd").vw.getTop() + views.get("edtselectendd").vw.getHeight() + (0.12) * height));
        views.get("btnselect").vw.setHeight((int)((views.get("spnselectdate").vw.getHeight()) + (0.02) * height));
}
}
