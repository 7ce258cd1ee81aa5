/*
 * Positions a title header, a bottom bar, a middle panel and a caption row with a close button,
 * all in pixels derived from the screen width, height and scale factor. Steps run top to bottom,
 * and some later steps read back the integer bounds already set on earlier views, so reordering
 * them changes the results. Every key fetched must be in the map, or the .vw access throws a
 * NullPointerException.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lcczfx 
{
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		int drawwidth =width;
		int drawheight = height;
		LayoutBuilder.setScaleRate(0.3);
		
		
		views.get("pntitle").vw.setLeft(0);
		views.get("pntitle").vw.setWidth((int)((double)(1d*drawwidth) - 0d));
		views.get("pntitle").vw.setTop(0);
		views.get("pntitle").vw.setHeight((int)((double)(50d*scale) - 0d));

		// Button starts 3% in from the left and is 65*scale wide; with width 1080 and scale 3,
		// left is (int)32.4 = 32 and width 195.
		views.get("btnreturn").vw.setLeft((int)((double)(0.03d*drawwidth)));
		views.get("btnreturn").vw.setWidth((int)((double)(0.03d*drawwidth)+(double)(65d*scale) - (double)(0.03d*drawwidth)));
		views.get("btnreturn").vw.setTop((int)((double)(7d*scale)));
		views.get("btnreturn").vw.setHeight((int)((double)(43d*scale) - (double)(7d*scale)));

		// Label runs from the button's right edge to 65*scale short of 97% of the width; for 1080
		// and 3 that gives left 227 and width (int)(1047.6-195-227.4) = 625.
		views.get("lbltitle").vw.setLeft((int)((double)(0.03d*drawwidth)+(double)(65d*scale)));
		views.get("lbltitle").vw.setWidth((int)((double)(0.97d*drawwidth)-(double)(65d*scale) - ((double)(0.03d*drawwidth)+(double)(65d*scale))));
		views.get("lbltitle").vw.setTop(0);
		// Reads the header height set above, so the header must be sized first.
		views.get("lbltitle").vw.setHeight((int)(views.get("pntitle").vw.getHeight() - 0d));
		
		// Uses the truncated integer bounds of lbltitle and takes the rest of the row: left
		// 227+625 = 852, width 1080-852 = 228.
		views.get("label1").vw.setLeft((int)(views.get("lbltitle").vw.getLeft()+views.get("lbltitle").vw.getWidth()));
		views.get("label1").vw.setWidth((int)((double)(1d*drawwidth) - (views.get("lbltitle").vw.getLeft()+views.get("lbltitle").vw.getWidth())));
		views.get("label1").vw.setTop((int)((double)(10d*scale)));
		// Inset by 10*scale at top and bottom inside the header height: 150-30-30 = 90.
		views.get("label1").vw.setHeight((int)(views.get("pntitle").vw.getHeight() - (double)(10d*scale) - (double)(10d*scale)));

		views.get("pnlbar").vw.setLeft(0);
		views.get("pnlbar").vw.setWidth((int)((double)(1d*drawwidth) - 0d));
		// Bar ends at the bottom edge and is 50*scale tall; height 1920 and scale 3 give top 1770
		// and height 150.
		views.get("pnlbar").vw.setTop((int)((double)(1d*drawheight)-(double)(50d*scale)));
		views.get("pnlbar").vw.setHeight((int)((double)(1d*drawheight) - ((double)(1d*drawheight)-(double)(50d*scale))));
		views.get("pnwin").vw.setLeft(0);
		views.get("pnwin").vw.setWidth((int)((double)(1d*drawwidth) - 0d));
		views.get("pnwin").vw.setTop((int)((double)(50d*scale)));
		// Panel fills the gap between the header and the bottom bar: 1920-150-150 = 1620.
		views.get("pnwin").vw.setHeight((int)((double)(1d*drawheight)-(double)(50d*scale)-(double)(50d*scale)));
		views.get("lblwintitle").vw.setLeft(0);
		views.get("lblwintitle").vw.setWidth((int)((double)(1d*drawwidth) - 0d));
		views.get("lblwintitle").vw.setTop(0);
		views.get("lblwintitle").vw.setHeight((int)((double)(40d*scale) - 0d));
		// Close button stops 4*scale from the right edge and is 36*scale on each side; for width
		// 1080 and scale 3, left 960, width 108, top 6, height 108.
		views.get("btnwinclose").vw.setLeft((int)((double)(1d*drawwidth)-(double)(40d*scale)));
		views.get("btnwinclose").vw.setWidth((int)((double)(1d*drawwidth)-(double)(4d*scale) - ((double)(1d*drawwidth)-(double)(40d*scale))));
		views.get("btnwinclose").vw.setTop((int)((double)(2d*scale)));
		views.get("btnwinclose").vw.setHeight((int)((double)(38d*scale) - (double)(2d*scale)));

	}
}
