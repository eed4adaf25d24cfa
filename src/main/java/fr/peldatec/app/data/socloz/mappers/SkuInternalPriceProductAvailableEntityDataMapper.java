/*
 * Converts an internal price entity into the domain SkuInternalPriceProductAvailable by copying
 * the minimum and maximum price. It needs no other mapper, so its injectable constructor is empty.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.SkuInternalPriceProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.SkuInternalPriceProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SkuInternalPriceProductAvailableEntityDataMapper extends BaseDataMapper<SkuInternalPriceProductAvailableEntity, SkuInternalPriceProductAvailable> {

    @Inject
    public SkuInternalPriceProductAvailableEntityDataMapper() {

    }

    @Override
    @NonNull
    public SkuInternalPriceProductAvailable createObject(
            @NonNull SkuInternalPriceProductAvailableEntity source) {
        // Min is passed before max, and both are passed as read with no reordering, so a swapped
        // pair in the entity stays swapped.
        return new SkuInternalPriceProductAvailable(source.getMinPrice(), source.getMaxPrice());
    }
}
