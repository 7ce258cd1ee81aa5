// Stand-in for the B4A runtime (anywheresoftware.b4a): modal dialogs, answered through a hook set by the phone stand-in or a test.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    /** One open modal dialog: what it shows, and (set by the hook) the user's answer. */
    public static class Modal {
        public String kind, title, message;
        public String[] buttons;
        public java.util.List<String> items;
        public int result;
        public String text;
        public long date;
    }

    public interface Hook {
        void answer(Modal m);
    }

    public static volatile Hook hook;
    static android.app.ProgressDialog progress;

    /** Hands m to the hook, which answers it, and returns m; waits while no hook is set, as an open dialog would. */
    public static Modal show(Modal m) {
        android.util.Log.i("B4A", m.kind + ": " + m.title + " / " + m.message);
        while (hook == null) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        hook.answer(m);
        return m;
    }

    /** Closes what the paused activity shows (the progress dialog). */
    public static void dismiss(boolean closing) {
        isDismissing = true;
        hideProgress();
    }

    public static void showProgress(android.content.Context ctx, CharSequence text, boolean cancelable) {
        hideProgress();
        progress = new android.app.ProgressDialog(ctx);
        progress.setMessage(text);
        progress.setCancelable(cancelable);
        progress.show();
    }

    public static void hideProgress() {
        if (progress != null) {
            try {
                progress.dismiss();
            } catch (RuntimeException e) {
                android.util.Log.w("B4A", "progress dialog: " + e);
            }
            progress = null;
        }
    }
}
