package fr.peldatec.app.presentation.orders.views;

import fr.peldatec.app.domain.basket.models.ProductItem;
import fr.peldatec.app.domain.orders.models.Order;
import fr.peldatec.app.presentation.common.views.IBaseView;

import java.util.List;
import java.util.Map;

/**
 * Interface that represents a View in a model view presenter, used to get orders result.
 */
public interface IOrdersDetailView extends IBaseView {

    /**
     * Shows the header, addresses, totals and product lines of one order.
     */
    void bindOrder(Order order);

    /**
     * Replaces the product lines shown for the order.
     */
    void bindProductItems(List<ProductItem> productItems);

    /**
     * Hands extra product data to the item list; OrdersDetailFragment passes the three arguments
     * to its adapter in the order received.
     */
    void bindProducts(Map<String, String> categoryFamily, List<String> color, List<String> size);

}
