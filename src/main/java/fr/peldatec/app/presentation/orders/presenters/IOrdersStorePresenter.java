/*
 * Presenter contract for the view that shows a store, taking the id of the store to fetch.
 */
package fr.peldatec.app.presentation.orders.presenters;

import fr.peldatec.app.presentation.common.presenters.IBasePresenter;
import fr.peldatec.app.presentation.orders.views.IOrdersStoreView;

public interface IOrdersStorePresenter extends IBasePresenter<IOrdersStoreView> {
    void setStoreId(String storeId);
}
