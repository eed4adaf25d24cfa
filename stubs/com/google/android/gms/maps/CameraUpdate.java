// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdate: a camera move, made by CameraUpdateFactory.
package com.google.android.gms.maps;

public abstract class CameraUpdate {
    abstract void apply(GoogleMap map);
}
