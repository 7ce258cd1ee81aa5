/*
 * Lays out three buttons at 0.15, 0.5 and 0.85 of the width. btnsave's left edge is pinned at
 * 0.15, btnzm is centred near the middle, and btnzm2's right edge is pinned at 0.85, so the outer
 * pair mirrors about the centre. All three are about 35*scale wide and span 3*scale to 47*scale
 * vertically.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barjcdj{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("btnsave").vw.setLeft((int)((0.15d * width)));
views.get("btnsave").vw.setWidth((int)((0.15d * width + 35d * scale) - ((0.15d * width))));
views.get("btnsave").vw.setTop((int)((3d) * scale));
views.get("btnsave").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btnzm").vw.setLeft((int)((0.5d * width) - (17d * scale)));
views.get("btnzm").vw.setWidth((int)((0.5d * width + 18d * scale) - ((0.5d * width) - (17d * scale))));
views.get("btnzm").vw.setTop((int)((3d) * scale));
views.get("btnzm").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btnzm2").vw.setLeft((int)((0.85d * width) - (35d * scale)));
views.get("btnzm2").vw.setWidth((int)((0.85d * width) - ((0.85d * width) - (35d * scale))));
views.get("btnzm2").vw.setTop((int)((3d) * scale));
views.get("btnzm2").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
