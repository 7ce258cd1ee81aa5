/*
 * Lays out a record form top to bottom. Each view's top is the bottom of the one before plus a
 * gap, and horizontal positions are tied to edtdetail's left edge or to fractions of width. Only
 * ivpic gets a height here, so the vertical spacing depends on the heights the other views already
 * have. The statements must run in order, because later views read earlier results.
 */
package dj.dralalia.designerscripts;

public class LS_addworkrecordlayout {
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
         int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 //edtdetail
        views.get("edtdetail").vw.setTop((int)(5d*scale));

        views.get("edtdetail").vw.setLeft((int)(5d*scale));

        views.get("edtdetail").vw.setWidth((int)((1)*width - 5d*scale - 5d*scale));

 //edtbtime
        views.get("edtbtime").vw.setTop((int)(views.get("edtdetail").vw.getTop() + (views.get("edtdetail").vw.getHeight()) + 10d*scale));

        views.get("edtbtime").vw.setLeft((int)(views.get("edtdetail").vw.getLeft()));

        // Two equal fields fill one row: at width 720 and scale 2 each is (720 - 40) / 2 = 340
        // wide. edtetime then starts at 10 + 340 + 20 = 370 and ends at 710, the same right edge
        // as edtdetail.
        views.get("edtbtime").vw.setWidth((int)(((1)*width - 20d*scale)/2));

 //edtetime
        views.get("edtetime").vw.setTop((int)(views.get("edtbtime").vw.getTop()));

        views.get("edtetime").vw.setWidth((int)(views.get("edtbtime").vw.getWidth()));

        views.get("edtetime").vw.setLeft((int)(views.get("edtbtime").vw.getLeft() + views.get("edtbtime").vw.getWidth() + 10d*scale));

 //edtdremark
        views.get("edtdremark").vw.setTop((int)(views.get("edtetime").vw.getTop() + (views.get("edtetime").vw.getHeight()) + 10d*scale));

        views.get("edtdremark").vw.setLeft((int)(views.get("edtdetail").vw.getLeft()));

        views.get("edtdremark").vw.setWidth((int)((1)*width - 10d*scale));

 //ivPic
        views.get("ivpic").vw.setTop((int)(views.get("edtdremark").vw.getTop() + (views.get("edtdremark").vw.getHeight()) + 10d*scale));

        views.get("ivpic").vw.setWidth((int)((1)*width - 10d*scale));

        // The height equals the width, so the image view is square; its left edge is not set here.
        views.get("ivpic").vw.setHeight((int)((1)*width - 10d*scale));

 //cbShowPic
        views.get("cbshowpic").vw.setTop((int)(views.get("ivpic").vw.getTop() + (views.get("ivpic").vw.getHeight())));

        // The checkbox's top sits flush against the image's bottom with no gap; it starts at the
        // screen's left edge and spans 0.4 of width.
        views.get("cbshowpic").vw.setLeft((int)((0)));

        views.get("cbshowpic").vw.setWidth((int)((0.4)*width - 0));

 //lblIshavePic
        views.get("lblishavepic").vw.setLeft((int)(5d*scale));

        views.get("lblishavepic").vw.setWidth((int)((1)*width - 5d*scale - 5d*scale));

        // The label's top goes 40*scale above the vertical midpoint of ivpic, so the label lies
        // over the image.
        views.get("lblishavepic").vw.setTop((int)(views.get("ivpic").vw.getTop() + views.get("ivpic").vw.getHeight()/2.0 - 40d*scale));

 //btnCamera
        views.get("btncamera").vw.setTop((int)(views.get("cbshowpic").vw.getTop() + (views.get("cbshowpic").vw.getHeight()) + 10d*scale));

        views.get("btncamera").vw.setLeft((int)(views.get("edtdetail").vw.getLeft()));

        views.get("btncamera").vw.setWidth((int)((1)*width - 10d*scale));

 //btnOK
        views.get("btnok").vw.setTop((int)(views.get("btncamera").vw.getTop() + views.get("btncamera").vw.getHeight() + 20d*scale));

        // btnok and btncanel are each 0.38 of width, with 0.08 of width outside each and between
        // them; at width 720, btnok is (int)273.6 = 273 wide.
        views.get("btnok").vw.setLeft((int)((0.08)*width));

        views.get("btnok").vw.setWidth((int)((0.46)*width - (0.08)*width));

 //btnCanel
        views.get("btncanel").vw.setTop((int)(views.get("btnok").vw.getTop()));

        views.get("btncanel").vw.setLeft((int)((0.54)*width));

        views.get("btncanel").vw.setWidth((int)((0.92)*width - (0.54)*width));

}
}
