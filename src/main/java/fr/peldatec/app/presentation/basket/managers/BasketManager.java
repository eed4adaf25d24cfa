/*
 * Holds one process-wide basket model in a lazily created singleton; callers read it, replace it
 * with a non-null value, test whether one is set, or clear it.
 */
package fr.peldatec.app.presentation.basket.managers;

import android.support.annotation.Nullable;

import fr.peldatec.app.presentation.basket.models.BasketModel;

public class BasketManager {

    private static BasketManager instance;

    public static BasketManager getInstance() {
        if(instance == null) {
            instance = new BasketManager();
        }
        return instance;
    }

    private BasketModel mBasket = null;

    private BasketManager() {}

    @Nullable
    public BasketModel getCurrentBasket() {
        return mBasket;
    }

    public void setCurrentBasket(BasketModel basket) {
        // A null argument is ignored, so clearBasket is the only way to drop the stored basket.
        if(basket == null) return;
        mBasket = basket;
    }

    public boolean basketExists() {
        return mBasket != null;
    }

    public void clearBasket() {
        mBasket = null;
    }
}
