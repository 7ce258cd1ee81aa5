/*
 * Positions eleven named views for a fixed layout: a left group that starts after cbselect and a
 * right group that starts at half the container width. Each left, top, width and height comes from
 * the scale factor, from the container width, or from the edges of a view placed earlier in the
 * same method. The statements depend on their order, because each getter reads a value set a few
 * lines above; moving a line would read a view's design-time position instead. A name missing from
 * the map makes views.get return null, so the following .vw access throws. Every result is
 * truncated by the int cast.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_animaldeclare_mergelist {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // With scale 2, cbselect gets left 10, width 80 (45 minus 5 units), top 60 and height 60;
        // the left group then builds on its right edge.
        views.get("cbselect").vw.setLeft((int)(5d * scale));
        views.get("cbselect").vw.setWidth((int)(45d * scale - 5d * scale));
        views.get("cbselect").vw.setTop((int)(30d * scale));
        views.get("cbselect").vw.setHeight((int)(60d * scale - 30d * scale));
        // Each width is written as right edge minus left edge, so the shared term cancels and lbhz
        // is 40*scale wide; with scale 2 its left is 10 + 80 + 10 = 100, width 80, top 20, height
        // 40.
        views.get("lbhz").vw.setLeft((int)(views.get("cbselect").vw.getLeft() + views.get("cbselect").vw.getWidth() + 5d * scale));
        views.get("lbhz").vw.setWidth((int)(views.get("cbselect").vw.getLeft() + views.get("cbselect").vw.getWidth() + 45d * scale - (views.get("cbselect").vw.getLeft() + views.get("cbselect").vw.getWidth() + 5d * scale)));
        views.get("lbhz").vw.setTop((int)(10d * scale));
        views.get("lbhz").vw.setHeight((int)(30d * scale - 10d * scale));
        // lb_hz sits 5*scale right of lbhz and copies its top, and its height is 30*scale minus
        // that top, so both end at the same bottom (scale 2: left 190, width 120, top 20, height
        // 40).
        views.get("lb_hz").vw.setLeft((int)(views.get("lbhz").vw.getLeft() + views.get("lbhz").vw.getWidth() + 5d * scale));
        views.get("lb_hz").vw.setWidth((int)(views.get("lbhz").vw.getLeft() + views.get("lbhz").vw.getWidth() + 65d * scale - (views.get("lbhz").vw.getLeft() + views.get("lbhz").vw.getWidth() + 5d * scale)));
        views.get("lb_hz").vw.setTop((int)(views.get("lbhz").vw.getTop()));
        views.get("lb_hz").vw.setHeight((int)(30d * scale - views.get("lbhz").vw.getTop()));
        // The right group is anchored at half the container width rather than at a view: with
        // width 1080 and scale 2, lbdate gets left 540 and width 140, and its bottom lines up with
        // lbhz's.
        views.get("lbdate").vw.setLeft((int)(50d * width / 100));
        views.get("lbdate").vw.setWidth((int)(50d * width / 100 + 70d * scale - 50d * width / 100));
        views.get("lbdate").vw.setTop((int)(views.get("lbhz").vw.getTop()));
        views.get("lbdate").vw.setHeight((int)(30d * scale - views.get("lbhz").vw.getTop()));
        // In the same example lb_date gets left 690 and width 160; its right edge later bounds
        // lb_yt and lb_ddd.
        views.get("lb_date").vw.setLeft((int)(views.get("lbdate").vw.getLeft() + views.get("lbdate").vw.getWidth() + 5d * scale));
        views.get("lb_date").vw.setWidth((int)(views.get("lbdate").vw.getLeft() + views.get("lbdate").vw.getWidth() + 85d * scale - (views.get("lbdate").vw.getLeft() + views.get("lbdate").vw.getWidth() + 5d * scale)));
        views.get("lb_date").vw.setTop((int)(views.get("lbhz").vw.getTop()));
        views.get("lb_date").vw.setHeight((int)(30d * scale - views.get("lbhz").vw.getTop()));
        // Second row: lbdw keeps lbhz's left, starts 5*scale below lbhz's bottom and is 20*scale
        // tall; lb_dw beside it copies lbdw's top and height.
        views.get("lbdw").vw.setLeft((int)(views.get("lbhz").vw.getLeft()));
        views.get("lbdw").vw.setWidth((int)(views.get("lbhz").vw.getLeft() + 40d * scale - views.get("lbhz").vw.getLeft()));
        views.get("lbdw").vw.setTop((int)(views.get("lbhz").vw.getTop() + views.get("lbhz").vw.getHeight() + 5d * scale));
        views.get("lbdw").vw.setHeight((int)(views.get("lbhz").vw.getTop() + views.get("lbhz").vw.getHeight() + 25d * scale - (views.get("lbhz").vw.getTop() + views.get("lbhz").vw.getHeight() + 5d * scale)));
        views.get("lb_dw").vw.setLeft((int)(views.get("lbdw").vw.getLeft() + views.get("lbdw").vw.getWidth() + 5d * scale));
        views.get("lb_dw").vw.setWidth((int)(views.get("lbdw").vw.getLeft() + views.get("lbdw").vw.getWidth() + 65d * scale - (views.get("lbdw").vw.getLeft() + views.get("lbdw").vw.getWidth() + 5d * scale)));
        views.get("lb_dw").vw.setTop((int)(views.get("lbdw").vw.getTop()));
        views.get("lb_dw").vw.setHeight((int)(views.get("lbdw").vw.getTop() + views.get("lbdw").vw.getHeight() - views.get("lbdw").vw.getTop()));
        // lbyt repeats the lbdw pattern in the right group, placed 5*scale under lbdate.
        views.get("lbyt").vw.setLeft((int)(views.get("lbdate").vw.getLeft()));
        views.get("lbyt").vw.setWidth((int)(views.get("lbdate").vw.getLeft() + 70d * scale - views.get("lbdate").vw.getLeft()));
        views.get("lbyt").vw.setTop((int)(views.get("lbdate").vw.getTop() + views.get("lbdate").vw.getHeight() + 5d * scale));
        views.get("lbyt").vw.setHeight((int)(views.get("lbdate").vw.getTop() + views.get("lbdate").vw.getHeight() + 25d * scale - (views.get("lbdate").vw.getTop() + views.get("lbdate").vw.getHeight() + 5d * scale)));
        views.get("lb_yt").vw.setLeft((int)(views.get("lbyt").vw.getLeft() + views.get("lbyt").vw.getWidth() + 5d * scale));
        // lb_yt's width is chosen so that its right edge meets lb_date's right edge, whatever
        // lb_date's size turns out to be.
        views.get("lb_yt").vw.setWidth((int)(views.get("lb_date").vw.getLeft() + views.get("lb_date").vw.getWidth() - (views.get("lbyt").vw.getLeft() + views.get("lbyt").vw.getWidth() + 5d * scale)));
        views.get("lb_yt").vw.setTop((int)(views.get("lbyt").vw.getTop()));
        views.get("lb_yt").vw.setHeight((int)(views.get("lbyt").vw.getTop() + views.get("lbyt").vw.getHeight() - views.get("lbyt").vw.getTop()));
        // Third row: lbddd starts at lbhz's left and is 10*scale wider than lbhz.
        views.get("lbddd").vw.setLeft((int)(views.get("lbhz").vw.getLeft()));
        views.get("lbddd").vw.setWidth((int)(views.get("lbhz").vw.getLeft() + views.get("lbhz").vw.getWidth() + 10d * scale - views.get("lbhz").vw.getLeft()));
        views.get("lbddd").vw.setTop((int)(views.get("lbdw").vw.getTop() + views.get("lbdw").vw.getHeight() + 5d * scale));
        views.get("lbddd").vw.setHeight((int)(views.get("lbdw").vw.getTop() + views.get("lbdw").vw.getHeight() + 25d * scale - (views.get("lbdw").vw.getTop() + views.get("lbdw").vw.getHeight() + 5d * scale)));
        views.get("lb_ddd").vw.setLeft((int)(views.get("lbddd").vw.getLeft() + views.get("lbddd").vw.getWidth() + 5d * scale));
        // lb_ddd ends at lb_yt's right edge, which equals lb_date's. Its top is measured from
        // lb_dw, which shares lbdw's top and height, so lb_ddd lines up with lbddd.
        views.get("lb_ddd").vw.setWidth((int)(views.get("lb_yt").vw.getLeft() + views.get("lb_yt").vw.getWidth() - (views.get("lbddd").vw.getLeft() + views.get("lbddd").vw.getWidth() + 5d * scale)));
        views.get("lb_ddd").vw.setTop((int)(views.get("lb_dw").vw.getTop() + views.get("lb_dw").vw.getHeight() + 5d * scale));
        views.get("lb_ddd").vw.setHeight((int)(views.get("lb_dw").vw.getTop() + views.get("lb_dw").vw.getHeight() + 25d * scale - (views.get("lb_dw").vw.getTop() + views.get("lb_dw").vw.getHeight() + 5d * scale)));
    }
}
