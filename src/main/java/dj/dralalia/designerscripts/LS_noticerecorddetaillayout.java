/*
 * Lays out a detail form as a two-column grid: labels fill the left 29% of the width and edit
 * fields run from there to a 10*scale right margin. Rows start 50*scale from the top, each label
 * sits 10*scale under the label above, and its edit field shares that top. The fifth field takes
 * the height left over, its label is centred against it, and the confirm button sits below it.
 * Only edittext5's height is set here, so row spacing follows the labels' existing heights.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_noticerecorddetaillayout{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                            int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setTop((int)((50d)  * scale));
views.get("label1").vw.setLeft((int)((10d)  * scale));
views.get("label1").vw.setWidth((int)((0.29d * width) - ((10d) * scale)));
// Each edit field copies its label's top, so the label must be placed before it.
views.get("edittext1").vw.setTop((int)((views.get("label1").vw.getTop())));
views.get("edittext1").vw.setLeft((int)((0.29d * width)));
views.get("edittext1").vw.setWidth((int)((1d * width) - ((10d) * scale) - (0.29d * width)));
views.get("label2").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+(10d)  * scale));
views.get("label2").vw.setLeft((int)((10d)  * scale));
views.get("label2").vw.setWidth((int)((0.29d * width) - ((10d) * scale)));
views.get("edittext2").vw.setTop((int)((views.get("label2").vw.getTop())));
views.get("edittext2").vw.setLeft((int)((0.29d * width)));
views.get("edittext2").vw.setWidth((int)((1d * width) - ((10d) * scale) - (0.29d * width)));
views.get("label3").vw.setTop((int)(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()+(10d)  * scale));
views.get("label3").vw.setLeft((int)((10d)  * scale));
views.get("label3").vw.setWidth((int)((0.29d * width) - ((10d) * scale)));
views.get("edittext3").vw.setTop((int)((views.get("label3").vw.getTop())));
views.get("edittext3").vw.setLeft((int)((0.29d * width)));
views.get("edittext3").vw.setWidth((int)((1d * width) - ((10d) * scale) - (0.29d * width)));
views.get("label4").vw.setTop((int)(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()+(10d)  * scale));
views.get("label4").vw.setLeft((int)((10d)  * scale));
views.get("label4").vw.setWidth((int)((0.29d * width) - ((10d) * scale)));
views.get("edittext4").vw.setTop((int)((views.get("label4").vw.getTop())));
views.get("edittext4").vw.setLeft((int)((0.29d * width)));
views.get("edittext4").vw.setWidth((int)((1d * width) - ((10d) * scale) - (0.29d * width)));
views.get("edittext5").vw.setTop((int)(views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()+(10d)  * scale));
views.get("edittext5").vw.setLeft((int)((0.29d * width)));
views.get("edittext5").vw.setWidth((int)((1d * width) - ((10d) * scale) - (0.29d * width)));
// edittext5 takes the panel height minus 340*scale; height 1000 at scale 2 leaves 320.
views.get("edittext5").vw.setHeight((int)((1d * height) - (340d)  * scale));
// label5 is vertically centred on edittext5
views.get("label5").vw.setTop((int)(views.get("edittext5").vw.getTop()+views.get("edittext5").vw.getHeight()/(double)2-views.get("label5").vw.getHeight()/(double)2));
// The centring above uses label5's current height, which this method never changes.
views.get("label5").vw.setLeft((int)((10d)  * scale));
views.get("label5").vw.setWidth((int)((0.29d * width) - ((10d) * scale)));
// btndetailok sits 25*scale under edittext5 and spans the middle 70% of the width, from 0.15 to
// 0.85; its height is left as it is.
views.get("btndetailok").vw.setTop((int)(views.get("edittext5").vw.getTop()+views.get("edittext5").vw.getHeight()+(25d)  * scale));
views.get("btndetailok").vw.setLeft((int)((0.15d * width)));
views.get("btndetailok").vw.setWidth((int)((0.85d * width) - (0.15d * width)));
}
}
