/*
 * Maps a domain Basket into a presentation BasketModel for the base mapper, and can be injected
 * through its empty constructor.
 */
package fr.peldatec.app.presentation.basket.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.presentation.basket.models.BasketModel;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class BasketModelDataMapper extends BaseDataMapper<Basket, BasketModel> {

    @Inject
    public BasketModelDataMapper() {
    }

    @Override @NonNull public BasketModel createObject(@NonNull Basket source) {
        // Each call returns a new BasketModel; nothing is read from source.
        BasketModel basketModel = new BasketModel();

        return basketModel;
    }
}
