// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants): the Typeface keyword.
package anywheresoftware.b4a.keywords.constants;

public class TypefaceWrapper {
    public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT,
            DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
}
