// Stand-in for the B4A runtime (anywheresoftware.b4a): loads a layout file (JSON, see README.md, "Stand-ins"), binds and scripts its views.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    /** One loaded view, as the designer scripts get it. */
    public static class ViewWrapperAndAnchor {
        /**
         * Only the wrapper is kept here; B4A's class also carries the view's anchors and their
         * distances from the parent's edges.
         */
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    private static final Map<String, Class<? extends ViewWrapper<?>>> TYPES = new HashMap<String, Class<? extends ViewWrapper<?>>>();

    static {
        TYPES.put("panel", PanelWrapper.class);
        TYPES.put("label", LabelWrapper.class);
        TYPES.put("button", ButtonWrapper.class);
        TYPES.put("edittext", EditTextWrapper.class);
        TYPES.put("checkbox", CompoundButtonWrapper.CheckBoxWrapper.class);
        TYPES.put("radiobutton", CompoundButtonWrapper.RadioButtonWrapper.class);
        TYPES.put("spinner", SpinnerWrapper.class);
        TYPES.put("listview", ListViewWrapper.class);
        TYPES.put("scrollview", ScrollViewWrapper.class);
        TYPES.put("horizontalscrollview", HorizontalScrollViewWrapper.class);
        TYPES.put("imageview", ImageViewWrapper.class);
        TYPES.put("webview", anywheresoftware.b4a.objects.WebViewWrapper.class);
        TYPES.put("progressbar", anywheresoftware.b4a.objects.ProgressBarWrapper.class);
    }

    private static double scaleRate;
    private static int scriptWidth, scriptHeight;
    private static float scriptDensity = 1;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view's place, size and text by 1 + rate * ((width + height) / (800 dip) - 1), the designer's AutoScaleAll. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double s = 1 + scaleRate * ((scriptWidth + scriptHeight) / (800.0 * scriptDensity) - 1);
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> w = a.vw;
            w.setLeft((int) Math.round(w.getLeft() * s));
            w.setTop((int) Math.round(w.getTop() * s));
            w.setWidth((int) Math.round(w.getWidth() * s));
            w.setHeight((int) Math.round(w.getHeight() * s));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * s));
            }
        }
    }

    /**
     * Reads assets/<name lower case>.bal and adds its views to parent. Each view raises its events on the module of ba,
     * is stored in that module's field _<name> when there is one, and is placed by LS_<name>.LS_general when that script exists.
     */
    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        String lower = name.toLowerCase(BA.cul);
        if (lower.endsWith(".bal"))
            lower = lower.substring(0, lower.length() - 4);
        String file = lower + ".bal";
        Context ctx = parent.getContext();
        JSONArray list = new JSONObject(readAsset(ctx, file)).getJSONArray("views");
        float density = ctx.getResources().getDisplayMetrics().density;
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        LinkedHashMap<String, JSONObject> custom = new LinkedHashMap<String, JSONObject>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject j = list.getJSONObject(i);
            String vname = j.getString("name");
            String key = vname.toLowerCase(BA.cul);
            // a designer custom view is its base panel until the script has placed it
            boolean isCustom = j.getString("type").equalsIgnoreCase("CustomView");
            Class<? extends ViewWrapper<?>> type = isCustom ? PanelWrapper.class : TYPES.get(j.getString("type").toLowerCase(BA.cul));
            if (type == null)
                throw new RuntimeException(file + ": view " + vname + " has an unknown type: " + j.getString("type"));
            ViewWrapper<?> w = type.getDeclaredConstructor().newInstance();
            w.Initialize(ba, j.optString("event", vname));
            ViewGroup into = parent;
            String p = j.optString("parent", "").toLowerCase(BA.cul);
            if (p.length() > 0) {
                ViewWrapperAndAnchor pa = views.get(p);
                if (pa == null)
                    throw new RuntimeException(file + ": the parent " + p + " of " + vname + " must come before it");
                into = container(pa.vw);
            }
            into.addView((View) w.getObject(), new anywheresoftware.b4a.BALayout.LayoutParams(px(j, "left", density), px(j, "top", density),
                    px(j, "width", density), px(j, "height", density)));
            try {
                setProperties(w, j);
            } catch (IOException e) {
                throw new FileNotFoundException(file + ": " + vname + ": " + e.getMessage());
            }
            views.put(key, new ViewWrapperAndAnchor(w));
            if (isCustom)
                custom.put(key, j);
            else
                bind(module, key, w);
        }
        scriptWidth = size(parent, true);
        scriptHeight = size(parent, false);
        scriptDensity = density;
        runScript(ba, lower, views, scriptWidth, scriptHeight, density);
        for (Map.Entry<String, JSONObject> c : custom.entrySet())
            customView(ba, module, c.getKey(), c.getValue(), (PanelWrapper) views.get(c.getKey()).vw);
    }

    /**
     * A custom view ("class" = its class): made, initialised with the module and its event name, and handed its base
     * panel (as the script placed it), a label with the text properties and the properties map, as the designer
     * does; the module's field then holds it.
     */
    private static void customView(BA ba, Object module, String name, JSONObject j, PanelWrapper base) throws Exception {
        Common.DesignerCustomView cv = (Common.DesignerCustomView) Class.forName(j.getString("class")).getDeclaredConstructor().newInstance();
        LabelWrapper lw = new LabelWrapper();
        lw.Initialize(ba, "");
        setProperties(lw, j);
        // props stays empty here, while B4A fills it with the custom properties set for the view
        // in the designer.
        anywheresoftware.b4a.objects.collections.Map props = new anywheresoftware.b4a.objects.collections.Map();
        props.Initialize();
        cv._initialize(ba, module, j.optString("event", name));
        cv.DesignerCreateView(base, lw, props);
        bind(module, name, (ViewWrapper<?>) cv);
    }

    private static String readAsset(Context ctx, String file) throws IOException {
        InputStream in;
        try {
            in = ctx.getAssets().open(file);
        } catch (IOException e) {
            throw new FileNotFoundException("Layout file not found in the assets: " + file);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** A design value in dip as pixels; negative values (fill or wrap) are kept. */
    private static int px(JSONObject j, String k, float density) {
        double v = j.optDouble(k, 0);
        return v < 0 ? (int) v : (int) Math.round(v * density);
    }

    private static ViewGroup container(ViewWrapper<?> w) {
        if (w instanceof ScrollViewWrapper)
            return ((ScrollViewWrapper) w).getPanel().getObject();
        if (w instanceof HorizontalScrollViewWrapper)
            return ((HorizontalScrollViewWrapper) w).getPanel().getObject();
        if (w.getObject() instanceof ViewGroup)
            return (ViewGroup) w.getObject();
        throw new RuntimeException(w.getClass().getSimpleName() + " cannot hold views");
    }

    private static void setProperties(ViewWrapper<?> w, JSONObject j) throws Exception {
        if (w instanceof TextViewWrapper) {
            TextViewWrapper<?> t = (TextViewWrapper<?>) w;
            if (j.has("text"))
                t.setText(j.getString("text"));
            if (j.has("textSize"))
                t.setTextSize((float) j.getDouble("textSize"));
            if (j.has("textColor"))
                t.setTextColor(color(j.get("textColor")));
            if (j.has("gravity"))
                t.setGravity(gravity(j.get("gravity")));
        }
        if (w instanceof EditTextWrapper) {
            EditTextWrapper e = (EditTextWrapper) w;
            if (j.has("hint"))
                e.setHint(j.getString("hint"));
            if (j.has("singleLine"))
                e.setSingleLine(j.getBoolean("singleLine"));
            if (j.has("inputType"))
                e.setInputType(inputType(j.get("inputType")));
            if (j.optBoolean("password"))
                e.setPasswordMode(true);
        }
        if (w instanceof ImageViewWrapper && j.has("gravity"))
            ((ImageViewWrapper) w).setGravity(gravity(j.get("gravity")));
        if (j.has("color"))
            w.setColor(color(j.get("color")));
        if (j.has("image")) {
            InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(anywheresoftware.b4a.objects.streams.File.getDirAssets(), j.getString("image")).getObject();
            try {
                android.graphics.Bitmap b = BitmapFactory.decodeStream(in);
                if (w instanceof ImageViewWrapper)
                    ((ImageViewWrapper) w).setBitmap(b);
                else
                    w.SetBackgroundImageNew(b);
            } finally {
                in.close();
            }
        }
        if (w instanceof CompoundButtonWrapper && j.has("checked"))
            ((CompoundButtonWrapper<?>) w).setChecked(j.getBoolean("checked"));
        if (j.has("tag"))
            w.setTag(j.getString("tag"));
        if (j.has("visible"))
            w.setVisible(j.getBoolean("visible"));
        if (j.has("enabled"))
            w.setEnabled(j.getBoolean("enabled"));
    }

    /** A colour given as a number (ARGB int) or a text such as "#FF0000" or "#80FFFFFF". */
    private static int color(Object o) {
        return o instanceof Number ? (int) ((Number) o).longValue() : Color.parseColor(o.toString());
    }

    /** A gravity given as a number or as names joined by |, e.g. "CENTER_VERTICAL|LEFT". */
    private static int gravity(Object o) throws Exception {
        if (o instanceof Number)
            return ((Number) o).intValue();
        int g = 0;
        for (String n : o.toString().split("\\|"))
            g |= android.view.Gravity.class.getField(n.trim().toUpperCase(BA.cul)).getInt(null);
        return g;
    }

    /** An input type given as a number or as the name after INPUT_TYPE_, e.g. "NUMBERS". */
    private static int inputType(Object o) throws Exception {
        if (o instanceof Number)
            return ((Number) o).intValue();
        return EditTextWrapper.class.getField("INPUT_TYPE_" + o.toString().toUpperCase(BA.cul)).getInt(null);
    }

    /** Stores w in the module's field _name: as it is, or re-wrapped when the field is another wrapper type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(Object module, String name, ViewWrapper<?> w) throws Exception {
        if (module == null)
            return;
        Field f = null;
        for (Class<?> c = module.getClass(); c != null && f == null; c = c.getSuperclass()) {
            try {
                f = c.getDeclaredField("_" + name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        if (f == null)
            return;
        f.setAccessible(true);
        Object target = Modifier.isStatic(f.getModifiers()) ? null : module;
        if (f.getType().isInstance(w)) {
            f.set(target, w);
        } else if (AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
            AbsObjectWrapper o = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
            o.setObject(w.getObject());
            f.set(target, o);
        } else {
            f.set(target, w.getObject());
        }
    }

    /** The width or height of v in pixels: as set, else as laid out, else its parent's. */
    private static int size(View v, boolean width) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            int s = lp == null ? -1 : (width ? lp.width : lp.height);
            if (s >= 0)
                return s;
            s = width ? v.getWidth() : v.getHeight();
            if (s > 0)
                return s;
        }
        return 0;
    }

    /** Runs <module package>.designerscripts.LS_<layout>.LS_general when that class exists. */
    private static void runScript(BA ba, String layout, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
        Class<?> script;
        try {
            script = Class.forName(pkg + ".designerscripts.LS_" + layout);
        } catch (ClassNotFoundException e) {
            return;
        }
        // Only LS_general runs here; B4A also runs the script of the layout variant chosen for the
        // screen.
        Method m = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
        try {
            m.invoke(null, views, width, height, scale);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof Exception ? (Exception) c : new RuntimeException(c);
        }
    }
}
