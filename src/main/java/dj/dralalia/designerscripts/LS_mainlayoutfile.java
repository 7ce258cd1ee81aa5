/*
 * Lays out a header row across the top, with a return button and a title label, and a bar pinned
 * to the bottom. Sizes come from the screen width, height and scale, using the same arithmetic as
 * the header and bottom bar in LS_lcczfx.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mainlayoutfile 
{
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		int drawwidth =width;
		int drawheight = height;
		LayoutBuilder.setScaleRate(0.3);
		
		
		views.get("pntitle").vw.setLeft(0);
		views.get("pntitle").vw.setWidth((int)((double)(1d*drawwidth) - 0d));
		views.get("pntitle").vw.setTop(0);
		views.get("pntitle").vw.setHeight((int)((double)(50d*scale) - 0d));

		views.get("btnreturn").vw.setLeft((int)((double)(0.03d*drawwidth)));
		views.get("btnreturn").vw.setWidth((int)((double)(0.03d*drawwidth)+(double)(65d*scale) - (double)(0.03d*drawwidth)));
		views.get("btnreturn").vw.setTop((int)((double)(7d*scale)));
		views.get("btnreturn").vw.setHeight((int)((double)(43d*scale) - (double)(7d*scale)));

		views.get("lbltitle").vw.setLeft((int)((double)(0.03d*drawwidth)+(double)(65d*scale)));
		views.get("lbltitle").vw.setWidth((int)((double)(0.97d*drawwidth)-(double)(65d*scale) - ((double)(0.03d*drawwidth)+(double)(65d*scale))));
		views.get("lbltitle").vw.setTop(0);
		// Copies the header height set earlier, so the header lines must stay first.
		views.get("lbltitle").vw.setHeight((int)(views.get("pntitle").vw.getHeight() - 0d));
		views.get("pnbar").vw.setLeft(0);
		views.get("pnbar").vw.setWidth((int)((double)(1d*drawwidth) - 0d));
		// Top is the screen height minus 50*scale, so the bar's bottom meets the bottom edge;
		// height 1280 and scale 2 give top 1180 and height 100.
		views.get("pnbar").vw.setTop((int)((double)(1d*drawheight)-(double)(50d*scale)));
		views.get("pnbar").vw.setHeight((int)((double)(1d*drawheight) - ((double)(1d*drawheight)-(double)(50d*scale))));

	}
}
