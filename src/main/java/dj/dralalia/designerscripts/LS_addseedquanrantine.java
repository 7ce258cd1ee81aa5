/*
 * Positions each named view of one form in pixels, using the parent width and a dip-to-pixel scale
 * supplied by the caller. LS_general walks the form from top to bottom. Each row's top is read
 * back from a view placed earlier in the same call, so the statements form one chain that only
 * works in this order. A row holds either one view spanning the width or two views split at 60
 * percent of it, with a 5-dip outer margin and a 10-dip gutter. All state lives in the view
 * objects held by the map; the class keeps none of its own.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * The class has no fields, so every position comes from the arguments and from values this same
 * call has just written. Calling it again with the same width and scale puts the views in the same
 * places.
 */
public class LS_addseedquanrantine {
// Lays the form out in rows; each row is placed below the view above it and is 40dip high.
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Called before any view is moved; none of the arithmetic below reads this rate back, since every
// dip constant is multiplied directly by the scale argument.
LayoutBuilder.setScaleRate(0.3);
// The first row is the only one with a fixed top, 5 dips; every later top is derived from it, so
// changing this value shifts the whole form. At scale 2 this row spans 10 to 90 pixels.
views.get("btnbdate").vw.setTop((int)((5d)*scale));
views.get("btnbdate").vw.setHeight((int)((40d)*scale));
views.get("btnbdate").vw.setLeft((int)((5d)*scale));
// Left cell of the row: 60 percent of the width minus twice the 5-dip margin. With width 1000 and
// scale 2 that is 600 minus 20, giving 580 pixels starting at 10.
views.get("btnbdate").vw.setWidth((int)((60d/100*width)-(10d)*scale));
views.get("btnbtime").vw.setTop((int)((5d)*scale));
views.get("btnbtime").vw.setHeight((int)((40d)*scale));
// Placed 10 dips past btnbdate's right edge, so btnbdate must be sized first. Continuing the
// example, 10 plus 580 plus 20 gives 610. The width below is 400 minus 20, so the right edge lands
// at 990 and leaves the same 10-pixel margin as on the left.
views.get("btnbtime").vw.setLeft((int)(((double)(views.get("btnbdate").vw.getLeft()))+views.get("btnbdate").vw.getWidth()+(10d)*scale));
views.get("btnbtime").vw.setWidth((int)((40d/100*width)-(10d)*scale));
// Each row starts 5 dips below the bottom of the row above, so row tops advance 45 dips at a time;
// here 5 plus 40 plus 5 gives 50 dips, which is 100 pixels at scale 2.
views.get("btnjdate").vw.setTop((int)(((double)(views.get("btnbdate").vw.getTop()))+views.get("btnbdate").vw.getHeight()+(5d)*scale));
views.get("btnjdate").vw.setHeight((int)((40d)*scale));
views.get("btnjdate").vw.setLeft((int)((5d)*scale));
views.get("btnjdate").vw.setWidth((int)((60d/100*width)-(10d)*scale));
// The top is taken from btnbdate rather than btnjdate. It matches btnjdate's top because both
// evaluate the same expression, so changing the anchor of one cell without the other would split
// the row.
views.get("btnjtime").vw.setTop((int)(((double)(views.get("btnbdate").vw.getTop()))+views.get("btnbdate").vw.getHeight()+(5d)*scale));
views.get("btnjtime").vw.setHeight((int)((40d)*scale));
// Chained to btnjdate's left and width, so moving or resizing the left cell drags this one with
// it.
views.get("btnjtime").vw.setLeft((int)(((double)(views.get("btnjdate").vw.getLeft()))+views.get("btnjdate").vw.getWidth()+(10d)*scale));
views.get("btnjtime").vw.setWidth((int)((40d/100*width)-(10d)*scale));
views.get("edtsbdh").vw.setLeft((int)((5d)*scale));
// A full-width row: width minus both 5-dip margins, 980 pixels at width 1000 and scale 2.
views.get("edtsbdh").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
// Anchored to the left cell of the row above; both cells of that row share top and height, so the
// choice of cell matters only if one of them is later given a different height.
views.get("edtsbdh").vw.setTop((int)(((double)(views.get("btnjdate").vw.getTop()))+views.get("btnjdate").vw.getHeight()+(5d)*scale));
// The height is written as the difference of two offsets from the same bottom edge, which always
// comes to 40 dips. With that bottom at 180 and scale 1.5, 247.5 minus 187.5 gives 60. At scale
// 1.33 it gives 53.2, truncated to 53, while the top is truncated separately, so gaps and heights
// can be a pixel off the exact dip values.
views.get("edtsbdh").vw.setHeight((int)((views.get("btnjdate").vw.getTop()+views.get("btnjdate").vw.getHeight()+(45d)*scale)-(views.get("btnjdate").vw.getTop()+views.get("btnjdate").vw.getHeight()+(5d)*scale)));
views.get("edthz").vw.setLeft((int)((5d)*scale));
// The left cell of the lower two-column rows subtracts the two margins separately, which equals
// the 60-percent-minus-10-dips width of the first two rows, so all left cells line up.
views.get("edthz").vw.setWidth((int)((60d/100*width)-(5d)*scale-(5d)*scale));
views.get("edthz").vw.setTop((int)(((double)(views.get("edtsbdh").vw.getTop()))+views.get("edtsbdh").vw.getHeight()+(5d)*scale));
views.get("edthz").vw.setHeight((int)((views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()+(45d)*scale)-(views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()+(5d)*scale)));
// The right cell starts 5 dips past the 60 percent line, and its width is whatever remains before
// the right margin: width minus 5 dips minus this left. At width 1000 and scale 2 that is 1000
// minus 10 minus 610, giving 380 pixels at 610. This is the same box as btnbtime, leaving a 10-dip
// gutter after the left cell's edge at 590.
views.get("btnhz").vw.setLeft((int)((60d/100*width)+(5d)*scale));
views.get("btnhz").vw.setWidth((int)((100d/100*width)-(5d)*scale-((60d/100*width)+(5d)*scale)));
views.get("btnhz").vw.setTop((int)(((double)(views.get("edtsbdh").vw.getTop()))+views.get("edtsbdh").vw.getHeight()+(5d)*scale));
views.get("btnhz").vw.setHeight((int)((views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()+(45d)*scale)-(views.get("edtsbdh").vw.getTop()+views.get("edtsbdh").vw.getHeight()+(5d)*scale)));
views.get("edtid").vw.setLeft((int)((5d)*scale));
views.get("edtid").vw.setWidth((int)((60d/100*width)-(5d)*scale-(5d)*scale));
// The next row follows whichever view is named as its anchor, here the right cell btnhz. A height
// change to one cell of a pair therefore moves later rows only when that cell is the anchor.
views.get("edtid").vw.setTop((int)(((double)(views.get("btnhz").vw.getTop()))+views.get("btnhz").vw.getHeight()+(5d)*scale));
views.get("edtid").vw.setHeight((int)((views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()+(45d)*scale)-(views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()+(5d)*scale)));
views.get("edtphone").vw.setLeft((int)((60d/100*width)+(5d)*scale));
views.get("edtphone").vw.setWidth((int)((100d/100*width)-(5d)*scale-((60d/100*width)+(5d)*scale)));
views.get("edtphone").vw.setTop((int)(((double)(views.get("btnhz").vw.getTop()))+views.get("btnhz").vw.getHeight()+(5d)*scale));
views.get("edtphone").vw.setHeight((int)((views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()+(45d)*scale)-(views.get("btnhz").vw.getTop()+views.get("btnhz").vw.getHeight()+(5d)*scale)));
views.get("edtyzc").vw.setLeft((int)((5d)*scale));
views.get("edtyzc").vw.setWidth((int)((60d/100*width)-(5d)*scale-(5d)*scale));
views.get("edtyzc").vw.setTop((int)(((double)(views.get("edtid").vw.getTop()))+views.get("edtid").vw.getHeight()+(5d)*scale));
views.get("edtyzc").vw.setHeight((int)((views.get("edtid").vw.getTop()+views.get("edtid").vw.getHeight()+(45d)*scale)-(views.get("edtid").vw.getTop()+views.get("edtid").vw.getHeight()+(5d)*scale)));
views.get("btnyzc").vw.setLeft((int)((60d/100*width)+(5d)*scale));
views.get("btnyzc").vw.setWidth((int)((100d/100*width)-(5d)*scale-((60d/100*width)+(5d)*scale)));
views.get("btnyzc").vw.setTop((int)(((double)(views.get("edtid").vw.getTop()))+views.get("edtid").vw.getHeight()+(5d)*scale));
views.get("btnyzc").vw.setHeight((int)((views.get("edtid").vw.getTop()+views.get("edtid").vw.getHeight()+(45d)*scale)-(views.get("edtid").vw.getTop()+views.get("edtid").vw.getHeight()+(5d)*scale)));
views.get("btngoods").vw.setLeft((int)((5d)*scale));
views.get("btngoods").vw.setWidth((int)((60d/100*width)-(5d)*scale-(5d)*scale));
views.get("btngoods").vw.setTop((int)(((double)(views.get("btnyzc").vw.getTop()))+views.get("btnyzc").vw.getHeight()+(5d)*scale));
views.get("btngoods").vw.setHeight((int)((views.get("btnyzc").vw.getTop()+views.get("btnyzc").vw.getHeight()+(45d)*scale)-(views.get("btnyzc").vw.getTop()+views.get("btnyzc").vw.getHeight()+(5d)*scale)));
views.get("edtsl").vw.setLeft((int)((60d/100*width)+(5d)*scale));
views.get("edtsl").vw.setWidth((int)((100d/100*width)-(5d)*scale-((60d/100*width)+(5d)*scale)));
views.get("edtsl").vw.setTop((int)(((double)(views.get("btnyzc").vw.getTop()))+views.get("btnyzc").vw.getHeight()+(5d)*scale));
views.get("edtsl").vw.setHeight((int)((views.get("btnyzc").vw.getTop()+views.get("btnyzc").vw.getHeight()+(45d)*scale)-(views.get("btnyzc").vw.getTop()+views.get("btnyzc").vw.getHeight()+(5d)*scale)));
views.get("edtjydd").vw.setLeft((int)((5d)*scale));
views.get("edtjydd").vw.setWidth((int)((60d/100*width)-(5d)*scale-(5d)*scale));
views.get("edtjydd").vw.setTop((int)(((double)(views.get("btngoods").vw.getTop()))+views.get("btngoods").vw.getHeight()+(5d)*scale));
views.get("edtjydd").vw.setHeight((int)((views.get("btngoods").vw.getTop()+views.get("btngoods").vw.getHeight()+(45d)*scale)-(views.get("btngoods").vw.getTop()+views.get("btngoods").vw.getHeight()+(5d)*scale)));
views.get("btnjydd").vw.setLeft((int)((60d/100*width)+(5d)*scale));
views.get("btnjydd").vw.setWidth((int)((100d/100*width)-(5d)*scale-((60d/100*width)+(5d)*scale)));
views.get("btnjydd").vw.setTop((int)(((double)(views.get("btngoods").vw.getTop()))+views.get("btngoods").vw.getHeight()+(5d)*scale));
views.get("btnjydd").vw.setHeight((int)((views.get("btngoods").vw.getTop()+views.get("btngoods").vw.getHeight()+(45d)*scale)-(views.get("btngoods").vw.getTop()+views.get("btngoods").vw.getHeight()+(5d)*scale)));
views.get("edtdddd").vw.setLeft((int)((5d)*scale));
views.get("edtdddd").vw.setWidth((int)((60d/100*width)-(5d)*scale-(5d)*scale));
views.get("edtdddd").vw.setTop((int)(((double)(views.get("btnjydd").vw.getTop()))+views.get("btnjydd").vw.getHeight()+(5d)*scale));
views.get("edtdddd").vw.setHeight((int)((views.get("btnjydd").vw.getTop()+views.get("btnjydd").vw.getHeight()+(45d)*scale)-(views.get("btnjydd").vw.getTop()+views.get("btnjydd").vw.getHeight()+(5d)*scale)));
views.get("btndddd").vw.setLeft((int)((60d/100*width)+(5d)*scale));
views.get("btndddd").vw.setWidth((int)((100d/100*width)-(5d)*scale-((60d/100*width)+(5d)*scale)));
views.get("btndddd").vw.setTop((int)(((double)(views.get("btnjydd").vw.getTop()))+views.get("btnjydd").vw.getHeight()+(5d)*scale));
views.get("btndddd").vw.setHeight((int)((views.get("btnjydd").vw.getTop()+views.get("btnjydd").vw.getHeight()+(45d)*scale)-(views.get("btnjydd").vw.getTop()+views.get("btnjydd").vw.getHeight()+(5d)*scale)));
views.get("edtyzgjph").vw.setLeft((int)((5d)*scale));
views.get("edtyzgjph").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
// edtyzgjph takes its top from btndddd, the right cell of the pair above. The single full-width
// rows that follow each anchor to the view directly above, until chkyq reopens a two-column row.
views.get("edtyzgjph").vw.setTop((int)(((double)(views.get("btndddd").vw.getTop()))+views.get("btndddd").vw.getHeight()+(5d)*scale));
views.get("edtyzgjph").vw.setHeight((int)((views.get("btndddd").vw.getTop()+views.get("btndddd").vw.getHeight()+(45d)*scale)-(views.get("btndddd").vw.getTop()+views.get("btndddd").vw.getHeight()+(5d)*scale)));
views.get("chkjyxk").vw.setLeft((int)((5d)*scale));
views.get("chkjyxk").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
views.get("chkjyxk").vw.setTop((int)(((double)(views.get("edtyzgjph").vw.getTop()))+views.get("edtyzgjph").vw.getHeight()+(5d)*scale));
views.get("chkjyxk").vw.setHeight((int)((views.get("edtyzgjph").vw.getTop()+views.get("edtyzgjph").vw.getHeight()+(45d)*scale)-(views.get("edtyzgjph").vw.getTop()+views.get("edtyzgjph").vw.getHeight()+(5d)*scale)));
views.get("edtfzdw").vw.setLeft((int)((5d)*scale));
views.get("edtfzdw").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
views.get("edtfzdw").vw.setTop((int)(((double)(views.get("chkjyxk").vw.getTop()))+views.get("chkjyxk").vw.getHeight()+(5d)*scale));
views.get("edtfzdw").vw.setHeight((int)((views.get("chkjyxk").vw.getTop()+views.get("chkjyxk").vw.getHeight()+(45d)*scale)-(views.get("chkjyxk").vw.getTop()+views.get("chkjyxk").vw.getHeight()+(5d)*scale)));
views.get("edtxkzbh").vw.setLeft((int)((5d)*scale));
views.get("edtxkzbh").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
views.get("edtxkzbh").vw.setTop((int)(((double)(views.get("edtfzdw").vw.getTop()))+views.get("edtfzdw").vw.getHeight()+(5d)*scale));
views.get("edtxkzbh").vw.setHeight((int)((views.get("edtfzdw").vw.getTop()+views.get("edtfzdw").vw.getHeight()+(45d)*scale)-(views.get("edtfzdw").vw.getTop()+views.get("edtfzdw").vw.getHeight()+(5d)*scale)));
views.get("edtspdw").vw.setLeft((int)((5d)*scale));
views.get("edtspdw").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
views.get("edtspdw").vw.setTop((int)(((double)(views.get("edtxkzbh").vw.getTop()))+views.get("edtxkzbh").vw.getHeight()+(5d)*scale));
views.get("edtspdw").vw.setHeight((int)((views.get("edtxkzbh").vw.getTop()+views.get("edtxkzbh").vw.getHeight()+(45d)*scale)-(views.get("edtxkzbh").vw.getTop()+views.get("edtxkzbh").vw.getHeight()+(5d)*scale)));
views.get("edtspbh").vw.setLeft((int)((5d)*scale));
views.get("edtspbh").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
views.get("edtspbh").vw.setTop((int)(((double)(views.get("edtspdw").vw.getTop()))+views.get("edtspdw").vw.getHeight()+(5d)*scale));
views.get("edtspbh").vw.setHeight((int)((views.get("edtspdw").vw.getTop()+views.get("edtspdw").vw.getHeight()+(45d)*scale)-(views.get("edtspdw").vw.getTop()+views.get("edtspdw").vw.getHeight()+(5d)*scale)));
views.get("chkhgz").vw.setLeft((int)((5d)*scale));
views.get("chkhgz").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
views.get("chkhgz").vw.setTop((int)(((double)(views.get("edtspbh").vw.getTop()))+views.get("edtspbh").vw.getHeight()+(5d)*scale));
views.get("chkhgz").vw.setHeight((int)((views.get("edtspbh").vw.getTop()+views.get("edtspbh").vw.getHeight()+(45d)*scale)-(views.get("edtspbh").vw.getTop()+views.get("edtspbh").vw.getHeight()+(5d)*scale)));
views.get("chkqzmy").vw.setLeft((int)((5d)*scale));
views.get("chkqzmy").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
views.get("chkqzmy").vw.setTop((int)(((double)(views.get("chkhgz").vw.getTop()))+views.get("chkhgz").vw.getHeight()+(5d)*scale));
views.get("chkqzmy").vw.setHeight((int)((views.get("chkhgz").vw.getTop()+views.get("chkhgz").vw.getHeight()+(45d)*scale)-(views.get("chkhgz").vw.getTop()+views.get("chkhgz").vw.getHeight()+(5d)*scale)));
views.get("chkyzda").vw.setLeft((int)((5d)*scale));
views.get("chkyzda").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
views.get("chkyzda").vw.setTop((int)(((double)(views.get("chkqzmy").vw.getTop()))+views.get("chkqzmy").vw.getHeight()+(5d)*scale));
views.get("chkyzda").vw.setHeight((int)((views.get("chkqzmy").vw.getTop()+views.get("chkqzmy").vw.getHeight()+(45d)*scale)-(views.get("chkqzmy").vw.getTop()+views.get("chkqzmy").vw.getHeight()+(5d)*scale)));
views.get("chkcqbs").vw.setLeft((int)((5d)*scale));
views.get("chkcqbs").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
views.get("chkcqbs").vw.setTop((int)(((double)(views.get("chkyzda").vw.getTop()))+views.get("chkyzda").vw.getHeight()+(5d)*scale));
views.get("chkcqbs").vw.setHeight((int)((views.get("chkyzda").vw.getTop()+views.get("chkyzda").vw.getHeight()+(45d)*scale)-(views.get("chkyzda").vw.getTop()+views.get("chkyzda").vw.getHeight()+(5d)*scale)));
views.get("chkyzyq").vw.setLeft((int)((5d)*scale));
views.get("chkyzyq").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
views.get("chkyzyq").vw.setTop((int)(((double)(views.get("chkcqbs").vw.getTop()))+views.get("chkcqbs").vw.getHeight()+(5d)*scale));
views.get("chkyzyq").vw.setHeight((int)((views.get("chkcqbs").vw.getTop()+views.get("chkcqbs").vw.getHeight()+(45d)*scale)-(views.get("chkcqbs").vw.getTop()+views.get("chkcqbs").vw.getHeight()+(5d)*scale)));
views.get("chkyq").vw.setLeft((int)((5d)*scale));
views.get("chkyq").vw.setWidth((int)((60d/100*width)-(5d)*scale-(5d)*scale));
// chkyq and edtxmjc both anchor to chkyzyq and split at 60 percent like the pairs above; the row
// after them follows chkyq only.
views.get("chkyq").vw.setTop((int)(((double)(views.get("chkyzyq").vw.getTop()))+views.get("chkyzyq").vw.getHeight()+(5d)*scale));
views.get("chkyq").vw.setHeight((int)((views.get("chkyzyq").vw.getTop()+views.get("chkyzyq").vw.getHeight()+(45d)*scale)-(views.get("chkyzyq").vw.getTop()+views.get("chkyzyq").vw.getHeight()+(5d)*scale)));
views.get("edtxmjc").vw.setLeft((int)((60d/100*width)+(5d)*scale));
views.get("edtxmjc").vw.setWidth((int)((100d/100*width)-(5d)*scale-((60d/100*width)+(5d)*scale)));
views.get("edtxmjc").vw.setTop((int)(((double)(views.get("chkyzyq").vw.getTop()))+views.get("chkyzyq").vw.getHeight()+(5d)*scale));
views.get("edtxmjc").vw.setHeight((int)((views.get("chkyzyq").vw.getTop()+views.get("chkyzyq").vw.getHeight()+(45d)*scale)-(views.get("chkyzyq").vw.getTop()+views.get("chkyzyq").vw.getHeight()+(5d)*scale)));
views.get("chklcjc").vw.setLeft((int)((5d)*scale));
views.get("chklcjc").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
// Anchored to chkyq, the left cell, so edtxmjc's bounds have no effect on anything below it.
views.get("chklcjc").vw.setTop((int)(((double)(views.get("chkyq").vw.getTop()))+views.get("chkyq").vw.getHeight()+(5d)*scale));
views.get("chklcjc").vw.setHeight((int)((views.get("chkyq").vw.getTop()+views.get("chkyq").vw.getHeight()+(45d)*scale)-(views.get("chkyq").vw.getTop()+views.get("chkyq").vw.getHeight()+(5d)*scale)));
views.get("chkjcqk").vw.setLeft((int)((5d)*scale));
views.get("chkjcqk").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
views.get("chkjcqk").vw.setTop((int)(((double)(views.get("chklcjc").vw.getTop()))+views.get("chklcjc").vw.getHeight()+(5d)*scale));
views.get("chkjcqk").vw.setHeight((int)((views.get("chklcjc").vw.getTop()+views.get("chklcjc").vw.getHeight()+(45d)*scale)-(views.get("chklcjc").vw.getTop()+views.get("chklcjc").vw.getHeight()+(5d)*scale)));
views.get("edtsy").vw.setLeft((int)((5d)*scale));
views.get("edtsy").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
views.get("edtsy").vw.setTop((int)(((double)(views.get("chkjcqk").vw.getTop()))+views.get("chkjcqk").vw.getHeight()+(5d)*scale));
views.get("edtsy").vw.setHeight((int)((views.get("chkjcqk").vw.getTop()+views.get("chkjcqk").vw.getHeight()+(45d)*scale)-(views.get("chkjcqk").vw.getTop()+views.get("chkjcqk").vw.getHeight()+(5d)*scale)));
views.get("chkjygd").vw.setLeft((int)((5d)*scale));
views.get("chkjygd").vw.setWidth((int)((100d/100*width)-(5d)*scale-(5d)*scale));
views.get("chkjygd").vw.setTop((int)(((double)(views.get("edtsy").vw.getTop()))+views.get("edtsy").vw.getHeight()+(5d)*scale));
views.get("chkjygd").vw.setHeight((int)((views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight()+(45d)*scale)-(views.get("edtsy").vw.getTop()+views.get("edtsy").vw.getHeight()+(5d)*scale)));
// The last view drops the margins: 0 dips times scale is 0, so it starts at the parent's left edge
// and its width equals width exactly.
views.get("pnljygd").vw.setLeft((int)((0d)*scale));
views.get("pnljygd").vw.setWidth((int)((100d/100*width)-(0d)*scale));
// As the 26th row, its top sits at 5 plus 25 times 45, that is 1130 dips, and its bottom at 1170
// dips before truncation, about 2340 pixels at scale 2.
views.get("pnljygd").vw.setTop((int)(((double)(views.get("chkjygd").vw.getTop()))+views.get("chkjygd").vw.getHeight()+(5d)*scale));
views.get("pnljygd").vw.setHeight((int)((views.get("chkjygd").vw.getTop()+views.get("chkjygd").vw.getHeight()+(45d)*scale)-(views.get("chkjygd").vw.getTop()+views.get("chkjygd").vw.getHeight()+(5d)*scale)));
}
}
