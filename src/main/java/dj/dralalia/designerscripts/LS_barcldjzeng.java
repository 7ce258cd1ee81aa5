/*
 * Places an OK button whose left edge sits exactly at 0.2 of the width and a cancel button whose
 * right edge sits exactly at 0.8, so the pair is mirrored about the centre. Each button is
 * 35*scale wide.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barcldjzeng{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("btnok").vw.setLeft((int)((0.2d * width)));
views.get("btnok").vw.setWidth((int)((0.2d * width + 35d * scale) - ((0.2d * width))));
views.get("btnok").vw.setTop((int)((3d) * scale));
views.get("btnok").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btncanel").vw.setLeft((int)((0.8d * width) - (35d * scale)));
views.get("btncanel").vw.setWidth((int)((0.8d * width) - ((0.8d * width) - (35d * scale))));
views.get("btncanel").vw.setTop((int)((3d) * scale));
views.get("btncanel").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
