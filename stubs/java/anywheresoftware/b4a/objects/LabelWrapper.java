// Stand-in for the B4A runtime (anywheresoftware.b4a): Label, a TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new TextView(context(ba)));
        super.innerInitialize(ba, eventName, keepOldObject);
    }
}
