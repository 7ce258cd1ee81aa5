/*
 * Pins the result-type label to the top left, stretching it across the full width with a height of
 * 30*scale, which is 45 pixels at scale 1.5.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_search_result_list_type_text{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("lbsearchresulttype").vw.setTop((int)(0.0*scale));
views.get("lbsearchresulttype").vw.setHeight((int)(30.0*scale - 0.0*scale));
views.get("lbsearchresulttype").vw.setLeft((int)(0.0*scale));
views.get("lbsearchresulttype").vw.setWidth((int)(1.0*width - 0.0*scale));
}

}
