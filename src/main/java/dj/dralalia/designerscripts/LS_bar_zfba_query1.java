/*
 * Positions one select button centred near 0.15 of the width, running from 17*scale left to
 * 18*scale right of that point and from 3*scale to 47*scale vertically.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar_zfba_query1{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("btnselect1").vw.setLeft((int)((0.15d * width) - (17d * scale)));
views.get("btnselect1").vw.setWidth((int)((0.15d * width + 18d * scale) - ((0.15d * width) - (17d * scale))));
views.get("btnselect1").vw.setTop((int)((3d) * scale));
views.get("btnselect1").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
