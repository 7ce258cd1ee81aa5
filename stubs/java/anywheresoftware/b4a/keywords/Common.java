// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords): the language keywords (Log, Msgbox, StartActivity, CallSub...), all static.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * Starts at 1 and changes only when DipToCurrent runs with an application context set, unlike
     * B4A, whose Density always gives the device's display scale.
     */
    public static float Density = 1;
    public static final anywheresoftware.b4a.objects.streams.File File = null;
    public static final anywheresoftware.b4a.keywords.DateTime DateTime = null;
    public static final anywheresoftware.b4a.keywords.Regex Regex = null;
    public static final anywheresoftware.b4a.keywords.Bit Bit = null;
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;
    public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = null;
    public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = null;

    /** A view type the layout loader can create from a layout file's custom view entry. */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String eventName);

        void DesignerCreateView(anywheresoftware.b4a.objects.PanelWrapper base, anywheresoftware.b4a.objects.LabelWrapper lw,
                anywheresoftware.b4a.objects.collections.Map props);
    }

    /**
     * Writes to logcat at info level under the tag B4A and also prints the same text to standard
     * output, which B4A's Log does not do.
     */
    public static void Log(String message) {
        android.util.Log.i("B4A", message);
        System.out.println(message);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static double Round2(double d, int places) {
        double f = Math.pow(10, places);
        return Math.round(d * f) / f;
    }

    public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
        DecimalFormat f = new DecimalFormat("#,##0.###", DecimalFormatSymbols.getInstance(Locale.US));
        f.setMinimumIntegerDigits(minInt);
        f.setMaximumFractionDigits(maxFrac);
        f.setMinimumFractionDigits(minFrac);
        f.setGroupingUsed(grouping);
        return f.format(number);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<Object>(Arrays.asList(array)));
        return l;
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    public static int DipToCurrent(int length) {
        if (BA.applicationContext != null)
            Density = metrics().density;
        return (int) (Density * length);
    }

    private static int layoutSize(BA ba, boolean width) {
        BA a = ba.activityOrSelf();
        if (a.vg != null && a.vg.getWidth() > 0)
            return width ? a.vg.getWidth() : a.vg.getHeight();
        return width ? metrics().widthPixels : metrics().heightPixels;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (layoutSize(ba, true) * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (layoutSize(ba, false) * percent / 100);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    /**
     * Returns at once and handles no waiting messages, unlike B4A's DoEvents, which processes the
     * messages queued for the main thread before it returns, so any code that relies on a redraw
     * or on an event landing during this call sees nothing change here.
     */
    public static void DoEvents() {
        // The pending messages of the main looper cannot be run from inside one of them with the public API.
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper())
            r.run();
        else
            BA.handler.post(r);
    }

    public static void ToastMessageShow(final CharSequence message, final boolean longDuration) {
        Log("Toast: " + message);
        onMain(new Runnable() {
            public void run() {
                Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        Activity a = ba.activityOrSelf().activity;
        if (a != null && !a.isFinishing())
            Msgbox.showProgress(a, text, cancelable);
    }

    public static void ProgressDialogHide() {
        Msgbox.hideProgress();
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox.Modal m = new Msgbox.Modal();
        m.kind = "Msgbox";
        m.title = String.valueOf(title);
        m.message = String.valueOf(message);
        m.buttons = new String[] {"OK", "", ""};
        Msgbox.show(m);
    }

    /** Shows the items; returns the picked index, or DialogResponse.CANCEL. */
    public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
        Msgbox.Modal m = new Msgbox.Modal();
        m.kind = "InputList";
        m.title = String.valueOf(title);
        m.buttons = new String[] {"", "", ""};
        m.items = new ArrayList<String>();
        for (int i = 0; i < items.getSize(); i++)
            m.items.add(BA.ObjectToString(items.Get(i)));
        m.result = checkedItem;
        return Msgbox.show(m).result;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        return LoadBitmapSample(dir, fileName, 0, 0);
    }

    /** Loads the image, subsampled (by powers of two) while it stays at least maxWidth x maxHeight; 0 means no limit. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        if (maxWidth > 0 && maxHeight > 0) {
            o.inJustDecodeBounds = true;
            decode(dir, fileName, o);
            int s = 1;
            while (o.outWidth / (s * 2) >= maxWidth && o.outHeight / (s * 2) >= maxHeight)
                s *= 2;
            o = new BitmapFactory.Options();
            o.inSampleSize = s;
        }
        Bitmap b = decode(dir, fileName, o);
        if (b == null)
            throw new RuntimeException("Error loading bitmap: " + dir + "/" + fileName);
        CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
        w.setObject(b);
        return w;
    }

    private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws java.io.IOException {
        InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName).getObject();
        try {
            return BitmapFactory.decodeStream(in, null, o);
        } finally {
            in.close();
        }
    }

    // ---- modules: activities, services, CallSub ----

    /** The module class that o names: a Class, a module or class-module instance, or a module name ("" is ba's own module). */
    public static Class<?> moduleClass(BA ba, Object o) {
        if (o instanceof Class)
            return (Class<?>) o;
        if (o instanceof String) {
            String s = (String) o;
            String name = s.length() == 0 ? ba.className
                    : s.indexOf('.') >= 0 ? s : ba.packageName + "." + s.toLowerCase(BA.cul);
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("Module not found: " + s, e);
            }
        }
        return o.getClass();
    }

    private static Context startContext(BA ba, Intent in) {
        Activity a = ba.activityOrSelf().activity;
        if (a != null && !a.isFinishing())
            return a;
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return BA.applicationContext;
    }

    public static void StartActivity(BA ba, Object activity) {
        Intent in;
        if (activity instanceof Intent)
            in = (Intent) activity;
        else if (activity instanceof AbsObjectWrapper && ((AbsObjectWrapper<?>) activity).getObject() instanceof Intent)
            in = (Intent) ((AbsObjectWrapper<?>) activity).getObject();
        else
            in = new Intent(BA.applicationContext, moduleClass(ba, activity));
        startContext(ba, in).startActivity(in);
    }

    public static void StartService(BA ba, Object service) {
        BA.applicationContext.startService(new Intent(BA.applicationContext, moduleClass(ba, service)));
    }

    private static PendingIntent alarmIntent(BA ba, Object service) {
        Class<?> c = moduleClass(ba, service);
        return PendingIntent.getService(BA.applicationContext, c.getName().hashCode(), new Intent(BA.applicationContext, c),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
        AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, alarmIntent(ba, service));
    }

    public static void CancelScheduledService(BA ba, Object service) {
        AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.cancel(alarmIntent(ba, service));
    }

    /** Finishes every activity and stops every service of the app (the JVM, which hosts the phone, stays). */
    public static void ExitApplication() {
        // Unlike B4A's ExitApplication, which ends the process, this only calls finish on each
        // activity and stopSelf on each service found through processBAList, so static fields such
        // as Density or the DateTime formats keep their values for the next start.
        Log("ExitApplication");
        for (BA p : BA.processBAList()) {
            BA a = p.activityOrSelf();
            if (a.activity != null)
                a.activity.finish();
            if (p.service != null)
                p.service.stopSelf();
        }
    }

    /** The BA that runs the subs of component now (class instance, or running module), or null. */
    private static BA runningTarget(BA ba, Object component) {
        if (component instanceof B4AClass.ImplB4AClass)
            return ((B4AClass.ImplB4AClass) component).ba;
        BA p = BA.processBAOf(moduleClass(ba, component).getName());
        if (p == null || p.isActivityPaused())
            return null;
        return p;
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA t = runningTarget(ba, component);
        return t != null && t.subExists(sub);
    }

    private static Object callSub(BA ba, Object component, String sub, Object... args) {
        BA t = runningTarget(ba, component);
        if (t == null)
            return "";
        return t.raiseEvent2(null, true, sub, false, args);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return callSub(ba, component, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callSub(ba, component, sub, arg1, arg2);
    }

    /**
     * Posts the call on the main looper. A class instance's sub runs then; a module that is not running
     * is started (activity or service), a paused activity brought to the front, and its sub runs once it has
     * resumed (a service: once it has handled its start).
     */
    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object... args) {
        BA.handler.post(new Runnable() {
            public void run() {
                if (component instanceof B4AClass.ImplB4AClass) {
                    ((B4AClass.ImplB4AClass) component).ba.raiseEvent2(null, true, sub, false, args);
                    return;
                }
                final Class<?> c = moduleClass(ba, component);
                Runnable call = new Runnable() {
                    public void run() {
                        BA t = BA.processBAOf(c.getName());
                        if (!t.subExists(sub))
                            Log("CallSubDelayed: sub " + sub + " not found in " + c.getName());
                        t.raiseEvent2(null, true, sub, false, args);
                    }
                };
                BA p = BA.processBAOf(c.getName());
                boolean running;
                if (Service.class.isAssignableFrom(c)) {
                    running = p != null && p.service != null;
                    if (!running)
                        StartService(ba, c);
                } else {
                    BA a = p == null ? null : p.activityOrSelf();
                    // an activity left from an earlier run of the app (another Application) is not running
                    running = a != null && a.activity != null && !a.activity.isFinishing() && !a.activity.isDestroyed() && !p.isActivityPaused()
                            && a.activity.getApplication() == BA.applicationContext;
                    if (!running) {
                        if (p != null)
                            p.setActivityPaused(true); // the sub waits for the started activity
                        StartActivity(ba, c);
                    }
                }
                if (p == null)
                    BA.addPending(c.getName(), call);
                else
                    p.runWhenResumed(call);
            }
        });
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        callSubDelayed(ba, component, sub, arg);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        callSubDelayed(ba, component, sub, arg1, arg2);
    }
}
