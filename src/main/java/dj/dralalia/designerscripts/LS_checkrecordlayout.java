/*
 * Builds a form of 40*scale rows with 5*scale gaps and margins, each row's top taken from the
 * bottom of the row above, so the blocks must stay in this order. The rows are: edtjyzh; edthz;
 * btngoods, edtsl and lblunit side by side; btnyt; three buttons btnddsheng, btnddshi and
 * btnddxian; then edtphone. No height is set for lblunit, the three-button row or edtphone, so
 * they keep whatever heights those views already have.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_checkrecordlayout {
    public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);

        views.get("edtjyzh").vw.setTop((int) ((double) 5*scale));
        views.get("edtjyzh").vw.setLeft((int) ((double) 5*scale));
        views.get("edtjyzh").vw.setHeight((int) ((double) 40*scale));
        views.get("edtjyzh").vw.setWidth((int) ((double) 1*width-(double) 10*scale));
        views.get("edthz").vw.setTop((int) ((views.get("edtjyzh").vw.getTop())+(views.get("edtjyzh").vw.getHeight())+(double) 5*scale));
        // edthz copies edtjyzh's stored left rather than recomputing 5*scale, so the two stay
        // aligned after truncation.
        views.get("edthz").vw.setLeft((views.get("edtjyzh").vw.getLeft()));
        views.get("edthz").vw.setHeight((int) ((double) 40*scale));
        views.get("edthz").vw.setWidth((int) ((double) 1*width-(double) 10*scale));
        views.get("btngoods").vw.setTop((int) ((views.get("edthz").vw.getTop())+(views.get("edthz").vw.getHeight())+(double) 5*scale));
        views.get("btngoods").vw.setLeft((int) ((double) 5*scale));
        views.get("btngoods").vw.setHeight((int) ((double) 40*scale));
        views.get("btngoods").vw.setWidth((int) ((double) 0.5*width-(double) 10*scale));
        views.get("edtsl").vw.setTop((int) ((views.get("edthz").vw.getTop())+(views.get("edthz").vw.getHeight())+(double) 5*scale));
        // This row chains left to right. With width 1000 and scale 2, btngoods covers 10 to 490,
        // edtsl starts at 500 with width 340, and lblunit starts at 850 and takes the rest up to
        // 990.
        views.get("edtsl").vw.setLeft((int) ((views.get("btngoods").vw.getLeft())+(views.get("btngoods").vw.getWidth())+(double) 5*scale));
        views.get("edtsl").vw.setHeight((int) ((double) 40*scale));
        views.get("edtsl").vw.setWidth((int) ((double) 0.35*width-(double) 5*scale));
        views.get("lblunit").vw.setTop((int) ((views.get("edthz").vw.getTop())+(views.get("edthz").vw.getHeight())+(double) 5*scale));
        views.get("lblunit").vw.setLeft((int) ((views.get("edtsl").vw.getLeft())+(views.get("edtsl").vw.getWidth())+(double) 5*scale));
        views.get("lblunit").vw.setWidth((int) ((double) 1*width-(double) 5*scale-((views.get("edtsl").vw.getLeft())+(views.get("edtsl").vw.getWidth())+(double) 5*scale)));
        views.get("btnyt").vw.setTop((int) ((views.get("edtsl").vw.getTop())+(views.get("edtsl").vw.getHeight())+(double) 5*scale));
        views.get("btnyt").vw.setLeft((int) ((double) 5*scale));
        views.get("btnyt").vw.setHeight((int) ((double) 40*scale));
        views.get("btnyt").vw.setWidth((int) ((double) 1*width-(double) 10*scale));
        views.get("btnddsheng").vw.setTop((int) ((views.get("btnyt").vw.getTop())+(views.get("btnyt").vw.getHeight())+(double) 5*scale));
        views.get("btnddsheng").vw.setLeft((int) ((double) 5*scale));
        // The three buttons split the width near 0.33 and 0.66 with 5*scale gaps. With width 1000
        // and scale 2 they span 10 to 326, 336 to 652 and 662 to 990.
        views.get("btnddsheng").vw.setWidth((int) ((double) 0.33*width-(double) 2*scale-(double) 5*scale));
        views.get("btnddshi").vw.setTop((int) ((views.get("btnyt").vw.getTop())+(views.get("btnyt").vw.getHeight())+(double) 5*scale));
        views.get("btnddshi").vw.setLeft((int) ((double) 0.33*width+(double) 3*scale));
        views.get("btnddshi").vw.setWidth((int) ((double) 0.66*width-(double) 4*scale-((double) 0.33*width+(double) 3*scale)));
        views.get("btnddxian").vw.setTop((int) ((views.get("btnyt").vw.getTop())+(views.get("btnyt").vw.getHeight())+(double) 5*scale));
        views.get("btnddxian").vw.setLeft((int) ((double) 0.66*width+(double) 1*scale));
        views.get("btnddxian").vw.setWidth((int) ((double) 1*width-(double) 5*scale-((double) 0.66*width+(double) 1*scale)));
        views.get("edtphone").vw.setLeft((int) ((double) 5*scale));
        views.get("edtphone").vw.setWidth((int) ((double) 1*width-(double) 5*scale-(double) 5*scale));
        // edtphone's top uses btnddsheng's current height, which this method never sets, so its
        // position follows that view's existing height.
        views.get("edtphone").vw.setTop((int) ((views.get("btnddsheng").vw.getTop())+(views.get("btnddsheng").vw.getHeight())+(double) 5*scale));
    }
}
