// Stand-in for agraham's Dialogs library (anywheresoftware.b4a.agraham.dialogs): modal dialogs answered through Msgbox.show.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/** A text prompt: Show returns the DialogResponse of the button pressed; Input holds the text entered. */
public class InputDialog {
    private String input = "";
    private int inputType = InputType.TYPE_CLASS_TEXT;

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    /** Android InputType of the text box; with the number class (InputType.TYPE_CLASS_NUMBER) only digits can be typed. */
    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
        Msgbox.Modal m = modal("InputDialog", title, message, positive, cancel, negative);
        m.text = input;
        Msgbox.show(m);
        if (m.text != null) input = (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER ? m.text.replaceAll("[^0-9]", "") : m.text;
        return m.result;
    }

    static Msgbox.Modal modal(String kind, String title, String message, String positive, String cancel, String negative) {
        Msgbox.Modal m = new Msgbox.Modal();
        m.kind = kind;
        m.title = title == null ? "" : title;
        m.message = message == null ? "" : message;
        m.buttons = new String[] {positive == null ? "" : positive, cancel == null ? "" : cancel, negative == null ? "" : negative};
        return m;
    }

    /**
     * A modal dialog around content, shown in a real Dialog while open. Each answer of the hook is one
     * user action: a button (result below 0) closes it with that result; result i (0 and up) taps the
     * i-th control (check box, radio or plain button) listed in items, after which closed (when given)
     * may report that the tap closed the dialog. message lists the other texts shown.
     */
    public static int runCustom(String kind, String title, String[] buttons, View content, int width, int height, BA ba,
            Supplier<Integer> closed) {
        List<TextView> controls = new ArrayList<>();
        StringBuilder texts = new StringBuilder();
        collect(content, controls, texts);
        Dialog shown = null;
        if (ba != null && ba.activity != null && content.getParent() == null) {
            shown = new Dialog(ba.activity);
            shown.setTitle(title);
            shown.setContentView(content, new ViewGroup.LayoutParams(width, height));
            shown.show();
        }
        try {
            while (true) {
                Msgbox.Modal m = modal(kind, title, texts.toString(), buttons[0], buttons[1], buttons[2]);
                m.items = new ArrayList<>();
                for (TextView c : controls) m.items.add(c.getText().toString());
                Msgbox.show(m);
                if (m.result < 0 || m.result >= controls.size()) return m.result;
                controls.get(m.result).performClick();
                Integer r = closed == null ? null : closed.get();
                if (r != null) return r;
            }
        } finally {
            if (shown != null) {
                shown.dismiss();
                ((ViewGroup) content.getParent()).removeView(content);
            }
        }
    }

    private static void collect(View v, List<TextView> controls, StringBuilder texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof CompoundButton || v instanceof Button) {
            controls.add((TextView) v);
        } else if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() > 0) texts.append(texts.length() > 0 ? "\n" : "").append(t);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), controls, texts);
        }
    }

    /** A modal dialog showing views added to it; the check boxes in it keep what the user set. */
    public static class CustomDialog2 {
        private View content;
        private int width, height;

        public void AddView(View view, int width, int height) {
            content = view;
            this.width = width;
            this.height = height;
        }

        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            return runCustom("CustomDialog", title, new String[] {positive, cancel, negative}, content, width, height, ba, null);
        }
    }

    /** Constructed by the app but never shown. */
    public static class DateDialog {
    }

    /**
     * Chooses a file in FilePath. items lists the folder ("../" first when it has a parent, folders with
     * a trailing "/", then files); picking a folder opens it, picking a file makes it ChosenName (the
     * dialog stays open until a button). text carries ChosenName; a hook may also set it directly.
     */
    public static class FileDialog {
        private String filePath = "";
        private String chosenName = "";

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getChosenName() {
            return chosenName;
        }

        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            while (true) {
                File dir = new File(filePath);
                List<String> items = new ArrayList<>();
                if (dir.getParentFile() != null) items.add("../");
                File[] files = dir.listFiles();
                if (files == null) files = new File[0];
                Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareTo(b.getName()));
                for (File f : files) items.add(f.getName() + (f.isDirectory() ? "/" : ""));
                Msgbox.Modal m = modal("FileDialog", title, filePath, positive, cancel, negative);
                m.items = items;
                m.text = chosenName;
                Msgbox.show(m);
                if (m.result < 0 || m.result >= items.size()) {
                    if (m.text != null) chosenName = m.text;
                    return m.result;
                }
                String pick = items.get(m.result);
                if (pick.equals("../")) {
                    filePath = dir.getParent();
                    chosenName = "";
                } else if (pick.endsWith("/")) {
                    filePath = new File(dir, pick.substring(0, pick.length() - 1)).getPath();
                    chosenName = "";
                } else {
                    chosenName = pick;
                }
            }
        }
    }
}
