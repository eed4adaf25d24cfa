package fr.peldatec.app.presentation.orders.views;

import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.common.views.IBaseView;

/**
 * Interface that represents a View in a model view presenter, used to get orders result.
 */
public interface IOrdersStoreView extends IBaseView {

    /**
     * Shows the store linked to an order.
     */
    void bindStore(Store store);

}
