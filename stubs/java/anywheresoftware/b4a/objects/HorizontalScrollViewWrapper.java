// Stand-in for the B4A runtime (anywheresoftware.b4a): HorizontalScrollView, a horizontal scroller around one inner panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    /** A scroll view whose inner panel is width pixels wide. */
    public void Initialize(BA ba, int width, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
        getPanel().setWidth(width);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            Context c = context(ba);
            HorizontalScrollView sv = new HorizontalScrollView(c);
            sv.addView(ScrollViewWrapper.innerPanel(c), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setObject(sv);
        }
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_scrollchanged"))
            getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    ba.raiseEventFromUI(v, eventName + "_scrollchanged", x);
                }
            });
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }
}
