// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords): the screen's layout values (no member is read by the app).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
