/*
 * Shows the stores as a vertical list with each store's distance from the user, and opens a
 * store's detail screen when one is picked. bindStores copies the incoming stores into a list that
 * this fragment owns and shares with the adapter, computes the distances, and either creates the
 * adapter on first use or refreshes it. A later location fix runs updateStoreDistances, which
 * recomputes the distances on the same list and refreshes the adapter. highlightStore and
 * getStoreWithId let other code find a store in that list by object or by id.
 */
package fr.peldatec.app.presentation.stores.views.fragments;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;

import fr.peldatec.app.R;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.widgets.DividerHorizontalItemDecoration;
import fr.peldatec.app.presentation.stores.adapters.StoresListAdapter;
import fr.peldatec.app.presentation.stores.views.IStoresListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoresListFragment extends GoogleMapFragment implements IStoresListView, StoresListAdapter.OnStoreSelectedListener {

    /**
     * Handed to the adapter by reference. Being final, it is cleared and refilled but never
     * replaced, so notifyDataSetChanged sees the new contents.
     */
    private final List<Store> mStoreList = new ArrayList<>();

    @BindView(R.id.stores_list)
    RecyclerView mRecyclerViewStores;

    @BindView(R.id.stores_empty_list)
    TextView mEmptyText;

    private StoresListAdapter mStoreListAdapter;

    @NonNull
    public static StoresListFragment newInstance() {

        StoresListFragment fragment = new StoresListFragment();

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_stores_list, container, false);

        // Fills the BindView fields from the inflated layout. They stay null until this runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onLocationRetrieved() {
        updateStoreDistances();
    }

    @Override
    public void bindStores(List<Store> storeList) {
        // Skips the update when the fragment is not attached, because the adapter setup below
        // needs a context.
        if (!isAdded()) return;

        mStoreList.clear();
        // A null input leaves the list empty, which shows the empty-state text below.
        if (storeList != null) {
            mStoreList.addAll(storeList);
        }
        calculateDistances(mStoreList);

        // The first call builds the adapter, layout manager and divider. Calling addItemDecoration
        // again would add a second divider, so later calls only notify the adapter.
        if (mStoreListAdapter == null) {
            mStoreListAdapter = new StoresListAdapter(getContext(), mStoreList, this);
            mRecyclerViewStores.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerViewStores.addItemDecoration(new DividerHorizontalItemDecoration(getContext(), R.drawable.divider_10_padding));
            mRecyclerViewStores.setAdapter(mStoreListAdapter);

        } else {
            mStoreListAdapter.notifyDataSetChanged();
        }
        // mStoreList is final and never null, so the text is visible exactly when the list is
        // empty.
        mEmptyText.setVisibility(mStoreList != null && !mStoreList.isEmpty() ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onStoreSelected(Store store) {
        ((BaseActivity) getActivity()).setFragment(
                StoreDetailFragment.newInstance(store),
                StoreDetailFragment.class.getName(),
                true);
    }

    public void highlightStore(Store store) {
        // Needs a prior bindStores so that the adapter exists. A result of -1 is taken to mean the
        // store is not in the list, and then nothing scrolls.
        int postionOfStore = mStoreListAdapter.getPostionOfStore(store);
        if ((postionOfStore != -1)) {
            mRecyclerViewStores.smoothScrollToPosition(postionOfStore);
            ((StoresListAdapter) mRecyclerViewStores.getAdapter()).updateStoreSelected(postionOfStore);
        }
    }

    private void calculateDistances(List<Store> stores) {
        if (stores == null){
            return;
        }

        // storeLocation holds the user's position. When it is null, every store keeps its previous
        // distance and unit.
        final LatLng storeLocation = getUserLocation();
        if (storeLocation != null) {
            for (Store store : stores) {
                // A fresh Location is built from the user's coordinates for each store. The string
                // passed is only a provider label.
                Location storeLoc = new Location("user");
                storeLoc.setLatitude(storeLocation.latitude);
                storeLoc.setLongitude(storeLocation.longitude);

                // distanceTo returns metres, which the branches below convert for display.
                final Float distance = storeLoc.distanceTo(store.getLocation());
                // A distance of 1000 m or more is shown in whole kilometres, truncated, so
                // 2499.6 m gives 2 KM. Shorter distances take the metre branch.
                if (distance >= 1000) {

                    Float km = distance / 1000;
                    Integer i = km.intValue();
                    store.setDistance(Float.valueOf(i));
                    store.setDistanceUnit("KM");
                } else {
                    // Rounds to one decimal through a string: 523.47 m becomes "523.5", then
                    // 523.5. Locale.US forces a dot separator, so Float.valueOf can parse the text
                    // even where the default locale writes a comma.
                    final String distance2 = String.format(Locale.US, "%.1f", distance);
                    Float m = Float.valueOf(distance2);
                    store.setDistance(Float.valueOf(m));
                    store.setDistanceUnit("M");
                }
            }
        }
    }

    public void updateStoreDistances() {
        if (mStoreList == null) {
            return;
        }
        calculateDistances(mStoreList);
        // The adapter does not exist until the first bindStores, so an early location fix only
        // updates the list.
        if (mStoreListAdapter != null) {
            mStoreListAdapter.notifyDataSetChanged();
        }
    }

    public Store getStoreWithId(String id) {
        for(Store s : mStoreList) {
            // Linear search that returns the first store whose id matches, or null when none does.
            if(s.getId().equals(id)) {
                return s;
            }
        }
        return null;
    }
}
