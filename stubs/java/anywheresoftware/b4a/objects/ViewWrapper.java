// Stand-in for the B4A runtime (anywheresoftware.b4a): the base of every view wrapper (place, size, colours, common events).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T> extends AbsObjectWrapper<T> {
    /** The last id given to a view; each activity resets it to 0. */
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** The context new views are made in: the module's activity when there is one. */
    protected static android.content.Context context(BA ba) {
        return ba.activity != null ? ba.activity : ba.activityOrSelf().context;
    }

    protected View view() {
        return (View) getObject();
    }

    /** Creates the view (subclasses) and wires its events to the module's subs named eventName_xxx. */
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    /** Wires the events of the view this wrapper already holds (the designer's custom-view entry). */
    public void _initialize(BA ba, Object activityClass, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    /** Subclasses create their view unless keepOldObject, then call this. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        final View v = view();
        if (v.getId() == View.NO_ID)
            v.setId(++lastId);
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View x) {
                    ba.raiseEventFromUI(x, eventName + "_click");
                }
            });
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View x) {
                    ba.raiseEventFromUI(x, eventName + "_longclick");
                    return true;
                }
            });
        if (ba.subExists(eventName + "_focuschanged"))
            v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View x, boolean hasFocus) {
                    ba.raiseEventFromUI(x, eventName + "_focuschanged", hasFocus);
                }
            });
    }

    /** The view's layout params, made absolute (BALayout) when it has none yet. */
    protected ViewGroup.LayoutParams lp() {
        ViewGroup.LayoutParams p = view().getLayoutParams();
        if (p == null) {
            p = new BALayout.LayoutParams(0, 0, 0, 0);
            view().setLayoutParams(p);
        }
        return p;
    }

    public void setLeft(int left) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) p).left = left;
        else if (p instanceof ViewGroup.MarginLayoutParams)
            ((ViewGroup.MarginLayoutParams) p).leftMargin = left;
        view().setLayoutParams(p);
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams)
            return ((BALayout.LayoutParams) p).left;
        if (p instanceof ViewGroup.MarginLayoutParams)
            return ((ViewGroup.MarginLayoutParams) p).leftMargin;
        return view().getLeft();
    }

    public void setTop(int top) {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams)
            ((BALayout.LayoutParams) p).top = top;
        else if (p instanceof ViewGroup.MarginLayoutParams)
            ((ViewGroup.MarginLayoutParams) p).topMargin = top;
        view().setLayoutParams(p);
    }

    public int getTop() {
        ViewGroup.LayoutParams p = lp();
        if (p instanceof BALayout.LayoutParams)
            return ((BALayout.LayoutParams) p).top;
        if (p instanceof ViewGroup.MarginLayoutParams)
            return ((ViewGroup.MarginLayoutParams) p).topMargin;
        return view().getTop();
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams p = lp();
        p.width = width;
        view().setLayoutParams(p);
    }

    /** The width set (pixels); the laid-out width where it is MATCH_PARENT or WRAP_CONTENT. */
    public int getWidth() {
        int w = lp().width;
        return w >= 0 ? w : view().getWidth();
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams p = lp();
        p.height = height;
        view().setLayoutParams(p);
    }

    public int getHeight() {
        int h = lp().height;
        return h >= 0 ? h : view().getHeight();
    }

    public void SetLayout(int left, int top, int width, int height) {
        ViewGroup.LayoutParams p = lp();
        p.width = width;
        p.height = height;
        view().setLayoutParams(p);
        setLeft(left);
        setTop(top);
    }

    public void setVisible(boolean visible) {
        view().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return view().getVisibility() == View.VISIBLE;
    }

    /** Fades the view in or out over the given milliseconds. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        AlphaAnimation a = visible ? new AlphaAnimation(0, 1) : new AlphaAnimation(1, 0);
        a.setDuration(duration);
        setVisible(visible);
        view().startAnimation(a);
    }

    public void setEnabled(boolean enabled) {
        view().setEnabled(enabled);
    }

    public boolean getEnabled() {
        return view().isEnabled();
    }

    public void setTag(Object tag) {
        view().setTag(tag);
    }

    public Object getTag() {
        return view().getTag();
    }

    public void setColor(int color) {
        view().setBackgroundColor(color);
    }

    public void setBackground(Drawable d) {
        view().setBackground(d);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        view().setBackground(bitmap == null ? null : new BitmapDrawable(view().getResources(), bitmap));
    }

    public void SetBackgroundImageNew(Drawable d) {
        view().setBackground(d);
    }

    public void BringToFront() {
        View v = view();
        if (v.getParent() instanceof ViewGroup) {
            v.bringToFront();
            ((ViewGroup) v.getParent()).invalidate();
        }
    }

    public void SendToBack() {
        View v = view();
        if (v.getParent() instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v.getParent();
            g.removeView(v);
            g.addView(v, 0);
        }
    }

    public void RemoveView() {
        View v = view();
        if (v.getParent() instanceof ViewGroup)
            ((ViewGroup) v.getParent()).removeView(v);
    }

    public boolean RequestFocus() {
        return view().requestFocus();
    }

    /** Two wrappers are equal when they wrap the same view. */
    @Override
    public boolean equals(Object o) {
        Object other = o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
        return getObject() == null ? this == o : getObject() == other;
    }

    @Override
    public int hashCode() {
        return getObject() == null ? super.hashCode() : getObject().hashCode();
    }
}
