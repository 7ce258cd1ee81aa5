// Stand-in for the B4A runtime (anywheresoftware.b4a): CheckBox and RadioButton, with the CheckedChange event.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton b, boolean checked) {
                if (checked && b instanceof RadioButton && b.getParent() instanceof ViewGroup) {
                    ViewGroup g = (ViewGroup) b.getParent();
                    for (int i = 0; i < g.getChildCount(); i++) {
                        View c = g.getChildAt(i);
                        if (c != b && c instanceof RadioButton)
                            ((RadioButton) c).setChecked(false);
                    }
                }
                ba.raiseEvent(b, eventName + "_checkedchange", checked);
            }
        });
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
            if (!keepOldObject)
                setObject(new CheckBox(context(ba)));
            super.innerInitialize(ba, eventName, keepOldObject);
        }
    }

    /** Checking one radio button unchecks the others in the same panel. */
    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
            if (!keepOldObject)
                setObject(new RadioButton(context(ba)));
            super.innerInitialize(ba, eventName, keepOldObject);
        }
    }
}
