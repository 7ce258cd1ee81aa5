/*
 * Lays out a title bar with a return button and a title label across the top. Below it come three
 * rows of a label and an edit text, a check box and a centred button. The bar and the return
 * button size themselves from the scale argument, while the form rows use fractions of the width
 * and height. Later views read the geometry of pntitle, label1, label2, label3 and edittext3, so
 * those views must be positioned before the views that copy them.
 */
package dj.dralalia.designerscripts;

public class LS_xgmm {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
	//pntitle
		views.get("pntitle").vw.setLeft((int)((0d * width)));
		views.get("pntitle").vw.setWidth((int)(1d * width - (0d * width)));
		views.get("pntitle").vw.setTop((int)((0d * height)));
		views.get("pntitle").vw.setHeight((int)(50d * scale - (0d * height)));
	//btnreturn
		views.get("btnreturn").vw.setLeft((int)((0.03d * width)));
		// The width reduces to 65 * scale. The button runs from 7 * scale to 43 * scale inside the
		// 50 * scale bar, leaving equal margins of 7 * scale above and below.
		views.get("btnreturn").vw.setWidth((int)(0.03d * width + 65d * scale - (0.03d * width)));
		views.get("btnreturn").vw.setTop((int)((7d * scale)));
		views.get("btnreturn").vw.setHeight((int)(43d * scale - (7d * scale)));
	//lbltitle
		views.get("lbltitle").vw.setLeft((int)((0.03d * width + 65d * scale)));
		// The title spans from the return button's right edge to 65 * scale short of 0.97 of the
		// width, mirroring the button's space on the right. With width 1000 and scale 2 that gives
		// left 160 and width 970 - 130 - 160 = 680.
		views.get("lbltitle").vw.setWidth((int)(0.97d * width - (65d * scale) - (0.03d * width + 65d * scale)));
		views.get("lbltitle").vw.setTop((int)((0d * height)));
		views.get("lbltitle").vw.setHeight((views.get("pntitle").vw.getHeight()));
	//label1
		views.get("label1").vw.setLeft((int)((0.05d * width)));
		views.get("label1").vw.setTop((int)((0.15d * height)));
		views.get("label1").vw.setHeight((int)((40d * scale)));
		views.get("label1").vw.setWidth((int)((0.3d * width)));
	//label2
		views.get("label2").vw.setLeft((views.get("label1").vw.getLeft()));
		// Rows are spaced by 3 percent of the height. With height 2000 and scale 2, label1 sits at
		// top 300 with height 80, label2 at 440 and label3 at 580.
		views.get("label2").vw.setTop((int)((views.get("label1").vw.getTop() + views.get("label1").vw.getHeight() + 3d / 100 * height)));
		views.get("label2").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label2").vw.setHeight((views.get("label1").vw.getHeight()));
	//label3
		views.get("label3").vw.setLeft((views.get("label1").vw.getLeft()));
		views.get("label3").vw.setTop((int)((views.get("label2").vw.getTop() + views.get("label2").vw.getHeight() + 3d / 100 * height)));
		views.get("label3").vw.setWidth((views.get("label1").vw.getWidth()));
		views.get("label3").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext1
		views.get("edittext1").vw.setLeft((int)(views.get("label1").vw.getLeft() + views.get("label1").vw.getWidth() + 2d / 100 * width));
		views.get("edittext1").vw.setTop((views.get("label1").vw.getTop()));
		views.get("edittext1").vw.setWidth((int)((0.55d * width)));
		views.get("edittext1").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext2
		views.get("edittext2").vw.setLeft((int)(views.get("label2").vw.getLeft() + views.get("label2").vw.getWidth() + 2d / 100 * width));
		views.get("edittext2").vw.setTop((views.get("label2").vw.getTop()));
		views.get("edittext2").vw.setWidth((int)((0.55d * width)));
		views.get("edittext2").vw.setHeight((views.get("label1").vw.getHeight()));
	//edittext3
		views.get("edittext3").vw.setLeft((int)(views.get("label3").vw.getLeft() + views.get("label3").vw.getWidth() + 2d / 100 * width));
		views.get("edittext3").vw.setTop((views.get("label3").vw.getTop()));
		views.get("edittext3").vw.setWidth((int)((0.55d * width)));
		views.get("edittext3").vw.setHeight((views.get("label1").vw.getHeight()));
	//checkbox1
		views.get("checkbox1").vw.setLeft((views.get("edittext3").vw.getLeft()));
		views.get("checkbox1").vw.setTop((int)((views.get("edittext3").vw.getTop() + views.get("edittext3").vw.getHeight() + 3d / 100 * height)));
		views.get("checkbox1").vw.setWidth((int)((0.5d * width)));
		views.get("checkbox1").vw.setHeight((views.get("label1").vw.getHeight()));
	//btnchangepassword
		views.get("btnchangepassword").vw.setTop((int)((views.get("edittext3").vw.getTop() + views.get("edittext3").vw.getHeight() + 25d / 100 * height)));
		views.get("btnchangepassword").vw.setLeft((int)((0.22d * width)));
		views.get("btnchangepassword").vw.setWidth((int)((0.56d * width)));
		views.get("btnchangepassword").vw.setHeight((int)(views.get("label1").vw.getHeight() + 10d * scale));
	}
}
