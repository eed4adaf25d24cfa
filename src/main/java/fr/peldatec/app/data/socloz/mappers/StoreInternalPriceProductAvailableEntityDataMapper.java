/*
 * Converts a store price entity into the domain StoreInternalPriceProductAvailable by copying its
 * minimum and maximum price. There is nothing to inject, so the injectable constructor is empty.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.StoreInternalPriceProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.StoreInternalPriceProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class StoreInternalPriceProductAvailableEntityDataMapper extends BaseDataMapper<StoreInternalPriceProductAvailableEntity, StoreInternalPriceProductAvailable> {

    @Inject
    public StoreInternalPriceProductAvailableEntityDataMapper() {

    }

    @Override
    @NonNull
    public StoreInternalPriceProductAvailable createObject(
            @NonNull StoreInternalPriceProductAvailableEntity source) {
        // Min precedes max, and both are copied without validation, so whatever range the entity
        // holds reaches the domain unchanged.
        return new StoreInternalPriceProductAvailable(source.getMinPrice(), source.getMaxPrice());
    }
}
