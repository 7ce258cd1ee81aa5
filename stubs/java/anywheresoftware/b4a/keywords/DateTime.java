// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords): DateTime, ticks (epoch ms) formatted and parsed in the device's time zone.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public static long getNow() {
        return System.currentTimeMillis();
    }

    /** Process-wide, as in B4A: later Date/DateParse calls anywhere use this pattern. */
    public static void setDateFormat(String pattern) {
        dateFormat = new SimpleDateFormat(pattern);
    }

    public static void setTimeFormat(String pattern) {
        timeFormat = new SimpleDateFormat(pattern);
    }

    public static String Date(long ticks) {
        return format(dateFormat, ticks);
    }

    public static String Time(long ticks) {
        return format(timeFormat, ticks);
    }

    public static long DateParse(String date) throws ParseException {
        SimpleDateFormat f = dateFormat;
        synchronized (f) {
            f.setTimeZone(java.util.TimeZone.getDefault());
            return f.parse(date).getTime();
        }
    }

    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = calendar(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    public static int GetYear(long ticks) {
        return calendar(ticks).get(Calendar.YEAR);
    }

    /** 1 = January. */
    public static int GetMonth(long ticks) {
        return calendar(ticks).get(Calendar.MONTH) + 1;
    }

    public static int GetDayOfMonth(long ticks) {
        return calendar(ticks).get(Calendar.DAY_OF_MONTH);
    }

    /** 1 = Sunday ... 7 = Saturday. */
    public static int GetDayOfWeek(long ticks) {
        return calendar(ticks).get(Calendar.DAY_OF_WEEK);
    }

    public static int GetHour(long ticks) {
        return calendar(ticks).get(Calendar.HOUR_OF_DAY);
    }

    private static String format(SimpleDateFormat f, long ticks) {
        synchronized (f) {
            // Every format call uses the device's current default time zone. This stub has nothing
            // like B4A's DateTime.SetTimeZone, so times always follow the device zone here, while
            // the real runtime can be set to another offset.
            f.setTimeZone(java.util.TimeZone.getDefault());
            return f.format(new java.util.Date(ticks));
        }
    }

    private static Calendar calendar(long ticks) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c;
    }
}
