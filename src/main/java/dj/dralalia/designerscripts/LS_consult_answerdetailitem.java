/*
 * Positions an 80*scale square avatar, a name-and-type row beside it, a date row under the name,
 * and a full-width content line under the avatar. Left edges and tops chain from views set
 * earlier, so iv_head and lb_name must come first. At scale 1 the name spans 95 to 225, the type
 * spans 230 to 300, the date spans 95 to 195 at top 45, and the content starts at top 95.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_consult_answerdetailitem {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("iv_head").vw.setLeft((int)(10d * scale));
        views.get("iv_head").vw.setWidth((int)(90d * scale - (10d * scale)));
        views.get("iv_head").vw.setTop((int)(10d * scale));
        views.get("iv_head").vw.setHeight((int)(90d * scale - (10d * scale)));
        // Sits 5*scale past the avatar's right edge (10 + 80 + 5 = 95 at scale 1); the width
        // cancels to 130*scale.
        views.get("lb_name").vw.setLeft((int)(views.get("iv_head").vw.getLeft()+ views.get("iv_head").vw.getWidth() + (5d * scale)));
        views.get("lb_name").vw.setWidth((int)((views.get("iv_head").vw.getLeft() + views.get("iv_head").vw.getWidth()) + (135d * scale) - (views.get("iv_head").vw.getLeft() + views.get("iv_head").vw.getWidth()+ (5d * scale))));
        views.get("lb_name").vw.setTop((int)(10d * scale));
        views.get("lb_name").vw.setHeight((int)(40d * scale - (10d * scale)));
        views.get("lb_type").vw.setLeft((int)(views.get("lb_name").vw.getLeft()+ views.get("lb_name").vw.getWidth() + (5d * scale)));
        views.get("lb_type").vw.setWidth((int)((views.get("lb_name").vw.getLeft() + views.get("lb_name").vw.getWidth()) + (75d * scale) - (views.get("lb_name").vw.getLeft() + views.get("lb_name").vw.getWidth()+ (5d * scale))));
        views.get("lb_type").vw.setTop((int)(10d * scale));
        views.get("lb_type").vw.setHeight((int)(40d * scale - (10d * scale)));
        // Shares lb_name's left edge but is narrower, at 100*scale.
        views.get("lb_date").vw.setLeft((int)(views.get("iv_head").vw.getLeft()+ views.get("iv_head").vw.getWidth() + (5d * scale)));
        views.get("lb_date").vw.setWidth((int)((views.get("iv_head").vw.getLeft() + views.get("iv_head").vw.getWidth()) + (105d * scale) - (views.get("iv_head").vw.getLeft() + views.get("iv_head").vw.getWidth()+ (5d * scale))));
        views.get("lb_date").vw.setTop((int)(views.get("lb_name").vw.getTop() + (views.get("lb_name").vw.getHeight()) + (5d * scale)));
        views.get("lb_date").vw.setHeight((int)((views.get("lb_name").vw.getTop() + views.get("lb_name").vw.getHeight()) + (35d * scale) - (views.get("lb_name").vw.getTop() + views.get("lb_name").vw.getHeight()+ (5d * scale))));
        views.get("lb_content").vw.setLeft((int)(10d * scale));
        views.get("lb_content").vw.setWidth((int)((1d * width) - (10d * scale) - (10d * scale)));
        // Placed under the avatar rather than under the date, because the avatar column is taller
        // (bottom 90 against 75 at scale 1); the height cancels to 30*scale.
        views.get("lb_content").vw.setTop((int)(views.get("iv_head").vw.getTop() + (views.get("iv_head").vw.getHeight()) + (5d * scale)));
        views.get("lb_content").vw.setHeight((int)((views.get("iv_head").vw.getTop() + views.get("iv_head").vw.getHeight()) + (35d * scale) - (views.get("iv_head").vw.getTop() + views.get("iv_head").vw.getHeight()+ (5d * scale))));
    }
}
