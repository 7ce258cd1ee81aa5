/*
 * Scales every view at rate 0.3 and then stretches webview1 over the whole parent: left 0, top 0,
 * full width and full height.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_showgettoken {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Runs after scaleAll, so these exact bounds replace whatever scaling gave webview1; a layout
// without webview1 makes the .vw access throw NullPointerException.
views.get("webview1").vw.setLeft((int)(0d * scale));
views.get("webview1").vw.setWidth((int)(1d * width - 0d * scale));
views.get("webview1").vw.setTop((int)(0d * scale));
views.get("webview1").vw.setHeight((int)(1d * height - 0d * scale));
}
}
