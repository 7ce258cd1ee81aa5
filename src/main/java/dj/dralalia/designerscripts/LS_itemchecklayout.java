/*
 * Sets only the left edge and width of eight labels; tops and heights are not touched. label1 and
 * label2 form a two-column row, and the other six form two three-column rows. Column edges sit at
 * 10, 100 and 200 times scale, and the last column ends 10*scale from the right.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_itemchecklayout {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("label1").vw.setLeft((int)((10d) * scale));
views.get("label1").vw.setWidth((int)(((200d) * scale) - (10d) * scale));
// The rightmost column stretches from 200*scale to width minus 10*scale. With width 1000 and scale
// 2 that is left 400 and width 560, and the width stays positive only while width exceeds
// 210*scale.
views.get("label2").vw.setLeft((int)(((200d) * scale)));
views.get("label2").vw.setWidth((int)(((1) * width) - (10d) * scale - ((200d) * scale)));
views.get("label3").vw.setLeft((int)((10d) * scale));
views.get("label3").vw.setWidth((int)(((100d) * scale) - (10d) * scale));
// The middle column is a fixed 100*scale wide, 200 with scale 2, whatever the width.
views.get("label4").vw.setLeft((int)(((100d) * scale)));
views.get("label4").vw.setWidth((int)(((200d) * scale) - ((100d) * scale)));
views.get("label5").vw.setLeft((int)(((200d) * scale)));
views.get("label5").vw.setWidth((int)(((1) * width) - (10d) * scale - ((200d) * scale)));
views.get("label6").vw.setLeft((int)((10d) * scale));
views.get("label6").vw.setWidth((int)(((100d) * scale) - (10d) * scale));
views.get("label7").vw.setLeft((int)(((100d) * scale)));
views.get("label7").vw.setWidth((int)(((200d) * scale) - ((100d) * scale)));
views.get("label8").vw.setLeft((int)(((200d) * scale)));
views.get("label8").vw.setWidth((int)(((1) * width) - (10d) * scale - ((200d) * scale)));
}
}
