// Stand-in for the B4A runtime (anywheresoftware.b4a): a module's runtime handle; finds its subs and raises events on them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Application applicationContext;
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static boolean debugMode = false;
    /** The process BA of every module created so far, by full class name. */
    private static final HashMap<String, BA> processBAs = new HashMap<String, BA>();
    /** Calls waiting for a module that has no process BA yet, by full class name. */
    private static final HashMap<String, ArrayList<Runnable>> pending = new HashMap<String, ArrayList<Runnable>>();

    public final Context context;
    public final Activity activity;
    public final ViewGroup vg;
    public Service service;
    /** Set on an activity's BA (its module's process BA); null on a process BA. */
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public final String className;
    /** The app's package, where module names given as text are looked up. */
    public final String packageName;
    /** The class-module instance whose subs this BA raises; null for activities and services. */
    public final Object eventsTarget;
    private Exception lastException;
    private final HashMap<Integer, IOnActivityResult> resultListeners = new HashMap<Integer, IOnActivityResult>();
    private static int nextRequestCode = 1;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        final ArrayList<Runnable> whilePaused = new ArrayList<Runnable>();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface ShortName { String value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface Version { float value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface Author { String value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
    public @interface ActivityObject { }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Hide { }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.PARAMETER)
    public @interface Pixel { }

    /** Process BA (vg and processBA null) or activity BA (the activity's layout and its module's process BA). */
    public BA(Context context, ViewGroup vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.packageName = packageName;
        this.eventsTarget = null;
        if (context != null)
            applicationContext = (Application) context.getApplicationContext();
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            processBAs.put(className, this);
            ArrayList<Runnable> waiting = pending.remove(className);
            if (waiting != null)
                sharedProcessBA.whilePaused.addAll(waiting);
            if (context != null)
                anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    /** The BA of a class-module instance, living in the module of parent. */
    public BA(BA parent, Object classInstance, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = null;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.htSubs = htSubs;
        this.className = className;
        this.packageName = parent.packageName;
        this.eventsTarget = classInstance;
    }

    public static BA processBAOf(String className) {
        return processBAs.get(className);
    }

    public static java.util.Collection<BA> processBAList() {
        return new ArrayList<BA>(processBAs.values());
    }

    /** Queues r until the module className creates its process BA and resumes. */
    public static void addPending(String className, Runnable r) {
        ArrayList<Runnable> l = pending.get(className);
        if (l == null)
            pending.put(className, l = new ArrayList<Runnable>());
        l.add(r);
    }

    public void loadHtSubs(Class<?> cls) {
        HashMap<String, Method> subs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && !m.isSynthetic()) {
                m.setAccessible(true);
                subs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
        htSubs = subs;
    }

    /** The activity BA of this module when its activity exists, else this. */
    public BA activityOrSelf() {
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a != null ? a : this;
    }

    private BA target() {
        return (eventsTarget == null && processBA != null) ? processBA : this;
    }

    public boolean subExists(String sub) {
        BA t = target();
        return t.htSubs != null && t.htSubs.containsKey(sub.toLowerCase(cul));
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    /** Marks the module paused or running; an activity that runs again gets the calls that waited for it. */
    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        if (!paused && service == null)
            runWaitingCalls();
    }

    /** Posts the calls that waited for this module to run (a service does it once it has handled its start). */
    public void runWaitingCalls() {
        ArrayList<Runnable> l = new ArrayList<Runnable>(sharedProcessBA.whilePaused);
        sharedProcessBA.whilePaused.clear();
        for (Runnable r : l)
            handler.post(r);
    }

    /** Runs r now-ish (posted) when this module is running, else once it resumes. */
    public void runWhenResumed(Runnable r) {
        if (sharedProcessBA.isActivityPaused)
            sharedProcessBA.whilePaused.add(r);
        else
            r.run();
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        BA t = target();
        if (t != this)
            return t.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
        String key = event.toLowerCase(cul);
        if (params == null)
            params = new Object[0];
        if (!allowDuringPause && eventsTarget == null && sharedProcessBA.isActivityPaused) {
            Log.i("B4A", "ignoring event (paused): " + key);
            return null;
        }
        Object prev = senderHolder.get();
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(key, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(key);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + key + " was not found in " + className + ".");
                return null;
            }
            senderHolder.set(sender);
            Object target = Modifier.isStatic(m.getModifiers()) ? null : eventsTarget;
            return m.invoke(target, convertArgs(m, params));
        } catch (InvocationTargetException e) {
            throw subError(key, e.getCause());
        } catch (Exception e) {
            throw subError(key, e);
        } finally {
            senderHolder.set(prev);
        }
    }

    private RuntimeException subError(String sub, Throwable e) {
        Log.e("B4A", "Error in sub " + className + "._" + sub, e);
        System.out.println("Error in sub " + className + "._" + sub + ": " + e);
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException("Error in sub " + sub + ": " + e, e);
    }

    private Object[] convertArgs(Method m, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        if (types.length != params.length)
            throw new RuntimeException("Sub " + m.getName() + " expects " + types.length + " arguments, the event has " + params.length + ".");
        Object[] out = new Object[types.length];
        for (int i = 0; i < types.length; i++)
            out[i] = convert(params[i], types[i]);
        return out;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object convert(Object o, Class<?> t) {
        if (t.isPrimitive()) {
            if (t == boolean.class) return o == null ? false : (o instanceof Boolean ? o : ObjectToBoolean(o));
            if (t == char.class) return o == null ? (char) 0 : (o instanceof Character ? o : ObjectToChar(o));
            double d = o == null ? 0 : ObjectToNumber(o);
            if (t == int.class) return (int) d;
            if (t == long.class) return o instanceof Long ? o : (long) d;
            if (t == double.class) return d;
            if (t == float.class) return (float) d;
            if (t == short.class) return (short) d;
            return (byte) d;
        }
        if (o == null || t.isInstance(o))
            return o;
        if (t == String.class)
            return ObjectToString(o);
        if (t == Integer.class) return (int) ObjectToNumber(o);
        if (t == Long.class) return (long) ObjectToNumber(o);
        if (t == Double.class) return ObjectToNumber(o);
        if (t == Float.class) return (float) ObjectToNumber(o);
        if (t == Boolean.class) return ObjectToBoolean(o);
        Object raw = o instanceof AbsObjectWrapper ? ((AbsObjectWrapper) o).getObject() : o;
        if (AbsObjectWrapper.class.isAssignableFrom(t)) {
            try {
                AbsObjectWrapper w = (AbsObjectWrapper) t.getDeclaredConstructor().newInstance();
                w.setObject(raw);
                return w;
            } catch (Exception e) {
                throw new RuntimeException("Cannot wrap " + raw + " as " + t.getName(), e);
            }
        }
        return raw;
    }

    public Object raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
        return null;
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
            }
        });
    }

    /** Calls the module's hook sub of that name (none in this app) and tells whether it handled the call. */
    public boolean runHook(String hook, Object target, Object[] args) {
        Method m = htSubs == null ? null : htSubs.get(hook);
        if (m == null)
            return false;
        try {
            return Boolean.TRUE.equals(m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, args == null ? new Object[0] : args));
        } catch (InvocationTargetException e) {
            throw subError(hook, e.getCause());
        } catch (Exception e) {
            throw subError(hook, e);
        }
    }

    public void setLastException(Exception e) {
        target().lastException = e;
        Log.w("B4A", "Caught in " + className + ": " + e);
    }

    public Exception getLastException() {
        return target().lastException;
    }

    public void startActivityForResult(IOnActivityResult listener, Intent intent) {
        BA a = activityOrSelf();
        int code = nextRequestCode++;
        a.target().resultListeners.put(code, listener);
        if (a.activity == null)
            throw new RuntimeException("StartActivityForResult needs a running activity.");
        a.activity.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult l = target().resultListeners.remove(requestCode);
        if (l != null)
            l.ResultArrived(resultCode, data);
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    /**
     * Always false in this stub, so generated code takes its non-shell branch (httpjob raises
     * class_globals through raiseEvent2, and the service never raises SHELL or CREATE). B4A's own
     * check returns true when the app runs in its debug shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object getEnumFromString(Class cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || !f.getName().startsWith("_"))
                continue;
            try {
                f.setAccessible(true);
                if (sb.length() > 1)
                    sb.append(", ");
                sb.append(f.getName().substring(1)).append("=").append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append("]").toString();
    }

    public static String NumberToString(double d) {
        if (d == Math.floor(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(float f) {
        return NumberToString((double) f);
    }

    public static String NumberToString(int i) {
        return Integer.toString(i);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    public static String ObjectToString(Object o) {
        if (o == null)
            return "null";
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        if (o instanceof AbsObjectWrapper) {
            Object inner = ((AbsObjectWrapper<?>) o).getObject();
            return inner == null ? "(" + o.getClass().getSimpleName() + ") Not initialized" : String.valueOf(inner);
        }
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Boolean)
            throw new NumberFormatException("Cannot convert a boolean to a number.");
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s);
        }
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        if (o instanceof AbsObjectWrapper)
            o = ((AbsObjectWrapper<?>) o).getObject();
        String s = String.valueOf(o).trim();
        if (s.equalsIgnoreCase("true"))
            return true;
        if (s.equalsIgnoreCase("false"))
            return false;
        throw new RuntimeException("Cannot parse: " + s + " as boolean");
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Number)
            return (char) ((Number) o).intValue();
        return String.valueOf(o).charAt(0);
    }

    /** The index of the first case equal to test (numbers compared by value), or -1. */
    public static int switchObjectToInt(Object test, Object... cases) {
        for (int i = 0; i < cases.length; i++) {
            Object c = cases[i];
            if (test instanceof Number && c instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) c).doubleValue())
                    return i;
            } else if (test == null ? c == null : test.equals(c) || String.valueOf(test).equals(String.valueOf(c))) {
                return i;
            }
        }
        return -1;
    }
}
