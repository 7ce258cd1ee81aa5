/*
 * Positions a fixed set of named views in a window by setting each one's left, width, top and
 * height in pixels. It uses the parent width and height and multiplies dip amounts by scale.
 * Statements run in order: a title label with a close button comes first, then rows of fields.
 * Each row's top is read from the bottom of a view placed earlier, so reordering lines changes the
 * result. Rows fill the full width or split it into halves or thirds with 10-dip margins. A list
 * view placed last spans the whole area.
 */
package dj.dralalia.designerscripts;

import java.util.LinkedHashMap;

/**
 * Every key looked up here must be present in the map, since a missing name makes get return null
 * and the following .vw access throws a NullPointerException.
 */
public class LS_yacglwindow{

/** Lays out the window's views; sizes are in pixels, with dip values scaled by {@code scale}. */
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
views.get("lblwintitle").vw.setLeft((int)((0d * scale)));
// Subtracting zero leaves the full parent width, for example 720 px.
views.get("lblwintitle").vw.setWidth((int)((1d * width) - (0d * scale)));
views.get("lblwintitle").vw.setTop((int)((0d * scale)));
views.get("lblwintitle").vw.setHeight((int)((40d * scale) - (0d * scale)));
// The left edge sits 40 dip from the right side; with width 720 and scale 2 that is 640 px.
views.get("btnwinclose").vw.setLeft((int)((1d * width) - (40d * scale)));
// Right edge minus left edge gives 36 dip, ending 4 dip inside the window: (720-8)-(720-80) = 72
// px at scale 2.
views.get("btnwinclose").vw.setWidth((int)((1d * width) - (4d * scale) - ((1d * width) - (40d * scale))));
views.get("btnwinclose").vw.setTop((int)((2d * scale)));
// Spans 2 to 38 dip, so the button stays inside the 40-dip title label.
views.get("btnwinclose").vw.setHeight((int)((38d * scale) - (2d * scale)));
views.get("edtdacode").vw.setLeft((int)((10d * scale)));
views.get("edtdacode").vw.setWidth((int)((1d * width) - (10d * scale) - (10d * scale)));
views.get("edtdacode").vw.setTop((int)((views.get("btnwinclose").vw.getHeight()+views.get("btnwinclose").vw.getTop()+20d * scale)));
// The repeated bottom terms cancel, leaving 60-20 = 40 dip, apart from int truncation of each
// side.
views.get("edtdacode").vw.setHeight((int)(((views.get("btnwinclose").vw.getHeight()+views.get("btnwinclose").vw.getTop()+60d * scale))-((views.get("btnwinclose").vw.getHeight()+views.get("btnwinclose").vw.getTop()+20d * scale))));
views.get("edtyzc").vw.setLeft((int)((10d * scale)));
// Left half: half the width minus the left margin, e.g. 360-20 = 340 px, so the field ends exactly
// at the midpoint.
views.get("edtyzc").vw.setWidth((int)((0.5d * width) - (10d * scale)));
views.get("edtyzc").vw.setTop((int)((views.get("edtdacode").vw.getHeight()+views.get("edtdacode").vw.getTop()+10d * scale)));
views.get("edtyzc").vw.setHeight((int)(((views.get("edtdacode").vw.getHeight()+views.get("edtdacode").vw.getTop()+50d * scale))-((views.get("edtdacode").vw.getHeight()+views.get("edtdacode").vw.getTop()+10d * scale))));
// The right half starts 10 dip past the midpoint, which leaves a 10-dip gap between the two
// halves.
views.get("edtrq").vw.setLeft((int)((0.5d * width) + (10d * scale)));
views.get("edtrq").vw.setWidth((int)((1d * width) - (10d * scale) - ((0.5d * width) + (10d * scale))));
// Shares edtyzc's top so both fields form one row under edtdacode.
views.get("edtrq").vw.setTop((int)((views.get("edtdacode").vw.getHeight()+views.get("edtdacode").vw.getTop()+10d * scale)));
views.get("edtrq").vw.setHeight((int)(((views.get("edtdacode").vw.getHeight()+views.get("edtdacode").vw.getTop()+50d * scale))-((views.get("edtdacode").vw.getHeight()+views.get("edtdacode").vw.getTop()+10d * scale))));
views.get("edtlxr").vw.setLeft((int)((10d * scale)));
views.get("edtlxr").vw.setWidth((int)((0.5d * width) - (10d * scale)));
views.get("edtlxr").vw.setTop((int)((views.get("edtyzc").vw.getHeight()+views.get("edtyzc").vw.getTop()+10d * scale)));
views.get("edtlxr").vw.setHeight((int)(((views.get("edtyzc").vw.getHeight()+views.get("edtyzc").vw.getTop()+50d * scale))-((views.get("edtyzc").vw.getHeight()+views.get("edtyzc").vw.getTop()+10d * scale))));
views.get("edtdh").vw.setLeft((int)((0.5d * width) + (10d * scale)));
views.get("edtdh").vw.setWidth((int)((1d * width) - (10d * scale) - ((0.5d * width) + (10d * scale))));
views.get("edtdh").vw.setTop((int)((views.get("edtyzc").vw.getHeight()+views.get("edtyzc").vw.getTop()+10d * scale)));
views.get("edtdh").vw.setHeight((int)(((views.get("edtyzc").vw.getHeight()+views.get("edtyzc").vw.getTop()+50d * scale))-((views.get("edtyzc").vw.getHeight()+views.get("edtyzc").vw.getTop()+10d * scale))));
views.get("edtsfzh").vw.setLeft((int)((10d * scale)));
views.get("edtsfzh").vw.setWidth((int)((1d * width) - (10d * scale) - (10d * scale)));
views.get("edtsfzh").vw.setTop((int)((views.get("edtlxr").vw.getHeight()+views.get("edtlxr").vw.getTop()+10d * scale)));
views.get("edtsfzh").vw.setHeight((int)(((views.get("edtlxr").vw.getHeight()+views.get("edtlxr").vw.getTop()+50d * scale))-((views.get("edtlxr").vw.getHeight()+views.get("edtlxr").vw.getTop()+10d * scale))));
views.get("lblsheng").vw.setLeft((int)((10d * scale)));
// First third: with width 720 and scale 2, 0.33*720-20 = 217.6, truncated to 217 px.
views.get("lblsheng").vw.setWidth((int)((0.33d * width) - (10d * scale)));
views.get("lblsheng").vw.setTop((int)((views.get("edtsfzh").vw.getHeight()+views.get("edtsfzh").vw.getTop()+10d * scale)));
views.get("lblsheng").vw.setHeight((int)(((views.get("edtsfzh").vw.getHeight()+views.get("edtsfzh").vw.getTop()+50d * scale))-((views.get("edtsfzh").vw.getHeight()+views.get("edtsfzh").vw.getTop()+10d * scale))));
// The second third starts 10 dip after the 0.33 mark: 20+237.6 = 257.6, giving 257 px.
views.get("lblshi").vw.setLeft((int)((10d * scale)+(0.33d * width)));
// Ends exactly at the 0.66 mark, with no right margin: 475.2-257.6 = 217.6, giving 217 px.
views.get("lblshi").vw.setWidth((int)((0.66d * width) - ((0.33d * width) + (10d * scale))));
views.get("lblshi").vw.setTop((int)((views.get("edtsfzh").vw.getHeight()+views.get("edtsfzh").vw.getTop()+10d * scale)));
views.get("lblshi").vw.setHeight((int)(((views.get("edtsfzh").vw.getHeight()+views.get("edtsfzh").vw.getTop()+50d * scale))-((views.get("edtsfzh").vw.getHeight()+views.get("edtsfzh").vw.getTop()+10d * scale))));
views.get("lblxian").vw.setLeft((int)((10d * scale)+(0.66d * width)));
// The last third runs from 0.66 width plus 10 dip to 10 dip before the right edge: 720-20-495.2 =
// 204.8, giving 204 px.
views.get("lblxian").vw.setWidth((int)((1d * width) - (10d * scale) - ((0.66d * width) + (10d * scale))));
views.get("lblxian").vw.setTop((int)((views.get("edtsfzh").vw.getHeight()+views.get("edtsfzh").vw.getTop()+10d * scale)));
views.get("lblxian").vw.setHeight((int)(((views.get("edtsfzh").vw.getHeight()+views.get("edtsfzh").vw.getTop()+50d * scale))-((views.get("edtsfzh").vw.getHeight()+views.get("edtsfzh").vw.getTop()+10d * scale))));
views.get("lblxiang").vw.setLeft((int)((10d * scale)));
views.get("lblxiang").vw.setWidth((int)((0.33d * width) - (10d * scale)));
// Starts a second row of thirds under lblsheng, and edtcun and btncun take the same top.
views.get("lblxiang").vw.setTop((int)((views.get("lblsheng").vw.getHeight()+views.get("lblsheng").vw.getTop()+10d * scale)));
views.get("lblxiang").vw.setHeight((int)(((views.get("lblsheng").vw.getHeight()+views.get("lblsheng").vw.getTop()+50d * scale))-((views.get("lblsheng").vw.getHeight()+views.get("lblsheng").vw.getTop()+10d * scale))));
views.get("edtcun").vw.setLeft((int)((10d * scale)+(0.33d * width)));
views.get("edtcun").vw.setWidth((int)((0.66d * width) - ((0.33d * width) + (10d * scale))));
views.get("edtcun").vw.setTop((int)((views.get("lblsheng").vw.getHeight()+views.get("lblsheng").vw.getTop()+10d * scale)));
views.get("edtcun").vw.setHeight((int)(((views.get("lblsheng").vw.getHeight()+views.get("lblsheng").vw.getTop()+50d * scale))-((views.get("lblsheng").vw.getHeight()+views.get("lblsheng").vw.getTop()+10d * scale))));
views.get("btncun").vw.setLeft((int)((10d * scale)+(0.66d * width)));
views.get("btncun").vw.setWidth((int)((1d * width) - (10d * scale) - ((0.66d * width) + (10d * scale))));
views.get("btncun").vw.setTop((int)((views.get("lblsheng").vw.getHeight()+views.get("lblsheng").vw.getTop()+10d * scale)));
views.get("btncun").vw.setHeight((int)(((views.get("lblsheng").vw.getHeight()+views.get("lblsheng").vw.getTop()+50d * scale))-((views.get("lblsheng").vw.getHeight()+views.get("lblsheng").vw.getTop()+10d * scale))));
views.get("spnshe").vw.setLeft((int)((10d * scale)));
views.get("spnshe").vw.setWidth((int)((1d * width) - (10d * scale) - (10d * scale)));
// A full-width row placed under edtcun; it is the last row in the stacked chain.
views.get("spnshe").vw.setTop((int)((views.get("edtcun").vw.getHeight()+views.get("edtcun").vw.getTop()+10d * scale)));
views.get("spnshe").vw.setHeight((int)(((views.get("edtcun").vw.getHeight()+views.get("edtcun").vw.getTop()+50d * scale))-((views.get("edtcun").vw.getHeight()+views.get("edtcun").vw.getTop()+10d * scale))));
// Fills the whole window from 0,0 to width by height, covering the same area as the views above.
views.get("listview1").vw.setLeft((int)((0d * scale)));
views.get("listview1").vw.setWidth((int)((1d * width) - (0d * scale)));
views.get("listview1").vw.setTop((int)((0d * scale)));
views.get("listview1").vw.setHeight((int)((1d * height) - (0d * scale)));
};
}
