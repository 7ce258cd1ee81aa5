/*
 * Splits one row into a search box over the left three quarters and a button over the rest, both
 * starting 5*scale from the top and 40*scale tall.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_list_search_layout 
{
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		int drawwidth =width;
		LayoutBuilder.setScaleRate(0.3);
		
		
		views.get("edtsearch").vw.setLeft((int)((double)(5d*scale)));
		views.get("edtsearch").vw.setWidth((int)((double)(drawwidth*0.75d) - (double)(5d*scale)));
		views.get("edtsearch").vw.setTop((int)((double)(5d*scale)));
		views.get("edtsearch").vw.setHeight((int)((double)(45d*scale) - (double)(5d*scale)));

		// Button starts 5*scale past the three-quarter mark and stops 5*scale from the right edge;
		// with width 720 and scale 2 the box spans 10 to 540 and the button has left 550 and width
		// 160.
		views.get("btnsearch").vw.setLeft((int)((double)(drawwidth*0.75d)+(double)(5d*scale)));
		views.get("btnsearch").vw.setWidth((int)((double)(1d*drawwidth)-(double)(5d*scale) - ((double)(drawwidth*0.75d)+(double)(5d*scale))));
		views.get("btnsearch").vw.setTop((int)((double)(5d*scale)));
		views.get("btnsearch").vw.setHeight((int)((double)(45d*scale) - (double)(5d*scale)));

	}
}
