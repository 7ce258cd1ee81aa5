/*
 * Lays out a video-capture screen after scaling every view: a title row, a preview view in the
 * left half, and a bottom row of four buttons in screen quarters. Margins are 10*scale and gaps
 * are 5*scale. Later views read earlier views' bounds, so label1 must be set before avc1, and avc1
 * before the buttons.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_videocapture{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
            int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("label1").vw.setLeft((int)(10.0*scale));
views.get("label1").vw.setWidth((int)(1.0*width-10.0*scale-10.0*scale));
views.get("label1").vw.setTop((int)(10.0*scale));
views.get("label1").vw.setHeight((int)(40.0*scale-10.0*scale));
views.get("avc1").vw.setLeft((int)(10.0*scale));
views.get("avc1").vw.setWidth((int)(0.5*width-5.0*scale-10.0*scale));
views.get("avc1").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+(double)(5)*scale));
// avc1's bottom lands at height-60*scale; with scale 1, label1 ends at 40, avc1 starts at 45 and
// its height is height-105.
views.get("avc1").vw.setHeight((int)(1.0*height-60.0*scale-(views.get("label1").vw.getHeight()+views.get("label1").vw.getTop()+5.0*scale)));
views.get("btncamera").vw.setLeft((int)(10.0*scale));
// Each button spans from its quarter line to 5*scale before the next one; at width 800 and scale 1
// the four buttons get left/width 10/185, 200/195, 400/195 and 600/190.
views.get("btncamera").vw.setWidth((int)(0.25*width-5.0*scale-10.0*scale));
// Each button starts 5*scale below avc1 and ends at height-10*scale, so with scale 1 every button
// is 45 pixels tall.
views.get("btncamera").vw.setTop((int)(views.get("avc1").vw.getTop()+views.get("avc1").vw.getHeight()+(double)(5)*scale));
views.get("btncamera").vw.setHeight((int)(1.0*height-10.0*scale-(views.get("avc1").vw.getHeight()+views.get("avc1").vw.getTop()+5.0*scale)));
views.get("btnreplay").vw.setLeft((int)((100d / (double)100 * width)/(double)4));
views.get("btnreplay").vw.setWidth((int)(0.5*width-5.0*scale-0.25*width));
views.get("btnreplay").vw.setTop((int)(views.get("avc1").vw.getTop()+views.get("avc1").vw.getHeight()+(double)(5)*scale));
views.get("btnreplay").vw.setHeight((int)(1.0*height-10.0*scale-(views.get("avc1").vw.getHeight()+views.get("avc1").vw.getTop()+5.0*scale)));
views.get("btnsave").vw.setLeft((int)((100d / (double)100 * width)/(double)2));
views.get("btnsave").vw.setWidth((int)(0.75*width-5.0*scale-0.5*width));
views.get("btnsave").vw.setTop((int)(views.get("avc1").vw.getTop()+views.get("avc1").vw.getHeight()+(double)(5)*scale));
views.get("btnsave").vw.setHeight((int)(1.0*height-10.0*scale-(views.get("avc1").vw.getHeight()+views.get("avc1").vw.getTop()+5.0*scale)));
views.get("btncancel").vw.setLeft((int)((75d / (double)100 * width)));
views.get("btncancel").vw.setWidth((int)(1.0*width-10.0*scale-0.75*width));
views.get("btncancel").vw.setTop((int)(views.get("avc1").vw.getTop()+views.get("avc1").vw.getHeight()+(double)(5)*scale));
views.get("btncancel").vw.setHeight((int)(1.0*height-10.0*scale-(views.get("avc1").vw.getHeight()+views.get("avc1").vw.getTop()+5.0*scale)));
}
}
