/*
 * Places two equal-width buttons side by side near the bottom, both spanning 0.875 to 0.975 of the
 * height, and an image view filling the top 0.85 of the height between them. btnok reads btnxj's
 * top, so btnxj must be set first.
 */
package dj.dralalia.designerscripts;

public class LS_whhzzp {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
	//btnxj
		views.get("btnxj").vw.setLeft((int)((0.07d * width)));
		// The width is the right edge minus the left edge, 0.42w - 0.07w = 0.35w. With width 1000,
		// btnxj spans 70 to 420 and btnok spans 580 to 930.
		views.get("btnxj").vw.setWidth((int)(0.42d * width - (0.07d * width)));
		views.get("btnxj").vw.setHeight((int)((0.1d * height)));
		views.get("btnxj").vw.setTop((int)((0.875d * height)));
	//btnok
		views.get("btnok").vw.setLeft((int)((0.58d * width)));
		views.get("btnok").vw.setWidth((int)(0.93d * width - (0.58d * width)));
		views.get("btnok").vw.setHeight((int)((0.1d * height)));
		views.get("btnok").vw.setTop((views.get("btnxj").vw.getTop()));
	//imageview1
		views.get("imageview1").vw.setLeft((int)((0.1d * width)));
		views.get("imageview1").vw.setWidth((int)(0.9d * width - (0.1d * width)));
		views.get("imageview1").vw.setTop((int)((0d * height)));
		views.get("imageview1").vw.setHeight((int)(0.85d * height - (0d * height)));
	}
}
