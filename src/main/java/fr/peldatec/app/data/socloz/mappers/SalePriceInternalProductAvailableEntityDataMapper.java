/*
 * Copies the minimum and maximum sale price of a SalePriceInternalProductAvailableEntity into a
 * new SalePriceInternalProductAvailable. It matches the regular price mapper field for field but
 * keeps its own entity and model types. It has no state and an empty @Inject constructor, and the
 * minimum must stay the first positional argument.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.SalePriceInternalProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.SalePriceInternalProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SalePriceInternalProductAvailableEntityDataMapper extends BaseDataMapper<SalePriceInternalProductAvailableEntity, SalePriceInternalProductAvailable> {

    @Inject
    public SalePriceInternalProductAvailableEntityDataMapper() { }

    @NonNull
    @Override
    public SalePriceInternalProductAvailable createObject(@NonNull SalePriceInternalProductAvailableEntity _object) {
        return new SalePriceInternalProductAvailable(_object.getMinPrice(),
                                                     _object.getMaxPrice());
    }
}
