// Stand-in for the CustomListView class module the app included: a vertical list of caller-made panels inside a ScrollView.
package dj.dralalia;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** Items are the added panels, top to bottom, each as wide as the list; no item events are raised. */
public class customlistview {
    private ScrollView sv;
    private LinearLayout items;

    public String _initialize(BA ba, Object callback, String eventName) {
        sv = new ScrollView(ba.context);
        items = new LinearLayout(ba.context);
        items.setOrientation(LinearLayout.VERTICAL);
        sv.addView(items, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return "";
    }

    public ConcreteViewWrapper _asview() {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), sv);
    }

    public String _add(PanelWrapper panel, int height, Object value) {
        items.addView(panel.getObject(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return "";
    }

    public String _clear() {
        items.removeAllViews();
        return "";
    }

    public PanelWrapper _getpanel(int index) {
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), items.getChildAt(index));
    }

    /** The index of the item holding view (the view itself or one of its descendants). */
    public int _getitemfromview(ConcreteViewWrapper view) {
        View v = view.getObject();
        ViewParent p = v.getParent();
        while (p != null && p != items) {
            v = (View) p;
            p = v.getParent();
        }
        return items.indexOfChild(v);
    }
}
