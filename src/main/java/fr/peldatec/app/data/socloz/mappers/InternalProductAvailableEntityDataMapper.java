/*
 * Converts an InternalProductAvailableEntity into the domain InternalProductAvailable by copying
 * its id, sequence and link values; it has no collaborators, so the injectable constructor is
 * empty.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.InternalProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.InternalProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class InternalProductAvailableEntityDataMapper extends BaseDataMapper<InternalProductAvailableEntity, InternalProductAvailable> {
    @Inject
    public InternalProductAvailableEntityDataMapper() {
    }

    @NonNull
    @Override
    public InternalProductAvailable createObject(@NonNull InternalProductAvailableEntity internalProductAvailableEntity) {
        // The values go in by position as id, sequence, link, so this order must track the
        // InternalProductAvailable constructor.
        return new InternalProductAvailable(
                internalProductAvailableEntity.getIdInternalProductAvailable(),
                internalProductAvailableEntity.getSequenceInternalProductAvailable(),
                internalProductAvailableEntity.getLinkInternalProductAvailable()
        );
    }
}
