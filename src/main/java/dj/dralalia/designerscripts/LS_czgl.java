/*
 * Lays out rows of a form inside 2% side margins. `edtcz` gives the left edge, full width and row
 * height that later rows copy, and each row's top is taken from the row above plus a gap of 1.5%
 * of the height. Paired rows split the 96% width as 47% + 2% gap + 47%, or as 70% + 2% + 24% for
 * `edtcun` and `btncun`. Each statement reads positions set by earlier ones, so reordering them
 * shifts later rows.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_czgl {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
        views.get("edtcz").vw.setLeft((int)((0.02) * width));
        views.get("edtcz").vw.setTop((int)((0.02) * height));
        views.get("edtcz").vw.setWidth((int)((0.96) * width));
        views.get("edtcz").vw.setHeight((int)((0.086) * height));
        views.get("edtsheng").vw.setLeft((int)(views.get("edtcz").vw.getLeft()));
        // For width 1000 and height 1000, `edtcz` is at 20,20, 960 wide and about 86 tall.
        // `edtsheng` then starts near top 121, and `edtshi` starts at left 20 + 470 + 20 = 510 and
        // ends at 980, like `edtcz`.
        views.get("edtsheng").vw.setTop((int)(views.get("edtcz").vw.getTop() + views.get("edtcz").vw.getHeight() + (0.015) * height));
        views.get("edtsheng").vw.setWidth((int)((0.47) * width));
        views.get("edtsheng").vw.setHeight((int)((views.get("edtcz").vw.getHeight())));
        views.get("edtshi").vw.setLeft((int)(views.get("edtsheng").vw.getLeft() + views.get("edtsheng").vw.getWidth() + (0.02) * width));
        // The top repeats `edtsheng`'s formula rather than reading its value, which keeps both
        // views level.
        views.get("edtshi").vw.setTop((int)(views.get("edtcz").vw.getTop() + views.get("edtcz").vw.getHeight() + (0.015) * height));
        views.get("edtshi").vw.setWidth((int)((views.get("edtsheng").vw.getWidth())));
        views.get("edtshi").vw.setHeight((int)((views.get("edtcz").vw.getHeight())));
        views.get("edtxian").vw.setLeft((int)(views.get("edtcz").vw.getLeft()));
        views.get("edtxian").vw.setTop((int)(views.get("edtshi").vw.getTop() + views.get("edtshi").vw.getHeight() + (0.015) * height));
        views.get("edtxian").vw.setWidth((int)((views.get("edtsheng").vw.getWidth())));
        views.get("edtxian").vw.setHeight((int)((views.get("edtcz").vw.getHeight())));
        views.get("edtxiang").vw.setLeft((int)(views.get("edtxian").vw.getLeft() + views.get("edtxian").vw.getWidth() + (0.02) * width));
        // This top is aligned with the bottom of `edtshi`, which equals the bottom of `edtxian`'s
        // row partner above.
        views.get("edtxiang").vw.setTop((int)(views.get("edtshi").vw.getTop() + views.get("edtshi").vw.getHeight() + (0.015) * height));
        views.get("edtxiang").vw.setWidth((int)((views.get("edtsheng").vw.getWidth())));
        views.get("edtxiang").vw.setHeight((int)((views.get("edtcz").vw.getHeight())));
        views.get("edtcun").vw.setLeft((int)(views.get("edtcz").vw.getLeft()));
        views.get("edtcun").vw.setTop((int)(views.get("edtxiang").vw.getTop() + views.get("edtxiang").vw.getHeight() + (0.015) * height));
        views.get("edtcun").vw.setWidth((int)((0.7) * width));
        views.get("edtcun").vw.setHeight((int)((views.get("edtcz").vw.getHeight())));
        views.get("btncun").vw.setLeft((int)(views.get("edtcun").vw.getLeft() + views.get("edtcun").vw.getWidth() + (0.02) * width));
        views.get("btncun").vw.setTop((int)(views.get("edtcun").vw.getTop()));
        views.get("btncun").vw.setWidth((int)((0.24) * width));
        views.get("btncun").vw.setHeight((int)((views.get("edtcz").vw.getHeight())));
        views.get("spnshe").vw.setLeft((int)(views.get("edtcz").vw.getLeft()));
        views.get("spnshe").vw.setTop((int)(views.get("edtcun").vw.getTop() + views.get("edtcun").vw.getHeight() + (0.015) * height));
        views.get("spnshe").vw.setWidth((int)((views.get("edtcz").vw.getWidth())));
        views.get("spnshe").vw.setHeight((int)((views.get("edtcz").vw.getHeight())));
        // `btnok` starts at 7% and `btncanel` follows after a 16% gap. Both are 35% wide, so the
        // pair ends at 93% and leaves equal 7% margins. This row sits 5% of the height below
        // `spnshe`.
        views.get("btnok").vw.setLeft((int)((0.07) * width));
        views.get("btnok").vw.setTop((int)(views.get("spnshe").vw.getTop() + views.get("spnshe").vw.getHeight() + (0.05) * height));
        views.get("btnok").vw.setWidth((int)((0.35) * width));
        views.get("btnok").vw.setHeight((int)((views.get("edtcz").vw.getHeight())));
        // `btncanel` copies `btnok`'s top and width, so it must be placed after `btnok`.
        views.get("btncanel").vw.setLeft((int)(views.get("btnok").vw.getLeft() + views.get("btnok").vw.getWidth() + (0.16) * width));
        views.get("btncanel").vw.setTop((int)(views.get("btnok").vw.getTop()));
        views.get("btncanel").vw.setWidth((int)((views.get("btnok").vw.getWidth())));
        views.get("btncanel").vw.setHeight((int)((views.get("edtcz").vw.getHeight())));
}
}
