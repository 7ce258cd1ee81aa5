/*
 * Places two buttons in a bar. btnok starts at 20% of the width and btncanel ends at 80%. Each
 * button is 35 scaled units wide, sits 3 scaled units from the top and is 44 scaled units tall.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_goodsprice {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		LayoutBuilder.setScaleRate(0.300);
		views.get("btnok").vw.setLeft((int)(0.2d * width));
		// The 0.2 * width terms cancel, leaving a width of 35 * scale. With width 1000 and scale
		// 1.5, the button spans from 200 to 252 after 52.5 is truncated.
		views.get("btnok").vw.setWidth((int)(0.2d * width + 35d * scale - 0.2d * width));
		views.get("btnok").vw.setTop((int)(3d * scale));
		views.get("btnok").vw.setHeight((int)(47d * scale - 3d * scale));
		// The left edge is found by subtracting the button width from the 80% line. With width
		// 1000 and scale 1.5, left is int(747.5) = 747 and width is int(52.5) = 52, so the right
		// edge lands at 799.
		views.get("btncanel").vw.setLeft((int)(0.8d * width - 35d * scale));
		views.get("btncanel").vw.setWidth((int)(0.8d * width - (0.8d * width - 35d * scale)));
		views.get("btncanel").vw.setTop((int)(3d * scale));
		views.get("btncanel").vw.setHeight((int)(47d * scale - 3d * scale));
	}
}
