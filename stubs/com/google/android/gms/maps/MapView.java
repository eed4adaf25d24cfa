// Stand-in for Google Maps' com.google.android.gms.maps.MapView: the view of the plain map stand-in (GoogleMap),
// a frame holding the markers' views; it draws no tiles, so there is nothing to load or free in its lifecycle.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final GoogleMap mMap;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xDD, 0xE6, 0xD5));
        mMap = new GoogleMap(this);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(mMap);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mMap.laidOut();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            mMap.mapClicked(event.getX(), event.getY());
        }
        return true;
    }
}
