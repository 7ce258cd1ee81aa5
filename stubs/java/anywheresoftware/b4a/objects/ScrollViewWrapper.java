// Stand-in for the B4A runtime (anywheresoftware.b4a): ScrollView, a vertical scroller around one inner panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** A scroll view without events whose inner panel is height pixels high. */
    public void Initialize(BA ba, int height) {
        innerInitialize(ba, "", false);
        getPanel().setHeight(height);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            Context c = context(ba);
            ScrollView sv = new ScrollView(c);
            sv.addView(innerPanel(c), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setObject(sv);
        }
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_scrollchanged"))
            getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    ba.raiseEventFromUI(v, eventName + "_scrollchanged", y);
                }
            });
    }

    /** An absolute-layout panel that keeps the size its layout params give it inside a scroller. */
    static BALayout innerPanel(Context c) {
        BALayout p = new BALayout(c) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                ViewGroup.LayoutParams lp = getLayoutParams();
                if (lp != null && lp.width >= 0)
                    widthSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
                if (lp != null && lp.height >= 0)
                    heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        p.setClickable(true);
        return p;
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    public int getScrollPosition() {
        return getObject().getScrollY();
    }

    public void setScrollPosition(int y) {
        ScrollToNow(y);
    }

    /** Scrolls now and, when new content is still to be laid out (the scroll is clamped to the old height), again after the layout. */
    public void ScrollToNow(final int y) {
        final ScrollView sv = getObject();
        sv.scrollTo(0, y);
        if (sv.isLayoutRequested())
            sv.post(new Runnable() {
                public void run() {
                    sv.scrollTo(0, y);
                }
            });
    }
}
