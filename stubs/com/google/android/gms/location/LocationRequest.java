// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest: how often updates are wanted.
package com.google.android.gms.location;

public class LocationRequest {

    /** One hour, the default interval of a request. */
    private long mInterval = 60 * 60 * 1000L;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() {
        return mInterval;
    }
}
