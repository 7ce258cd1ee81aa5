// Stand-in for the B4A runtime (anywheresoftware.b4a): EditText, with TextChanged and EnterPressed events.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_NONE = InputType.TYPE_NULL;
    public static final int INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER;
    public static final int INPUT_TYPE_DECIMAL_NUMBERS = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    public static final int INPUT_TYPE_PHONE = InputType.TYPE_CLASS_PHONE;
    public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT;

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            EditText e = new EditText(context(ba));
            e.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            setObject(e);
        }
        super.innerInitialize(ba, eventName, keepOldObject);
        final EditText e = getObject();
        if (ba.subExists(eventName + "_textchanged"))
            e.addTextChangedListener(new TextWatcher() {
                String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(e, eventName + "_textchanged", old, s.toString());
                }
            });
        if (ba.subExists(eventName + "_enterpressed"))
            e.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN)
                        return true;
                    ba.raiseEventFromUI(e, eventName + "_enterpressed");
                    return false;
                }
            });
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }

    public String getHint() {
        CharSequence h = getObject().getHint();
        return h == null ? "" : h.toString();
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public void setSingleLine(boolean single) {
        getObject().setSingleLine(single);
    }

    public void setPasswordMode(boolean password) {
        EditText e = getObject();
        int cls = e.getInputType() & InputType.TYPE_MASK_CLASS;
        int variation = cls == InputType.TYPE_CLASS_NUMBER ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD;
        e.setInputType(password ? (cls == 0 ? InputType.TYPE_CLASS_TEXT : cls) | variation : (cls == 0 ? InputType.TYPE_CLASS_TEXT : cls));
    }
}
