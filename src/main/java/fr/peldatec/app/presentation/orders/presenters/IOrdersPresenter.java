/*
 * Presenter contract for the order list, adding an id to mark as selected once orders load.
 */
package fr.peldatec.app.presentation.orders.presenters;

import fr.peldatec.app.presentation.common.presenters.IBasePresenter;
import fr.peldatec.app.presentation.orders.views.IOrdersView;

public interface IOrdersPresenter extends IBasePresenter<IOrdersView> {
    void setSelectedOrderId(String selectedOrderId);
}
