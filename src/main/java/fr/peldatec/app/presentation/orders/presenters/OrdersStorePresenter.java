/*
 * Fetches one store by id and binds it to the store view, caching the result so that init can
 * rebind it without a new request. setStoreId starts a fetch, and so does init whenever nothing is
 * cached yet. If init runs before the first fetch returns, a second request with the same id
 * starts. destroy unsubscribes the interactor.
 */
package fr.peldatec.app.presentation.orders.presenters;

import fr.peldatec.app.domain.common.interactors.DefaultSubscriber;
import fr.peldatec.app.domain.store.interactors.GetStoreInteractor;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.orders.views.IOrdersStoreView;

import javax.inject.Inject;

public class OrdersStorePresenter implements IOrdersStorePresenter {
    private final GetStoreInteractor mGetStoreInteractor;
    private String mStoreId;
    private Store mStore;
    private IOrdersStoreView mOrdersStoreView;

    @Inject
    public OrdersStorePresenter(GetStoreInteractor getStoreInteractor) {
        mGetStoreInteractor = getStoreInteractor;
    }

    @Override
    public void setView(IOrdersStoreView baseView) {
        mOrdersStoreView = baseView;
    }

    @Override
    public void init() {
        if (mStore != null) { // load from cache
            mOrdersStoreView.bindStore(mStore);
        } else {
            // With nothing cached, mStoreId is still null if setStoreId was never called, and that
            // null goes straight to the interactor.
            mGetStoreInteractor.setParameters(mStoreId);
            mGetStoreInteractor.execute(new GetStoreSubscriber());
        }
    }

    @Override
    public void destroy() {
        if (mGetStoreInteractor != null) {
            mGetStoreInteractor.unsubscribe();
        }
    }

    @Override
    public void setStoreId(String storeId) {
        mStoreId = storeId;
        mGetStoreInteractor.setParameters(mStoreId);
        mGetStoreInteractor.execute(new GetStoreSubscriber());
    }

    public final class GetStoreSubscriber extends DefaultSubscriber<Store> {
        @Override
        public void onNext(Store store) {
            super.onNext(store);
            // Whatever arrives is stored and bound, null included; a null store makes the next
            // init fetch again.
            mStore = store;
            mOrdersStoreView.bindStore(mStore);
        }
    }
}
