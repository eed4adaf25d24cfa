/*
 * Converts a store entity into the domain StoreInternalProductAvailable by copying its id,
 * sequence and link, with no nested mappers. The injectable constructor is empty because the
 * mapper needs nothing injected.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.StoreInternalProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.StoreInternalProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class StoreInternalProductAvailableEntityDataMapper extends BaseDataMapper<StoreInternalProductAvailableEntity, StoreInternalProductAvailable> {

    @Inject
    public StoreInternalProductAvailableEntityDataMapper() {

    }

    @Override
    @NonNull
    public StoreInternalProductAvailable createObject(
            @NonNull StoreInternalProductAvailableEntity source) {
        // All three values are copied unchanged, and their order must match the domain
        // constructor's parameters.
        return new StoreInternalProductAvailable(source.getIdStoreInternalProductAvailable(),
                source.getSequenceStoreInternalProductAvailable(),
                source.getLinkStoreInternalProductAvailable());
    }
}
