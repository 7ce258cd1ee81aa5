/*
 * Stacks four views from the top using the container height and the density scale. edttext takes
 * the height left after 230*scale, and the two views below it chain 10*scale apart while keeping
 * their own heights.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_feedback {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("lblt").vw.setTop((int)(0+scale*10d));
views.get("edttext").vw.setTop((int)(0+90d*scale));
// With height 1920 and scale 3, edttext is 1920-690=1230 tall and spans y=270 to 1500, so edtmail
// starts at 1530.
views.get("edttext").vw.setHeight((int)((0+height*1d)-(0+230d*scale)));
views.get("edtmail").vw.setTop((int)((views.get("edttext").vw.getTop()+views.get("edttext").vw.getHeight()+scale*10d)));
// btnup is anchored to edtmail's bottom, so edtmail must be placed first. Its width is the
// container width minus 20*scale.
views.get("btnup").vw.setTop((int)((views.get("edtmail").vw.getTop()+views.get("edtmail").vw.getHeight()+scale*10d)));
views.get("btnup").vw.setLeft((int)(0+scale*10d));
views.get("btnup").vw.setWidth((int)((0+width*1d-scale*10d)-(0+scale*10d)));
}
}
