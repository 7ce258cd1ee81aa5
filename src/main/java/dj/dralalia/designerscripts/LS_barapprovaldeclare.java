/*
 * Puts the add button near the left end of a bar and the find button near the right end, centred
 * at 0.11 and 0.89 of the width. These are mirror positions about the middle. Both buttons are
 * about 35*scale wide and 44*scale tall.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_barapprovaldeclare{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("add").vw.setLeft((int)((0.11d * width) - (17d * scale)));
views.get("add").vw.setWidth((int)((0.11d * width + 18d * scale) - ((0.11d * width) - (17d * scale))));
views.get("add").vw.setTop((int)((3d) * scale));
views.get("add").vw.setHeight((int)((47d) * scale - ((3d) * scale)));
views.get("btnfind").vw.setLeft((int)((0.89d * width) - (17d * scale)));
views.get("btnfind").vw.setWidth((int)((0.89d * width + 18d * scale) - ((0.89d * width) - (17d * scale))));
views.get("btnfind").vw.setTop((int)((3d) * scale));
views.get("btnfind").vw.setHeight((int)((47d) * scale - ((3d) * scale)));

}
}
