// Stand-in for the Baidu location SDK (com.baidu.location): reports Android's last known position to its listeners.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Device contract: the position is android.location.LocationManager's last known location (a test
 * or the phone stand-in sets it, e.g. through Robolectric's ShadowLocationManager); the address comes
 * from android.location.Geocoder. Reports reach the listeners on the main looper: once on start() and
 * requestLocation(), and every scanSpan ms while started when scanSpan is 1000 or more. Without a
 * position the report has locType 62 (no fix). Coordinates are reported as WGS84 ("wgs84").
 */
public class LocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable periodic = new Runnable() {
        @Override
        public void run() {
            report(false);
            if (started && option.scanSpan >= 1000) main.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        main.post(periodic);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(periodic);
    }

    public int requestLocation() {
        if (!started) return 1;
        main.post(() -> report(false));
        return 0;
    }

    public int requestOfflineLocation() {
        if (!started) return 1;
        main.post(() -> report(true));
        return 0;
    }

    private void report(boolean offline) {
        BDLocation b = locate(offline);
        for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(b);
    }

    private BDLocation locate(boolean offline) {
        BDLocation b = new BDLocation();
        b.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        Location loc = null;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            if (!offline && option.mode != LocationClientOption.LocationMode.Battery_Saving)
                loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (loc == null && option.mode != LocationClientOption.LocationMode.Device_Sensors)
                loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            loc = null;
        }
        if (loc == null) return b;
        boolean gps = LocationManager.GPS_PROVIDER.equals(loc.getProvider());
        b.locType = offline ? BDLocation.TypeOffLineLocation : gps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        b.coorType = "wgs84";
        b.latitude = loc.getLatitude();
        b.longitude = loc.getLongitude();
        b.altitude = loc.getAltitude();
        b.radius = loc.getAccuracy();
        b.speed = loc.getSpeed() * 3.6f;
        b.direction = loc.hasBearing() ? loc.getBearing() : -1;
        b.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(loc.getTime()));
        b.networkLocationType = gps ? "" : "wf";
        if (option.needAddress) address(b);
        return b;
    }

    @SuppressWarnings("deprecation")
    private void address(BDLocation b) {
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(b.latitude, b.longitude, 1);
            if (found == null || found.isEmpty()) return;
            Address a = found.get(0);
            b.province = a.getAdminArea();
            b.city = a.getLocality();
            b.district = a.getSubLocality();
            b.street = a.getThoroughfare();
            b.streetNumber = a.getSubThoroughfare();
            StringBuilder s = new StringBuilder();
            for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) s.append(a.getAddressLine(i));
            b.addrStr = s.length() > 0 ? s.toString() : null;
        } catch (Exception e) {
            // no geocoder answer: the report has no address
        }
    }
}
