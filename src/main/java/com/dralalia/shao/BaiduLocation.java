/*
 * Drives Baidu location updates for a B4A program and turns each fix into a B4A event. Init must
 * run first: it creates the LocationClient, registers the inner listener and stores the lowercased
 * event prefix. setLocationOption only fills the shared option object. StartListener and
 * StartLocation push that object to the client before starting continuous updates or asking for a
 * single fix. The listener wraps a received BDLocation in a BaiduDB and raises <prefix>_listen, or
 * <prefix>_poilisten for POI results, but only when the program defines that sub.
 */
package com.dralalia.shao;

import android.os.Vibrator;
import android.util.Log;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;

@BA.ShortName("baiduLocation")
@BA.Version(4.2f)
public class BaiduLocation {
	private BA myba;
	public LocationClient mLocationClient;
	public TextView mTv;
	public Vibrator mVibrator01;
	public MyLocationListenner myListener = new MyLocationListenner();
	public LocationClientOption option = new LocationClientOption();
	public static String TAG = "LocDemo4.2";
	/**
	 * Kept across calls, so an unrecognised mode in setLocationOption reuses the last mode chosen,
	 * which is Hight_Accuracy until one is set.
	 */
	private LocationMode tempMode = LocationMode.Hight_Accuracy;
	private String _EventName;

	public void Init(BA ba, String EventName) {
		myba = ba;
		_EventName = EventName.toLowerCase();
		mLocationClient = new LocationClient(BA.applicationContext);
		mLocationClient.registerLocationListener(myListener);
		myba = ba;

	}

	/**
	 * 位置监听：收到新位置时，若 B4A 中存在对应事件则触发该事件
	 */

	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// The sub is checked first, so when the program has no handler no wrapper is built and
			// no event is raised.
			if (myba.subExists(_EventName + "_listen")) {
				BaiduDB aLoc = new BaiduDB();
				aLoc.setObject(location);
				myba.raiseEvent(this, _EventName + "_listen", aLoc);
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {

			Log.i("B4A", _EventName + "_poilisten");
			if (myba.subExists(_EventName + "_poilisten")) {
				BaiduDB aLoc = new BaiduDB();
				aLoc.setObject(poiLocation);
				myba.raiseEvent(this, _EventName + "_poilisten", aLoc);
			}
		}
	}

	/**
	 * Options changed after this call are not sent to the client until StartListener or
	 * StartLocation runs again.
	 */
	public void StartListener() {

		sendLocationOption();
		mLocationClient.start();
	}

	public void StartLocation() {
		sendLocationOption();
		mLocationClient.requestLocation();

	}

	public void StopListener() {
		mLocationClient.stop();
	}

	public void StartOffline() {
		mLocationClient.requestOfflineLocation();
	}

	private void sendLocationOption() {
		mLocationClient.setLocOption(option);
	}

	public void setLocationOption(String CoorType, int atempMode,
			boolean IsAddrInfo, int ScanSpan) {
		option.setCoorType(CoorType);

		// 1, 2 and 3 select high accuracy, battery saving and device sensors; any other value
		// leaves tempMode as it was.
		switch (atempMode) {
		case 1:
			tempMode = LocationMode.Hight_Accuracy;
			break;
		case 2:
			tempMode = LocationMode.Battery_Saving;
			break;
		case 3:
			tempMode = LocationMode.Device_Sensors;
			break;
		}

		option.setLocationMode(tempMode);

		option.setScanSpan(ScanSpan);
		option.setIsNeedAddress(IsAddrInfo);
	}

}
