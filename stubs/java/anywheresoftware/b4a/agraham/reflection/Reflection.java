// Stand-in for agraham's Reflection library (anywheresoftware.b4a.agraham.reflection): Java reflection on a Target object.
package anywheresoftware.b4a.agraham.reflection;

import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Method;

/**
 * Type names follow the library: "java.lang.int", "java.lang.boolean", ... (or plain "int") are primitives; other
 * names are classes (nested ones with '$'). String arguments are converted to the named type (numbers, booleans,
 * enum constants by name).
 */
public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return BA.applicationContext;
    }

    public Object CreateObject(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    public Object GetStaticField(String className, String field) throws Exception {
        java.lang.reflect.Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    public Object RunMethod(String method) throws Exception {
        return invoke(Target.getClass(), Target, method, new Object[0], new String[0]);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return invoke(Target.getClass(), Target, method, new Object[]{arg}, new String[]{type});
    }

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        return invoke(Target.getClass(), Target, method, new Object[]{arg1, arg2}, new String[]{type1, type2});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return invoke(Target.getClass(), Target, method, args, types);
    }

    /** args and types may be null for a method without parameters. */
    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return invoke(Class.forName(className), null, method, args == null ? new Object[0] : args, types == null ? new String[0] : types);
    }

    /** Target (a View) raises E_OnTouch(ViewTag As Object, Action As Int, X As Float, Y As Float, Event As Object) As Boolean. */
    public void SetOnTouchListener(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase() + "_ontouch";
        ((View) Target).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                Object r = ba.raiseEvent(v, ev, v.getTag(), e.getAction(), e.getX(), e.getY(), e);
                return r instanceof Boolean && (Boolean) r;
            }
        });
    }

    private static Object invoke(Class<?> cls, Object target, String name, Object[] args, String[] types) throws Exception {
        Class<?>[] pt = new Class<?>[types.length];
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            pt[i] = type(types[i]);
            values[i] = args[i] instanceof String ? convert((String) args[i], pt[i]) : args[i];
        }
        Method m = find(cls, name, pt);
        return m.invoke(target, values);
    }

    private static Method find(Class<?> cls, String name, Class<?>[] pt) throws NoSuchMethodException {
        try {
            return cls.getMethod(name, pt);
        } catch (NoSuchMethodException e) {
            for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
                try {
                    Method m = c.getDeclaredMethod(name, pt);
                    m.setAccessible(true);
                    return m;
                } catch (NoSuchMethodException ignored) {
                }
            }
            throw e;
        }
    }

    private static Class<?> type(String name) throws ClassNotFoundException {
        String n = name.startsWith("java.lang.") ? name.substring(10) : name;
        switch (n) {
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "char": return char.class;
            case "short": return short.class;
            case "int": return int.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            default: return Class.forName(name);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(String s, Class<?> t) {
        if (t == boolean.class || t == Boolean.class) return Boolean.parseBoolean(s);
        if (t == int.class || t == Integer.class) return (int) Double.parseDouble(s);
        if (t == long.class || t == Long.class) return (long) Double.parseDouble(s);
        if (t == float.class || t == Float.class) return Float.parseFloat(s);
        if (t == double.class || t == Double.class) return Double.parseDouble(s);
        if (t == short.class || t == Short.class) return (short) Double.parseDouble(s);
        if (t == byte.class || t == Byte.class) return (byte) Double.parseDouble(s);
        if (t == char.class || t == Character.class) return s.charAt(0);
        if (t.isEnum()) return Enum.valueOf((Class<Enum>) t, s);
        return s;
    }
}
