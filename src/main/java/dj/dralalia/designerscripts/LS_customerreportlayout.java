/*
 * Positions the report layout's views in pixels, using the screen width and height and the density
 * factor `scale` to set each view's left, top, width and height in turn. A top band and a bottom
 * band are each 50*scale tall. `pnpiechart` fills the gap between them by reading back the edges
 * already set on both bands, so it depends on the earlier statements. `pndatewin` and `pnwin` are
 * placed over the same area, and `lblwintitle` and `btnwinclose` form a 40*scale header row.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_customerreportlayout {
/**
 * `views` must hold every key used here, because a missing key makes `get` return null and the
 * `.vw` access throw NullPointerException. Every `(int)` cast truncates toward zero.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The scale rate of 0.3 is set on `LayoutBuilder` before any view is positioned.
LayoutBuilder.setScaleRate(0.3);
        views.get("pntitle").vw.setLeft((int)(0d + 0));
        views.get("pntitle").vw.setWidth((int)((1d) * width - 0));
        views.get("pntitle").vw.setTop((int)(0d + 0));
        views.get("pntitle").vw.setHeight((int)((50d) * scale - 0));
        views.get("btnreturn").vw.setLeft((int)(0d + (0.03) * width));
        // The width expression cancels the 0.03*width terms and leaves 65*scale. With width 1000
        // and scale 2, the button sits at left 30 and is 130 wide.
        views.get("btnreturn").vw.setWidth((int)((0.03) * width + (65d) * scale - ((0.03) * width)));
        views.get("btnreturn").vw.setTop((int)(7d * scale));
        views.get("btnreturn").vw.setHeight((int)((43d) * scale - (7d * scale)));
        // `lbltitle` starts at `btnreturn`'s right edge, so it must be placed after `btnreturn`.
        // In the example its left is 160 and its width is 970 - 130 - 160 = 680, which leaves a
        // 65*scale gap before 97% of the width.
        views.get("lbltitle").vw.setLeft((int)(views.get("btnreturn").vw.getLeft() + views.get("btnreturn").vw.getWidth()));
        views.get("lbltitle").vw.setWidth((int)((0.97) * width - (65d) * scale - ((views.get("btnreturn").vw.getLeft() + views.get("btnreturn").vw.getWidth()))));
        views.get("lbltitle").vw.setTop((int)(0d + 0));
        views.get("lbltitle").vw.setHeight((int)(views.get("pntitle").vw.getHeight() - 0));
        views.get("pnlab1").vw.setLeft((int)(0d + 0));
        views.get("pnlab1").vw.setWidth((int)((1d) * width - 0));
        // This band is anchored to the bottom. With height 2000 and scale 2, its top is 1900 and
        // its height is 100.
        views.get("pnlab1").vw.setTop((int)((1d) * height - (50d) * scale));
        views.get("pnlab1").vw.setHeight((int)((1d) * height - ((1d) * height - (50d) * scale)));
        views.get("btngoods").vw.setLeft((int)((0.1) * width));
        views.get("btngoods").vw.setWidth((int)((35d) * scale + (0.1) * width - ((0.1) * width)));
        views.get("btngoods").vw.setTop((int)(3d * scale));
        views.get("btngoods").vw.setHeight((int)((47d) * scale - (3d * scale)));
        // `btngoods`, `btnperday` and `btnfind` are all 35*scale wide and span 3*scale to 47*scale
        // vertically. `btnperday` is centred on half the width, and `btnfind` ends at 90%.
        views.get("btnperday").vw.setLeft((int)((0.5) * width - (17.5d) * scale));
        views.get("btnperday").vw.setWidth((int)((0.5) * width + (17.5d) * scale - ((0.5) * width - (17.5d) * scale)));
        views.get("btnperday").vw.setTop((int)(3d * scale));
        views.get("btnperday").vw.setHeight((int)((47d) * scale - (3d * scale)));
        views.get("btnfind").vw.setLeft((int)((0.9) * width - (35d) * scale));
        views.get("btnfind").vw.setWidth((int)((0.9) * width - ((0.9) * width - (35d) * scale)));
        views.get("btnfind").vw.setTop((int)(3d * scale));
        views.get("btnfind").vw.setHeight((int)((47d) * scale - (3d * scale)));
        views.get("pnpiechart").vw.setLeft((int)(0d + 0));
        views.get("pnpiechart").vw.setWidth((int)((1d) * width - 0));
        // With the example numbers, `pnpiechart` runs from top 100 to 1900 and is 1800 tall.
        views.get("pnpiechart").vw.setTop((int)(views.get("pntitle").vw.getTop() + views.get("pntitle").vw.getHeight()));
        views.get("pnpiechart").vw.setHeight((int)((views.get("pnlab1").vw.getTop()) - (views.get("pntitle").vw.getTop() + views.get("pntitle").vw.getHeight())));
        // This is a centred box 280*scale wide and 320*scale tall, for example left 220 and width
        // 560 for width 1000 and scale 2.
        views.get("pndatewin").vw.setLeft((int)((0.5) * width - (140d) * scale));
        views.get("pndatewin").vw.setWidth((int)((0.5) * width + (140d) * scale - ((0.5) * width - (140d) * scale)));
        views.get("pndatewin").vw.setTop((int)((0.5) * height - (160d) * scale));
        views.get("pndatewin").vw.setHeight((int)((0.5) * height + (160d) * scale - ((0.5) * height - (160d) * scale)));
        views.get("pnwin").vw.setLeft((int)(0d + 0));
        views.get("pnwin").vw.setWidth((int)((1d) * width - 0));
        views.get("pnwin").vw.setTop((int)((50d) * scale));
        views.get("pnwin").vw.setHeight((int)((1d) * height - (50d) * scale - (50d) * scale));
        views.get("lblwintitle").vw.setLeft((int)(0d + 0));
        views.get("lblwintitle").vw.setWidth((int)((1d) * width - 0));
        views.get("lblwintitle").vw.setTop((int)(0d + 0));
        views.get("lblwintitle").vw.setHeight((int)((40d) * scale - 0));
        // The right edge lands 4*scale short of the full width, so the button is 36*scale on each
        // side.
        views.get("btnwinclose").vw.setLeft((int)((1d) * width - (40d) * scale));
        views.get("btnwinclose").vw.setWidth((int)((1d) * width - (4d) * scale - ((1d) * width - (40d) * scale)));
        views.get("btnwinclose").vw.setTop((int)(2d * scale));
        views.get("btnwinclose").vw.setHeight((int)((38d) * scale - (2d * scale)));
}
}
