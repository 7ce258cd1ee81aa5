// Stand-in for the B4A DateUtils code module (b4a.example.dateutils): date arithmetic over DateTime ticks.
package b4a.example;

import anywheresoftware.b4a.BA;
import java.util.TimeZone;

public class dateutils {
    public static class _period {
        public boolean IsInitialized;
        /** Whole days between the two moments, counted in the device's time zone. */
        public int Days;

        public void Initialize() {
            IsInitialized = true;
            Days = 0;
        }
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /** The period from start to end (ticks) in whole days; a later start gives a negative count. */
    public static _period _periodbetweenindays(BA ba, long start, long end) throws Exception {
        TimeZone tz = TimeZone.getDefault();
        long local = (end + tz.getOffset(end)) - (start + tz.getOffset(start));
        _period p = new _period();
        p.Initialize();
        p.Days = (int) (local / 86400000L);
        return p;
    }
}
