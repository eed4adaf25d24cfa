/*
 * Drives a store detail view. It loads a store by id, adds up to three metro and three parking
 * entries from a places lookup, shows a content-slot item under a fixed id from the Statics cache
 * or a fetch, and pushes the locally saved favorite store to the user account when a user is
 * connected. setView must come before init, because init and every subscriber call the view
 * directly. Each interactor is run as setParameters then execute, and results return through inner
 * subscribers that update mStore or mSavedStore and bind to the view. destroy unsubscribes all
 * five interactors.
 */
package fr.peldatec.app.presentation.stores.presenters;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.data.demandware.helper.CustomerHelper;
import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.customers.interactors.UserGetInteractor;
import fr.peldatec.app.domain.customers.interactors.UserUpdateInteractor;
import fr.peldatec.app.domain.customers.models.Customer;
import fr.peldatec.app.domain.customers.models.UpdateUserRequest;
import fr.peldatec.app.domain.home.interactors.GetHomeContentSlotItemInteractor;
import fr.peldatec.app.domain.store.interactors.GetPlacesInteractor;
import fr.peldatec.app.domain.store.interactors.GetStoreInteractor;
import fr.peldatec.app.domain.store.models.GetPlacesRequest;
import fr.peldatec.app.domain.store.models.GooglePlaceStoreInfo;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.common.models.Statics;
import fr.peldatec.app.presentation.stores.views.IStoreDetailView;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import javax.inject.Inject;

public class StoreDetailPresenter implements IStoreDetailPresenter {

    //////////////////////////////////////////////////////////////
    // Constants
    //////////////////////////////////////////////////////////////

    private static final String ID_CONTENT_SLOT_PUSH_STORE = "mobile-push-store";

    //////////////////////////////////////////////////////////////
    // Member variables
    //////////////////////////////////////////////////////////////

    private UserGetInteractor mUserGetInteractor;
    /**
     * Only the constructor assigns these interactors. destroy unsubscribes them but keeps the
     * references.
     */
    private UserUpdateInteractor mUserUpdateInteractor;
    private final GetHomeContentSlotItemInteractor mGetHomeContentSlotItemInteractor;
    private final GetStoreInteractor mGetStoreInteractor;
    private final GetPlacesInteractor mGetPlacesInteractor;

    private IStoreDetailView mStoreDetailView;

    /**
     * Holds the id last passed to setStoreId, even when it is empty. init reuses it to fetch again
     * when no store has arrived yet.
     */
    private String mStoreId;
    /**
     * Holds the store from the last successful GetStoreSubscriber result. When it is set, init
     * rebinds it without fetching the store again.
     */
    private Store mStore;
    /**
     * Holds the store waiting for places results. GetPlacesSubscriber adds into it and then sets
     * it to null. When it is set from init or GetStoreSubscriber it is the same object as mStore,
     * so the added metros and parkings also show on mStore. A second checkStoreForPlaces call
     * before results arrive replaces this reference.
     */
    private Store mSavedStore;

    //////////////////////////////////////////////////////////////
    // Constructor
    //////////////////////////////////////////////////////////////

    @Inject
    public StoreDetailPresenter(
            UserGetInteractor userGetInteractor,
            UserUpdateInteractor userUpdateInteractor,
            GetHomeContentSlotItemInteractor getHomeContentSlotItemInteractor,
            GetStoreInteractor getStoreInteractor,
            GetPlacesInteractor getPlacesInteractor) {
        this.mUserGetInteractor = userGetInteractor;
        this.mUserUpdateInteractor = userUpdateInteractor;
        this.mGetHomeContentSlotItemInteractor = getHomeContentSlotItemInteractor;
        this.mGetStoreInteractor = getStoreInteractor;
        this.mGetPlacesInteractor = getPlacesInteractor;
    }

    //////////////////////////////////////////////////////////////
    // Public methods
    //////////////////////////////////////////////////////////////

    @Override
    public void setView(IStoreDetailView view) {
        // Must be called before init and before any subscriber callback, because those dereference
        // mStoreDetailView without a null check.
        this.mStoreDetailView = view;
    }

    /**
     * Binds the content slot and then the store, using cached state where it exists, so calling
     * init again after recreating the view binds without refetching what is already held.
     */
    @Override
    public void init() {

        // Init push
        {
            // There are three outcomes. If the item is cached it is bound at once. If there is no
            // item and no entry, a fetch starts. If the lookup is null but Statics reports an
            // entry, neither branch runs, so nothing is bound or fetched.
            DWContentSlotItemEntity itemEntityDWPush = Statics.getContentSlotItem(ID_CONTENT_SLOT_PUSH_STORE);
            if (itemEntityDWPush != null) {
                mStoreDetailView.bindContentSlotPush(itemEntityDWPush);
            } else if (!Statics.existsContentSlotEntry(ID_CONTENT_SLOT_PUSH_STORE)) {
                // Parameters must be set before execute, because the interactor reads them when it
                // runs.
                mGetHomeContentSlotItemInteractor.setParameters(ID_CONTENT_SLOT_PUSH_STORE);
                mGetHomeContentSlotItemInteractor.execute(new GetHomeContentSlotPushSubscriber());
            }
        }

        // Init store
        if (mStore != null) {
            // The places lookup starts before the store is bound. Its results arrive later through
            // bindPlaces, and no lookup runs if the store already has places loaded.
            checkStoreForPlaces(mStore);
            mStoreDetailView.bindStore( mStore);
        } else if (mStoreId != null) {
            // Passing the held id back through setStoreId fetches the store again. When the id is
            // empty, nothing happens.
            setStoreId(mStoreId);
        }

    }

    @Override
    public void destroy() {
        if (mUserGetInteractor != null) {
            mUserGetInteractor.unsubscribe();
        }

        if (mUserUpdateInteractor != null) {
            mUserUpdateInteractor.unsubscribe();
        }

        if (mGetHomeContentSlotItemInteractor != null) {
            mGetHomeContentSlotItemInteractor.unsubscribe();
        }

        if (mGetStoreInteractor != null) {
            mGetStoreInteractor.unsubscribe();
        }

        if (mGetPlacesInteractor != null) {
            mGetPlacesInteractor.unsubscribe();
        }
    }

    //////////////////////////////////////////////////////////////
    // Interface methods
    //////////////////////////////////////////////////////////////

    @Override
    public void updateFavoriteStore(String storeId) {
        // Store local record
        PreferencesHelper.setFavoriteStoreId(storeId);

        // Update online record
        if (PreferencesHelper.isUserConnected()) {
            // The local write above comes first, so GetUserSubscriber reads the new id from
            // preferences when it compares it with the account. The user lookup runs with null
            // parameters.
            mUserGetInteractor.setParameters(null);
            mUserGetInteractor.execute(new GetUserSubscriber());
        }
    }

    @Override
    public void setStoreId(String storeId) {
        // The id is kept even when it is empty, so a later init tries the same id again.
        mStoreId = storeId;

        // No fetch and no view call happen when StringUtils.isNotEmpty rejects the id, so the view
        // stays unbound.
        if (StringUtils.isNotEmpty(mStoreId)) {
            mGetStoreInteractor.setParameters(mStoreId);
            mGetStoreInteractor.execute(new GetStoreSubscriber());
        }
    }

    /**
     * Builds the places request only from the store's latitude and longitude. Results go to
     * GetPlacesSubscriber, which writes into mSavedStore.
     */
    private void launchGetPlacesInteractor(Store store) {
        GetPlacesRequest getPlacesRequest = new GetPlacesRequest(store.getLatitude(), store.getLongitude());
        mGetPlacesInteractor.setParameters(getPlacesRequest);
        mGetPlacesInteractor.execute(new GetPlacesSubscriber());
    }

    /**
     * Records the store as the target for places results before deciding whether a lookup is
     * needed. The reference is set even when no lookup runs.
     */
    @Override
    public void checkStoreForPlaces(Store store) {
        mSavedStore = store;

        // A store that already has places loaded gets no new lookup, which avoids adding duplicate
        // metro and parking entries.
        if (!mSavedStore.hasPlacesLoaded()) {
            launchGetPlacesInteractor(mSavedStore);
        }
    }

    //////////////////////////////////////////////////////////////
    // Subclasses
    //////////////////////////////////////////////////////////////

    private class GetPlacesSubscriber extends DefaultSubscriber<GooglePlaceStoreInfo> {

        /**
         * Copies a capped number of metro and parking entries into the pending store, binds it,
         * and then clears the pending reference.
         */
        @Override
        public void onNext(GooglePlaceStoreInfo googlePlaceStoreInfo) {
            super.onNext(googlePlaceStoreInfo);

            // Add metro stations in the store
            {
                // Caps the count at three. For example, a count of 5 adds metros 0 to 2, and a
                // count of 2 adds both. A count of zero or below adds none.
                int nbMetro = googlePlaceStoreInfo.getMetroNumber() < 3 ? googlePlaceStoreInfo.getMetroNumber() : 3;

                for (int i = 0; i < nbMetro; i++) {
                    mSavedStore.addMetro(googlePlaceStoreInfo.getMetro(i));
                }
            }

            // Add parkings in the store
            {
                // Uses the same cap of three as the metros. Each parking entry adds its name and
                // address at the same index together.
                int nbParking = googlePlaceStoreInfo.getParkingNumber() < 3 ? googlePlaceStoreInfo.getParkingNumber() : 3;

                for (int i = 0; i < nbParking; i++) {
                    String parkingName = googlePlaceStoreInfo.getParkingName(i);
                    String parkingAddress = googlePlaceStoreInfo.getParkingAdress(i);
                    mSavedStore.addParking(parkingName, parkingAddress);
                }
            }

            // Binding happens before the reference is cleared, so the view receives the filled
            // store.
            mStoreDetailView.bindPlaces( mSavedStore);
            mSavedStore = null;
        }
    }

    /**
     * Stores the fetched item in Statics under the fixed id before binding it, so a later init
     * finds it in the cache and does not fetch again.
     */
    public final class GetHomeContentSlotPushSubscriber extends DefaultSubscriber<DWContentSlotItemEntity> {

        @Override
        public void onNext(DWContentSlotItemEntity dwContentSlotItemEntity) {
            super.onNext(dwContentSlotItemEntity);
            Statics.addContentSlotItemInMemory(ID_CONTENT_SLOT_PUSH_STORE, dwContentSlotItemEntity);

            mStoreDetailView.bindContentSlotPush( dwContentSlotItemEntity);
        }
    }

    /**
     * Compares the favorite id in preferences with the customer's getCPmkAttachStore value. An
     * update is sent only when the local id is non-empty and the two differ. For example, a local
     * "12" against an account "7" sends an update with attachStore "12", while "12" against "12"
     * sends nothing. The request copies the customer's profile fields so that they are sent back
     * as they are.
     */
    public final class GetUserSubscriber extends DefaultSubscriber<Customer> {

        @Override
        public void onNext(Customer customer) {
            super.onNext(customer);

            String storeId = PreferencesHelper.getFavoriteStoreId();
            String previousStoreId = customer.getCPmkAttachStore();

            if (StringUtils.isNotEmpty(storeId) && StringUtils.areNotEquals(storeId, previousStoreId)) {
                UpdateUserRequest request = new UpdateUserRequest();
                request.setTitle(customer.getTitle());
                request.setFirstName(customer.getFirstName());
                request.setLastName(customer.getLastName());
                request.setBirthday(customer.getBirthday());
                request.setMail(customer.getEmail());
                // The phone is taken through CustomerHelper.getPhone rather than read from the
                // customer directly.
                request.setPhoneNumber(CustomerHelper.getPhone(customer));
                request.setAttachStore(storeId);

                mUserUpdateInteractor.setParameters(request);
                // A plain DefaultSubscriber is used, so the update result is not handled by this
                // presenter.
                mUserUpdateInteractor.execute(new DefaultSubscriber<>());
            }
        }
    }

    public final class UpdateFavoriteStoreSubscriber extends DefaultSubscriber<Customer> {

        @Override
        public void onNext(Customer customer) {
            super.onNext(customer);
        }
    }

    /**
     * Handles the store fetch started by setStoreId.
     */
    public final class GetStoreSubscriber extends DefaultSubscriber<Store> {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On error, mStore is left as it was, and the view shows a generic retry-later
            // snackbar.
            mStoreDetailView.showSnackbarMessage(R.string.general_error_try_later);
        }

        @Override
        public void onNext(Store store) {
            super.onNext(store);
            // Saving the store here lets init rebind it later without a fetch. checkStoreForPlaces
            // then targets this same object.
            mStore = store;

            checkStoreForPlaces(mStore);
            mStoreDetailView.bindStore( mStore);
        }
    }
}
