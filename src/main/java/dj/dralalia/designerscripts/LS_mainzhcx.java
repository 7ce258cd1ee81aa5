/*
 * Builds a two-column form, with six labels stacked in the left quarter of the width and six edit
 * fields beside them from 25% to 95% of the width. Each label's top comes from the bounds already
 * set on the label before it, and each edit field copies its label's top and height. The labels
 * must therefore be placed first and in order. A missing key throws a NullPointerException at the
 * .vw access.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_mainzhcx 
{
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		int drawwidth =width;
		LayoutBuilder.setScaleRate(0.3);
		
		
		// First label starts 10*scale down and is 40*scale tall; with scale 2 that is top 20 and
		// height 80.
		views.get("label1").vw.setLeft(0);
		views.get("label1").vw.setWidth((int)((double)(0.25d*drawwidth) - 0d));
		views.get("label1").vw.setTop((int)((double)(10d*scale)));
		views.get("label1").vw.setHeight((int)((double)(50d*scale) - (double)(10d*scale)));
		
		views.get("label2").vw.setLeft(0);
		views.get("label2").vw.setWidth((int)((double)(0.25d*drawwidth) - 0d));
		// Top is the previous label's bottom plus a 10*scale gap; with scale 2, label1 ends at
		// 100, so label2 starts at 120.
		views.get("label2").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+(double)(10d*scale)));
		// Height reduces to 50*scale minus 10*scale, which is 40*scale, so every label has the
		// same height and rows repeat every 50*scale: tops 20, 120, 220, 320, 420 and 520 for
		// scale 2.
		views.get("label2").vw.setHeight((int)((views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+(double)(50d*scale)) - (views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+(double)(10d*scale))));
		
		views.get("label3").vw.setLeft(0);
		views.get("label3").vw.setWidth((int)((double)(0.25d*drawwidth) - 0d));
		// Uses the same chaining as label2 but reads label2's already-truncated integer bounds, so
		// any rounding carries down the column.
		views.get("label3").vw.setTop((int)(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()+(double)(10d*scale)));
		views.get("label3").vw.setHeight((int)((views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()+(double)(50d*scale)) - (views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()+(double)(10d*scale))));
		
		views.get("label4").vw.setLeft(0);
		views.get("label4").vw.setWidth((int)((double)(0.25d*drawwidth) - 0d));
		views.get("label4").vw.setTop((int)(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()+(double)(10d*scale)));
		views.get("label4").vw.setHeight((int)((views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()+(double)(50d*scale)) - (views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()+(double)(10d*scale))));
		
		views.get("label5").vw.setLeft(0);
		views.get("label5").vw.setWidth((int)((double)(0.25d*drawwidth) - 0d));
		views.get("label5").vw.setTop((int)(views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()+(double)(10d*scale)));
		views.get("label5").vw.setHeight((int)((views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()+(double)(50d*scale)) - (views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()+(double)(10d*scale))));
		
		views.get("label6").vw.setLeft(0);
		views.get("label6").vw.setWidth((int)((double)(0.25d*drawwidth) - 0d));
		views.get("label6").vw.setTop((int)(views.get("label5").vw.getTop()+views.get("label5").vw.getHeight()+(double)(10d*scale)));
		views.get("label6").vw.setHeight((int)((views.get("label5").vw.getTop()+views.get("label5").vw.getHeight()+(double)(50d*scale)) - (views.get("label5").vw.getTop()+views.get("label5").vw.getHeight()+(double)(10d*scale))));

		// Edit fields start where the label column ends; with width 720, left is 180 and width is
		// 684-180 = 504.
		views.get("edttrucksn").vw.setLeft((int)((double)(0.25d*drawwidth)));
		views.get("edttrucksn").vw.setWidth((int)((double)(0.95d*drawwidth) - (double)(0.25d*drawwidth)));
		// Reads label1's integer top directly, so no cast is needed.
		views.get("edttrucksn").vw.setTop(views.get("label1").vw.getTop());
		// Top plus height minus top equals label1's height, so the field and the label share the
		// same vertical span.
		views.get("edttrucksn").vw.setHeight(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight() - views.get("label1").vw.getTop());

		views.get("edtbegindate").vw.setLeft((int)((double)(0.25d*drawwidth)));
		views.get("edtbegindate").vw.setWidth((int)((double)(0.95d*drawwidth) - (double)(0.25d*drawwidth)));
		// Pairs with label2 in the second row, following the same pattern as the first field.
		views.get("edtbegindate").vw.setTop(views.get("label2").vw.getTop());
		views.get("edtbegindate").vw.setHeight(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight() - views.get("label2").vw.getTop());

		views.get("edtenddate").vw.setLeft((int)((double)(0.25d*drawwidth)));
		views.get("edtenddate").vw.setWidth((int)((double)(0.95d*drawwidth) - (double)(0.25d*drawwidth)));
		views.get("edtenddate").vw.setTop(views.get("label3").vw.getTop());
		// Matches label3's span, computed in the same way as the rows above.
		views.get("edtenddate").vw.setHeight(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight() - views.get("label3").vw.getTop());

		views.get("edthz").vw.setLeft((int)((double)(0.25d*drawwidth)));
		views.get("edthz").vw.setWidth((int)((double)(0.95d*drawwidth) - (double)(0.25d*drawwidth)));
		views.get("edthz").vw.setTop(views.get("label4").vw.getTop());
		views.get("edthz").vw.setHeight(views.get("label4").vw.getTop()+views.get("label4").vw.getHeight() - views.get("label4").vw.getTop());

		views.get("edtsn").vw.setLeft((int)((double)(0.25d*drawwidth)));
		views.get("edtsn").vw.setWidth((int)((double)(0.95d*drawwidth) - (double)(0.25d*drawwidth)));
		views.get("edtsn").vw.setTop(views.get("label5").vw.getTop());
		views.get("edtsn").vw.setHeight(views.get("label5").vw.getTop()+views.get("label5").vw.getHeight() - views.get("label5").vw.getTop());

		views.get("edtebh").vw.setLeft((int)((double)(0.25d*drawwidth)));
		views.get("edtebh").vw.setWidth((int)((double)(0.95d*drawwidth) - (double)(0.25d*drawwidth)));
		// Last field follows label6; nothing is placed below it, so the form ends at label6's
		// bottom, which is 600 at scale 2.
		views.get("edtebh").vw.setTop(views.get("label6").vw.getTop());
		views.get("edtebh").vw.setHeight(views.get("label6").vw.getTop()+views.get("label6").vw.getHeight() - views.get("label6").vw.getTop());

	}
}
