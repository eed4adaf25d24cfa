/*
 * Loads nearby open stores for a stores view and keeps the signed-in user's attached store in line
 * with the favorite saved on the device. setView must be called before init or any load, because
 * the load path and both subscribers call mStoresView without a null check. init may fetch the
 * customer into GetUserSubscriber, and it replays the last query when a location is remembered.
 * Every load goes through loadStoresFromLocationWithSearch, which configures the nearest-stores
 * interactor and hands results to GetNearestStoresSubscriber, which then binds only open stores.
 * mLastLocation and mLastSearch are shared by setParameters, the load methods and setView, so a
 * recreated view gets back the previous search.
 */
package fr.peldatec.app.presentation.stores.presenters;

import com.google.android.gms.maps.model.LatLng;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.helper.CustomerHelper;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;
import fr.peldatec.app.domain.customers.interactors.UserUpdateInteractor;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.domain.customers.models.UpdateUserRequest;
import fr.peldatec.app.domain.store.interactors.GetNearestStoresInteractor;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.stores.enums.DistanceUnitEnum;
import fr.peldatec.app.presentation.stores.views.IStoresView;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoresPresenter implements IStoresPresenter {
    // Instance variables
    private IStoresView                 mStoresView;

    // Use cases
    private GetNearestStoresInteractor  mGetNearestStoreInteractor;
    private UserGetInteractor           mUserGetInteractor;
    private UserUpdateInteractor        mUserUpdateInteractor;

    // Parameters
    private String                      mLastSearch;
    /**
     * Remembered search centre; while it is non-null, loadStoresFromCurrentLocation ignores the
     * device location and reuses this one.
     */
    private LatLng                      mLastLocation;

    /**
     * Constructor of the class StoresPresenter
     *
     * @param getNearestStoreInteractor use case GetNearestStoresInteractor
     */
    @Inject
    public StoresPresenter(GetNearestStoresInteractor getNearestStoreInteractor, UserGetInteractor userGetInteractor, UserUpdateInteractor userUpdateInteractor) {
        mGetNearestStoreInteractor = getNearestStoreInteractor;
        mUserGetInteractor = userGetInteractor;
        mUserUpdateInteractor = userUpdateInteractor;
    }

    /**
     * The remembered text is pushed into the incoming view before it is stored, so a recreated
     * view shows the previous filter; the text is null if nothing was ever loaded or set.
     */
    @Override
    public void setView(IStoresView storesView) {
        storesView.setSearchText(mLastSearch);
        mStoresView = storesView;
    }

    @Override
    public void init() {
        // The customer is only needed to compare its attached store with the local favorite, which
        // requires a signed-in user.
        if (PreferencesHelper.isUserConnected()) {
            mUserGetInteractor.setParameters(null);
            mUserGetInteractor.execute(new GetUserSubscriber());
        }

        // Replays the last query when a location was restored through setParameters or kept from
        // an earlier load.
        if (mLastLocation != null) {
            loadStoresFromLocationWithSearch(mLastLocation, mLastSearch);
        }

    }

    /**
     * Method called when the application is destroyed, we can unsubscribe RX Observables during this liveCycle method
     */
    @Override
    public void destroy() {
        if (mGetNearestStoreInteractor != null) {
            mGetNearestStoreInteractor.unsubscribe();
        }

        if (mUserUpdateInteractor != null) {
            mUserUpdateInteractor.unsubscribe();
        }

        if (mUserGetInteractor != null) {
            mUserGetInteractor.unsubscribe();
        }
    }

    @Override
    public void setParameters(LatLng lastLocation, String searchFilter) {
        mLastLocation = lastLocation;
        mLastSearch = searchFilter;
    }

    /**
     * A remembered location wins over the device one, for example after setParameters restored a
     * search; only when none is known is currentUserLocation used, with an empty filter.
     */
    @Override
    public void loadStoresFromCurrentLocation(LatLng currentUserLocation) {
        if (mLastLocation != null) {
            loadStoresFromLocationWithSearch(mLastLocation, mLastSearch);
        } else {
            loadStoresFromLocation(currentUserLocation);
        }
    }

    @Override
    public void loadStoresFromLocationWithSearch(LatLng location, String filter) {
        // A null location clears the view's list instead of querying, and mLastLocation then keeps
        // its previous value.
        if(location == null){
            mStoresView.bindStores(new ArrayList<Store>());
        } else {
            // 30 km radius, first page, 50 stores
            mGetNearestStoreInteractor.setParameters(location.latitude, location.longitude, null, null, DistanceUnitEnum.km.toString(), 30.0, 0, 50);
            mGetNearestStoreInteractor.execute(new GetNearestStoresSubscriber());
            // Remembered only when a request was actually sent.
            mLastLocation = location;
        }
        // The filter is stored even when no query ran; it is not among the request parameters
        // above and only feeds setView and later reloads.
        mLastSearch = filter;
    }

    @Override
    public void loadStoresFromLocation(LatLng location) {
        // Passing an empty filter replaces any remembered search text.
        loadStoresFromLocationWithSearch(location, "");
    }

    /**
     * Subscriber of case GetNearestStoresInteractor use case
     */
    public final class GetNearestStoresSubscriber extends DefaultSubscriber<List<Store>> {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure the view gets a snackbar and its current list is left as it was.
            mStoresView.showSnackbarMessage(R.string.storelocator_error_empty_list);
        }

        @Override
        public void onNext(List<Store> stores) {
            super.onNext(stores);
            // A null or empty result still binds an empty list, so the view never receives null
            // from here.
            List<Store> openedStores = new ArrayList<>();

            if (stores != null && !stores.isEmpty()) {
                // Filter out closed stores
                for (Store store : stores) {
                    if (store.isCPmkIsOpen()) {
                        // Distance is initialised only on the stores that are kept.
                        store.initializeDistance();
                        openedStores.add(store);
                    }
                }
            }

            mStoresView.bindStores(openedStores);
        }
    }

    /**
     * Subscriber of case UserGetInteractor use case
     */
    public final class GetUserSubscriber extends DefaultSubscriber<Customer> {

        @Override
        public void onNext(Customer customer) {
            super.onNext(customer);

            String favoriteStoreId = PreferencesHelper.getFavoriteStoreId();
            String userStoreId = customer.getCPmkAttachStore();

            // check if favorite store is correctly saved and update it if necessary
            if (StringUtils.isNotEmpty(favoriteStoreId) && StringUtils.areNotEquals(favoriteStoreId, userStoreId)) {
                // The request is filled from the fetched customer, so every field except the
                // attached store carries the account's existing values.
                UpdateUserRequest request = new UpdateUserRequest();
                request.setTitle(customer.getTitle());
                request.setFirstName(customer.getFirstName());
                request.setLastName(customer.getLastName());
                request.setBirthday(customer.getBirthday());
                request.setMail(customer.getEmail());
                request.setPhoneNumber(CustomerHelper.getPhone(customer));
                request.setAttachStore(favoriteStoreId);
                mUserUpdateInteractor.setParameters(request);
                // The update result is not acted on; the plain subscriber only drives the call.
                mUserUpdateInteractor.execute(new DefaultSubscriber<>());
            }
        }
    }
}
