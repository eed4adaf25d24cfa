// Stand-in for Google Maps' com.google.android.gms.maps.GoogleMap: a plain map with no tiles. It keeps its camera
// (Web Mercator target and zoom) and its markers, shown as image views placed on the MapView by the camera. A tap
// on a marker goes to the marker click listener; unless that consumes it, the camera moves to the marker and its
// info window opens (from the InfoWindowAdapter, else the title), which a tap on sends to the info window click
// listener. A tap elsewhere closes the info window and goes to the map click listener. The map counts as loaded
// once its view has been laid out with a size.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoogleMap {

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    static final float MAX_ZOOM = 21f;
    private static final float MIN_ZOOM = 2f;
    private static final double MAX_LATITUDE = 85.05112878;

    private final MapView mView;
    private final Map<Marker, ImageView> mMarkers = new LinkedHashMap<>();
    private int mNextMarkerId;
    private LatLng mTarget = new LatLng(0, 0);
    private float mZoom = MIN_ZOOM;
    private boolean mLoaded;
    private OnMapLoadedCallback mLoadedCallback;
    private InfoWindowAdapter mInfoWindowAdapter;
    private OnInfoWindowClickListener mInfoWindowClickListener;
    private OnMarkerClickListener mMarkerClickListener;
    private OnMapClickListener mMapClickListener;
    private Marker mInfoWindowMarker;
    private View mInfoWindow;

    GoogleMap(MapView view) {
        mView = view;
    }

    /** Called once when the map is loaded, at once if it already is. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mLoadedCallback = callback;
        if (mLoaded) {
            postLoadedCallback();
        }
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mInfoWindowClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView view = new ImageView(mView.getContext());
        final Marker marker = new Marker("m" + mNextMarkerId++, options, view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markerClicked(marker);
            }
        });
        mMarkers.put(marker, view);
        mView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    /** Removes every marker and the info window. */
    public void clear() {
        hideInfoWindow();
        for (ImageView view : mMarkers.values()) {
            mView.removeView(view);
        }
        mMarkers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        update.apply(this);
    }

    /** The plain map does not animate: the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        update.apply(this);
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(mTarget, mZoom);
    }

    void setCamera(LatLng target, float zoom) {
        mTarget = target;
        mZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        placeViews();
    }

    int getWidth() {
        return mView.getWidth();
    }

    int getHeight() {
        return mView.getHeight();
    }

    /** Width in pixels of the whole world at zoom 0. */
    double tileSize() {
        return 256 * mView.getResources().getDisplayMetrics().density;
    }

    static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng fromMercator(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    private double worldSize() {
        return tileSize() * Math.pow(2, mZoom);
    }

    private float screenX(LatLng point) {
        return (float) (getWidth() / 2.0 + (mercatorX(point.longitude) - mercatorX(mTarget.longitude)) * worldSize());
    }

    private float screenY(LatLng point) {
        return (float) (getHeight() / 2.0 + (mercatorY(point.latitude) - mercatorY(mTarget.latitude)) * worldSize());
    }

    /** Called by the MapView after each layout. */
    void laidOut() {
        if (!mLoaded && getWidth() > 0 && getHeight() > 0) {
            mLoaded = true;
            if (mLoadedCallback != null) {
                postLoadedCallback();
            }
        }
        placeViews();
    }

    private void postLoadedCallback() {
        final OnMapLoadedCallback callback = mLoadedCallback;
        mLoadedCallback = null;
        mView.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapLoaded();
            }
        });
    }

    /** Each marker image stands on its position; the info window stands above its marker. */
    private void placeViews() {
        for (Map.Entry<Marker, ImageView> entry : mMarkers.entrySet()) {
            View view = entry.getValue();
            view.setTranslationX(screenX(entry.getKey().getPosition()) - view.getWidth() / 2f);
            view.setTranslationY(screenY(entry.getKey().getPosition()) - view.getHeight());
        }
        if (mInfoWindow != null) {
            View markerView = mMarkers.get(mInfoWindowMarker);
            mInfoWindow.setTranslationX(screenX(mInfoWindowMarker.getPosition()) - mInfoWindow.getWidth() / 2f);
            mInfoWindow.setTranslationY(screenY(mInfoWindowMarker.getPosition()) - markerView.getHeight() - mInfoWindow.getHeight());
        }
    }

    private void markerClicked(Marker marker) {
        if (mMarkerClickListener != null && mMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        setCamera(marker.getPosition(), mZoom);
        showInfoWindow(marker);
    }

    private void showInfoWindow(final Marker marker) {
        hideInfoWindow();
        View window = mInfoWindowAdapter != null ? mInfoWindowAdapter.getInfoWindow(marker) : null;
        if (window == null) {
            View contents = mInfoWindowAdapter != null ? mInfoWindowAdapter.getInfoContents(marker) : null;
            if (contents == null) {
                if (marker.getTitle() == null) {
                    return;
                }
                TextView title = new TextView(mView.getContext());
                title.setText(marker.getTitle());
                contents = title;
            }
            FrameLayout frame = new FrameLayout(mView.getContext());
            frame.setBackgroundColor(Color.WHITE);
            frame.addView(contents);
            window = frame;
        }
        window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInfoWindowClickListener != null) {
                    mInfoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
        mInfoWindowMarker = marker;
        mInfoWindow = window;
        mView.addView(window, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private void hideInfoWindow() {
        if (mInfoWindow != null) {
            mView.removeView(mInfoWindow);
            mInfoWindow = null;
            mInfoWindowMarker = null;
        }
    }

    /** A tap on the map outside markers and info window, at (x, y) in the map view. */
    void mapClicked(float x, float y) {
        hideInfoWindow();
        if (mMapClickListener != null) {
            double worldX = mercatorX(mTarget.longitude) + (x - getWidth() / 2.0) / worldSize();
            double worldY = mercatorY(mTarget.latitude) + (y - getHeight() / 2.0) / worldSize();
            mMapClickListener.onMapClick(fromMercator(worldX, worldY));
        }
    }
}
