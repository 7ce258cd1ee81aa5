/*
 * Positions a single-column form of input views, with one two-view row, from the screen width and
 * scale. Each row's top is the previous row's top plus height plus a 5*scale gap, and its height
 * is 40*scale, so rows repeat every 45*scale. Each statement reads the values the earlier ones
 * wrote, and each value is truncated to int as it is written. With a fractional scale, these
 * rounding errors can build up down the column.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_addinputquarantine
{
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) {


// Called before any view is positioned.
LayoutBuilder.setScaleRate(0.3);
views.get("btnsdate").vw.setLeft((int)((5d*scale)));
views.get("btnsdate").vw.setWidth((int)((100d/100* width)-(5d*scale)-(5d*scale)));
views.get("btnsdate").vw.setTop((int)((5d*scale)));
// 45*scale minus the 5*scale top offset gives 40*scale; with scale 2, top 10 and height 80.
views.get("btnsdate").vw.setHeight((int)(45d*scale-5d*scale));
views.get("btnydate").vw.setLeft((int)((5d*scale)));
views.get("btnydate").vw.setWidth((int)((100d/100* width)-(5d*scale)-(5d*scale)));
views.get("btnydate").vw.setTop((int)(views.get("btnsdate").vw.getTop()+views.get("btnsdate").vw.getHeight()+5d*scale));
// The top terms cancel, leaving (45-5)*scale = 40*scale, the same row height as btnsdate; with
// scale 2, this view sits at top 100.
views.get("btnydate").vw.setHeight((int)(views.get("btnsdate").vw.getTop()+views.get("btnsdate").vw.getHeight()+45d*scale-(views.get("btnsdate").vw.getTop()+views.get("btnsdate").vw.getHeight()+5d*scale)));
views.get("edtgoods").vw.setLeft((int)((5d*scale)));
// Left 60% of the row; width 1000 and scale 2 give left 10 and width 600-20 = 580.
views.get("edtgoods").vw.setWidth((int)((60d/100* width)-(5d*scale)-(5d*scale)));
views.get("edtgoods").vw.setTop((int)(views.get("btnydate").vw.getTop()+views.get("btnydate").vw.getHeight()+5d*scale));
views.get("edtgoods").vw.setHeight((int)(views.get("btnydate").vw.getTop()+views.get("btnydate").vw.getHeight()+45d*scale-(views.get("btnydate").vw.getTop()+views.get("btnydate").vw.getHeight()+5d*scale)));
// Right part of the same row, starting 5*scale past the 60% mark; with the same numbers, left 610
// and width 1000-10-610 = 380, leaving a 20-pixel gap after edtgoods.
views.get("edtsl").vw.setLeft((int)((60d/100* width)+(5d*scale)));
views.get("edtsl").vw.setWidth((int)((100d/100* width)-(5d*scale)-((60d/100* width)+(5d*scale))));
views.get("edtsl").vw.setTop((int)(views.get("btnydate").vw.getTop()+views.get("btnydate").vw.getHeight()+5d*scale));
views.get("edtsl").vw.setHeight((int)(views.get("btnydate").vw.getTop()+views.get("btnydate").vw.getHeight()+45d*scale-(views.get("btnydate").vw.getTop()+views.get("btnydate").vw.getHeight()+5d*scale)));
views.get("btnsheng").vw.setLeft((int)((5d*scale)));
views.get("btnsheng").vw.setWidth((int)((100d/100* width)-(5d*scale)-(5d*scale)));
// Chained from edtgoods, not edtsl, so edtsl's size does not move the rows below.
views.get("btnsheng").vw.setTop((int)(views.get("edtgoods").vw.getTop()+views.get("edtgoods").vw.getHeight()+5d*scale));
views.get("btnsheng").vw.setHeight((int)(views.get("edtgoods").vw.getTop()+views.get("edtgoods").vw.getHeight()+45d*scale-(views.get("edtgoods").vw.getTop()+views.get("edtgoods").vw.getHeight()+5d*scale)));
views.get("edtsc").vw.setLeft((int)((5d*scale)));
views.get("edtsc").vw.setWidth((int)((100d/100* width)-(5d*scale)-(5d*scale)));
views.get("edtsc").vw.setTop((int)(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+5d*scale));
views.get("edtsc").vw.setHeight((int)(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+45d*scale-(views.get("btnsheng").vw.getTop()+views.get("btnsheng").vw.getHeight()+5d*scale)));
views.get("edtyj").vw.setLeft((int)((5d*scale)));
views.get("edtyj").vw.setWidth((int)((100d/100* width)-(5d*scale)-(5d*scale)));
views.get("edtyj").vw.setTop((int)(views.get("edtsc").vw.getTop()+views.get("edtsc").vw.getHeight()+5d*scale));
views.get("edtyj").vw.setHeight((int)(views.get("edtsc").vw.getTop()+views.get("edtsc").vw.getHeight()+45d*scale-(views.get("edtsc").vw.getTop()+views.get("edtsc").vw.getHeight()+5d*scale)));
views.get("edtgl").vw.setLeft((int)((5d*scale)));
views.get("edtgl").vw.setWidth((int)((100d/100* width)-(5d*scale)-(5d*scale)));
views.get("edtgl").vw.setTop((int)(views.get("edtyj").vw.getTop()+views.get("edtyj").vw.getHeight()+5d*scale));
views.get("edtgl").vw.setHeight((int)(views.get("edtyj").vw.getTop()+views.get("edtyj").vw.getHeight()+45d*scale-(views.get("edtyj").vw.getTop()+views.get("edtyj").vw.getHeight()+5d*scale)));
views.get("chkjl").vw.setLeft((int)((5d*scale)));
views.get("chkjl").vw.setWidth((int)((100d/100* width)-(5d*scale)-(5d*scale)));
// Check box sized and stacked exactly like the text rows around it.
views.get("chkjl").vw.setTop((int)(views.get("edtgl").vw.getTop()+views.get("edtgl").vw.getHeight()+5d*scale));
views.get("chkjl").vw.setHeight((int)(views.get("edtgl").vw.getTop()+views.get("edtgl").vw.getHeight()+45d*scale-(views.get("edtgl").vw.getTop()+views.get("edtgl").vw.getHeight()+5d*scale)));
views.get("edtspdh").vw.setLeft((int)((5d*scale)));
views.get("edtspdh").vw.setWidth((int)((100d/100* width)-(5d*scale)-(5d*scale)));
views.get("edtspdh").vw.setTop((int)(views.get("chkjl").vw.getTop()+views.get("chkjl").vw.getHeight()+5d*scale));
views.get("edtspdh").vw.setHeight((int)(views.get("chkjl").vw.getTop()+views.get("chkjl").vw.getHeight()+45d*scale-(views.get("chkjl").vw.getTop()+views.get("chkjl").vw.getHeight()+5d*scale)));
views.get("edtspr").vw.setLeft((int)((5d*scale)));
views.get("edtspr").vw.setWidth((int)((100d/100* width)-(5d*scale)-(5d*scale)));
views.get("edtspr").vw.setTop((int)(views.get("edtspdh").vw.getTop()+views.get("edtspdh").vw.getHeight()+5d*scale));
views.get("edtspr").vw.setHeight((int)(views.get("edtspdh").vw.getTop()+views.get("edtspdh").vw.getHeight()+45d*scale-(views.get("edtspdh").vw.getTop()+views.get("edtspdh").vw.getHeight()+5d*scale)));
views.get("edtbz").vw.setLeft((int)((5d*scale)));
views.get("edtbz").vw.setWidth((int)((100d/100* width)-(5d*scale)-(5d*scale)));
views.get("edtbz").vw.setTop((int)(views.get("edtspr").vw.getTop()+views.get("edtspr").vw.getHeight()+5d*scale));
// The eleventh row: its top works out to 5*scale + 10*45*scale = 455*scale, for example 910, with
// a bottom of 990 at scale 2.
views.get("edtbz").vw.setHeight((int)(views.get("edtspr").vw.getTop()+views.get("edtspr").vw.getHeight()+45d*scale-(views.get("edtspr").vw.getTop()+views.get("edtspr").vw.getHeight()+5d*scale)));
}
}
