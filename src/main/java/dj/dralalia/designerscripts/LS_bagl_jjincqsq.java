/*
 * Scales every view in the layout map through LayoutBuilder, after setting the scale rate to 0.3.
 * No view is placed individually.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bagl_jjincqsq {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
	}
}
