/*
 * Exposes a Baidu location fix to B4A code as a read-only object: each getter returns the matching
 * field of the wrapped BDLocation unchanged. Initialize wraps a new, empty BDLocation.
 * BaiduLocation's listener instead calls setObject with each received fix before passing the
 * wrapper to an event, so the getters report that fix. Nothing is cached, so each call reads the
 * wrapped object as it is at that moment.
 */
package com.dralalia.shao;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.baidu.location.BDLocation;

@BA.ShortName("BaiduDB")
public class BaiduDB extends AbsObjectWrapper<BDLocation> {
	public void Initialize() {
		setObject(new BDLocation());
	}

	public double getLatitude() {
		return getObject().getLatitude();
	}

	public String getTime() {
		return getObject().getTime();
	}

	public float getRadius() {
		return getObject().getRadius();
	}

	public int getOperators() {
		return getObject().getOperators();
	}

	public String getNetworkLocationType() {
		return getObject().getNetworkLocationType();
	}

	public double getLongitude() {
		return getObject().getLongitude();
	}

	public String getFloor() {
		return getObject().getFloor();
	}

	public float getDirection() {
		return getObject().getDirection();
	}

	public String getCoorType() {
		return getObject().getCoorType();
	}

	public int getLocType() {
		return getObject().getLocType();
	}

	public String getAddrStr() {
		return getObject().getAddrStr();
	}

	public String getDistrict() {
		return getObject().getDistrict();
	}

	public String getStreetNumber() {
		return getObject().getStreetNumber();
	}

	public String getStreet() {
		return getObject().getStreet();
	}

	public String getCity() {
		return getObject().getCity();
	}

	public double getAltitude() {
		return getObject().getAltitude();
	}

	public float getSpeed() {
		return getObject().getSpeed();
	}

	public int getSatelliteNumber() {
		return getObject().getSatelliteNumber();
	}

	public String getProvince() {
		return getObject().getProvince();
	}
}
