/*
 * Places 37 views, looked up by key, into a vertical stack of 28 rows sized from the available
 * width and a scale factor. LS_general sets each view's left, width, top and height in pixels.
 * Only the first row has a fixed top. Every later row reads the top and height already written to
 * a view in the row above, so the blocks must run in the order shown. A row holds either one
 * full-width view or a pair split at 60 percent of the width.
 */
package dj.dralalia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine; it keeps no state of its own between calls.
 */
public class LS_addeggquarantine {

    /**
     * Every key read below must be present in views: a missing key makes get return null and the
     * .vw access throw NullPointerException, leaving the views handled before it already moved.
     * width is in pixels and scale multiplies every fixed margin and row height. Each (int) cast
     * truncates toward zero, so later rows build on already-truncated positions and can drift by a
     * pixel from the exact sum.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // Called first, before any geometry is read or written. The margins and heights below are
        // multiplied by the scale parameter, not by this rate.
        LayoutBuilder.setScaleRate(0.3);
        // Reused by every block, and each block reassigns it before setting geometry, so a block
        // only changes its own view.
        ViewWrapper<?> view;
        // children
		// btnbdate
		view = views.get("btnbdate").vw;
		// The first row is the only one anchored to a constant; with scale 2 its top is 10, and
		// all later rows chain from here.
		view.setTop((int)(5.0*scale));
		
		view.setLeft((int)(5.0*scale));
		
		view.setHeight((int)(40.0*scale));
		
		// Left column of a pair: a 5*scale margin on each side of a 60 percent share. With width
		// 1000 and scale 1 it spans 5 to 595, 590 wide.
		view.setWidth((int)(0.6*width - 10.0*scale));
		//end
		// btnbtime
		view = views.get("btnbtime").vw;
		view.setTop((int)(5.0*scale));
		
		// Derived from the left neighbour's position as already written, so btnbdate must be laid
		// out first. With width 1000 and scale 1: 5 + 590 + 10 = 605, and the 390 width below ends
		// at 995, matching the 5*scale right margin.
		view.setLeft((int)(views.get("btnbdate").vw.getLeft() + views.get("btnbdate").vw.getWidth() + 10.0*scale));
		
		view.setHeight((int)(40.0*scale));
		
		view.setWidth((int)(0.4*width - 10.0*scale));
		//end
		// btnjdate
		view = views.get("btnjdate").vw;
		
		// Second row starts 5*scale below the first row's bottom; with scale 1 that is 5 + 40 + 5
		// = 50.
		view.setTop((int)(views.get("btnbdate").vw.getTop() + views.get("btnbdate").vw.getHeight() + 5.0*scale));
		
		view.setLeft((int)(5.0*scale));
		
		view.setHeight((int)(40.0*scale));
		
		view.setWidth((int)(0.6*width - 10.0*scale));
		//end
		// btnjtime
		view = views.get("btnjtime").vw;
		
		// Anchored to btnbdate like btnjdate, so both views of this row share the same top.
		view.setTop((int)(views.get("btnbdate").vw.getTop() + views.get("btnbdate").vw.getHeight() + 5.0*scale));
		
		// Mirrors the first row: the right view of a pair sits 10*scale after its left neighbour's
		// right edge.
		view.setLeft((int)(views.get("btnjdate").vw.getLeft() + views.get("btnjdate").vw.getWidth() + 10.0*scale));
		
		view.setHeight((int)(40.0*scale));
		
		view.setWidth((int)(0.4*width - 10.0*scale));
		//end
		// edtsbdh
		view = views.get("edtsbdh").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		// From here on every row's top is the bottom of a view in the row above plus 5*scale.
		view.setTop((int)(views.get("btnjdate").vw.getTop() + views.get("btnjdate").vw.getHeight() + 5.0*scale));
		
		// The anchor terms cancel, leaving 45*scale minus 5*scale, so every derived row is
		// 40*scale tall. With scale 2, top 90 and height 80: (90 + 80 + 90) - (90 + 80 + 10) = 80.
		view.setHeight((int)(views.get("btnjdate").vw.getTop() + views.get("btnjdate").vw.getHeight() + 45.0*scale - (views.get("btnjdate").vw.getTop() + views.get("btnjdate").vw.getHeight() + 5.0*scale)));
		//end
		// edthz
		view = views.get("edthz").vw;
		
		view.setLeft((int)(5.0*scale));
		
		// Same 60 percent left column as the date buttons, written as the share minus both
		// margins.
		view.setWidth((int)(0.6*width - 5.0*scale - 5.0*scale));
		
		// edthz and btnhz both anchor to edtsbdh, so the pair lines up on one row.
		view.setTop((int)(views.get("edtsbdh").vw.getTop() + views.get("edtsbdh").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("edtsbdh").vw.getTop() + views.get("edtsbdh").vw.getHeight() + 45.0*scale - (views.get("edtsbdh").vw.getTop() + views.get("edtsbdh").vw.getHeight() + 5.0*scale)));
		//end
		// btnhz
		view = views.get("btnhz").vw;
		// Right column of a pair starts 5*scale past the 60 percent mark; with width 1000 and
		// scale 1 that is 605.
		view.setLeft((int)(0.6*width + 5.0*scale));
		
		// Spans from the right-column start to 5*scale short of the edge, which reduces to
		// 0.4*width - 10*scale. With width 1000 and scale 1: 995 - 605 = 390.
		view.setWidth((int)(1.0*width - 5.0*scale - (0.6*width + 5.0*scale)));
		
		view.setTop((int)(views.get("edtsbdh").vw.getTop() + views.get("edtsbdh").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("edtsbdh").vw.getTop() + views.get("edtsbdh").vw.getHeight() + 45.0*scale - (views.get("edtsbdh").vw.getTop() + views.get("edtsbdh").vw.getHeight() + 5.0*scale)));
		//end
		// edtid
		view = views.get("edtid").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(0.6*width - 5.0*scale - 5.0*scale));
		
		// Anchored to the right view of the row above; since both views of that row share top and
		// height, anchoring to either column gives the same position.
		view.setTop((int)(views.get("btnhz").vw.getTop() + views.get("btnhz").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("btnhz").vw.getTop() + views.get("btnhz").vw.getHeight() + 45.0*scale - (views.get("btnhz").vw.getTop() + views.get("btnhz").vw.getHeight() + 5.0*scale)));
		//end
		// edtphone
		view = views.get("edtphone").vw;
		view.setLeft((int)(0.6*width + 5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - (0.6*width + 5.0*scale)));
		
		view.setTop((int)(views.get("btnhz").vw.getTop() + views.get("btnhz").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("btnhz").vw.getTop() + views.get("btnhz").vw.getHeight() + 45.0*scale - (views.get("btnhz").vw.getTop() + views.get("btnhz").vw.getHeight() + 5.0*scale)));
		//end
		// edtyzc
		view = views.get("edtyzc").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(0.6*width - 5.0*scale - 5.0*scale));
		
		// edtyzc and btnyzc both read edtid, and the next row reads btnyzc. The anchor switches
		// columns but the result is the same.
		view.setTop((int)(views.get("edtid").vw.getTop() + views.get("edtid").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("edtid").vw.getTop() + views.get("edtid").vw.getHeight() + 45.0*scale - (views.get("edtid").vw.getTop() + views.get("edtid").vw.getHeight() + 5.0*scale)));
		//end
		// btnyzc
		view = views.get("btnyzc").vw;
		view.setLeft((int)(0.6*width + 5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - (0.6*width + 5.0*scale)));
		
		view.setTop((int)(views.get("edtid").vw.getTop() + views.get("edtid").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("edtid").vw.getTop() + views.get("edtid").vw.getHeight() + 45.0*scale - (views.get("edtid").vw.getTop() + views.get("edtid").vw.getHeight() + 5.0*scale)));
		//end
		// edtjydd
		view = views.get("edtjydd").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(0.6*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("btnyzc").vw.getTop() + views.get("btnyzc").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("btnyzc").vw.getTop() + views.get("btnyzc").vw.getHeight() + 45.0*scale - (views.get("btnyzc").vw.getTop() + views.get("btnyzc").vw.getHeight() + 5.0*scale)));
		//end
		// btnjydd
		view = views.get("btnjydd").vw;
		view.setLeft((int)(0.6*width + 5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - (0.6*width + 5.0*scale)));
		
		view.setTop((int)(views.get("btnyzc").vw.getTop() + views.get("btnyzc").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("btnyzc").vw.getTop() + views.get("btnyzc").vw.getHeight() + 45.0*scale - (views.get("btnyzc").vw.getTop() + views.get("btnyzc").vw.getHeight() + 5.0*scale)));
		//end
		// btngoods
		view = views.get("btngoods").vw;
		
		// A single full-width row between paired rows. Its width uses the 5*scale margin on both
		// sides.
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("btnjydd").vw.getTop() + views.get("btnjydd").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("btnjydd").vw.getTop() + views.get("btnjydd").vw.getHeight() + 45.0*scale - (views.get("btnjydd").vw.getTop() + views.get("btnjydd").vw.getHeight() + 5.0*scale)));
		//end
		// spngoods
		view = views.get("spngoods").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(0.6*width - 5.0*scale - 5.0*scale));
		
		// spngoods and edtsl both hang from btngoods, forming the next pair.
		view.setTop((int)(views.get("btngoods").vw.getTop() + views.get("btngoods").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("btngoods").vw.getTop() + views.get("btngoods").vw.getHeight() + 45.0*scale - (views.get("btngoods").vw.getTop() + views.get("btngoods").vw.getHeight() + 5.0*scale)));
		//end
		// edtsl
		view = views.get("edtsl").vw;
		view.setLeft((int)(0.6*width + 5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - (0.6*width + 5.0*scale)));
		
		view.setTop((int)(views.get("btngoods").vw.getTop() + views.get("btngoods").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("btngoods").vw.getTop() + views.get("btngoods").vw.getHeight() + 45.0*scale - (views.get("btngoods").vw.getTop() + views.get("btngoods").vw.getHeight() + 5.0*scale)));
		//end
		// edtear
		view = views.get("edtear").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		// Anchored to spngoods, the left view of the pair above.
		view.setTop((int)(views.get("spngoods").vw.getTop() + views.get("spngoods").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("spngoods").vw.getTop() + views.get("spngoods").vw.getHeight() + 45.0*scale - (views.get("spngoods").vw.getTop() + views.get("spngoods").vw.getHeight() + 5.0*scale)));
		//end
		// edtdddd
		view = views.get("edtdddd").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(0.6*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("edtear").vw.getTop() + views.get("edtear").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("edtear").vw.getTop() + views.get("edtear").vw.getHeight() + 45.0*scale - (views.get("edtear").vw.getTop() + views.get("edtear").vw.getHeight() + 5.0*scale)));
		//end
		// btndddd
		view = views.get("btndddd").vw;
		view.setLeft((int)(0.6*width + 5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - (0.6*width + 5.0*scale)));
		
		// btndddd reads edtear like edtdddd, so the pair shares one row.
		view.setTop((int)(views.get("edtear").vw.getTop() + views.get("edtear").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("edtear").vw.getTop() + views.get("edtear").vw.getHeight() + 45.0*scale - (views.get("edtear").vw.getTop() + views.get("edtear").vw.getHeight() + 5.0*scale)));
		//end
		// edtyzgjph
		view = views.get("edtyzgjph").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		// Anchored to the right view of the pair above, which has the same bottom as edtdddd.
		view.setTop((int)(views.get("btndddd").vw.getTop() + views.get("btndddd").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("btndddd").vw.getTop() + views.get("btndddd").vw.getHeight() + 45.0*scale - (views.get("btndddd").vw.getTop() + views.get("btndddd").vw.getHeight() + 5.0*scale)));
		//end
		// chkjyxk
		view = views.get("chkjyxk").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		// Starts a run of single full-width rows, chkjyxk through chkyzyq, each hanging from the
		// one directly above. Reordering or removing one breaks the top of the next.
		view.setTop((int)(views.get("edtyzgjph").vw.getTop() + views.get("edtyzgjph").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("edtyzgjph").vw.getTop() + views.get("edtyzgjph").vw.getHeight() + 45.0*scale - (views.get("edtyzgjph").vw.getTop() + views.get("edtyzgjph").vw.getHeight() + 5.0*scale)));
		//end
		// edtfzdw
		view = views.get("edtfzdw").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("chkjyxk").vw.getTop() + views.get("chkjyxk").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("chkjyxk").vw.getTop() + views.get("chkjyxk").vw.getHeight() + 45.0*scale - (views.get("chkjyxk").vw.getTop() + views.get("chkjyxk").vw.getHeight() + 5.0*scale)));
		//end
		// edtxkzbh
		view = views.get("edtxkzbh").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("edtfzdw").vw.getTop() + views.get("edtfzdw").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("edtfzdw").vw.getTop() + views.get("edtfzdw").vw.getHeight() + 45.0*scale - (views.get("edtfzdw").vw.getTop() + views.get("edtfzdw").vw.getHeight() + 5.0*scale)));
		//end
		// edtspdw
		view = views.get("edtspdw").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("edtxkzbh").vw.getTop() + views.get("edtxkzbh").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("edtxkzbh").vw.getTop() + views.get("edtxkzbh").vw.getHeight() + 45.0*scale - (views.get("edtxkzbh").vw.getTop() + views.get("edtxkzbh").vw.getHeight() + 5.0*scale)));
		//end
		// edtspbh
		view = views.get("edtspbh").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("edtspdw").vw.getTop() + views.get("edtspdw").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("edtspdw").vw.getTop() + views.get("edtspdw").vw.getHeight() + 45.0*scale - (views.get("edtspdw").vw.getTop() + views.get("edtspdw").vw.getHeight() + 5.0*scale)));
		//end
		// chkhgz
		view = views.get("chkhgz").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("edtspbh").vw.getTop() + views.get("edtspbh").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("edtspbh").vw.getTop() + views.get("edtspbh").vw.getHeight() + 45.0*scale - (views.get("edtspbh").vw.getTop() + views.get("edtspbh").vw.getHeight() + 5.0*scale)));
		//end
		// chkqzmy
		view = views.get("chkqzmy").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("chkhgz").vw.getTop() + views.get("chkhgz").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("chkhgz").vw.getTop() + views.get("chkhgz").vw.getHeight() + 45.0*scale - (views.get("chkhgz").vw.getTop() + views.get("chkhgz").vw.getHeight() + 5.0*scale)));
		//end
		// chkyzda
		view = views.get("chkyzda").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("chkqzmy").vw.getTop() + views.get("chkqzmy").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("chkqzmy").vw.getTop() + views.get("chkqzmy").vw.getHeight() + 45.0*scale - (views.get("chkqzmy").vw.getTop() + views.get("chkqzmy").vw.getHeight() + 5.0*scale)));
		//end
		// chkcqbs
		view = views.get("chkcqbs").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("chkyzda").vw.getTop() + views.get("chkyzda").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("chkyzda").vw.getTop() + views.get("chkyzda").vw.getHeight() + 45.0*scale - (views.get("chkyzda").vw.getTop() + views.get("chkyzda").vw.getHeight() + 5.0*scale)));
		//end
		// chkyzyq
		view = views.get("chkyzyq").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("chkcqbs").vw.getTop() + views.get("chkcqbs").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("chkcqbs").vw.getTop() + views.get("chkcqbs").vw.getHeight() + 45.0*scale - (views.get("chkcqbs").vw.getTop() + views.get("chkcqbs").vw.getHeight() + 5.0*scale)));
		//end
		// chkyq
		view = views.get("chkyq").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(0.6*width - 5.0*scale - 5.0*scale));
		
		// chkyq and edtxmjc both read chkyzyq, returning to a two-column row.
		view.setTop((int)(views.get("chkyzyq").vw.getTop() + views.get("chkyzyq").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("chkyzyq").vw.getTop() + views.get("chkyzyq").vw.getHeight() + 45.0*scale - (views.get("chkyzyq").vw.getTop() + views.get("chkyzyq").vw.getHeight() + 5.0*scale)));
		//end
		// edtxmjc
		view = views.get("edtxmjc").vw;
		view.setLeft((int)(0.6*width + 5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - (0.6*width + 5.0*scale)));
		
		view.setTop((int)(views.get("chkyzyq").vw.getTop() + views.get("chkyzyq").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("chkyzyq").vw.getTop() + views.get("chkyzyq").vw.getHeight() + 45.0*scale - (views.get("chkyzyq").vw.getTop() + views.get("chkyzyq").vw.getHeight() + 5.0*scale)));
		//end
		// chklcjc
		view = views.get("chklcjc").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		// Anchored to chkyq, the left view of the pair above.
		view.setTop((int)(views.get("chkyq").vw.getTop() + views.get("chkyq").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("chkyq").vw.getTop() + views.get("chkyq").vw.getHeight() + 45.0*scale - (views.get("chkyq").vw.getTop() + views.get("chkyq").vw.getHeight() + 5.0*scale)));
		//end
		// chkjcqk
		view = views.get("chkjcqk").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("chklcjc").vw.getTop() + views.get("chklcjc").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("chklcjc").vw.getTop() + views.get("chklcjc").vw.getHeight() + 45.0*scale - (views.get("chklcjc").vw.getTop() + views.get("chklcjc").vw.getHeight() + 5.0*scale)));
		//end
		// edtsy
		view = views.get("edtsy").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		view.setTop((int)(views.get("chkjcqk").vw.getTop() + views.get("chkjcqk").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("chkjcqk").vw.getTop() + views.get("chkjcqk").vw.getHeight() + 45.0*scale - (views.get("chkjcqk").vw.getTop() + views.get("chkjcqk").vw.getHeight() + 5.0*scale)));
		//end
		// chkjygd
		view = views.get("chkjygd").vw;
		
		view.setLeft((int)(5.0*scale));
		
		view.setWidth((int)(1.0*width - 5.0*scale - 5.0*scale));
		
		// Last full-width row before the panel; it depends on edtsy having been placed.
		view.setTop((int)(views.get("edtsy").vw.getTop() + views.get("edtsy").vw.getHeight() + 5.0*scale));
		
		view.setHeight((int)(views.get("edtsy").vw.getTop() + views.get("edtsy").vw.getHeight() + 45.0*scale - (views.get("edtsy").vw.getTop() + views.get("edtsy").vw.getHeight() + 5.0*scale)));
		//end
		// pnljygd
		view = views.get("pnljygd").vw;
		
		// The panel alone runs edge to edge, with no 5*scale side margin; 0.0*scale is always 0.
		view.setLeft((int)(0.0*scale));
		
		view.setWidth((int)(1.0*width - 0.0*scale));
		
		// As the 28th row its top lands near 5*scale + 27 * 45*scale, which is 1220 with scale 1.
		// Truncation of earlier rows can shift that by a few pixels.
		view.setTop((int)(views.get("chkjygd").vw.getTop() + views.get("chkjygd").vw.getHeight() + 5.0*scale));
		
		// Same 40*scale height as every derived row, so with scale 1 the stack ends near 1260
		// pixels.
		view.setHeight((int)(views.get("chkjygd").vw.getTop() + views.get("chkjygd").vw.getHeight() + 45.0*scale - (views.get("chkjygd").vw.getTop() + views.get("chkjygd").vw.getHeight() + 5.0*scale)));
		//end
	}
}
