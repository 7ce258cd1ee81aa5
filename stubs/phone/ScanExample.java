// Example for the in-tree barcodescanner library: calls BeginScan and prints what scan_result delivers.
// Run: mvn test -Dtest=ScanExample  (the code in front of the camera: -Dscan=<text>, default below).
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.BA;

import com.google.zxing.client.android.CaptureActivity;
import com.obrelor.barcodescanner.barcodescanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanExample {
    /** A minimal B4A-style module: its subs _scan_result and _scan_noscan receive the scanner's events. */
    public static class Host extends Activity {
        BA ba;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ba = new BA(this, null, null, "examples", Host.class.getName());
            ba.loadHtSubs(Host.class);
            ba.setActivityPaused(false);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            ba.onActivityResult(requestCode, resultCode, data);
        }

        public static String _scan_result(String format, String contents) {
            System.out.println("scan_result: format=" + format + " contents=" + contents);
            return "";
        }

        public static String _scan_noscan() {
            System.out.println("scan_noscan: nothing scanned");
            return "";
        }
    }

    @Test
    public void scan() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        CaptureActivity.nextCode = System.getProperty("scan", "DJ-A-3301-000123");
        scanOnce(host);
        CaptureActivity.nextCode = null;
        scanOnce(host);
    }

    /** BeginScan, then the host's part: run the scanner activity it started and hand its result back. */
    private static void scanOnce(Host host) {
        new barcodescanner().BeginScan(host.ba, "Scan", "Scan a QR code");
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        ShadowActivity scanner = shadowOf(Robolectric.buildActivity(CaptureActivity.class, request).create().get());
        shadowOf(host).receiveResult(request, scanner.getResultCode(), scanner.getResultIntent());
    }
}
