// Stand-in for the ZXing Android scanner activity: answers a SCAN request with the code in front of the camera.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Device contract: {@link #nextCode} is the code the phone stand-in or a test holds in front of the
 * camera, {@link #nextFormat} its barcode format. With a code the activity finishes with RESULT_OK and
 * the extras SCAN_RESULT and SCAN_RESULT_FORMAT; with none it finishes with RESULT_CANCELED.
 * The app's manifest must declare this activity.
 */
public class CaptureActivity extends Activity {
    public static volatile String nextCode;
    public static volatile String nextFormat = "QR_CODE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = nextCode;
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent("com.google.zxing.client.android.SCAN");
            result.putExtra("SCAN_RESULT", code);
            result.putExtra("SCAN_RESULT_FORMAT", nextFormat);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
