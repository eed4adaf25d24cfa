// Stand-in for Google Play services' com.google.android.gms.location.LocationServices: the fused location API
// hands on to Android's own LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public class LocationServices {
    public static final Api API = new Api();

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
}
