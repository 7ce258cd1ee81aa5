/*
 * Centres the query button near half the width, reaching 18*scale to its left and 17*scale to its
 * right, with a top of 5*scale and a height of 40*scale.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bardatelayout{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("btnquery").vw.setLeft((int)((0.5d * width) - (18d * scale)));
views.get("btnquery").vw.setWidth((int)((0.5d * width + 17d * scale) - ((0.5d * width) - (18d * scale))));
views.get("btnquery").vw.setTop((int)((5d) * scale));
views.get("btnquery").vw.setHeight((int)((45d) * scale - ((5d) * scale)));

}
}
