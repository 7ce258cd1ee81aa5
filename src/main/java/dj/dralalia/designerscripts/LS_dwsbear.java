/*
 * Places five views in two rows, using fractions of width for horizontal edges and multiples of
 * scale for margins and vertical positions, after setting the LayoutBuilder scale rate to 0.3. A
 * key missing from views makes the .vw access throw a NullPointerException.
 */
package dj.dralalia.designerscripts;

public class LS_dwsbear
{
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // First row: 40*scale tall from 5*scale down; edtearbn ends at 0.55*width, so width 360
        // and scale 2 give left 10 and width (int)(198 - 10) = 188.
        views.get("edtearbn").vw.setLeft((int)((5d * scale)));
        views.get("edtearbn").vw.setWidth((int)((0.55d * width - 5d * scale)));
        views.get("edtearbn").vw.setTop((int)((5d * scale)));
        views.get("edtearbn").vw.setHeight((int)((45d * scale) - ((5d * scale))));
        views.get("edtearmn").vw.setLeft((int)((0.55d * width + 5d * scale)));
        views.get("edtearmn").vw.setWidth((int)((1d * width - 5d * scale) - ((0.55d * width + 5d * scale))));
        views.get("edtearmn").vw.setTop((int)((5d * scale)));
        views.get("edtearmn").vw.setHeight((int)((45d * scale) - ((5d * scale))));
        // Second row, 45*scale tall from 50*scale down, splits width at 0.33 and 0.66 with 5*scale
        // gaps.
        views.get("edtearenb").vw.setLeft((int)((5d * scale)));
        views.get("edtearenb").vw.setWidth((int)((0.33d * width - 5d * scale)));
        views.get("edtearenb").vw.setTop((int)((50d * scale)));
        views.get("edtearenb").vw.setHeight((int)((95d * scale) - ((50d * scale))));
        views.get("edtearene").vw.setLeft((int)((0.33d * width + 5d * scale)));
        views.get("edtearene").vw.setWidth((int)((0.66d * width) - ((0.33d * width + 5d * scale))));
        views.get("edtearene").vw.setTop((int)((50d * scale)));
        views.get("edtearene").vw.setHeight((int)((95d * scale) - ((50d * scale))));
        views.get("btnadd").vw.setLeft((int)((0.66d * width + 5d * scale)));
        views.get("btnadd").vw.setWidth((int)((1d * width - 5d * scale) - ((0.66d * width + 5d * scale))));
        // btnadd reaches 2*scale above and below the other second-row views, giving it 49*scale
        // height.
        views.get("btnadd").vw.setTop((int)((48d * scale)));
        views.get("btnadd").vw.setHeight((int)((97d * scale) - ((48d * scale))));
    }
}
