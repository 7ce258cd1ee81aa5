/*
 * Places edtearbn and btnadd side by side in one 40*scale-tall row starting 5*scale from the top,
 * split at 0.66*width with 5*scale margins, after setting the LayoutBuilder scale rate to 0.3.
 */
package dj.dralalia.designerscripts;

public class LS_dwsbear_cpa
{
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        views.get("edtearbn").vw.setLeft((int)((5d * scale)));
        views.get("edtearbn").vw.setWidth((int)((0.66d * width - 5d * scale)));
        views.get("edtearbn").vw.setTop((int)((5d * scale)));
        views.get("edtearbn").vw.setHeight((int)((45d * scale) - ((5d * scale))));
        // btnadd ends 5*scale short of the right edge.
        views.get("btnadd").vw.setLeft((int)((0.66d * width + 5d * scale)));
        views.get("btnadd").vw.setWidth((int)((1d * width - 5d * scale) - ((0.66d * width + 5d * scale))));
        views.get("btnadd").vw.setTop((int)((5d * scale)));
        views.get("btnadd").vw.setHeight((int)((45d * scale) - ((5d * scale))));
    }
}
