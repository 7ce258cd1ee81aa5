// Stand-in for the Baidu location SDK (com.baidu.location): the options a LocationClient works with.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    String coorType = "gcj02";
    LocationMode mode = LocationMode.Hight_Accuracy;
    int scanSpan;
    boolean needAddress;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }

    /** Milliseconds between reports; below 1000 the client reports once per request. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
