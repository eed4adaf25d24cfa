/*
 * Copies the minimum and maximum price of a PriceInternalProductAvailableEntity into a new
 * PriceInternalProductAvailable domain object. The mapper has no fields and an empty @Inject
 * constructor, so any instance behaves the same. The minimum must stay first because the
 * constructor arguments are positional.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.PriceInternalProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.PriceInternalProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class PriceInternalProductAvailableEntityDataMapper extends BaseDataMapper<PriceInternalProductAvailableEntity, PriceInternalProductAvailable> {

    @Inject
    public PriceInternalProductAvailableEntityDataMapper() { }

    @NonNull
    @Override
    public PriceInternalProductAvailable createObject(@NonNull PriceInternalProductAvailableEntity _object) {
        return new PriceInternalProductAvailable(_object.getMinPrice(),
                                                 _object.getMaxPrice());
    }
}
