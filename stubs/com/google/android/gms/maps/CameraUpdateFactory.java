// Stand-in for Google Maps' com.google.android.gms.maps.CameraUpdateFactory (Web Mercator camera of the plain map).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            void apply(GoogleMap map) {
                map.setCamera(latLng, zoom);
            }
        };
    }

    /**
     * The greatest zoom at which the bounds fit in the map less the padding on each side. As with the real map,
     * this throws while the map has no size yet.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            void apply(GoogleMap map) {
                if (map.getWidth() <= 0 || map.getHeight() <= 0) {
                    throw new IllegalStateException("Map size can't be 0: the map has not been laid out yet");
                }
                int width = map.getWidth() - 2 * padding;
                int height = map.getHeight() - 2 * padding;
                double west = GoogleMap.mercatorX(bounds.southwest.longitude);
                double east = GoogleMap.mercatorX(bounds.northeast.longitude);
                double north = GoogleMap.mercatorY(bounds.northeast.latitude);
                double south = GoogleMap.mercatorY(bounds.southwest.latitude);
                double worldAtZoom0 = map.tileSize();
                double zoom = GoogleMap.MAX_ZOOM;
                if (east > west) {
                    zoom = Math.min(zoom, log2(Math.max(width, 1) / ((east - west) * worldAtZoom0)));
                }
                if (south > north) {
                    zoom = Math.min(zoom, log2(Math.max(height, 1) / ((south - north) * worldAtZoom0)));
                }
                map.setCamera(GoogleMap.fromMercator((west + east) / 2, (north + south) / 2), (float) zoom);
            }
        };
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
