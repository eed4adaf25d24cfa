/*
 * Base fragment that obtains the device location through Google Play services and tells subclasses
 * when to read it. A GoogleApiClient with the location API is built in onActivityCreated,
 * connected in onStart and disconnected in onStop. onConnected reads the last known location; if
 * none exists, it asks the hosting BaseActivity for location permission and starts updates that
 * later overwrite mLastLocation. Subclasses implement onLocationRetrieved and read
 * getUserLocation, which may return null.
 */
package fr.peldatec.app.presentation.stores.views.fragments;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.BaseFragment;

/**
 * Abstract fragment to retrieve the user location
 */
public abstract class GoogleMapFragment extends BaseFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    // Google API client
    private GoogleApiClient     mGoogleApiClient;

    // Last user location
    private LatLng              mLastLocation;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built only once per fragment instance, and reused on later calls.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on onActivityCreated having built the client earlier in the lifecycle.
        mGoogleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnects when connected, and also cancels a connection still pending at stop.
        if (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        Location lastLocation = null;
        // Without location permission getLastLocation throws SecurityException; it is swallowed
        // and treated like having no location.
        try {
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        } catch (SecurityException exception) {
        }
        if (lastLocation == null) {
            mLastLocation = null;

            // When the fragment is detached there is no activity to ask for permission, and
            // onLocationRetrieved is skipped.
            if (getActivity() == null) {
                return;
            }

            ((BaseActivity) getActivity()).requestForPermissionGeolocation(new BaseActivity.OnPermissionListener() {
                @Override
                public void onPermissionOn() {
                    try {
                        // Uses a default LocationRequest; each non-null fix replaces mLastLocation
                        // but does not call onLocationRetrieved, so subclasses only see it on a
                        // later getUserLocation call.
                        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, LocationRequest.create(), new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                if (location != null) {
                                    GoogleMapFragment.this.setLastLocation(new LatLng(location.getLatitude(), location.getLongitude()));
                                }
                            }
                        });
                    } catch (SecurityException exception) {

                    }
                }

                @Override
                public void onPermissionDenied() {

                }
            });
            // Runs at once with mLastLocation still null, without waiting for the permission
            // answer or a first update.
            onLocationRetrieved();
        } else {
            mLastLocation = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            onLocationRetrieved();
        }
    }

    public LatLng getUserLocation() {
        return mLastLocation;
    }

    public void setLastLocation(LatLng location) {
        mLastLocation = location;
    }

    public abstract void onLocationRetrieved();

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
