package fr.peldatec.app.presentation.orders.views;

import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;

/**
 * Interface that represents a View in a model view presenter, used to get orders result.
 */
public interface IOrdersView extends IBaseView {

    /**
     * Shows the list of the user's orders.
     */
    void bindOrders(List<Order> orderList);

    /**
     * Called when one order is picked from the list.
     */
    void onOrderSelected(Order order);
}
