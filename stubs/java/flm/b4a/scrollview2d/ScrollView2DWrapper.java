// Stand-in for the ScrollView2D B4A library (flm.b4a.scrollview2d): a view scrolling its inner panel in both directions.
package flm.b4a.scrollview2d;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Dragging scrolls the inner panel; every change raises {@code <event>_scrollchanged(x, y)}. */
public class ScrollView2DWrapper extends ViewWrapper<ScrollView2DWrapper.ScrollView2D> {

    public void Initialize(BA ba, int width, int height, String eventName) {
        ScrollView2D sv = new ScrollView2D(context(ba));
        sv.panel = new BALayout(sv.getContext());
        sv.addView(sv.panel, new FrameLayout.LayoutParams(width, height));
        setObject(sv);
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
        sv.ba = ba;
        sv.event = this.eventName + "_scrollchanged";
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject(getObject().panel);
        return p;
    }

    public int getVerticalScrollPosition() {
        return getObject().getScrollY();
    }

    public void setVerticalScrollPosition(int y) {
        ScrollView2D sv = getObject();
        sv.scrollTo(sv.getScrollX(), y);
    }

    public static class ScrollView2D extends FrameLayout {
        BALayout panel;
        BA ba;
        String event;
        private final int slop;
        private float lastX, lastY;
        private boolean dragging;

        public ScrollView2D(Context context) {
            super(context);
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private static int clamp(int v, int max) {
            return Math.max(0, Math.min(v, max));
        }

        @Override
        public void scrollTo(int x, int y) {
            super.scrollTo(clamp(x, panelSize(true) - getWidth()), clamp(y, panelSize(false) - getHeight()));
        }

        private int panelSize(boolean width) {
            int set = width ? panel.getLayoutParams().width : panel.getLayoutParams().height;
            return set >= 0 ? set : width ? panel.getWidth() : panel.getHeight();
        }

        @Override
        protected void onScrollChanged(int x, int y, int oldX, int oldY) {
            super.onScrollChanged(x, y, oldX, oldY);
            if (ba != null) ba.raiseEvent(this, event, x, y);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastX = e.getX();
                lastY = e.getY();
                dragging = false;
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                dragging = Math.abs(e.getX() - lastX) > slop || Math.abs(e.getY() - lastY) > slop;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = e.getX();
                    lastY = e.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    scrollTo(getScrollX() + (int) (lastX - e.getX()), getScrollY() + (int) (lastY - e.getY()));
                    lastX = e.getX();
                    lastY = e.getY();
                    return true;
                default:
                    return super.onTouchEvent(e);
            }
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            View c = panel;
            measureChild(c, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        }
    }
}
