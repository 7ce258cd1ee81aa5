/*
 * Sizes and places each view for the given width, height and scale, in pixels, from fractions of
 * width and multiples of scale. A title label fills the top 40*scale, a close button sits at its
 * right edge, and below it come rows, each with a narrow view from 5*scale to 50*scale beside one
 * or two wider views. Each row's top is computed from the top and height already set on a view in
 * the row above, so the statements must run in this order. A name missing from the map makes get
 * return null, and the call on it throws.
 */
package dj.dralalia.designerscripts;

public class LS_cldjwindow {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lblwintitle").vw.setLeft(0);
views.get("lblwintitle").vw.setWidth((int)(1d*width - (0)));
views.get("lblwintitle").vw.setTop(0);
views.get("lblwintitle").vw.setHeight((int)((40d*scale) - (0)));
// The close button runs from 40*scale to 4*scale short of the right edge and from 2*scale to
// 38*scale down, so it is 36*scale square; with width 1000 and scale 2 it gets left 920, width 72,
// top 4 and height 72.
views.get("btnwinclose").vw.setLeft((int)((1d*width - (40d*scale))));
views.get("btnwinclose").vw.setWidth((int)((1d*width - 4d*scale) - ((1d*width - (40d*scale)))));
views.get("btnwinclose").vw.setTop((int)(2d*scale));
views.get("btnwinclose").vw.setHeight((int)((38d*scale) - (2d*scale)));
// In the first row, each view's top is 10*scale below the bottom of btnwinclose and its bottom is
// 55*scale below it, so the row is 45*scale tall; with scale 2, btnwinclose spans 4 to 76, giving
// top 96 and height 186 - 96 = 90.
views.get("label1").vw.setLeft((int)(5d*scale));
views.get("label1").vw.setWidth((int)((50d*scale) - (5d*scale)));
views.get("label1").vw.setTop((int)((views.get("btnwinclose").vw.getTop() + views.get("btnwinclose").vw.getHeight() + 10d*scale)));
// The cast applies to the whole difference, so the height is always (int)(45*scale), while the top
// was truncated on its own; with scale 1.5 the height is (int)67.5 = 67.
views.get("label1").vw.setHeight((int)((views.get("btnwinclose").vw.getTop() + views.get("btnwinclose").vw.getHeight() + 55d*scale) - ((views.get("btnwinclose").vw.getTop() + views.get("btnwinclose").vw.getHeight() + 10d*scale))));
// btncz fills from 50*scale to 55% of the width, and each bound is truncated separately; with
// width 1001 and scale 2 it gets left 100 and width (int)(550.55 - 100) = 450.
views.get("btncz").vw.setLeft((int)((50d*scale)));
views.get("btncz").vw.setWidth((int)((0.55*width) - ((50d*scale))));
views.get("btncz").vw.setTop((int)((views.get("btnwinclose").vw.getTop() + views.get("btnwinclose").vw.getHeight() + 10d*scale)));
views.get("btncz").vw.setHeight((int)((views.get("btnwinclose").vw.getTop() + views.get("btnwinclose").vw.getHeight() + 55d*scale) - ((views.get("btnwinclose").vw.getTop() + views.get("btnwinclose").vw.getHeight() + 10d*scale))));
// label2 is a fixed 45*scale wide starting at 55% of the width, and btncb takes the rest up to
// 5*scale from the right edge; with width 1000 and scale 2, label2 is at 550 and 90 wide, and
// btncb is at 640 and 350 wide.
views.get("label2").vw.setLeft((int)((0.55*width)));
views.get("label2").vw.setWidth((int)((0.55*width + 45d*scale) - ((0.55*width))));
views.get("label2").vw.setTop((int)((views.get("btnwinclose").vw.getTop() + views.get("btnwinclose").vw.getHeight() + 10d*scale)));
views.get("label2").vw.setHeight((int)((views.get("btnwinclose").vw.getTop() + views.get("btnwinclose").vw.getHeight() + 55d*scale) - ((views.get("btnwinclose").vw.getTop() + views.get("btnwinclose").vw.getHeight() + 10d*scale))));
views.get("btncb").vw.setLeft((int)((0.55*width + 45d*scale)));
views.get("btncb").vw.setWidth((int)((1d*width - 5d*scale) - ((0.55*width + 45d*scale))));
views.get("btncb").vw.setTop((int)((views.get("btnwinclose").vw.getTop() + views.get("btnwinclose").vw.getHeight() + 10d*scale)));
views.get("btncb").vw.setHeight((int)((views.get("btnwinclose").vw.getTop() + views.get("btnwinclose").vw.getHeight() + 55d*scale) - ((views.get("btnwinclose").vw.getTop() + views.get("btnwinclose").vw.getHeight() + 10d*scale))));
// The second row hangs off btncz, whose top and height were just set, and rows from here on are
// 40*scale tall instead of 45*scale; with scale 2 and btncz at 96 with height 90, the row gets top
// 206 and height 80.
views.get("label3").vw.setLeft((int)(5d*scale));
views.get("label3").vw.setWidth((int)((50d*scale) - (5d*scale)));
views.get("label3").vw.setTop((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + 10d*scale)));
views.get("label3").vw.setHeight((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + 50d*scale) - ((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + 10d*scale))));
views.get("lblcun").vw.setLeft((int)((50d*scale)));
views.get("lblcun").vw.setWidth((int)((0.55*width) - ((50d*scale))));
views.get("lblcun").vw.setTop((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + 10d*scale)));
views.get("lblcun").vw.setHeight((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + 50d*scale) - ((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + 10d*scale))));
views.get("label4").vw.setLeft((int)((0.55*width)));
views.get("label4").vw.setWidth((int)((0.55*width + 45d*scale) - ((0.55*width))));
views.get("label4").vw.setTop((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + 10d*scale)));
views.get("label4").vw.setHeight((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + 50d*scale) - ((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + 10d*scale))));
views.get("lblshe").vw.setLeft((int)((0.55*width + 45d*scale)));
views.get("lblshe").vw.setWidth((int)((1d*width - 5d*scale) - ((0.55*width + 45d*scale))));
views.get("lblshe").vw.setTop((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + 10d*scale)));
views.get("lblshe").vw.setHeight((int)((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + 50d*scale) - ((views.get("btncz").vw.getTop() + views.get("btncz").vw.getHeight() + 10d*scale))));
// The third row and each later one anchor on the right-hand view of the row above (lblshe, then
// lblyf, lblyc, edtyz, edtyj). Their right view runs from 50*scale to 5*scale short of the right
// edge instead of splitting at 55%.
views.get("label5").vw.setLeft((int)(5d*scale));
views.get("label5").vw.setWidth((int)((50d*scale) - (5d*scale)));
views.get("label5").vw.setTop((int)((views.get("lblshe").vw.getTop() + views.get("lblshe").vw.getHeight() + 10d*scale)));
views.get("label5").vw.setHeight((int)((views.get("lblshe").vw.getTop() + views.get("lblshe").vw.getHeight() + 50d*scale) - ((views.get("lblshe").vw.getTop() + views.get("lblshe").vw.getHeight() + 10d*scale))));
// With width 1000 and scale 2, lblyf gets left 100 and width 890, and with lblshe ending at 286 it
// gets top 306 and height 80.
views.get("lblyf").vw.setLeft((int)((50d*scale)));
views.get("lblyf").vw.setWidth((int)((1d*width - 5d*scale) - ((50d*scale))));
views.get("lblyf").vw.setTop((int)((views.get("lblshe").vw.getTop() + views.get("lblshe").vw.getHeight() + 10d*scale)));
views.get("lblyf").vw.setHeight((int)((views.get("lblshe").vw.getTop() + views.get("lblshe").vw.getHeight() + 50d*scale) - ((views.get("lblshe").vw.getTop() + views.get("lblshe").vw.getHeight() + 10d*scale))));
views.get("label6").vw.setLeft((int)(5d*scale));
views.get("label6").vw.setWidth((int)((50d*scale) - (5d*scale)));
views.get("label6").vw.setTop((int)((views.get("lblyf").vw.getTop() + views.get("lblyf").vw.getHeight() + 10d*scale)));
views.get("label6").vw.setHeight((int)((views.get("lblyf").vw.getTop() + views.get("lblyf").vw.getHeight() + 50d*scale) - ((views.get("lblyf").vw.getTop() + views.get("lblyf").vw.getHeight() + 10d*scale))));
views.get("lblyc").vw.setLeft((int)((50d*scale)));
views.get("lblyc").vw.setWidth((int)((1d*width - 5d*scale) - ((50d*scale))));
views.get("lblyc").vw.setTop((int)((views.get("lblyf").vw.getTop() + views.get("lblyf").vw.getHeight() + 10d*scale)));
views.get("lblyc").vw.setHeight((int)((views.get("lblyf").vw.getTop() + views.get("lblyf").vw.getHeight() + 50d*scale) - ((views.get("lblyf").vw.getTop() + views.get("lblyf").vw.getHeight() + 10d*scale))));
views.get("label7").vw.setLeft((int)(5d*scale));
views.get("label7").vw.setWidth((int)((50d*scale) - (5d*scale)));
views.get("label7").vw.setTop((int)((views.get("lblyc").vw.getTop() + views.get("lblyc").vw.getHeight() + 10d*scale)));
views.get("label7").vw.setHeight((int)((views.get("lblyc").vw.getTop() + views.get("lblyc").vw.getHeight() + 50d*scale) - ((views.get("lblyc").vw.getTop() + views.get("lblyc").vw.getHeight() + 10d*scale))));
views.get("edtyz").vw.setLeft((int)((50d*scale)));
views.get("edtyz").vw.setWidth((int)((1d*width - 5d*scale) - ((50d*scale))));
views.get("edtyz").vw.setTop((int)((views.get("lblyc").vw.getTop() + views.get("lblyc").vw.getHeight() + 10d*scale)));
views.get("edtyz").vw.setHeight((int)((views.get("lblyc").vw.getTop() + views.get("lblyc").vw.getHeight() + 50d*scale) - ((views.get("lblyc").vw.getTop() + views.get("lblyc").vw.getHeight() + 10d*scale))));
views.get("label8").vw.setLeft((int)(5d*scale));
views.get("label8").vw.setWidth((int)((50d*scale) - (5d*scale)));
views.get("label8").vw.setTop((int)((views.get("edtyz").vw.getTop() + views.get("edtyz").vw.getHeight() + 10d*scale)));
views.get("label8").vw.setHeight((int)((views.get("edtyz").vw.getTop() + views.get("edtyz").vw.getHeight() + 50d*scale) - ((views.get("edtyz").vw.getTop() + views.get("edtyz").vw.getHeight() + 10d*scale))));
views.get("edtyj").vw.setLeft((int)((50d*scale)));
views.get("edtyj").vw.setWidth((int)((1d*width - 5d*scale) - ((50d*scale))));
views.get("edtyj").vw.setTop((int)((views.get("edtyz").vw.getTop() + views.get("edtyz").vw.getHeight() + 10d*scale)));
views.get("edtyj").vw.setHeight((int)((views.get("edtyz").vw.getTop() + views.get("edtyz").vw.getHeight() + 50d*scale) - ((views.get("edtyz").vw.getTop() + views.get("edtyz").vw.getHeight() + 10d*scale))));
views.get("label9").vw.setLeft((int)(5d*scale));
views.get("label9").vw.setWidth((int)((50d*scale) - (5d*scale)));
views.get("label9").vw.setTop((int)((views.get("edtyj").vw.getTop() + views.get("edtyj").vw.getHeight() + 10d*scale)));
views.get("label9").vw.setHeight((int)((views.get("edtyj").vw.getTop() + views.get("edtyj").vw.getHeight() + 50d*scale) - ((views.get("edtyj").vw.getTop() + views.get("edtyj").vw.getHeight() + 10d*scale))));
// Each row adds 50*scale, 40 of height and 10 of gap, without reference to height, so with scale 2
// this last row spans 706 to 786 whatever the height is.
views.get("lblym").vw.setLeft((int)((50d*scale)));
views.get("lblym").vw.setWidth((int)((1d*width - 5d*scale) - ((50d*scale))));
views.get("lblym").vw.setTop((int)((views.get("edtyj").vw.getTop() + views.get("edtyj").vw.getHeight() + 10d*scale)));
views.get("lblym").vw.setHeight((int)((views.get("edtyj").vw.getTop() + views.get("edtyj").vw.getHeight() + 50d*scale) - ((views.get("edtyj").vw.getTop() + views.get("edtyj").vw.getHeight() + 10d*scale))));
// listview1 takes the full width and height from the origin and reads no other view, so its
// position in the order does not affect its result.
views.get("listview1").vw.setLeft(0);
views.get("listview1").vw.setWidth((int)(1d*width - (0)));
views.get("listview1").vw.setTop(0);
views.get("listview1").vw.setHeight((int)(1d*height - (0)));
}
}
