// Phone stand-in: does the host phone's part for the app under Robolectric. It starts the query server
// stand-in, puts a SIM and the devices in place, starts dj.dralalia.main, follows the activities and
// services the app starts, and carries out a user's commands (see run). Start.java reads them from stdin;
// the tests call run directly.
package phone;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.Serial;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

public class Device {
    public static final String DEFAULT_IMSI = "460110000000001";
    /** Answers for dialogs, used in order; where none is queued, the reader (stdin) is asked. */
    public final Deque<String> answers = new ArrayDeque<>();
    /** Every dialog the app showed, as "title: message". */
    public final List<String> dialogs = new ArrayList<>();
    public BufferedReader reader;
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    final Application app = RuntimeEnvironment.getApplication();
    int shownToasts;
    /** The notifications the app posted, in order: `notice <n>` opens one. */
    final List<android.app.Notification> notices = new ArrayList<>();
    /** How many bytes of each printer's output were shown. */
    final Map<String, Integer> printedShown = new HashMap<>();
    /** Intents the app handed to other apps (package installer, viewer, dialer): recorded and shown, not run. */
    public final List<Intent> handedOver = new ArrayList<>();
    int shownHandedOver;

    /** Starts the server stand-in, puts the SIM in and starts the app's launcher activity. */
    public String start(String imsi) throws Exception {
        queryserver.QueryServer.start();
        SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, "android.permission.READ_PRIVILEGED_PHONE_STATE");
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        if (imsi != null && !imsi.isEmpty()) {
            shadowOf(tm).setSubscriberId(imsi);
            shadowOf(tm).setDeviceId("86" + imsi.substring(2));
            shadowOf(tm).setLine1Number(System.getProperty("line1", ""));
            shadowOf(tm).setSimSerialNumber("8986" + imsi.substring(3));
            shadowOf(tm).setSimOperator(imsi.substring(0, 5));
            shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        } else {
            shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        }
        shadowOf(tm).setDataState(TelephonyManager.DATA_CONNECTED);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowAlarmManager.setAutoSchedule(true);
        ShadowChoreographer.setPaused(true); // a frame comes when the app's clock reaches it, not at once
        Msgbox.hook = this::answerDialog;
        launch(new Intent(app, dj.dralalia.main.class));
        settle();
        return screen();
    }

    /** Carries out one command and returns the screen after it. */
    public String run(String line) throws Exception {
        String[] w = line.trim().split("\\s+", 3);
        String cmd = w[0], a = w.length > 1 ? w[1] : "", b = w.length > 2 ? w[2] : "";
        String rest = line.trim().contains(" ") ? line.trim().substring(cmd.length()).trim() : "";
        switch (cmd) {
            case "show": break;
            case "tap": {
                View v = find(rest); // the touch goes to the nearest view that handles clicks
                while (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                break;
            }
            case "enter": ((TextView) find(rest)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE); break;
            case "notice": notices.get(Integer.parseInt(a)).contentIntent.send(); break;
            case "longtap": find(rest).performLongClick(); break;
            case "type": {
                View v = find(a);
                v.requestFocus();
                ((TextView) v).setText(b);
                break;
            }
            case "item": {
                AdapterView<?> list = (AdapterView<?>) find(a);
                int n = Integer.parseInt(b.trim());
                if (list instanceof Spinner) list.setSelection(n);
                else list.performItemClick(list.getAdapter().getView(n, null, list), n, list.getAdapter().getItemId(n));
                break;
            }
            case "back": {
                Activity act = top();
                act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            }
            case "menu": {
                RoboMenu menu = new RoboMenu(top());
                top().onCreateOptionsMenu(menu);
                MenuItem hit = null;
                for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).getTitle().toString().equals(rest)) hit = menu.getItem(i);
                if (hit == null) throw new IllegalArgumentException("no menu item " + rest);
                ((RoboMenuItem) hit).click();
                break;
            }
            case "wait": {
                long ms = (long) (Double.parseDouble(a) * 1000);
                for (long t = 0; t < ms; t += 1000) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(1000, ms - t)));
                    follow();
                }
                break;
            }
            case "shot": shot(rest); break;
            case "answer": throw new IllegalStateException("no dialog is open");
            default: throw new IllegalArgumentException("unknown command " + cmd);
        }
        settle();
        return screen();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper until the app is quiet for ten steps: posted work, HTTP answers, started screens and services. */
    public void settle() throws Exception {
        long end = System.currentTimeMillis() + 20000;
        for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < end; Thread.sleep(20)) {
            // the app's clock goes on meanwhile, a frame at a time, with the frames and timers it brings
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow();
            for (Thread t : Thread.getAllStackTraces().keySet()) // the app's requests and printer writes under way
                busy |= (t.getName().equals("httpjob") || t.getName().startsWith("AsyncStreams")) && t.getState() == Thread.State.RUNNABLE;
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** Starts what the app asked for and drops finished screens; says whether anything changed. */
    boolean follow() throws Exception {
        boolean changed = false;
        Intent i;
        // a started service runs before a started screen, as a posted message runs before an activity launch
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            Class<? extends Service> c = Class.forName(i.getComponent().getClassName()).asSubclass(Service.class);
            ServiceController<? extends Service> sc = services.get(c);
            if (sc == null) services.put(c, sc = Robolectric.buildService(c, i).create());
            sc.withIntent(i).startCommand(0, 1);
            changed = true;
        }
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
            if (i.getComponent() == null || !i.getComponent().getPackageName().equals(app.getPackageName())) handedOver.add(i); // another app's screen
            else launch(i);
            changed = true;
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
            if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            changed = true;
        }
        return changed;
    }

    void launch(Intent i) throws Exception {
        Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        for (ActivityController<? extends Activity> ac : stack)
            if (ac.get().getClass() == c && !ac.get().isFinishing()) {
                stack.remove(ac);
                stack.add(ac);
                ac.newIntent(i).restart().resume();
                return;
            }
        stack.add(Robolectric.buildActivity(c, i).setup());
    }

    void answerDialog(Msgbox.Modal m) {
        String text = (m.title == null ? "" : m.title) + ": " + (m.message == null ? "" : m.message);
        dialogs.add(text);
        String prompt = "[dialog " + m.kind + "] " + text + (m.buttons == null ? "" : " buttons " + Arrays.toString(m.buttons))
                + (m.items == null ? "" : " items " + m.items);
        try {
            while (true) {
                String line;
                if (!answers.isEmpty()) line = "answer " + answers.poll();
                else if (reader != null) {
                    System.out.println(prompt);
                    line = reader.readLine();
                    if (line == null) line = "answer ";
                } else throw new IllegalStateException("unanswered " + prompt);
                if (!line.startsWith("answer")) {
                    if (line.trim().equals("show")) System.out.println(prompt);
                    else System.out.println("a dialog is open: answer it first");
                    continue;
                }
                if (apply(m, line.substring(6).trim())) return;
                System.out.println("no such answer: " + line);
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Matches a button text, a list item (text or number) or, for input dialogs, "button text: input". */
    static boolean apply(Msgbox.Modal m, String a) {
        String input = null;
        int colon = a.indexOf(':');
        if (colon >= 0) { input = a.substring(colon + 1).trim(); a = a.substring(0, colon).trim(); }
        int[] codes = {DialogResponse.POSITIVE, DialogResponse.CANCEL, DialogResponse.NEGATIVE};
        if (m.buttons != null)
            for (int k = 0; k < m.buttons.length && k < 3; k++)
                if (!m.buttons[k].isEmpty() && m.buttons[k].equals(a)) {
                    m.result = codes[k];
                    if (input != null) { m.text = input; m.date = parseDate(input, m.date); }
                    return true;
                }
        if (m.items != null) {
            int n = m.items.indexOf(a);
            if (n < 0 && a.matches("\\d+") && Integer.parseInt(a) < m.items.size()) n = Integer.parseInt(a);
            if (n >= 0) { m.result = n; m.text = m.items.get(n); return true; }
        }
        if (a.isEmpty()) { m.result = DialogResponse.CANCEL; return true; }
        return false;
    }

    static long parseDate(String s, long old) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(s).getTime();
        } catch (java.text.ParseException e) {
            return old;
        }
    }

    /** The named views of the top screen's module: the designer names of the views its fields hold. */
    Map<View, String> names() {
        Map<View, String> n = new IdentityHashMap<>();
        Activity act = top();
        if (act == null) return n;
        for (Field f : act.getClass().getDeclaredFields()) {
            if (!f.getName().startsWith("_") || !AbsObjectWrapper.class.isAssignableFrom(f.getType())) continue;
            try {
                f.setAccessible(true);
                Object w = f.get(java.lang.reflect.Modifier.isStatic(f.getModifiers()) ? null : act);
                if (w == null) w = f.get(act.getClass().getField("mostCurrent").get(null));
                Object o = w == null ? null : ((AbsObjectWrapper<?>) w).getObject();
                if (o instanceof View) n.put((View) o, f.getName().substring(1));
            } catch (ReflectiveOperationException e) {
                // a field we can't read names nothing
            }
        }
        List<View> all = new ArrayList<>(); // check boxes with neither name nor text: box1, box2, ... from the top
        collect(act.getWindow().getDecorView(), all);
        int k = 0;
        for (View v : all) if (v instanceof CompoundButton && !n.containsKey(v) && ((TextView) v).getText().length() == 0) n.put(v, "box" + ++k);
        return n;
    }

    /** Finds a shown view by its designer name, its text or its tag. */
    public View find(String key) {
        Map<View, String> n = names();
        List<View> all = new ArrayList<>();
        collect(top().getWindow().getDecorView(), all);
        for (View v : all) if (key.equalsIgnoreCase(n.get(v))) return v;
        // by text, the topmost first: a dialog drawn over the screen wins over a button of the same text below it
        for (int k = all.size() - 1; k >= 0; k--)
            if (all.get(k) instanceof TextView && ((TextView) all.get(k)).getText().toString().trim().equals(key)) return all.get(k);
        for (View v : all) if (v.getTag() != null && key.equals(String.valueOf(v.getTag()))) return v;
        throw new IllegalArgumentException("no view " + key + " on " + top().getClass().getSimpleName());
    }

    static void collect(View v, List<View> out) {
        if (!v.isShown()) return;
        out.add(v);
        if (v instanceof ViewGroup && !(v instanceof AdapterView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The top screen as text: activity, toasts, notifications, printed text, then each shown view that has a name, a text or items. */
    public String screen() throws java.io.IOException {
        StringBuilder s = new StringBuilder();
        Activity act = top();
        s.append("== ").append(act == null ? "(no screen)" : act.getClass().getSimpleName()).append(" ==\n");
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (; shownToasts < toasts.size(); shownToasts++) s.append("[toast] ").append((String) ReflectionHelpers.getField(shadowOf(toasts.get(shownToasts)), "text")).append('\n');
        for (android.app.Notification nt : shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
            if (!notices.contains(nt)) {
                notices.add(nt);
                s.append("[notice ").append(notices.size() - 1).append("] ").append(nt.extras.getCharSequence(android.app.Notification.EXTRA_TITLE))
                        .append(": ").append(nt.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append('\n');
            }
        for (String mac : Serial.pairedDevices.values()) {
            byte[] b = Serial.printerFile(mac).exists() ? Files.readAllBytes(Serial.printerFile(mac).toPath()) : new byte[0];
            int from = printedShown.getOrDefault(mac, 0);
            if (b.length > from) s.append("[printed] ").append(printed(Arrays.copyOfRange(b, from, b.length))).append('\n');
            printedShown.put(mac, b.length);
        }
        for (; shownHandedOver < handedOver.size(); shownHandedOver++) s.append("[handed over] ").append(handedOver.get(shownHandedOver)).append('\n');
        if (act == null) return s.toString();
        Map<View, String> n = names();
        List<View> all = new ArrayList<>();
        collect(act.getWindow().getDecorView(), all);
        for (View v : all) {
            String name = n.get(v), type = v.getClass().getSimpleName(), text = null;
            if (v instanceof TextView) text = ((TextView) v).getText().toString();
            if (v instanceof CompoundButton) text = text + (((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            if (v instanceof AdapterView) text = items((AdapterView<?>) v);
            if (name == null && (text == null || text.trim().isEmpty()) && !(v.isClickable() && v.getTag() != null)) continue;
            if (name == null && v instanceof ViewGroup && text == null) continue;
            s.append(name == null ? "-" : name).append(' ').append(type);
            if (v.getTag() != null && !"".equals(v.getTag())) s.append(" tag=").append(v.getTag());
            if (!v.isEnabled()) s.append(" (disabled)");
            if (text != null) s.append(" \"").append(text.replace('\n', ' ')).append('"');
            s.append('\n');
        }
        return s.toString();
    }

    /** ESC/POS bytes as the printer prints them: the text (GB2312) without the commands, a paper feed as a new line. */
    static String printed(byte[] b) {
        java.io.ByteArrayOutputStream t = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < b.length; ) {
            int c = b[i] & 0xff, op = i + 1 < b.length ? b[i + 1] : 0, n = i + 3 < b.length ? b[i + 3] & 0xff : 0;
            if (c != 0x1b && c != 0x1c) { t.write(c == 0x0c ? '\n' : c); i++; continue; }
            if (op == 'J' || op == '$') t.write(op == 'J' ? '\n' : ' ');
            i += op == '@' ? 2 : op == '*' ? 5 + 3 * n : op == '(' ? 5 + n : op == '$' || op == 'e' ? 4 : 3; // ESC * m nL nH, three bytes a column
        }
        return new String(t.toByteArray(), java.nio.charset.Charset.forName("GB2312")).replaceAll("\\s*\n\\s*", "\n").trim().replace("\n", "\n  ");
    }

    static String items(AdapterView<?> list) {
        StringBuilder s = new StringBuilder();
        android.widget.Adapter ad = list.getAdapter();
        for (int i = 0; ad != null && i < ad.getCount(); i++) {
            List<View> parts = new ArrayList<>();
            View row = ad.getView(i, null, list);
            row.measure(0, 0);
            collectAll(row, parts);
            StringBuilder t = new StringBuilder();
            for (View p : parts) if (p instanceof TextView) t.append(t.length() > 0 ? " / " : "").append(((TextView) p).getText());
            s.append(i).append(": ").append(t.length() > 0 ? t : String.valueOf(ad.getItem(i))).append(" | ");
        }
        if (list instanceof Spinner) s.append("selected ").append(list.getSelectedItemPosition());
        return s.toString();
    }

    static void collectAll(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectAll(((ViewGroup) v).getChildAt(i), out);
    }

    void shot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
