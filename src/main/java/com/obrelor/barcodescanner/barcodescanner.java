/*
 * Starts a barcode scan in the ZXing CaptureActivity and reports the outcome to B4A as events.
 * BeginScan stores the BA and the lowercased event prefix in static fields, then launches the
 * activity with a prompt. The result callback reads those statics and raises <prefix>_result with
 * the format and content on RESULT_OK, or <prefix>_noscan otherwise.
 */
package com.obrelor.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.IOnActivityResult;

import com.google.zxing.client.android.CaptureActivity;

@BA.Author("Example Author")
@BA.ShortName("Zxing_scanner")
@BA.Version(1.00f)
@BA.ActivityObject
public class barcodescanner {

	/**
	 * Static and shared by all instances, so a second BeginScan before the first scan returns
	 * sends both results to the newer prefix.
	 */
	@BA.Hide
	public static String en = null;

	@BA.Hide
	public static BA myba = null;

	private IOnActivityResult resultListener = null;

	public void BeginScan(final BA myba, String eventName, String BoxTitle) {
		this.myba = myba;
		en = eventName.toLowerCase();

		Intent intent = new Intent(BA.applicationContext, CaptureActivity.class);
		intent.setAction("com.google.zxing.client.android.SCAN");

		intent.putExtra("PROMPT_MESSAGE", BoxTitle);

		resultListener = new IOnActivityResult() {

			@Override
			public void ResultArrived(int resultCode, Intent result) {
				if (resultCode == Activity.RESULT_OK) {
					String type = result.getStringExtra("SCAN_RESULT_FORMAT");
					String content = result.getStringExtra("SCAN_RESULT");

					barcodescanner.myba.raiseEvent2(null, false,
							barcodescanner.en + "_result", true, type, content);
					Log.i("B4A", "Got result code:" + content);
				} else {
					barcodescanner.myba.raiseEvent(null, barcodescanner.en + "_noscan");

					Log.i("B4A", "Got other result code:" + resultCode);
				}
			}
		};

		myba.startActivityForResult(resultListener, intent);
	}

}
