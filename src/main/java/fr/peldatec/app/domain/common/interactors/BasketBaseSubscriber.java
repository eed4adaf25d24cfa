/*
 * RxJava subscriber for basket streams that keeps the basket count badge in Statics current and
 * logs failures through Timber; completion does nothing.
 */
package fr.peldatec.app.domain.common.interactors;

import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.presentation.common.models.Statics;

import rx.Subscriber;

import timber.log.Timber;

public class BasketBaseSubscriber extends Subscriber<Basket> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e("Error: " + e.getMessage(), e);
    }

    @Override
    public void onNext(Basket basket) {
        // A null or errored basket leaves the badge at its previous count.
        if (basket != null && !basket.isOnError()) {
            Statics.updatePastilleBasketCount(basket.getProductCount());
        }
    }
}
