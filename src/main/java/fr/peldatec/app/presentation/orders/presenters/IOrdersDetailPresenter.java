/*
 * Contract for the order detail presenter: on top of the base view lifecycle, it accepts an order
 * number and product ids to load.
 */
package fr.peldatec.app.presentation.orders.presenters;

import fr.peldatec.app.presentation.common.presenters.IBasePresenter;
import fr.peldatec.app.presentation.orders.views.IOrdersDetailView;

import java.util.List;

public interface IOrdersDetailPresenter extends IBasePresenter<IOrdersDetailView> {
    void setProductsIds(List<String> productIds);

    void setOrderId(String orderId);
}
