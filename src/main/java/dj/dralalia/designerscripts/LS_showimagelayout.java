/*
 * Places a return button and its label at the top left, a counter label to the right of the
 * button, a delete button near the right edge and a scroll area filling the rest below the
 * counter. Offsets are design units times scale, and each size is written as end edge minus start
 * edge. Later views read the bounds of earlier ones, so the statement order matters.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_showimagelayout {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("btnreturn").vw.setLeft((int)(10d * scale));
// The width is 11 units; with scale 2 the button sits at left 20 and is (int)(42-20)=22 pixels
// wide.
views.get("btnreturn").vw.setWidth((int)(21d * scale - 10d * scale));
views.get("btnreturn").vw.setTop((int)(16d * scale));
views.get("btnreturn").vw.setHeight((int)(32d * scale - 16d * scale));
views.get("lbreturn").vw.setLeft((int)(10d * scale));
views.get("lbreturn").vw.setWidth((int)(50d * scale - 10d * scale));
views.get("lbreturn").vw.setTop((int)(5d * scale));
views.get("lbreturn").vw.setHeight((int)(35d * scale - 5d * scale));
views.get("lbnum").vw.setTop((int)(12d * scale));
views.get("lbnum").vw.setHeight((int)(34d * scale - 12d * scale));
// lbnum starts 30 units past the button's right edge; with scale 2, left 20 and width 22 it begins
// at 42+60=102 and is 50*2=100 pixels wide.
views.get("lbnum").vw.setLeft((int)(views.get("btnreturn").vw.getLeft() + views.get("btnreturn").vw.getWidth() + 30d * scale));
views.get("lbnum").vw.setWidth((int)((views.get("btnreturn").vw.getLeft() + views.get("btnreturn").vw.getWidth() + 80d * scale) - (views.get("btnreturn").vw.getLeft() + views.get("btnreturn").vw.getWidth() + 30d * scale)));
// btndel spans from 28 to 10 units short of the right edge, so with width 720 and scale 2 it is at
// 664 with width 36.
views.get("btndel").vw.setLeft((int)(1d * width - 28d * scale));
views.get("btndel").vw.setWidth((int)(1d * width - 10d * scale - (1d * width - 28d * scale)));
views.get("btndel").vw.setTop((int)(10d * scale));
views.get("btndel").vw.setHeight((int)(32d * scale - 10d * scale));
views.get("imagescroll").vw.setLeft((int)(5d * scale));
views.get("imagescroll").vw.setWidth((int)(1d * width - 5d * scale - 5d * scale));
// imagescroll starts 5 units below lbnum and ends 5 units above the parent's bottom, so lbnum must
// be placed first.
views.get("imagescroll").vw.setTop((int)(views.get("lbnum").vw.getTop() + views.get("lbnum").vw.getHeight() + 5d * scale));
views.get("imagescroll").vw.setHeight((int)(1d * height - 5d * scale - (views.get("lbnum").vw.getTop() + views.get("lbnum").vw.getHeight() + 5d * scale)));
}
}
