/*
 * Stacks eight edit fields in one column spanning 3% to 97% of the width. The first field runs
 * from 50 to 90 scaled units down, and each following field sits 5 units below the one before it
 * with the first field's height. Each top reads the previous field's top and height, and each
 * height reads edittext1, so the statements must run in this order.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_storagedetaillayout {
public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The left and right margins are each 3% of the width, so every field takes about 94% of it; with
// width 1000 that is roughly 940 pixels.
views.get("edittext1").vw.setLeft((int)((3d/100d) * width));
views.get("edittext1").vw.setWidth((int)((97d/100d) * width - (3d/100d) * width));
// With scale 2 the first field starts at 100 and is 80 pixels tall.
views.get("edittext1").vw.setTop((int)(50d * scale));
views.get("edittext1").vw.setHeight((int)(90d * scale - 50d * scale));
views.get("edittext2").vw.setLeft((int)((3d/100d) * width));
views.get("edittext2").vw.setWidth((int)((97d/100d) * width - (3d/100d) * width));
// edittext2 begins 5 units below edittext1's bottom: 100+80+10=190 at scale 2. Since every field
// has the same height, each later one adds another 90, so edittext8 starts at 730.
views.get("edittext2").vw.setTop((int)(views.get("edittext1").vw.getTop() + views.get("edittext1").vw.getHeight() + 5d * scale));
// Later heights copy edittext1's height instead of recomputing it, so changing edittext1's bounds
// resizes the whole column.
views.get("edittext2").vw.setHeight((int)(views.get("edittext1").vw.getHeight()));
views.get("edittext3").vw.setLeft((int)((3d/100d) * width));
views.get("edittext3").vw.setWidth((int)((97d/100d) * width - (3d/100d) * width));
views.get("edittext3").vw.setTop((int)(views.get("edittext2").vw.getTop() + views.get("edittext2").vw.getHeight() + 5d * scale));
views.get("edittext3").vw.setHeight((int)(views.get("edittext1").vw.getHeight()));
views.get("edittext4").vw.setLeft((int)((3d/100d) * width));
views.get("edittext4").vw.setWidth((int)((97d/100d) * width - (3d/100d) * width));
views.get("edittext4").vw.setTop((int)(views.get("edittext3").vw.getTop() + views.get("edittext3").vw.getHeight() + 5d * scale));
views.get("edittext4").vw.setHeight((int)(views.get("edittext1").vw.getHeight()));
views.get("edittext5").vw.setLeft((int)((3d/100d) * width));
views.get("edittext5").vw.setWidth((int)((97d/100d) * width - (3d/100d) * width));
views.get("edittext5").vw.setTop((int)(views.get("edittext4").vw.getTop() + views.get("edittext4").vw.getHeight() + 5d * scale));
views.get("edittext5").vw.setHeight((int)(views.get("edittext1").vw.getHeight()));
views.get("edittext6").vw.setLeft((int)((3d/100d) * width));
views.get("edittext6").vw.setWidth((int)((97d/100d) * width - (3d/100d) * width));
views.get("edittext6").vw.setTop((int)(views.get("edittext5").vw.getTop() + views.get("edittext5").vw.getHeight() + 5d * scale));
views.get("edittext6").vw.setHeight((int)(views.get("edittext1").vw.getHeight()));
views.get("edittext7").vw.setLeft((int)((3d/100d) * width));
views.get("edittext7").vw.setWidth((int)((97d/100d) * width - (3d/100d) * width));
views.get("edittext7").vw.setTop((int)(views.get("edittext6").vw.getTop() + views.get("edittext6").vw.getHeight() + 5d * scale));
views.get("edittext7").vw.setHeight((int)(views.get("edittext1").vw.getHeight()));
views.get("edittext8").vw.setLeft((int)((3d/100d) * width));
views.get("edittext8").vw.setWidth((int)((97d/100d) * width - (3d/100d) * width));
// At scale 2 the column's bottom lands at 810 pixels whatever the parent height, because no bound
// here depends on height.
views.get("edittext8").vw.setTop((int)(views.get("edittext7").vw.getTop() + views.get("edittext7").vw.getHeight() + 5d * scale));
views.get("edittext8").vw.setHeight((int)(views.get("edittext1").vw.getHeight()));
}
}
