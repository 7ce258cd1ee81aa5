// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords): Regex, java.util.regex behind B4A's names.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
    /** True when the whole text matches the pattern. */
    public static boolean IsMatch(String pattern, String text) {
        return Pattern.matches(pattern, text);
    }

    public static String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text);
    }
}
