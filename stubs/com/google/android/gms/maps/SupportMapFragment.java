// Stand-in for Google Maps' com.google.android.gms.maps.SupportMapFragment: a support Fragment whose view is the
// plain map stand-in's MapView; the map is handed to the callbacks once that view is made.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {

    private final List<OnMapReadyCallback> mPendingCallbacks = new ArrayList<>();
    private MapView mMapView;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMapView = new MapView(getContext());
        for (OnMapReadyCallback callback : mPendingCallbacks) {
            mMapView.getMapAsync(callback);
        }
        mPendingCallbacks.clear();
        return mMapView;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mMapView != null) {
            mMapView.getMapAsync(callback);
        } else {
            mPendingCallbacks.add(callback);
        }
    }
}
