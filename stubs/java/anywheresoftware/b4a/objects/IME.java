// Stand-in for the B4A runtime (anywheresoftware.b4a): IME, the soft keyboard (show, hide, HeightChanged when it resizes the screen).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** Raises eventName_heightchanged(newHeight, oldHeight) when the activity's visible area changes height. */
    public void AddHeightChangedEvent(final BA ba) {
        View content = ba.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                int h = b - t, old = ob - ot;
                if (old > 0 && h != old)
                    ba.raiseEventFromUI(null, eventName + "_heightchanged", h, old);
            }
        });
    }

    public void HideKeyboard(BA ba) {
        View v = ba.activity.getCurrentFocus();
        if (v == null)
            v = ba.vg;
        imm(v).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void ShowKeyboard(View view) {
        view.requestFocus();
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private static InputMethodManager imm(View v) {
        return (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
