/*
 * Pins pnlab1 to the bottom edge and stretches it to the full width; its top is the container
 * height minus the height it already has.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_farmsharmlessrecord {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlab1").vw.setTop((int)((1d*height-(views.get("pnlab1").vw.getHeight()))));
views.get("pnlab1").vw.setWidth((int)(1d*width));
}
}
