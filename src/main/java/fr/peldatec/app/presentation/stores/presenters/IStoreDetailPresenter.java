/*
 * The presenter contract for an IStoreDetailView. It covers the favorite-store update, loading a
 * store by id, and checkStoreForPlaces, which fetches places only when the store lacks them.
 */
package fr.peldatec.app.presentation.stores.presenters;

import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.common.presenters.IBasePresenter;
import fr.peldatec.app.presentation.stores.views.IStoreDetailView;

public interface IStoreDetailPresenter extends IBasePresenter<IStoreDetailView> {
    void updateFavoriteStore(String mStoreId);

    void setStoreId(String mStoreId);

    void checkStoreForPlaces(Store store);

}
