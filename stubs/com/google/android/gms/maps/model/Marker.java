// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker: a marker of the plain map stand-in
// (GoogleMap.addMarker makes it), shown by an image view that a tap on goes to the map.
package com.google.android.gms.maps.model;

import android.widget.ImageView;

public final class Marker {
    private final String mId;
    private final LatLng mPosition;
    private final String mTitle;
    private final ImageView mView;

    public Marker(String id, MarkerOptions options, ImageView view) {
        mId = id;
        mPosition = options.getPosition();
        mTitle = options.getTitle();
        mView = view;
        mView.setContentDescription(mTitle);
        if (options.getIcon() != null) {
            setIcon(options.getIcon());
        } else {
            mView.setImageResource(android.R.drawable.star_big_on);
        }
    }

    public String getId() {
        return mId;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setIcon(BitmapDescriptor icon) {
        mView.setImageResource(icon.mResourceId);
    }
}
