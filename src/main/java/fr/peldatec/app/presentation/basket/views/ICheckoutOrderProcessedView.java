package fr.peldatec.app.presentation.basket.views;

import fr.peldatec.app.presentation.orders.views.IOrdersDetailView;

/**
 * Representation for the checkout order processed view
 */

public interface ICheckoutOrderProcessedView extends IOrdersDetailView {
}
