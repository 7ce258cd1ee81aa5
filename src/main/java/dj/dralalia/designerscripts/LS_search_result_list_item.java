/*
 * Places one search result row: a fixed-size icon, a label filling the space to its right, and a
 * thin divider below the label. Each view is derived from the views set before it.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_search_result_list_item{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("iv_item").vw.setLeft(0);
// The icon uses raw pixel values, not multiplied by scale, unlike the gaps below.
views.get("iv_item").vw.setWidth(24);
views.get("iv_item").vw.setTop(20);
views.get("iv_item").vw.setHeight(24);

// With scale 2 the label starts at 0 + 24 + 20 = 44.
views.get("lb_item").vw.setLeft((int)((views.get("iv_item").vw.getLeft() + views.get("iv_item").vw.getWidth()) + 10.0*scale));

// The label keeps a right margin of 10*scale: with width 720 and scale 2, 720 - 20 - 44 = 656.
views.get("lb_item").vw.setWidth((int)(1.0*width - 10.0*scale - (views.get("iv_item").vw.getLeft() + views.get("iv_item").vw.getWidth() + 10.0*scale)));
views.get("lb_item").vw.setTop(5);

views.get("lb_item").vw.setHeight(65);

views.get("lb_divider").vw.setTop((int)((views.get("lb_item").vw.getTop() + views.get("lb_item").vw.getHeight()) + 10.0*scale));
// Both offsets start from the label bottom, so the height reduces to 12*scale minus 10*scale,
// which is 2*scale, or 4 pixels at scale 2.
views.get("lb_divider").vw.setHeight((int)((views.get("lb_item").vw.getTop() + views.get("lb_item").vw.getHeight() + 12.0*scale) - ((views.get("lb_item").vw.getTop() + views.get("lb_item").vw.getHeight()) + 10.0*scale)));
views.get("lb_divider").vw.setLeft(0);

views.get("lb_divider").vw.setWidth((int)(1.0*width - 20.0*scale - 0.0));
}

}
