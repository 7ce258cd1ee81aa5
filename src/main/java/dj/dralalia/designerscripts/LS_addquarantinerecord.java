/*
 * Sets the position and size of every view on one form from the parent's width and a scale factor;
 * it is driven by a map from lowercase view names to their wrappers. Views are stacked in rows
 * from top to bottom. Each row's top is read back through getTop and getHeight from a view already
 * placed in the row above, so the statements must run in this order. Every named view must be
 * present in the map, or views.get returns null and the .vw access throws. Column widths are fixed
 * fractions of width, margins and gaps are multiples of scale, and the height argument is never
 * read.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * The class has no fields, so each call recomputes every position from its arguments and from the
 * views it has just placed.
 */
public class LS_addquarantinerecord {

// Stacks the form's controls in rows: each row starts scale*5 below the row above it and is scale*40 high.
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before any view is sized. No statement below reads it back, because each size
// here is computed directly from the scale argument.
LayoutBuilder.setScaleRate(0.3);
// First row: btnbdate is anchored 5*scale from the top and from the left edge. Its width,
// 0.6*width minus 10*scale, leaves a 10*scale gap before btnbtime and a 5*scale margin at the
// right edge.
views.get("btnbdate").vw.setTop((int)((5d)*(scale)));
views.get("btnbdate").vw.setLeft((int)((5d)*(scale)));
views.get("btnbdate").vw.setHeight((int)((40d)*(scale)));
views.get("btnbdate").vw.setWidth((int)((width)*(0.6d)-(scale)*(10d)));
views.get("btnbtime").vw.setTop((int)((5d)*(scale)));
// btnbtime's left is derived from btnbdate's left and width, so btnbdate must be placed first.
// With width 360 and scale 1, btnbdate spans 5 to 211 and btnbtime starts at 221. At 144-10 = 134
// wide, btnbtime ends at 355, 5 short of the right edge.
views.get("btnbtime").vw.setLeft((int)((10d)*(scale)+views.get("btnbdate").vw.getLeft()+views.get("btnbdate").vw.getWidth()));
views.get("btnbtime").vw.setHeight((int)((40d)*(scale)));
views.get("btnbtime").vw.setWidth((int)((width)*(0.4d)-(scale)*(10d)));
// Second row: the top is 5*scale below the first row's bottom, which is 50*scale before
// truncation. btnjdate and btnjtime repeat the first row's 0.6/0.4 split.
views.get("btnjdate").vw.setTop((int)((5d)*(scale)+views.get("btnbdate").vw.getTop()+views.get("btnbdate").vw.getHeight()));
views.get("btnjdate").vw.setLeft((int)((5d)*(scale)));
views.get("btnjdate").vw.setHeight((int)((40d)*(scale)));
views.get("btnjdate").vw.setWidth((int)((width)*(0.6d)-(scale)*(10d)));
// btnjtime takes its top from btnbdate rather than btnjdate. Both hold the same top and height, so
// the row lines up either way.
views.get("btnjtime").vw.setTop((int)((5d)*(scale)+views.get("btnbdate").vw.getTop()+views.get("btnbdate").vw.getHeight()));
// btnjtime's left chains from btnjdate, so btnjdate's left and width must already be set above.
views.get("btnjtime").vw.setLeft((int)((10d)*(scale)+views.get("btnjdate").vw.getLeft()+views.get("btnjdate").vw.getWidth()));
views.get("btnjtime").vw.setHeight((int)((40d)*(scale)));
views.get("btnjtime").vw.setWidth((int)((width)*(0.4d)-(scale)*(10d)));
// edtsbdh is a full-width row with a 5*scale margin on each side.
views.get("edtsbdh").vw.setLeft((int)((5d)*(scale)));
views.get("edtsbdh").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-(scale)*(5d)));
views.get("edtsbdh").vw.setTop((int)((5d)*(scale)+views.get("btnjdate").vw.getTop()+views.get("btnjdate").vw.getHeight()));
// Height is written as bottom minus top: 45*scale below the bottom of the row above, minus the
// same 5*scale gap used for the top. The row above's top and height cancel inside the double
// expression, so the height is 40*scale truncated, while the top is truncated on its own. With
// scale 1.5 and a bottom of 135, the top is (int)142.5 = 142 and the height is 60, so rows repeat
// about every 45*scale.
views.get("edtsbdh").vw.setHeight((int)((45d)*(scale)+views.get("btnjdate").vw.getTop()+views.get("btnjdate").vw.getHeight()-((5d)*(scale)+views.get("btnjdate").vw.getTop()+views.get("btnjdate").vw.getHeight())));
views.get("edthz").vw.setLeft((int)((5d)*(scale)));
// From here on, a left-column view is 0.6*width minus 10*scale wide and ends at 0.6*width minus
// 5*scale.
views.get("edthz").vw.setWidth((int)((width)*(0.6d)-(scale)*(5d)-(scale)*(5d)));
views.get("edthz").vw.setTop((int)((5d)*(scale)+views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()));
views.get("edthz").vw.setHeight((int)((45d)*(scale)+views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()-((5d)*(scale)+views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight())));
// The right view starts at 0.6*width plus 5*scale, 10*scale past the left column's end. This is
// the same split as the first two rows, which reach the same start by chaining from the left
// button.
views.get("btnhz").vw.setLeft((int)((width)*(0.6d)+(scale)*(5d)));
// The width is the remaining span up to 5*scale from the right edge: 0.4*width minus 10*scale.
// With width 360 and scale 1 that gives 221 to 355.
views.get("btnhz").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-((width)*(0.6d)+(scale)*(5d))));
// Both views of this row read edtsbdh, so they share one top, and their identical height
// expressions give one height.
views.get("btnhz").vw.setTop((int)((5d)*(scale)+views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()));
views.get("btnhz").vw.setHeight((int)((45d)*(scale)+views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()-((5d)*(scale)+views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight())));
views.get("edtid").vw.setLeft((int)((5d)*(scale)));
views.get("edtid").vw.setWidth((int)((width)*(0.6d)-(scale)*(5d)-(scale)*(5d)));
// This row chains from btnhz on the right instead of edthz. Both views of a row get the same top
// and height, so either one fixes the row position.
views.get("edtid").vw.setTop((int)((5d)*(scale)+views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()));
views.get("edtid").vw.setHeight((int)((45d)*(scale)+views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()-((5d)*(scale)+views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight())));
views.get("edtphone").vw.setLeft((int)((width)*(0.6d)+(scale)*(5d)));
views.get("edtphone").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-((width)*(0.6d)+(scale)*(5d))));
views.get("edtphone").vw.setTop((int)((5d)*(scale)+views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()));
views.get("edtphone").vw.setHeight((int)((45d)*(scale)+views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()-((5d)*(scale)+views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight())));
views.get("edtyzc").vw.setLeft((int)((5d)*(scale)));
views.get("edtyzc").vw.setWidth((int)((width)*(0.6d)-(scale)*(5d)-(scale)*(5d)));
// Each following row in turn reads the bottom of a view from the row just set, which is why
// reordering these blocks would read stale positions.
views.get("edtyzc").vw.setTop((int)((5d)*(scale)+views.get("edtid").vw.getTop()+views.get("edtid").vw.getHeight()));
views.get("edtyzc").vw.setHeight((int)((45d)*(scale)+views.get("edtid").vw.getTop()+views.get("edtid").vw.getHeight()-((5d)*(scale)+views.get("edtid").vw.getTop()+views.get("edtid").vw.getHeight())));
views.get("btnyzc").vw.setLeft((int)((width)*(0.6d)+(scale)*(5d)));
views.get("btnyzc").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-((width)*(0.6d)+(scale)*(5d))));
views.get("btnyzc").vw.setTop((int)((5d)*(scale)+views.get("edtid").vw.getTop()+views.get("edtid").vw.getHeight()));
views.get("btnyzc").vw.setHeight((int)((45d)*(scale)+views.get("edtid").vw.getTop()+views.get("edtid").vw.getHeight()-((5d)*(scale)+views.get("edtid").vw.getTop()+views.get("edtid").vw.getHeight())));
views.get("edtjydd").vw.setLeft((int)((5d)*(scale)));
views.get("edtjydd").vw.setWidth((int)((width)*(0.6d)-(scale)*(5d)-(scale)*(5d)));
views.get("edtjydd").vw.setTop((int)((5d)*(scale)+views.get("btnyzc").vw.getTop()+views.get("btnyzc").vw.getHeight()));
views.get("edtjydd").vw.setHeight((int)((45d)*(scale)+views.get("btnyzc").vw.getTop()+views.get("btnyzc").vw.getHeight()-((5d)*(scale)+views.get("btnyzc").vw.getTop()+views.get("btnyzc").vw.getHeight())));
views.get("btnjydd").vw.setLeft((int)((width)*(0.6d)+(scale)*(5d)));
views.get("btnjydd").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-((width)*(0.6d)+(scale)*(5d))));
views.get("btnjydd").vw.setTop((int)((5d)*(scale)+views.get("btnyzc").vw.getTop()+views.get("btnyzc").vw.getHeight()));
views.get("btnjydd").vw.setHeight((int)((45d)*(scale)+views.get("btnyzc").vw.getTop()+views.get("btnyzc").vw.getHeight()-((5d)*(scale)+views.get("btnyzc").vw.getTop()+views.get("btnyzc").vw.getHeight())));
// This row splits into three columns at 0.3 and 0.65 of width, keeping 5*scale on each side of
// every split and at both edges. btngoods is 0.3*width minus 10*scale wide.
views.get("btngoods").vw.setLeft((int)((5d)*(scale)));
views.get("btngoods").vw.setWidth((int)((width)*(0.3d)-(scale)*(5d)-(scale)*(5d)));
views.get("btngoods").vw.setTop((int)((5d)*(scale)+views.get("btnjydd").vw.getTop()+views.get("btnjydd").vw.getHeight()));
views.get("btngoods").vw.setHeight((int)((45d)*(scale)+views.get("btnjydd").vw.getTop()+views.get("btnjydd").vw.getHeight()-((5d)*(scale)+views.get("btnjydd").vw.getTop()+views.get("btnjydd").vw.getHeight())));
views.get("spnyt").vw.setLeft((int)((width)*(0.3d)+(scale)*(5d)));
// spnyt fills the middle span: 0.65*width minus 5*scale, less its left of 0.3*width plus 5*scale,
// which is 0.35*width minus 10*scale.
views.get("spnyt").vw.setWidth((int)((width)*(0.65d)-(scale)*(5d)-((width)*(0.3d)+(scale)*(5d))));
views.get("spnyt").vw.setTop((int)((5d)*(scale)+views.get("btnjydd").vw.getTop()+views.get("btnjydd").vw.getHeight()));
views.get("spnyt").vw.setHeight((int)((45d)*(scale)+views.get("btnjydd").vw.getTop()+views.get("btnjydd").vw.getHeight()-((5d)*(scale)+views.get("btnjydd").vw.getTop()+views.get("btnjydd").vw.getHeight())));
views.get("spnly").vw.setLeft((int)((width)*(0.65d)+(scale)*(5d)));
// spnly takes the rest, also 0.35*width minus 10*scale. With width 400 and scale 1, btngoods spans
// 5 to 115, spnyt 125 to 255 and spnly 265 to 395.
views.get("spnly").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-((width)*(0.65d)+(scale)*(5d))));
views.get("spnly").vw.setTop((int)((5d)*(scale)+views.get("btnjydd").vw.getTop()+views.get("btnjydd").vw.getHeight()));
views.get("spnly").vw.setHeight((int)((45d)*(scale)+views.get("btnjydd").vw.getTop()+views.get("btnjydd").vw.getHeight()-((5d)*(scale)+views.get("btnjydd").vw.getTop()+views.get("btnjydd").vw.getHeight())));
views.get("edtysxy").vw.setLeft((int)((5d)*(scale)));
views.get("edtysxy").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-(scale)*(5d)));
// edtysxy chains from btngoods in the left column of the three-column row. All three views of that
// row share one top and height.
views.get("edtysxy").vw.setTop((int)((5d)*(scale)+views.get("btngoods").vw.getTop()+views.get("btngoods").vw.getHeight()));
views.get("edtysxy").vw.setHeight((int)((45d)*(scale)+views.get("btngoods").vw.getTop()+views.get("btngoods").vw.getHeight()-((5d)*(scale)+views.get("btngoods").vw.getTop()+views.get("btngoods").vw.getHeight())));
views.get("edtysbz").vw.setLeft((int)((5d)*(scale)));
views.get("edtysbz").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-(scale)*(5d)));
views.get("edtysbz").vw.setTop((int)((5d)*(scale)+views.get("edtysxy").vw.getTop()+views.get("edtysxy").vw.getHeight()));
views.get("edtysbz").vw.setHeight((int)((45d)*(scale)+views.get("edtysxy").vw.getTop()+views.get("edtysxy").vw.getHeight()-((5d)*(scale)+views.get("edtysxy").vw.getTop()+views.get("edtysxy").vw.getHeight())));
// The two-column 0.6/0.4 split resumes for three rows, each chained from the right-column view of
// the row above.
views.get("edtqydd").vw.setLeft((int)((5d)*(scale)));
views.get("edtqydd").vw.setWidth((int)((width)*(0.6d)-(scale)*(5d)-(scale)*(5d)));
views.get("edtqydd").vw.setTop((int)((5d)*(scale)+views.get("edtysbz").vw.getTop()+views.get("edtysbz").vw.getHeight()));
views.get("edtqydd").vw.setHeight((int)((45d)*(scale)+views.get("edtysbz").vw.getTop()+views.get("edtysbz").vw.getHeight()-((5d)*(scale)+views.get("edtysbz").vw.getTop()+views.get("edtysbz").vw.getHeight())));
views.get("btnqydd").vw.setLeft((int)((width)*(0.6d)+(scale)*(5d)));
views.get("btnqydd").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-((width)*(0.6d)+(scale)*(5d))));
views.get("btnqydd").vw.setTop((int)((5d)*(scale)+views.get("edtysbz").vw.getTop()+views.get("edtysbz").vw.getHeight()));
views.get("btnqydd").vw.setHeight((int)((45d)*(scale)+views.get("edtysbz").vw.getTop()+views.get("edtysbz").vw.getHeight()-((5d)*(scale)+views.get("edtysbz").vw.getTop()+views.get("edtysbz").vw.getHeight())));
views.get("edtdddd").vw.setLeft((int)((5d)*(scale)));
views.get("edtdddd").vw.setWidth((int)((width)*(0.6d)-(scale)*(5d)-(scale)*(5d)));
views.get("edtdddd").vw.setTop((int)((5d)*(scale)+views.get("btnqydd").vw.getTop()+views.get("btnqydd").vw.getHeight()));
views.get("edtdddd").vw.setHeight((int)((45d)*(scale)+views.get("btnqydd").vw.getTop()+views.get("btnqydd").vw.getHeight()-((5d)*(scale)+views.get("btnqydd").vw.getTop()+views.get("btnqydd").vw.getHeight())));
views.get("btndddd").vw.setLeft((int)((width)*(0.6d)+(scale)*(5d)));
views.get("btndddd").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-((width)*(0.6d)+(scale)*(5d))));
views.get("btndddd").vw.setTop((int)((5d)*(scale)+views.get("btnqydd").vw.getTop()+views.get("btnqydd").vw.getHeight()));
views.get("btndddd").vw.setHeight((int)((45d)*(scale)+views.get("btnqydd").vw.getTop()+views.get("btnqydd").vw.getHeight()-((5d)*(scale)+views.get("btnqydd").vw.getTop()+views.get("btnqydd").vw.getHeight())));
views.get("edtyzgjph").vw.setLeft((int)((5d)*(scale)));
views.get("edtyzgjph").vw.setWidth((int)((width)*(0.6d)-(scale)*(5d)-(scale)*(5d)));
views.get("edtyzgjph").vw.setTop((int)((5d)*(scale)+views.get("btndddd").vw.getTop()+views.get("btndddd").vw.getHeight()));
views.get("edtyzgjph").vw.setHeight((int)((45d)*(scale)+views.get("btndddd").vw.getTop()+views.get("btndddd").vw.getHeight()-((5d)*(scale)+views.get("btndddd").vw.getTop()+views.get("btndddd").vw.getHeight())));
views.get("edtsl").vw.setLeft((int)((width)*(0.6d)+(scale)*(5d)));
views.get("edtsl").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-((width)*(0.6d)+(scale)*(5d))));
views.get("edtsl").vw.setTop((int)((5d)*(scale)+views.get("btndddd").vw.getTop()+views.get("btndddd").vw.getHeight()));
views.get("edtsl").vw.setHeight((int)((45d)*(scale)+views.get("btndddd").vw.getTop()+views.get("btndddd").vw.getHeight()-((5d)*(scale)+views.get("btndddd").vw.getTop()+views.get("btndddd").vw.getHeight())));
// Four full-width rows follow, each chained to the one above. The first is chained to edtsl, the
// right view of the last two-column row.
views.get("chkqzmy").vw.setLeft((int)((5d)*(scale)));
views.get("chkqzmy").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-(scale)*(5d)));
views.get("chkqzmy").vw.setTop((int)((5d)*(scale)+views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()));
views.get("chkqzmy").vw.setHeight((int)((45d)*(scale)+views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()-((5d)*(scale)+views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight())));
views.get("chkyzda").vw.setLeft((int)((5d)*(scale)));
views.get("chkyzda").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-(scale)*(5d)));
views.get("chkyzda").vw.setTop((int)((5d)*(scale)+views.get("chkqzmy").vw.getTop()+views.get("chkqzmy").vw.getHeight()));
views.get("chkyzda").vw.setHeight((int)((45d)*(scale)+views.get("chkqzmy").vw.getTop()+views.get("chkqzmy").vw.getHeight()-((5d)*(scale)+views.get("chkqzmy").vw.getTop()+views.get("chkqzmy").vw.getHeight())));
views.get("chkcqbs").vw.setLeft((int)((5d)*(scale)));
views.get("chkcqbs").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-(scale)*(5d)));
views.get("chkcqbs").vw.setTop((int)((5d)*(scale)+views.get("chkyzda").vw.getTop()+views.get("chkyzda").vw.getHeight()));
views.get("chkcqbs").vw.setHeight((int)((45d)*(scale)+views.get("chkyzda").vw.getTop()+views.get("chkyzda").vw.getHeight()-((5d)*(scale)+views.get("chkyzda").vw.getTop()+views.get("chkyzda").vw.getHeight())));
views.get("chkyzyq").vw.setLeft((int)((5d)*(scale)));
views.get("chkyzyq").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-(scale)*(5d)));
views.get("chkyzyq").vw.setTop((int)((5d)*(scale)+views.get("chkcqbs").vw.getTop()+views.get("chkcqbs").vw.getHeight()));
views.get("chkyzyq").vw.setHeight((int)((45d)*(scale)+views.get("chkcqbs").vw.getTop()+views.get("chkcqbs").vw.getHeight()-((5d)*(scale)+views.get("chkcqbs").vw.getTop()+views.get("chkcqbs").vw.getHeight())));
views.get("chkyq").vw.setLeft((int)((5d)*(scale)));
views.get("chkyq").vw.setWidth((int)((width)*(0.6d)-(scale)*(5d)-(scale)*(5d)));
// chkyq and edtxmjc share a row chained to chkyzyq. chkyq gets the left-column width, and edtxmjc
// the right column.
views.get("chkyq").vw.setTop((int)((5d)*(scale)+views.get("chkyzyq").vw.getTop()+views.get("chkyzyq").vw.getHeight()));
views.get("chkyq").vw.setHeight((int)((45d)*(scale)+views.get("chkyzyq").vw.getTop()+views.get("chkyzyq").vw.getHeight()-((5d)*(scale)+views.get("chkyzyq").vw.getTop()+views.get("chkyzyq").vw.getHeight())));
views.get("edtxmjc").vw.setLeft((int)((width)*(0.6d)+(scale)*(5d)));
views.get("edtxmjc").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-((width)*(0.6d)+(scale)*(5d))));
views.get("edtxmjc").vw.setTop((int)((5d)*(scale)+views.get("chkyzyq").vw.getTop()+views.get("chkyzyq").vw.getHeight()));
views.get("edtxmjc").vw.setHeight((int)((45d)*(scale)+views.get("chkyzyq").vw.getTop()+views.get("chkyzyq").vw.getHeight()-((5d)*(scale)+views.get("chkyzyq").vw.getTop()+views.get("chkyzyq").vw.getHeight())));
// chklcjc chains from chkyq, the left view of the row above. It spans the full width.
views.get("chklcjc").vw.setLeft((int)((5d)*(scale)));
views.get("chklcjc").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-(scale)*(5d)));
views.get("chklcjc").vw.setTop((int)((5d)*(scale)+views.get("chkyq").vw.getTop()+views.get("chkyq").vw.getHeight()));
views.get("chklcjc").vw.setHeight((int)((45d)*(scale)+views.get("chkyq").vw.getTop()+views.get("chkyq").vw.getHeight()-((5d)*(scale)+views.get("chkyq").vw.getTop()+views.get("chkyq").vw.getHeight())));
views.get("chksys").vw.setLeft((int)((5d)*(scale)));
views.get("chksys").vw.setWidth((int)((width)*(0.6d)-(scale)*(5d)-(scale)*(5d)));
// chksys and chkjcqk form the last two-column row. Both are chained from chklcjc, and edtsy below
// chains from chksys.
views.get("chksys").vw.setTop((int)((5d)*(scale)+views.get("chklcjc").vw.getTop()+views.get("chklcjc").vw.getHeight()));
views.get("chksys").vw.setHeight((int)((45d)*(scale)+views.get("chklcjc").vw.getTop()+views.get("chklcjc").vw.getHeight()-((5d)*(scale)+views.get("chklcjc").vw.getTop()+views.get("chklcjc").vw.getHeight())));
views.get("chkjcqk").vw.setLeft((int)((width)*(0.6d)+(scale)*(5d)));
views.get("chkjcqk").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-((width)*(0.6d)+(scale)*(5d))));
views.get("chkjcqk").vw.setTop((int)((5d)*(scale)+views.get("chklcjc").vw.getTop()+views.get("chklcjc").vw.getHeight()));
views.get("chkjcqk").vw.setHeight((int)((45d)*(scale)+views.get("chklcjc").vw.getTop()+views.get("chklcjc").vw.getHeight()-((5d)*(scale)+views.get("chklcjc").vw.getTop()+views.get("chklcjc").vw.getHeight())));
views.get("edtsy").vw.setLeft((int)((5d)*(scale)));
views.get("edtsy").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-(scale)*(5d)));
views.get("edtsy").vw.setTop((int)((5d)*(scale)+views.get("chksys").vw.getTop()+views.get("chksys").vw.getHeight()));
views.get("edtsy").vw.setHeight((int)((45d)*(scale)+views.get("chksys").vw.getTop()+views.get("chksys").vw.getHeight()-((5d)*(scale)+views.get("chksys").vw.getTop()+views.get("chksys").vw.getHeight())));
// chkjygd is the last full-width row with side margins and sits directly under edtsy.
views.get("chkjygd").vw.setLeft((int)((5d)*(scale)));
views.get("chkjygd").vw.setWidth((int)((width)*(1d)-(scale)*(5d)-(scale)*(5d)));
views.get("chkjygd").vw.setTop((int)((5d)*(scale)+views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight()));
views.get("chkjygd").vw.setHeight((int)((45d)*(scale)+views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight()-((5d)*(scale)+views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight())));
// pnljygd is the only view with no side margins: its left is 0 and its width equals the full width
// argument.
views.get("pnljygd").vw.setLeft((int)((0d)*(scale)));
views.get("pnljygd").vw.setWidth((int)((width)*(1d)-(scale)*(0d)));
// As the last of 23 rows, pnljygd's top before truncation is 5*scale + 22*45*scale = 995*scale,
// and its bottom is about 1035*scale. That depth depends only on scale and the row count, since
// the height argument is never consulted.
views.get("pnljygd").vw.setTop((int)((5d)*(scale)+views.get("chkjygd").vw.getTop()+views.get("chkjygd").vw.getHeight()));
views.get("pnljygd").vw.setHeight((int)((45d)*(scale)+views.get("chkjygd").vw.getTop()+views.get("chkjygd").vw.getHeight()-((5d)*(scale)+views.get("chkjygd").vw.getTop()+views.get("chkjygd").vw.getHeight())));
}
}
