/*
 * Lays out one screen using fixed dip offsets multiplied by scale, so margins and heights keep a
 * constant physical size while widths track the screen width. lblyzc is a full-width header. Below
 * it, rows of two controls are stacked, each 10dip below a control of the row above whose position
 * was already written. Most rows split at half the width, the edtdd/btndd row splits at 60%, and
 * edtyzcr and spntype span the full width. The statement order matters, and every named view must
 * be in the map.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_yzhsb{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
//左侧留白10dip，上方留白15dip，右侧留白10dip，底边位于55dip
views.get("lblyzc").vw.setLeft((int)((10.0 * scale)));
// With width 720 and scale 2, left is 20 and width is 720 - 20 - 20 = 680.
views.get("lblyzc").vw.setWidth((int)((1.0 * width - (10.0 * scale) - (10.0 * scale))));
views.get("lblyzc").vw.setTop((int)((15.0 * scale)));
// Height is the bottom minus the top, 110 - 30 = 80 at scale 2.
views.get("lblyzc").vw.setHeight((int)((55.0 * scale - (15.0 * scale))));

//左侧留白10dip，上一控件下方留白10dip，宽度到中线左侧5dip，高度40dip
views.get("btncb").vw.setLeft((int)((10.0 * scale)));
views.get("btncb").vw.setWidth((int)(0.5 * width - (5.0 * scale) - (10.0 * scale)));
// At scale 2 the top is 30 + 80 + 20 = 130.
views.get("btncb").vw.setTop((int)(views.get("lblyzc").vw.getTop()+views.get("lblyzc").vw.getHeight()+(10.0 * scale)));
// The previous bottom appears in both terms and cancels, leaving 50dip - 10dip = 40dip, which is
// 80 at scale 2 whatever lies above.
views.get("btncb").vw.setHeight((int)((views.get("lblyzc").vw.getTop()+views.get("lblyzc").vw.getHeight()+(50.0 * scale)) - (views.get("lblyzc").vw.getTop()+views.get("lblyzc").vw.getHeight()+(10.0 * scale))));
//中线右侧5dip起，右侧留白10dip，与左侧控件同顶同高
views.get("edtyzl").vw.setLeft((int)(0.5 * width + (5.0 * scale)));
// At width 720 and scale 2, left is 370 and width is 720 - 20 - 370 = 330, equal to btncb's width.
views.get("edtyzl").vw.setWidth((int)((1.0 * width - (10.0 * scale) - (0.5 * width + (5.0 * scale)))));
views.get("edtyzl").vw.setTop((int)(views.get("btncb").vw.getTop()));
// Top plus height minus top reduces to btncb's height, so both controls in the row match.
views.get("edtyzl").vw.setHeight((int)((views.get("btncb").vw.getTop()+views.get("btncb").vw.getHeight()) - (views.get("btncb").vw.getTop())));
//左侧留白10dip，上一控件下方留白10dip，宽度到中线左侧5dip，高度40dip
views.get("btnfs").vw.setLeft((int)((10.0 * scale)));
views.get("btnfs").vw.setWidth((int)(0.5 * width - (5.0 * scale) - (10.0 * scale)));
// The anchor is edtyzl, the right control of the row above; both controls share a top and height,
// so the top is 130 + 80 + 20 = 230 at scale 2.
views.get("btnfs").vw.setTop((int)(views.get("edtyzl").vw.getTop()+views.get("edtyzl").vw.getHeight()+(10.0 * scale)));
views.get("btnfs").vw.setHeight((int)((views.get("edtyzl").vw.getTop()+views.get("edtyzl").vw.getHeight()+(50.0 * scale)) - (views.get("edtyzl").vw.getTop()+views.get("edtyzl").vw.getHeight()+(10.0 * scale))));
//中线右侧5dip起，右侧留白10dip，与左侧控件同顶同高
views.get("edtsl").vw.setLeft((int)(0.5 * width + (5.0 * scale)));
views.get("edtsl").vw.setWidth((int)((1.0 * width - (10.0 * scale) - (0.5 * width + (5.0 * scale)))));
views.get("edtsl").vw.setTop((int)(views.get("btnfs").vw.getTop()));
views.get("edtsl").vw.setHeight((int)((views.get("btnfs").vw.getTop()+views.get("btnfs").vw.getHeight()) - (views.get("btnfs").vw.getTop())));
//左侧留白10dip，上一控件下方留白10dip，宽度到60%处左侧5dip，高度40dip
views.get("edtdd").vw.setLeft((int)((10.0 * scale)));
// At width 720 and scale 2 the width is 432 - 10 - 20 = 402; btndd then starts at 442 with width
// 258.
views.get("edtdd").vw.setWidth((int)(0.6 * width - (5.0 * scale) - (10.0 * scale)));
views.get("edtdd").vw.setTop((int)(views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+(10.0 * scale)));
views.get("edtdd").vw.setHeight((int)((views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+(50.0 * scale)) - (views.get("edtsl").vw.getTop()+views.get("edtsl").vw.getHeight()+(10.0 * scale))));
//60%处右侧5dip起，右侧留白10dip，与左侧控件同顶同高
views.get("btndd").vw.setLeft((int)(0.6 * width + (5.0 * scale)));
views.get("btndd").vw.setWidth((int)((1.0 * width - (10.0 * scale) - (0.6 * width + (5.0 * scale)))));
views.get("btndd").vw.setTop((int)(views.get("edtdd").vw.getTop()));
views.get("btndd").vw.setHeight((int)((views.get("edtdd").vw.getTop()+views.get("edtdd").vw.getHeight()) - (views.get("edtdd").vw.getTop())));
//左侧留白10dip，上一控件下方留白10dip，宽度到中线左侧5dip，高度40dip
views.get("edtclr1").vw.setLeft((int)((10.0 * scale)));
views.get("edtclr1").vw.setWidth((int)(0.5 * width - (5.0 * scale) - (10.0 * scale)));
views.get("edtclr1").vw.setTop((int)(views.get("edtdd").vw.getTop()+views.get("edtdd").vw.getHeight()+(10.0 * scale)));
views.get("edtclr1").vw.setHeight((int)((views.get("edtdd").vw.getTop()+views.get("edtdd").vw.getHeight()+(50.0 * scale)) - (views.get("edtdd").vw.getTop()+views.get("edtdd").vw.getHeight()+(10.0 * scale))));
//中线右侧5dip起，右侧留白10dip，btndd下方留白10dip，高度40dip
views.get("edtclr2").vw.setLeft((int)(0.5 * width + (5.0 * scale)));
views.get("edtclr2").vw.setWidth((int)((1.0 * width - (10.0 * scale) - (0.5 * width + (5.0 * scale)))));
// edtclr2 is anchored to btndd while edtclr1 is anchored to edtdd, but those two share a top and
// height, so both new controls get the same top.
views.get("edtclr2").vw.setTop((int)(views.get("btndd").vw.getTop()+views.get("btndd").vw.getHeight()+(10.0 * scale)));
views.get("edtclr2").vw.setHeight((int)((views.get("btndd").vw.getTop()+views.get("btndd").vw.getHeight()+(50.0 * scale)) - (views.get("btndd").vw.getTop()+views.get("btndd").vw.getHeight()+(10.0 * scale))));
//左右各留白10dip，上一控件下方留白10dip，高度40dip
views.get("edtyzcr").vw.setLeft((int)((10.0 * scale)));
views.get("edtyzcr").vw.setWidth((int)((1.0 * width - (10.0 * scale) - (10.0 * scale))));
views.get("edtyzcr").vw.setTop((int)(views.get("edtclr1").vw.getTop()+views.get("edtclr1").vw.getHeight()+(10.0 * scale)));
views.get("edtyzcr").vw.setHeight((int)((views.get("edtclr1").vw.getTop()+views.get("edtclr1").vw.getHeight()+(50.0 * scale)) - (views.get("edtclr1").vw.getTop()+views.get("edtclr1").vw.getHeight()+(10.0 * scale))));
//左右各留白10dip，上一控件下方留白10dip，高度40dip
views.get("spntype").vw.setLeft((int)((10.0 * scale)));
views.get("spntype").vw.setWidth((int)((1.0 * width - (10.0 * scale) - (10.0 * scale))));
views.get("spntype").vw.setTop((int)(views.get("edtyzcr").vw.getTop()+views.get("edtyzcr").vw.getHeight()+(10.0 * scale)));
views.get("spntype").vw.setHeight((int)((views.get("edtyzcr").vw.getTop()+views.get("edtyzcr").vw.getHeight()+(50.0 * scale)) - (views.get("edtyzcr").vw.getTop()+views.get("edtyzcr").vw.getHeight()+(10.0 * scale))));
}
}
