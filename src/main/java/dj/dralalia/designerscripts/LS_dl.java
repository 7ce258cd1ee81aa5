/*
 * Lays out a fixed set of views by key, setting each one's left, top, width and height from
 * fractions of width or height and multiples of scale, after setting the LayoutBuilder scale rate
 * to 0.3. Most sizes are written as far edge minus near edge, so each view spans the two fractions
 * in its expressions. Later views read bounds already set on earlier ones (pn1, lvworkback, pn3,
 * btnclose, label6), so the statements must keep their order. A missing key makes get return null
 * and the following .vw throw a NullPointerException.
 */
package dj.dralalia.designerscripts;

public class LS_dl
{
    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // Left and width both hinge on 0.5*width plus or minus 0.135*height, so iicon is centred
        // horizontally and 0.27*height wide, the same as its height; width 720 and height 1280
        // give left (int)187.2 = 187 and width (int)345.6 = 345.
        views.get("iicon").vw.setLeft((int)((0.5d * width - (0.135d * height))));
        views.get("iicon").vw.setWidth((int)((0.5d * width + (0.135d * height)) - (0.5d * width - (0.135d * height))));
        views.get("iicon").vw.setTop((int)((0.03d * height)));
        views.get("iicon").vw.setHeight((int)((0.3d * height) - ((0.03d * height))));
        views.get("pn1").vw.setLeft((int)((0.05d * width)));
        views.get("pn1").vw.setWidth((int)((0.95d * width) - ((0.05d * width))));
        views.get("pn1").vw.setTop((int)((0.32d * height)));
        views.get("pn1").vw.setHeight((int)((0.59d * height) - ((0.32d * height))));
        // The label rows use three bands of 0.09*height (0 to 0.09, 0.09 to 0.18, 0.18 to 0.27),
        // with labels from 0.02 to 0.2 of width and the paired view from 0.2 to 0.85.
        views.get("label4").vw.setLeft((int)((0.02d * width)));
        views.get("label4").vw.setWidth((int)((0.2d * width) - ((0.02d * width))));
        views.get("label4").vw.setTop((int)((0d)));
        views.get("label4").vw.setHeight((int)((0.09d * height) - ((0d))));
        views.get("lkpposition").vw.setLeft((int)((0.2d * width)));
        views.get("lkpposition").vw.setWidth((int)((0.85d * width) - ((0.2d * width))));
        views.get("lkpposition").vw.setTop((int)((0d)));
        views.get("lkpposition").vw.setHeight((int)((0.09d * height) - ((0d))));
        views.get("lvworkback").vw.setLeft((int)((0.25d * width)));
        views.get("lvworkback").vw.setWidth((int)((0.95d * width) - ((0.25d * width))));
        // pn1's already-truncated top cancels out of the height, leaving 0.32*height before
        // truncation, e.g. (int)409.6 = 409 for height 1280.
        views.get("lvworkback").vw.setTop((int)((views.get("pn1").vw.getTop() + (0.09d * height))));
        views.get("lvworkback").vw.setHeight((int)(((views.get("pn1").vw.getTop() + (0.41d * height)) - ((views.get("pn1").vw.getTop() + (0.09d * height))))));
        // lvwork is inset 2*scale from lvworkback's left, right and bottom, so it must come after
        // lvworkback is sized.
        views.get("lvwork").vw.setLeft((int)((2d * scale)));
        views.get("lvwork").vw.setWidth((int)((views.get("lvworkback").vw.getWidth() - (2d * scale)) - ((2d * scale))));
        views.get("lvwork").vw.setTop((int)((0d)));
        views.get("lvwork").vw.setHeight((int)((views.get("lvworkback").vw.getHeight() - (2d * scale)) - ((0d))));
        views.get("pn2").vw.setLeft((int)((0.05d * width)));
        views.get("pn2").vw.setWidth((int)((0.95d * width) - ((0.05d * width))));
        // The extra 1 puts pn2's top one pixel below 0.41*height and takes the same pixel off its
        // height.
        views.get("pn2").vw.setTop((int)((0.41d * height + 1d)));
        views.get("pn2").vw.setHeight((int)((0.5d * height) - ((0.41d * height + 1d))));
        views.get("label5").vw.setLeft((int)((0.02d * width)));
        views.get("label5").vw.setWidth((int)((0.2d * width) - ((0.02d * width))));
        views.get("label5").vw.setTop((int)((0.09d * height)));
        views.get("label5").vw.setHeight((int)((0.18d * height) - ((0.09d * height))));
        views.get("edtpassword").vw.setLeft((int)((0.2d * width)));
        views.get("edtpassword").vw.setWidth((int)((0.85d * width) - ((0.2d * width))));
        views.get("edtpassword").vw.setTop((int)((0.09d * height)));
        views.get("edtpassword").vw.setHeight((int)((0.18d * height) - ((0.09d * height))));
        views.get("pn3").vw.setLeft((int)((0.05d * width)));
        views.get("pn3").vw.setWidth((int)((0.95d * width) - ((0.05d * width))));
        views.get("pn3").vw.setTop((int)((0.5d * height)));
        views.get("pn3").vw.setHeight((int)((0.59d * height) - ((0.5d * height))));
        views.get("label7").vw.setLeft((int)((0.02d * width)));
        views.get("label7").vw.setWidth((int)((0.2d * width) - ((0.02d * width))));
        views.get("label7").vw.setTop((int)((0.18d * height)));
        views.get("label7").vw.setHeight((int)((0.27d * height) - ((0.18d * height))));
        views.get("cbsavepassword").vw.setLeft((int)((0.2d * width)));
        views.get("cbsavepassword").vw.setWidth((int)((0.85d * width) - ((0.2d * width))));
        views.get("cbsavepassword").vw.setTop((int)((0.18d * height)));
        views.get("cbsavepassword").vw.setHeight((int)((0.27d * height) - ((0.18d * height))));
        // cbautologin starts halfway across pn3 and ends at 0.8*width; with width 720, pn3 is 648
        // wide, so left is 324 and width is (int)(576 - 324) = 252.
        views.get("cbautologin").vw.setLeft((int)(views.get("pn3").vw.getWidth() * 0.5d));
        views.get("cbautologin").vw.setWidth((int)(0.8d * width - views.get("pn3").vw.getWidth() * 0.5d));
        views.get("cbautologin").vw.setTop((int)((0.18d * height)));
        views.get("cbautologin").vw.setHeight((int)((0.27d * height) - ((0.18d * height))));
        // Each button's top is pn3's bottom plus 10*scale and its height equals pn3's, so all
        // three share one row; columns run 0.05 to 0.35, 0.37 to 0.68 and 0.7 to 0.95 of width.
        views.get("btnclose").vw.setTop((int)((views.get("pn3").vw.getTop()) + (views.get("pn3").vw.getHeight()) + 10d * scale));
        views.get("btnclose").vw.setLeft((int)((0.05d * width)));
        views.get("btnclose").vw.setWidth((int)((0.3d * width)));
        views.get("btnclose").vw.setHeight((int)(views.get("pn3").vw.getHeight()));
        views.get("btnlogin").vw.setTop((int)((views.get("pn3").vw.getTop()) + (views.get("pn3").vw.getHeight()) + 10d * scale));
        views.get("btnlogin").vw.setLeft((int)((0.37d * width)));
        views.get("btnlogin").vw.setWidth((int)((0.31d * width)));
        views.get("btnlogin").vw.setHeight((int)(views.get("pn3").vw.getHeight()));
        views.get("btngettoken").vw.setTop((int)((views.get("pn3").vw.getTop()) + (views.get("pn3").vw.getHeight()) + 10d * scale));
        views.get("btngettoken").vw.setLeft((int)((0.7d * width)));
        views.get("btngettoken").vw.setWidth((int)((0.25d * width)));
        views.get("btngettoken").vw.setHeight((int)(views.get("pn3").vw.getHeight()));
        // label6 sits directly under btnclose, runs from btnclose's left to the right edge, and is
        // 30*scale tall once the repeated bottom term cancels; label1 repeats this under label6.
        views.get("label6").vw.setLeft((int)((views.get("btnclose").vw.getLeft())));
        views.get("label6").vw.setWidth((int)((1d * width - views.get("btnclose").vw.getLeft())));
        views.get("label6").vw.setTop((int)((views.get("btnclose").vw.getTop()) + (views.get("btnclose").vw.getHeight())));
        views.get("label6").vw.setHeight((int)((views.get("btnclose").vw.getTop()) + (views.get("btnclose").vw.getHeight()) + 30d * scale - ((views.get("btnclose").vw.getTop()) + (views.get("btnclose").vw.getHeight()))));
        views.get("label1").vw.setLeft((int)((views.get("btnclose").vw.getLeft())));
        views.get("label1").vw.setWidth((int)((1d * width - views.get("btnclose").vw.getLeft())));
        views.get("label1").vw.setTop((int)((views.get("label6").vw.getTop()) + (views.get("label6").vw.getHeight())));
        views.get("label1").vw.setHeight((int)((views.get("label6").vw.getTop()) + (views.get("label6").vw.getHeight()) + 30d * scale - ((views.get("label6").vw.getTop()) + (views.get("label6").vw.getHeight()))));
        // label2 keeps the height it already has, and its top puts its bottom 10*scale above the
        // area's bottom; this centred left is replaced when left is set to 0 and width to the full
        // width.
        views.get("label2").vw.setLeft((int)(1d * width * 0.5d + 10d * scale - views.get("label2").vw.getWidth() / 2));
        views.get("label2").vw.setTop((int)((1d * height - views.get("label2").vw.getHeight() - 10d * scale)));
        views.get("label2").vw.setLeft((int)(0d));
        views.get("label2").vw.setWidth((int)(1d * width));
        views.get("imcompany").vw.setLeft((int)((0.35d * width)));
        views.get("imcompany").vw.setWidth((int)((0.65d * width) - ((0.35d * width))));
        views.get("imcompany").vw.setTop((int)((0.83d * height)));
        views.get("imcompany").vw.setHeight((int)((0.9d * height) - ((0.83d * height))));
        // label3 fills the full width from the top-left corner, with its height taken from width:
        // 0.525*720 = 378.
        views.get("label3").vw.setLeft((int)((0d)));
        views.get("label3").vw.setWidth((int)((1d * width - 0d)));
        views.get("label3").vw.setTop((int)((0d)));
        views.get("label3").vw.setHeight((int)((0.525d * width - 0d)));
    }
}
