// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.constants): the Colors keyword.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    /**
     * Unlike B4A's Colors, no Yellow, Cyan or Magenta here.
     */
    public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, Green = 0xFF00FF00, Blue = 0xFF0000FF,
            Gray = 0xFF888888, LightGray = 0xFFCCCCCC, DarkGray = 0xFF444444, Transparent = 0;

    public static int RGB(int r, int g, int b) {
        return android.graphics.Color.rgb(r, g, b);
    }

    public static int ARGB(int a, int r, int g, int b) {
        return android.graphics.Color.argb(a, r, g, b);
    }
}
