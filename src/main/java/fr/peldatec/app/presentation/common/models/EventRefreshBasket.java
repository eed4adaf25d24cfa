package fr.peldatec.app.presentation.common.models;

import fr.peldatec.app.domain.basket.models.Basket;

/**
 * Sent on the RxBus with the basket obtained during a sign-in.
 */
public class EventRefreshBasket {

    private final Basket basket;

    public EventRefreshBasket(Basket basket) {
        this.basket = basket;
    }

    public Basket getBasket() {
        return basket;
    }
}
