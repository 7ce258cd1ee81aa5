/*
 * Positions a notice entry form from the panel's width, height and scale. A full-width date field
 * sits at the top; below it two rows each pair a wide view with an 80*scale button on the right,
 * and a memo field then takes the height left over. Only edtmemo1's height is set here, so each
 * row's top depends on the heights the other views already have.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_noticeaddrecordlayout{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                            int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("edtnoticedate").vw.setTop((int)((10d)  * scale));
views.get("edtnoticedate").vw.setLeft((int)((10d)  * scale));
views.get("edtnoticedate").vw.setWidth((int)((1d * width) - ((10d) * scale) - ((10d) * scale)));
views.get("lbldept").vw.setTop((int)(views.get("edtnoticedate").vw.getTop()+views.get("edtnoticedate").vw.getHeight()+(10d)  * scale));
views.get("lbldept").vw.setLeft((int)((10d)  * scale));
// lbldept ends 100*scale short of the right edge and btnadddept starts 90*scale short of it,
// leaving a 10*scale gap; width 720 and scale 2 give lbldept 20..520 and the button 540..700.
views.get("lbldept").vw.setWidth((int)((1d * width) - ((100d) * scale) - ((10d)  * scale)));
views.get("btnadddept").vw.setLeft((int)((1d * width)-(90d)  * scale));
views.get("btnadddept").vw.setWidth((int)((1d * width) - ((10d) * scale) - ((1d * width)-(90d)  * scale)));
views.get("btnadddept").vw.setTop((int)(views.get("edtnoticedate").vw.getTop()+views.get("edtnoticedate").vw.getHeight()+(10d)  * scale));
views.get("edtnoticetitle").vw.setTop((int)(views.get("lbldept").vw.getTop()+views.get("lbldept").vw.getHeight()+(10d)  * scale));
views.get("edtnoticetitle").vw.setLeft((int)((10d)  * scale));
views.get("edtnoticetitle").vw.setWidth((int)((1d * width) - ((100d) * scale) - ((10d)  * scale)));
views.get("btnaddfile").vw.setLeft((int)((1d * width)-(90d)  * scale));
views.get("btnaddfile").vw.setWidth((int)((1d * width) - ((10d) * scale) - ((1d * width)-(90d)  * scale)));
views.get("btnaddfile").vw.setTop((int)(views.get("lbldept").vw.getTop()+views.get("lbldept").vw.getHeight()+(10d)  * scale));
views.get("edtmemo1").vw.setTop((int)(views.get("edtnoticetitle").vw.getTop()+views.get("edtnoticetitle").vw.getHeight()+(10d)  * scale));
views.get("edtmemo1").vw.setLeft((int)((10d)  * scale));
views.get("edtmemo1").vw.setWidth((int)((1d * width) - ((10d) * scale) - ((10d) * scale)));
// The memo's height is the panel height less 170*scale; height 1000 at scale 2 leaves 660.
views.get("edtmemo1").vw.setHeight((int)((1d * height) - (170d)  * scale));
// dlist is stretched over the whole panel, from (0,0) to width by height, and does not depend on
// any other view.
views.get("dlist").vw.setLeft(0);
views.get("dlist").vw.setWidth((int)((1d * width) - 0d));
views.get("dlist").vw.setTop(0);
views.get("dlist").vw.setHeight((int)((1d * height) - 0d));
}
}
