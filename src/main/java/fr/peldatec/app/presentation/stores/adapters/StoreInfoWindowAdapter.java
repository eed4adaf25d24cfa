/*
 * Builds the Google Maps info-window contents for a tapped store marker. Because getInfoWindow
 * returns null, the map falls back to getInfoContents, which inflates the layout, binds its four
 * text views into this adapter's fields through ButterKnife, looks up the Store by marker id and
 * shows each line only when its value is non-empty. The id-to-store map is supplied by the caller
 * that adds the markers.
 */
package fr.peldatec.app.presentation.stores.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.Map;

public class StoreInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private Context mContext;
    /**
     * Stores keyed by Marker.getId(), the same key read in getInfoContents.
     */
    private Map<String, Store> mStoresMap;

    /**
     * These fields are rebound on every getInfoContents call, so they point at the most recently
     * inflated view.
     */
    @BindView(R.id.tv_store_name) TextView mStoreNameTextView;
    @BindView(R.id.tv_store_address1) TextView mStoreAddress1TextView;
    @BindView(R.id.tv_store_address2) TextView mStoreAddress2TextView;
    @BindView(R.id.tv_store_country_code_and_city) TextView mStoreCountryCodeAndCityTextView;

    public StoreInfoWindowAdapter(Context context, Map<String, Store> storesMap) {
        mContext = context;
        mStoresMap = storesMap;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_infowindow_store, null);
        // Binding must come after inflation and before the fields are used, since it fills them
        // from this new view.
        ButterKnife.bind(this, view);

        Store store = mStoresMap.get(marker.getId());

        if (StringUtils.isNotEmpty(store.getName())) {
            mStoreNameTextView.setVisibility(View.VISIBLE);
            mStoreNameTextView.setText(store.getName());
        } else {
            mStoreNameTextView.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(store.getAddress1())) {
            mStoreAddress1TextView.setVisibility(View.VISIBLE);
            mStoreAddress1TextView.setText(store.getAddress1());
        } else {
            mStoreAddress1TextView.setVisibility(View.GONE);
        }

        if(StringUtils.isNotEmpty(store.getAddress2())) {
            mStoreAddress2TextView.setVisibility(View.VISIBLE);
            mStoreAddress2TextView.setText(store.getAddress2());
        } else {
            mStoreAddress2TextView.setVisibility(View.GONE);
        }

        // The line is hidden only when both the country code's raw value and the city are empty;
        // if either is present both are joined with a space, e.g. "FR" and "Lyon" give "FR Lyon".
        // The shown text uses the country code object's string form, not getRawValue.
        if (!StringUtils.isNotEmpty(store.getCountryCode().getRawValue()) && !StringUtils.isNotEmpty(store.getCity())) {
            mStoreCountryCodeAndCityTextView.setVisibility(View.GONE);
        } else {
            mStoreCountryCodeAndCityTextView.setVisibility(View.VISIBLE);
            mStoreCountryCodeAndCityTextView.setText(store.getCountryCode() + " " + store.getCity());
        }

        return view;
    }
}
