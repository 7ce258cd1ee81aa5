/*
 * Stacks four views vertically. Each is inset horizontally by a fraction of width, each gap and
 * height is a fraction of height, and only the first top adds a fixed 40*scale offset. Later views
 * read the bounds of earlier ones, so the statement order must be kept.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_goodsselectdatelayout {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("spnselectdate").vw.setLeft((int)((0.05) * width));
views.get("spnselectdate").vw.setWidth((int)(((0.95) * width) - ((0.05) * width)));
// With width 1000, height 2000 and scale 2, spnselectdate gets left 50, width 900, top 80+60 = 140
// and height 280. Its height is reused by the two fields below.
views.get("spnselectdate").vw.setTop((int)(((40d) * scale) + (0.03) * height));
views.get("spnselectdate").vw.setHeight((int)((0.14) * height));
views.get("edtselectbegind").vw.setLeft((int)((0.05) * width));
views.get("edtselectbegind").vw.setWidth((int)(((0.95) * width) - ((0.05) * width)));
views.get("edtselectbegind").vw.setTop((int)((views.get("spnselectdate").vw.getTop() + views.get("spnselectdate").vw.getHeight()) + (0.06) * height));
views.get("edtselectbegind").vw.setHeight((int)(views.get("spnselectdate").vw.getHeight()));
views.get("edtselectendd").vw.setLeft((int)((0.05) * width));
views.get("edtselectendd").vw.setWidth((int)(((0.95) * width) - ((0.05) * width)));
views.get("edtselectendd").vw.setTop((int)((views.get("edtselectbegind").vw.getTop() + views.get("edtselectbegind").vw.getHeight()) + (0.04) * height));
views.get("edtselectendd").vw.setHeight((int)(views.get("spnselectdate").vw.getHeight()));
views.get("btnselect").vw.setLeft((int)((0.15) * width));
views.get("btnselect").vw.setWidth((int)(((0.85) * width) - ((0.15) * width)));
// btnselect is narrower (0.15 to 0.85 of width) and 0.02*height taller than the views above. In
// the example the end field's top is 900, so the button gets top 900+280+240 = 1420, width 700 and
// height 320.
views.get("btnselect").vw.setTop((int)((views.get("edtselectendd").vw.getTop() + views.get("edtselectendd").vw.getHeight()) + (0.12) * height));
views.get("btnselect").vw.setHeight((int)((views.get("spnselectdate").vw.getHeight()) + (0.02) * height));
}
}
