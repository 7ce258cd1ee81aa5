// Stand-in for the B4A runtime (anywheresoftware.b4a): Spinner, a drop-down list of strings; ItemClick when the user picks one.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    /** The spinner's strings; known is the index last selected by code or reported, so a different selection is the user's pick. */
    private static class Adapter extends ArrayAdapter<String> {
        int known = -1;

        Adapter(android.content.Context c) {
            super(c, android.R.layout.simple_spinner_item);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }
    }

    private Adapter adapter() {
        return (Adapter) getObject().getAdapter();
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new Spinner(context(ba)));
        super.innerInitialize(ba, eventName, keepOldObject);
        final Spinner s = getObject();
        final Adapter a = new Adapter(s.getContext());
        s.setAdapter(a);
        s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                if (position == a.known)
                    return;
                a.known = position;
                ba.raiseEventFromUI(s, eventName + "_itemclick", position, a.getItem(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void selectFirst() {
        if (adapter().known < 0 && adapter().getCount() > 0)
            setSelectedIndex(0);
    }

    public void Add(String item) {
        adapter().add(item);
        selectFirst();
    }

    public void AddAll(List items) {
        for (Object o : items.getObject())
            adapter().add(String.valueOf(o));
        selectFirst();
    }

    public void Clear() {
        adapter().clear();
        adapter().known = -1;
    }

    public String GetItem(int index) {
        return adapter().getItem(index);
    }

    public int getSize() {
        return adapter().getCount();
    }

    public int IndexOf(String item) {
        return adapter().getPosition(item);
    }

    public void setSelectedIndex(int index) {
        adapter().known = index;
        getObject().setSelection(index);
    }

    public int getSelectedIndex() {
        int p = getObject().getSelectedItemPosition();
        return p < adapter().getCount() ? p : -1;
    }

    public String getSelectedItem() {
        int p = getSelectedIndex();
        return p < 0 ? "" : adapter().getItem(p);
    }
}
