// Stand-in for the B4A runtime (anywheresoftware.b4a): Panel, a container placing its views at absolute positions (BALayout).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            BALayout p = new BALayout(context(ba));
            p.setClickable(true); // a panel takes the touches that reach it, as B4A panels do
            setObject(p);
        }
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addView(getObject(), view, left, top, width, height);
    }

    static void addView(ViewGroup parent, View view, int left, int top, int width, int height) {
        parent.addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void RemoveViewAt(int index) {
        getObject().removeViewAt(index);
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public BA.IterableList GetAllViewsRecursive() {
        return allViews(getObject());
    }

    /** Every view inside parent, depth first, in drawing order. */
    static BA.IterableList allViews(ViewGroup parent) {
        final ArrayList<View> all = new ArrayList<View>();
        collect(parent, all);
        return new BA.IterableList() {
            public Object Get(int index) {
                return all.get(index);
            }

            public int getSize() {
                return all.size();
            }
        };
    }

    private static void collect(ViewGroup g, ArrayList<View> all) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            all.add(c);
            if (c instanceof ViewGroup)
                collect((ViewGroup) c, all);
        }
    }

    /** Loads the layout file into this panel; events and fields go to the module of ba. */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutFile, ba, getObject());
    }
}
