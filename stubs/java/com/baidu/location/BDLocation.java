// Stand-in for the Baidu location SDK (com.baidu.location): one reported position, with its address when asked for.
package com.baidu.location;

/** Result codes as the SDK defines them: 61 GPS fix, 161 network fix, 62 no fix, 66 offline fix. */
public class BDLocation {
    public static final int TypeGpsLocation = 61, TypeCriteriaException = 62, TypeOffLineLocation = 66,
            TypeNetWorkLocation = 161;

    int locType = TypeCriteriaException;
    double latitude = Double.MIN_VALUE, longitude = Double.MIN_VALUE, altitude;
    float radius, direction = -1, speed;
    String time = "", coorType = "", networkLocationType = "", floor, addrStr, province, city, district, street,
            streetNumber;
    int operators, satelliteNumber = -1;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public double getAltitude() { return altitude; }
    public String getTime() { return time; }
    public float getRadius() { return radius; }
    public float getDirection() { return direction; }
    public float getSpeed() { return speed; }
    public int getOperators() { return operators; }
    public int getLocType() { return locType; }
    public int getSatelliteNumber() { return satelliteNumber; }
    public String getNetworkLocationType() { return networkLocationType; }
    public String getFloor() { return floor; }
    public String getCoorType() { return coorType; }
    public String getAddrStr() { return addrStr; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getStreetNumber() { return streetNumber; }
}
