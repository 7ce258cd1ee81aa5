// Stand-in for the B4A Phone library (anywheresoftware.b4a.phone): device, SIM and network facts from Build and TelephonyManager, and phone helpers.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;
import anywheresoftware.b4a.objects.ActivityWrapper;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Phone {
    static TelephonyManager tm() {
        return (TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String GetSimOperator() {
        return tm().getSimOperator();
    }

    public static String GetPhoneType() {
        switch (tm().getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_GSM: return "GSM";
            case TelephonyManager.PHONE_TYPE_CDMA: return "CDMA";
            case TelephonyManager.PHONE_TYPE_SIP: return "SIP";
            default: return "NONE";
        }
    }

    public static String GetNetworkType() {
        switch (tm().getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_GPRS: return "GPRS";
            case TelephonyManager.NETWORK_TYPE_EDGE: return "EDGE";
            case TelephonyManager.NETWORK_TYPE_UMTS: return "UMTS";
            case TelephonyManager.NETWORK_TYPE_CDMA: return "CDMA";
            case TelephonyManager.NETWORK_TYPE_EVDO_0: return "EVDO_0";
            case TelephonyManager.NETWORK_TYPE_EVDO_A: return "EVDO_A";
            case TelephonyManager.NETWORK_TYPE_EVDO_B: return "EVDO_B";
            case TelephonyManager.NETWORK_TYPE_1xRTT: return "1xRTT";
            case TelephonyManager.NETWORK_TYPE_HSDPA: return "HSDPA";
            case TelephonyManager.NETWORK_TYPE_HSUPA: return "HSUPA";
            case TelephonyManager.NETWORK_TYPE_HSPA: return "HSPA";
            case TelephonyManager.NETWORK_TYPE_HSPAP: return "HSPAP";
            case TelephonyManager.NETWORK_TYPE_IDEN: return "IDEN";
            case TelephonyManager.NETWORK_TYPE_EHRPD: return "EHRPD";
            case TelephonyManager.NETWORK_TYPE_LTE: return "LTE";
            case TelephonyManager.NETWORK_TYPE_NR: return "NR";
            default: return "UNKNOWN";
        }
    }

    /** DISCONNECTED, CONNECTING, CONNECTED or SUSPENDED. */
    public String GetDataState() {
        switch (tm().getDataState()) {
            case TelephonyManager.DATA_CONNECTING: return "CONNECTING";
            case TelephonyManager.DATA_CONNECTED: return "CONNECTED";
            case TelephonyManager.DATA_SUSPENDED: return "SUSPENDED";
            default: return "DISCONNECTED";
        }
    }

    /** A system setting by name (global, secure or system table), "" when unset. */
    public String GetSettings(String name) {
        android.content.ContentResolver cr = BA.applicationContext.getContentResolver();
        String v = Settings.Global.getString(cr, name);
        if (v == null) v = Settings.Secure.getString(cr, name);
        if (v == null) v = Settings.System.getString(cr, name);
        return v == null ? "" : v;
    }

    public static void HideKeyboard(ActivityWrapper activity) {
        View v = activity.getObject();
        InputMethodManager imm = (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /** Brightness of the current activity's window, 0 to 1 (or -1 for the system default). */
    public static void SetScreenBrightness(BA ba, float value) {
        Activity a = ba.activityOrSelf().activity; // a module's process BA stands for its screen
        WindowManager.LayoutParams lp = a.getWindow().getAttributes();
        lp.screenBrightness = value;
        a.getWindow().setAttributes(lp);
    }

    /** Runs a command, appends its output to stdOut / stdErr (either may be null) and returns its exit code. */
    public int Shell(String command, String[] args, StringBuilder stdOut, StringBuilder stdErr) throws IOException, InterruptedException {
        String[] cmd = new String[(args == null ? 0 : args.length) + 1];
        cmd[0] = command;
        if (args != null) System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = Runtime.getRuntime().exec(cmd);
        String out = read(p.getInputStream()), err = read(p.getErrorStream());
        int code = p.waitFor();
        if (stdOut != null) stdOut.append(out);
        if (stdErr != null) stdErr.append(err);
        return code;
    }

    private static String read(InputStream in) throws IOException {
        return new String(anywheresoftware.b4a.keywords.Bit.InputStreamToBytes(in), StandardCharsets.UTF_8);
    }

    /** SIM and device identifiers, as the TelephonyManager reports them. */
    public static class PhoneId {
        public static String GetDeviceId() {
            return tm().getDeviceId();
        }

        public static String GetLine1Number() {
            return tm().getLine1Number();
        }

        public static String GetSimSerialNumber() {
            return tm().getSimSerialNumber();
        }

        /** The SIM's IMSI, "" without a SIM (callers compare it with ""). */
        public static String GetSubscriberId() {
            String s = tm().getSubscriberId();
            return s == null ? "" : s;
        }
    }

    public static class PhoneCalls {
        /** An intent that calls the number, for StartActivity. */
        public Intent Call(String number) {
            return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        }
    }

    /** Wake locks: the screen kept on (KeepAlive) or the CPU kept running (PartialLock). */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock screenLock, partialLock;

        @SuppressWarnings("deprecation")
        public void KeepAlive(BA ba, boolean brightScreen) {
            if (screenLock != null && screenLock.isHeld()) return;
            int level = brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
            screenLock = pm().newWakeLock(level | PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
            screenLock.acquire();
        }

        public void ReleaseKeepAlive() {
            if (screenLock != null && screenLock.isHeld()) screenLock.release();
        }

        public void PartialLock(BA ba) {
            if (partialLock != null && partialLock.isHeld()) return;
            partialLock = pm().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "B4A:PartialLock");
            partialLock.acquire();
        }

        public void ReleasePartialLock() {
            if (partialLock != null && partialLock.isHeld()) partialLock.release();
        }

        private static PowerManager pm() {
            return (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
        }
    }

    /**
     * Lets the user pick content of a MIME type with another app (ACTION_GET_CONTENT). Raises
     * E_Result(Success As Boolean, Dir As String, FileName As String): Dir is File's "ContentDir", FileName the content URI.
     */
    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase();
        }

        public void Show(final BA ba, String mimeType, String title) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.setType(mimeType);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            ba.startActivityForResult(new IOnActivityResult() {
                @Override
                public void ResultArrived(int resultCode, Intent result) {
                    if (resultCode == Activity.RESULT_OK && result != null && result.getData() != null)
                        ba.raiseEvent(ContentChooser.this, eventName + "_result", true, anywheresoftware.b4a.objects.streams.File.CONTENT, result.getData().toString());
                    else
                        ba.raiseEvent(ContentChooser.this, eventName + "_result", false, "", "");
                }
            }, Intent.createChooser(i, title));
        }
    }
}
