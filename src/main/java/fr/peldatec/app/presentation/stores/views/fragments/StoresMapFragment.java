/*
 * Shows stores as markers on a Google map and centres the camera on them or on a fallback
 * position. The map arrives asynchronously. onLocationRetrieved waits for the map, then for it to
 * finish loading, before settingMap asks the presenter for stores around the best known position.
 * Store lists arrive through bindStoresAndCenterMap, which rebuilds the markers, fills a map from
 * marker id to store that the info window adapter and the click listeners share, and fits the
 * camera to the markers. Marker taps swap icons so that one store shows as selected and notify an
 * optional listener. Info window taps open that store's detail screen.
 */
package fr.peldatec.app.presentation.stores.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.stores.adapters.StoreInfoWindowAdapter;
import fr.peldatec.app.presentation.stores.presenters.IStoresPresenter;
import fr.peldatec.app.presentation.stores.views.IStoresMapView;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.tracking.TrackingManager;
import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Map fragment displaying the stores around the user's location
 */
public class StoresMapFragment extends GoogleMapFragment implements IStoresMapView, OnMapReadyCallback {

    /**
     * Interface to communicate store selection
     */
    public interface OnStoreSelectedListener {
        void onStoreSelected(Store store);
    }

    /**
     * Optional. When it is null, marker taps still change the selection but notify no one.
     */
    private OnStoreSelectedListener mOnStoreSelectedListener;

    private SupportMapFragment mMapFragment;
    private GoogleMap mGoogleMap;
    private List<Store> mStoreList;
    /**
     * The single marker drawn with the selected icon, or null when nothing is selected.
     */
    private Marker mSelectedMarker;
    /**
     * Static, so newInstance can set it before the instance exists. settingMap reads whichever
     * presenter was passed last.
     */
    private static IStoresPresenter mStoresPresenter;
    private LatLng capitalLocation;
    /**
     * Keys are marker ids from addStoresMarker. The info window adapter and both marker listeners
     * resolve stores through this map.
     */
    private Map<String, Store> mStoresMap = new HashMap<>();
    /**
     * Set by setIsFullyExpanded. It decides whether a marker tap also runs the map's default tap
     * handling.
     */
    private boolean mIsMapFullScreen = false;
    private List<Marker> mMarkersList = new ArrayList<>();
    private LatLng mLastLocation;
    /**
     * True when a location came in before the map was ready. onMapReady uses it to replay
     * onLocationRetrieved.
     */
    private boolean mLocationPending = false;

    @NonNull
    public static StoresMapFragment newInstance(IStoresPresenter presenter) {

        StoresMapFragment fragment = new StoresMapFragment();
        mStoresPresenter = presenter;

        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fallback centre that settingMap uses when no usable location exists. It is null until
        // this runs.
        capitalLocation = new LatLng(ConfigHelper.getCapitalLatitude(), ConfigHelper.getCapitalLongitude());
        TrackingManager.trackViewDisplay(getContext(), TrackingView.STORE_LOCATOR);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_stores_map, container, false);

        ButterKnife.bind(this, rootView);

        mMapFragment = SupportMapFragment.newInstance();
        getChildFragmentManager().beginTransaction().replace(R.id.map_container, mMapFragment).commit();
        // The map arrives later in onMapReady. Until then, bindStoresAndCenterMap only keeps the
        // list, and location updates are replayed once it is ready.
        mMapFragment.getMapAsync(this);
        return rootView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        if (mLocationPending) {
            onLocationRetrieved();
        }
    }

    @Override
    public void onLocationRetrieved() {
        // Marks the call for replay when the map is absent; otherwise it clears the mark.
        mLocationPending = mGoogleMap == null;
        if (mGoogleMap != null) {
            // settingMap runs only once the map has finished loading.
            mGoogleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    settingMap();
                }
            });
        }

    }

    private void settingMap() {
        if (mStoresPresenter == null) return;

        // Order of positions: a stored last location first, then the user's location if
        // geolocation is allowed in preferences, and otherwise the capital coordinates. The same
        // position is sent to the presenter and used to centre the map.
        if (mLastLocation != null) {
            mStoresPresenter.loadStoresFromCurrentLocation(mLastLocation);
            centerMap(mLastLocation);

        } else if (getUserLocation() != null && PreferencesHelper.getAllowsGeolocation()) {
            mStoresPresenter.loadStoresFromCurrentLocation(getUserLocation());
            centerMap(getUserLocation());
        } else {
            mStoresPresenter.loadStoresFromCurrentLocation(capitalLocation);
            centerMap(capitalLocation);
        }
    }

    @Override
    public void bindStoresAndCenterMap(List<Store> storeList) {
        mStoreList = storeList;

        if (mGoogleMap == null) {
            return;
        }

        // Each call rebuilds the markers from scratch and sets the listeners below again,
        // replacing the previous ones.
        addStoresMarker(mGoogleMap, mStoreList);
        mGoogleMap.setInfoWindowAdapter(new StoreInfoWindowAdapter(getContext(), mStoresMap));

        mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Resolves the store by marker id through the map that addStoresMarker filled.
                Store store = mStoresMap.get(marker.getId());

                ((BaseActivity) getActivity()).setFragment(
                        StoreDetailFragment.newInstance(store),
                        StoreDetailFragment.class.getName(),
                        true);
            }
        });

        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Restores the plain icon on the previous marker before highlighting the tapped
                // one, so at most one marker looks selected.
                if (mSelectedMarker != null) {
                    mSelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.store_shop));
                }

                mSelectedMarker = marker;
                if (mSelectedMarker != null) {
                    mSelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.store_shop_selected));
                }

                Store store = mStoresMap.get(mSelectedMarker.getId());
                if (mOnStoreSelectedListener != null) {
                    mOnStoreSelectedListener.onStoreSelected(store);
                }
                // Returning true consumes the tap and suppresses the map's default behaviour of
                // centring on the marker and opening its info window. In full screen the method
                // returns false, so the default behaviour runs.
                return !mIsMapFullScreen;
            }
        });

        mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on the bare map clears the selection and resets that marker's icon.
                if (mSelectedMarker != null) {
                    mSelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.store_shop));
                }

                mSelectedMarker = null;
            }
        });

        // Fitting bounds needs at least one marker, so an empty list leaves the camera where it
        // is.
        if (!storeList.isEmpty()) {
            centerMapToMarkers();
        }
    }

    public void centerMap(LatLng center) {
        // With no markers yet, zooms to level 17 on the given point; otherwise fits all the
        // markers.
        if (mMarkersList.isEmpty()) {
            centerMapToLocation(center);
        } else {
            centerMapToMarkers();
        }
    }

    public void centerMapToLocation(LatLng latLng) {
        if (latLng != null && mGoogleMap != null) {

            mGoogleMap.moveCamera(
                    CameraUpdateFactory
                            .newLatLngZoom(
                                    new LatLng(latLng.latitude, latLng.longitude),
                                    17));
        }
    }

    public void centerMapToMarkers() {
        // Requires a non-empty mMarkersList and a ready map, because LatLngBounds.Builder.build
        // throws when no point was included. Both callers check for markers first.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker m : mMarkersList) {
            builder.include(m.getPosition());
        }

        // Space in pixels kept between the outermost markers and the map edge.
        final int padding = 50;

        final LatLngBounds bounds = builder.build();

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
        // Animates the camera, whereas centerMapToLocation moves it instantly.
        mGoogleMap.animateCamera(cameraUpdate);
    }

    public void addStoresMarker(GoogleMap googleMap, List<Store> stores) {
        if (googleMap == null) return;

        // Removes everything already drawn on the map, and the list and id map are cleared with
        // it, so markers and stores stay in step.
        mGoogleMap.clear();

        mMarkersList.clear();
        mStoresMap.clear();

        for (Store store : stores) {

            Marker marker = googleMap.addMarker(
                    new MarkerOptions().position(new LatLng(store.getLatitude(), store.getLongitude()))
                            .title(store.getName())
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.store_shop)));

            mMarkersList.add(marker);
            // The map assigns marker ids, so the key is only available after addMarker returns.
            mStoresMap.put(marker.getId(), store);
        }
    }

    public void setIsFullyExpanded(boolean mIsMapFullScreen) {
        this.mIsMapFullScreen = mIsMapFullScreen;
    }

    public void setOnStoreSelectedListener(OnStoreSelectedListener onStoreSelectedListener) {
        this.mOnStoreSelectedListener = onStoreSelectedListener;
    }

    public LatLng getCapitalLocation() {
        return capitalLocation;
    }
}
