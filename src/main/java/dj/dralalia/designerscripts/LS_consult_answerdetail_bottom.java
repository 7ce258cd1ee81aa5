/*
 * Lays out a header row (avatar, name, type and a date anchored to the right edge), a content
 * block beside the avatar, and a full-width line under the content. Later views read the left,
 * width, top or height of earlier ones, so zj_ivhead and zj_name must be placed first. At scale 2
 * and width 720 the avatar is 100 square at (20, 10), the content spans 130 to 700 from top 60,
 * and the line sits at 160.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_consult_answerdetail_bottom {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("zj_ivhead").vw.setLeft((int)(10d * scale));
        views.get("zj_ivhead").vw.setWidth((int)(60d * scale - (10d * scale)));
        views.get("zj_ivhead").vw.setTop((int)(5d * scale));
        views.get("zj_ivhead").vw.setHeight((int)(55d * scale - (5d * scale)));
        // Starts 5*scale right of the avatar, and its width cancels to 100*scale; zj_type then
        // follows 5*scale further right and is 60*scale wide.
        views.get("zj_name").vw.setLeft((int)(views.get("zj_ivhead").vw.getLeft()+ views.get("zj_ivhead").vw.getWidth() + (5d * scale)));
        views.get("zj_name").vw.setWidth((int)((views.get("zj_ivhead").vw.getLeft() + views.get("zj_ivhead").vw.getWidth()) + (105d * scale) - (views.get("zj_ivhead").vw.getLeft() + views.get("zj_ivhead").vw.getWidth()+ (5d * scale))));
        views.get("zj_name").vw.setTop((int)(5d * scale));
        views.get("zj_name").vw.setHeight((int)(25d * scale - (5d * scale)));
        views.get("zj_type").vw.setLeft((int)(views.get("zj_name").vw.getLeft()+ views.get("zj_name").vw.getWidth() + (5d * scale)));
        views.get("zj_type").vw.setWidth((int)((views.get("zj_name").vw.getLeft() + views.get("zj_name").vw.getWidth()) + (65d * scale) - (views.get("zj_name").vw.getLeft() + views.get("zj_name").vw.getWidth()+ (5d * scale))));
        views.get("zj_type").vw.setTop((int)(5d * scale));
        views.get("zj_type").vw.setHeight((int)(25d * scale - (5d * scale)));
        // Anchored to the right edge: the left is width - 60*scale and the width cancels to
        // 50*scale, so the right edge stays 10*scale inside whatever the width.
        views.get("zj_date").vw.setLeft((int)((1d * width) - (60d * scale)));
        views.get("zj_date").vw.setWidth((int)((1d * width) - (10d * scale) - ((1d * width) - (60d * scale))));
        views.get("zj_date").vw.setTop((int)(5d * scale));
        views.get("zj_date").vw.setHeight((int)(25d * scale - (5d * scale)));
        views.get("zj_content").vw.setLeft((int)(views.get("zj_ivhead").vw.getLeft()+ views.get("zj_ivhead").vw.getWidth() + (5d * scale)));
        // Stretches from the name column's left edge to a 10*scale right margin; at scale 2 that
        // is 720 - 20 - 130 = 570.
        views.get("zj_content").vw.setWidth((int)((1d * width) - (10d * scale) - (views.get("zj_ivhead").vw.getLeft() + views.get("zj_ivhead").vw.getWidth() + (5d * scale))));
        views.get("zj_content").vw.setTop((int)(views.get("zj_name").vw.getTop() + (views.get("zj_name").vw.getHeight()) + (5d * scale)));
        views.get("zj_content").vw.setHeight((int)((views.get("zj_name").vw.getTop() + views.get("zj_name").vw.getHeight()) + (50d * scale) - (views.get("zj_name").vw.getTop() + views.get("zj_name").vw.getHeight()+ (5d * scale))));
        views.get("lbline").vw.setLeft((int)(0d * scale));
        views.get("lbline").vw.setWidth((int)((1d * width) - (0d * scale)));
        views.get("lbline").vw.setTop((int)(views.get("zj_content").vw.getTop() + (views.get("zj_content").vw.getHeight()) + (5d * scale)));
        // Cancels to 1*scale, a thin rule starting at x = 0 and spanning the full width.
        views.get("lbline").vw.setHeight((int)((views.get("zj_content").vw.getTop() + views.get("zj_content").vw.getHeight()) + (6d * scale) - (views.get("zj_content").vw.getTop() + views.get("zj_content").vw.getHeight()+ (5d * scale))));
    }
}
