// Stand-in for the BetterDialogs B4A library (flm.b4a.betterdialogs): a modal dialog around a view, answered through Msgbox.show.
package flm.b4a.betterdialogs;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class BetterDialogs {
    private static Integer closeResult;

    /** Closes the open CustomDialog (from an event of a view inside it); CustomDialog returns result. */
    public static void CloseDialog(int result) {
        closeResult = result;
    }

    /**
     * Shows view (width by height) modally until a button or CloseDialog ends it and returns the
     * DialogResponse. Each answer of the Msgbox hook is a button or a tap on a control inside the view
     * (see InputDialog.runCustom). Title and button texts may be null (absent).
     */
    public static int CustomDialog(Object title, int titleHeight, int titleColor, ConcreteViewWrapper view, int width,
            int height, int cornerRadius, int backgroundColor, Object positive, Object cancel, Object negative,
            boolean cancelable, BA ba) {
        closeResult = null;
        view.getObject().setBackgroundColor(backgroundColor);
        String[] buttons = {text(positive), text(cancel), text(negative)};
        return InputDialog.runCustom("CustomDialog", text(title), buttons, view.getObject(), width, height, ba, () -> closeResult);
    }

    private static String text(Object o) {
        return o == null ? "" : o.toString();
    }
}
