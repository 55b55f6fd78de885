/**
 * Stand-in for the AMap location SDK (com.amap.api.location): the device's location, not AMap's
 * service. startLocation() hands the listener, at once, the newest last known location of the
 * device's enabled providers (Android's LocationManager), or error code 1 when there is none or
 * the location permission is missing.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocationClient {
    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    /** The stand-in locates once on each start, whatever the option. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
        } catch (SecurityException e) {
            newest = null;
        }
        if (listener != null) {
            listener.onLocationChanged(newest != null ? new AMapLocation(newest, 0) : new AMapLocation(new Location(""), 1));
        }
    }

    public void onDestroy() {
        listener = null;
    }
}
