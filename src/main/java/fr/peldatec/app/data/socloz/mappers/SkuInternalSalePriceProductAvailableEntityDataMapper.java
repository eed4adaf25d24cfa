/*
 * Converts an internal sale-price entity into the domain SkuInternalSalePriceProductAvailable by
 * copying its minimum and maximum price. It needs no other mapper, so the injectable constructor
 * is empty.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.SkuInternalSalePriceProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.SkuInternalSalePriceProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SkuInternalSalePriceProductAvailableEntityDataMapper extends BaseDataMapper<SkuInternalSalePriceProductAvailableEntity, SkuInternalSalePriceProductAvailable> {

    @Inject
    public SkuInternalSalePriceProductAvailableEntityDataMapper() {

    }

    @Override
    @NonNull
    public SkuInternalSalePriceProductAvailable createObject(
            @NonNull SkuInternalSalePriceProductAvailableEntity source) {
        // Min comes before max; neither value is checked or reordered, so the entity's pair
        // reaches the domain unchanged.
        return new SkuInternalSalePriceProductAvailable(source.getMinPrice(), source.getMaxPrice());
    }
}
