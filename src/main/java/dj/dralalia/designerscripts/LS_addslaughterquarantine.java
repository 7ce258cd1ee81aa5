/*
 * Positions twenty views of one form as a single top-to-bottom stack of rows. Each row is 40*scale
 * tall, has a 5*scale gap above it and is inset 5*scale from both side edges. A row holds either
 * one full-width view or a pair split at half or at 60 percent of the width. Each row's top is
 * read back from the view placed just before it, so these statements must run in this order within
 * one call; a moved block would read a position this method has not yet set.
 */
package dj.dralalia.designerscripts;

public class LS_addslaughterquarantine {
/**
 * Every name looked up here must be a key of views, because a missing key makes get return null
 * and the following .vw dereference throw. Sizes come from width and scale. Each (int) cast
 * truncates, so with a fractional scale each row can lose part of a pixel compared with the exact
 * sum.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
         int width, int height, float scale) {
// The scale rate is set once, before any view is moved or sized.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 //edttzc
        views.get("edttzc").vw.setLeft((int)(5d*scale));

        // A full-width row has a 5*scale margin on each side, so with width 720 and scale 2 the
        // view is 720 - 10 - 10 = 700 wide, starting at x = 10.
        views.get("edttzc").vw.setWidth((int)((1)*width - 5d*scale - 5d*scale));

        views.get("edttzc").vw.setTop((int)(5d*scale));

        // Written as 45 minus 5 scaled units, this gives the 40*scale height that every row uses;
        // at scale 2 the view spans y 10 to 90.
        views.get("edttzc").vw.setHeight((int)(45d*scale - 5d*scale));

 //btndate
        views.get("btndate").vw.setLeft((int)(5d*scale));

        // The left half of a split row: at width 720 and scale 2 it is 360 - 20 = 340 wide, ending
        // at x = 350.
        views.get("btndate").vw.setWidth((int)((0.5)*width - 5d*scale - 5d*scale));

        // The top is the bottom edge of the row above plus a 5*scale gap, read from edttzc's
        // values set a few lines earlier: 10 + 80 + 10 = 100 at scale 2.
        views.get("btndate").vw.setTop((int)(views.get("edttzc").vw.getTop() + (views.get("edttzc").vw.getHeight()) + 5d*scale));

        // The anchor bottom cancels out, leaving 45*scale - 5*scale = 40*scale, so every stacked
        // row keeps the same height as the first.
        views.get("btndate").vw.setHeight((int)(views.get("edttzc").vw.getTop() + (views.get("edttzc").vw.getHeight()) + 45d*scale - (views.get("edttzc").vw.getTop() + (views.get("edttzc").vw.getHeight()) + 5d*scale)));

 //edthz
        views.get("edthz").vw.setLeft((int)((0.5)*width + 5d*scale));

        // The right half starts 5*scale past the midpoint and stops 5*scale before the right edge:
        // at width 720 and scale 2 it has left 370 and width 720 - 10 - 370 = 340, which leaves a
        // 10*scale gap to btndate.
        views.get("edthz").vw.setWidth((int)((1)*width - 5d*scale - ((0.5)*width + 5d*scale)));

        // This anchors on edttzc, the same view btndate uses, so both halves of the row get the
        // same top.
        views.get("edthz").vw.setTop((int)(views.get("edttzc").vw.getTop() + (views.get("edttzc").vw.getHeight()) + 5d*scale));

        views.get("edthz").vw.setHeight((int)(views.get("edttzc").vw.getTop() + (views.get("edttzc").vw.getHeight()) + 45d*scale - (views.get("edttzc").vw.getTop() + (views.get("edttzc").vw.getHeight()) + 5d*scale)));

 //btngoods
        views.get("btngoods").vw.setLeft((int)(5d*scale));

        views.get("btngoods").vw.setWidth((int)((0.5)*width - 5d*scale - 5d*scale));

        // The next row anchors on edthz; since both views of the previous row share top and
        // height, the result is the same as anchoring on btndate.
        views.get("btngoods").vw.setTop((int)(views.get("edthz").vw.getTop() + (views.get("edthz").vw.getHeight()) + 5d*scale));

        views.get("btngoods").vw.setHeight((int)(views.get("edthz").vw.getTop() + (views.get("edthz").vw.getHeight()) + 45d*scale - (views.get("edthz").vw.getTop() + (views.get("edthz").vw.getHeight()) + 5d*scale)));

 //edtsl
        views.get("edtsl").vw.setLeft((int)((0.5)*width + 5d*scale));

        views.get("edtsl").vw.setWidth((int)((1)*width - 5d*scale - ((0.5)*width + 5d*scale)));

        views.get("edtsl").vw.setTop((int)(views.get("edthz").vw.getTop() + (views.get("edthz").vw.getHeight()) + 5d*scale));

        views.get("edtsl").vw.setHeight((int)(views.get("edthz").vw.getTop() + (views.get("edthz").vw.getHeight()) + 45d*scale - (views.get("edthz").vw.getTop() + (views.get("edthz").vw.getHeight()) + 5d*scale)));

 //edtcd
        views.get("edtcd").vw.setLeft((int)(5d*scale));

        // This row splits at 60 percent: at width 720 and scale 2, edtcd is 432 - 20 = 412 wide,
        // ending at x = 422.
        views.get("edtcd").vw.setWidth((int)((0.6)*width - 5d*scale - 5d*scale));

        views.get("edtcd").vw.setTop((int)(views.get("edtsl").vw.getTop() + (views.get("edtsl").vw.getHeight()) + 5d*scale));

        views.get("edtcd").vw.setHeight((int)(views.get("edtsl").vw.getTop() + (views.get("edtsl").vw.getHeight()) + 45d*scale - (views.get("edtsl").vw.getTop() + (views.get("edtsl").vw.getHeight()) + 5d*scale)));

 //btncd
        views.get("btncd").vw.setLeft((int)((0.6)*width + 5d*scale));

        // btncd takes the rest of the row: left 432 + 10 = 442 and width 720 - 10 - 442 = 268 at
        // the same width and scale.
        views.get("btncd").vw.setWidth((int)((1)*width - 5d*scale - ((0.6)*width + 5d*scale)));

        views.get("btncd").vw.setTop((int)(views.get("edtsl").vw.getTop() + (views.get("edtsl").vw.getHeight()) + 5d*scale));

        views.get("btncd").vw.setHeight((int)(views.get("edtsl").vw.getTop() + (views.get("edtsl").vw.getHeight()) + 45d*scale - (views.get("edtsl").vw.getTop() + (views.get("edtsl").vw.getHeight()) + 5d*scale)));

 //chkzmlx
        views.get("chkzmlx").vw.setLeft((int)(5d*scale));

        // From here single full-width rows stack, each anchored on the row directly above.
        views.get("chkzmlx").vw.setWidth((int)((1)*width - 5d*scale - 5d*scale));

        views.get("chkzmlx").vw.setTop((int)(views.get("edtcd").vw.getTop() + (views.get("edtcd").vw.getHeight()) + 5d*scale));

        views.get("chkzmlx").vw.setHeight((int)(views.get("edtcd").vw.getTop() + (views.get("edtcd").vw.getHeight()) + 45d*scale - (views.get("edtcd").vw.getTop() + (views.get("edtcd").vw.getHeight()) + 5d*scale)));

 //chklcqk
        views.get("chklcqk").vw.setLeft((int)(5d*scale));

        views.get("chklcqk").vw.setWidth((int)((1)*width - 5d*scale - 5d*scale));

        views.get("chklcqk").vw.setTop((int)(views.get("chkzmlx").vw.getTop() + (views.get("chkzmlx").vw.getHeight()) + 5d*scale));

        views.get("chklcqk").vw.setHeight((int)(views.get("chkzmlx").vw.getTop() + (views.get("chkzmlx").vw.getHeight()) + 45d*scale - (views.get("chkzmlx").vw.getTop() + (views.get("chkzmlx").vw.getHeight()) + 5d*scale)));

 //chkbs
        views.get("chkbs").vw.setLeft((int)(5d*scale));

        views.get("chkbs").vw.setWidth((int)((1)*width - 5d*scale - 5d*scale));

        views.get("chkbs").vw.setTop((int)(views.get("chklcqk").vw.getTop() + (views.get("chklcqk").vw.getHeight()) + 5d*scale));

        views.get("chkbs").vw.setHeight((int)(views.get("chklcqk").vw.getTop() + (views.get("chklcqk").vw.getHeight()) + 45d*scale - (views.get("chklcqk").vw.getTop() + (views.get("chklcqk").vw.getHeight()) + 5d*scale)));

 //edtbssl
        views.get("edtbssl").vw.setLeft((int)(5d*scale));

        views.get("edtbssl").vw.setWidth((int)((1)*width - 5d*scale - 5d*scale));

        views.get("edtbssl").vw.setTop((int)(views.get("chkbs").vw.getTop() + (views.get("chkbs").vw.getHeight()) + 5d*scale));

        views.get("edtbssl").vw.setHeight((int)(views.get("chkbs").vw.getTop() + (views.get("chkbs").vw.getHeight()) + 45d*scale - (views.get("chkbs").vw.getTop() + (views.get("chkbs").vw.getHeight()) + 5d*scale)));

 //edtzmsl
        views.get("edtzmsl").vw.setLeft((int)(5d*scale));

        views.get("edtzmsl").vw.setWidth((int)((1)*width - 5d*scale - 5d*scale));

        views.get("edtzmsl").vw.setTop((int)(views.get("edtbssl").vw.getTop() + (views.get("edtbssl").vw.getHeight()) + 5d*scale));

        views.get("edtzmsl").vw.setHeight((int)(views.get("edtbssl").vw.getTop() + (views.get("edtbssl").vw.getHeight()) + 45d*scale - (views.get("edtbssl").vw.getTop() + (views.get("edtbssl").vw.getHeight()) + 5d*scale)));

 //edthszm
        views.get("edthszm").vw.setLeft((int)(5d*scale));

        views.get("edthszm").vw.setWidth((int)((1)*width - 5d*scale - 5d*scale));

        views.get("edthszm").vw.setTop((int)(views.get("edtzmsl").vw.getTop() + (views.get("edtzmsl").vw.getHeight()) + 5d*scale));

        views.get("edthszm").vw.setHeight((int)(views.get("edtzmsl").vw.getTop() + (views.get("edtzmsl").vw.getHeight()) + 45d*scale - (views.get("edtzmsl").vw.getTop() + (views.get("edtzmsl").vw.getHeight()) + 5d*scale)));

 //edtzqhg
        views.get("edtzqhg").vw.setLeft((int)(5d*scale));

        // Another half split, anchored on edthszm like its partner edtzqbhg.
        views.get("edtzqhg").vw.setWidth((int)((0.5)*width - 5d*scale - 5d*scale));

        views.get("edtzqhg").vw.setTop((int)(views.get("edthszm").vw.getTop() + (views.get("edthszm").vw.getHeight()) + 5d*scale));

        views.get("edtzqhg").vw.setHeight((int)(views.get("edthszm").vw.getTop() + (views.get("edthszm").vw.getHeight()) + 45d*scale - (views.get("edthszm").vw.getTop() + (views.get("edthszm").vw.getHeight()) + 5d*scale)));

 //edtzqbhg
        views.get("edtzqbhg").vw.setLeft((int)((0.5)*width + 5d*scale));

        views.get("edtzqbhg").vw.setWidth((int)((1)*width - 5d*scale - ((0.5)*width + 5d*scale)));

        views.get("edtzqbhg").vw.setTop((int)(views.get("edthszm").vw.getTop() + (views.get("edthszm").vw.getHeight()) + 5d*scale));

        views.get("edtzqbhg").vw.setHeight((int)(views.get("edthszm").vw.getTop() + (views.get("edthszm").vw.getHeight()) + 45d*scale - (views.get("edthszm").vw.getTop() + (views.get("edthszm").vw.getHeight()) + 5d*scale)));

 //edtcjzm
        views.get("edtcjzm").vw.setLeft((int)(5d*scale));

        views.get("edtcjzm").vw.setWidth((int)((1)*width - 5d*scale - 5d*scale));

        // This anchors on the left half, edtzqhg; edtzqbhg has the same top and height, so either
        // would give this row the same top.
        views.get("edtcjzm").vw.setTop((int)(views.get("edtzqhg").vw.getTop() + (views.get("edtzqhg").vw.getHeight()) + 5d*scale));

        views.get("edtcjzm").vw.setHeight((int)(views.get("edtzqhg").vw.getTop() + (views.get("edtzqhg").vw.getHeight()) + 45d*scale - (views.get("edtzqhg").vw.getTop() + (views.get("edtzqhg").vw.getHeight()) + 5d*scale)));

 //edttjhg
        views.get("edttjhg").vw.setLeft((int)(5d*scale));

        views.get("edttjhg").vw.setWidth((int)((0.5)*width - 5d*scale - 5d*scale));

        views.get("edttjhg").vw.setTop((int)(views.get("edtcjzm").vw.getTop() + (views.get("edtcjzm").vw.getHeight()) + 5d*scale));

        views.get("edttjhg").vw.setHeight((int)(views.get("edtcjzm").vw.getTop() + (views.get("edtcjzm").vw.getHeight()) + 45d*scale - (views.get("edtcjzm").vw.getTop() + (views.get("edtcjzm").vw.getHeight()) + 5d*scale)));

 //edttjbhg
        views.get("edttjbhg").vw.setLeft((int)((0.5)*width + 5d*scale));

        views.get("edttjbhg").vw.setWidth((int)((1)*width - 5d*scale - ((0.5)*width + 5d*scale)));

        views.get("edttjbhg").vw.setTop((int)(views.get("edtcjzm").vw.getTop() + (views.get("edtcjzm").vw.getHeight()) + 5d*scale));

        views.get("edttjbhg").vw.setHeight((int)(views.get("edtcjzm").vw.getTop() + (views.get("edtcjzm").vw.getHeight()) + 45d*scale - (views.get("edtcjzm").vw.getTop() + (views.get("edtcjzm").vw.getHeight()) + 5d*scale)));

 //edtgfsy
        views.get("edtgfsy").vw.setLeft((int)(5d*scale));

        views.get("edtgfsy").vw.setWidth((int)((1)*width - 5d*scale - 5d*scale));

        views.get("edtgfsy").vw.setTop((int)(views.get("edttjhg").vw.getTop() + (views.get("edttjhg").vw.getHeight()) + 5d*scale));

        views.get("edtgfsy").vw.setHeight((int)(views.get("edttjhg").vw.getTop() + (views.get("edttjhg").vw.getHeight()) + 45d*scale - (views.get("edttjhg").vw.getTop() + (views.get("edttjhg").vw.getHeight()) + 5d*scale)));

 //edtbz
        views.get("edtbz").vw.setLeft((int)(5d*scale));

        views.get("edtbz").vw.setWidth((int)((1)*width - 5d*scale - 5d*scale));

        // This is the last row of the stack: with 15 rows at a 45*scale pitch, its bottom sits
        // near 675*scale, for example 1350 at scale 2, less any pixels lost to truncation.
        views.get("edtbz").vw.setTop((int)(views.get("edtgfsy").vw.getTop() + (views.get("edtgfsy").vw.getHeight()) + 5d*scale));

        views.get("edtbz").vw.setHeight((int)(views.get("edtgfsy").vw.getTop() + (views.get("edtgfsy").vw.getHeight()) + 45d*scale - (views.get("edtgfsy").vw.getTop() + (views.get("edtgfsy").vw.getHeight()) + 5d*scale)));

}
}
