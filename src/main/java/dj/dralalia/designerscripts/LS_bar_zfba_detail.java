/*
 * Gives two button-and-label pairs matching horizontal spans. btnedit and label4 both run 24*scale
 * either side of 0.3 of the width, and btndetail and label5 do the same around 0.6. Only left and
 * width are written, so vertical placement stays whatever it was before this call.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_zfba_detail{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("btnedit").vw.setLeft((int)((0.3d * width) - (24d * scale)));
views.get("btnedit").vw.setWidth((int)((0.3d * width + 24d * scale) - ((0.3d * width) - (24d * scale))));
views.get("label4").vw.setLeft((int)((0.3d * width) - (24d * scale)));
views.get("label4").vw.setWidth((int)((0.3d * width + 24d * scale) - ((0.3d * width) - (24d * scale))));
views.get("btndetail").vw.setLeft((int)((0.6d * width) - (24d * scale)));
views.get("btndetail").vw.setWidth((int)((0.6d * width + 24d * scale) - ((0.6d * width) - (24d * scale))));
views.get("label5").vw.setLeft((int)((0.6d * width) - (24d * scale)));
views.get("label5").vw.setWidth((int)((0.6d * width + 24d * scale) - ((0.6d * width) - (24d * scale))));

}
}
