/*
 * Turns a deserialized SKU availability entity into the domain SkuInternalProductAvailable; the
 * injectable constructor lets the dependency graph build it, and createObject fills the base
 * mapper's conversion hook.
 */
package fr.peldatec.app.data.socloz.entities;

import android.support.annotation.NonNull;

import fr.peldatec.app.domain.socloz.models.SkuInternalProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SkuInternalProductAvailableEntityDataMapper extends BaseDataMapper<SkuInternalProductAvailableEntity, SkuInternalProductAvailable> {

    @Inject
    public SkuInternalProductAvailableEntityDataMapper() {

    }

    @NonNull
    @Override
    public SkuInternalProductAvailable createObject(@NonNull SkuInternalProductAvailableEntity entity) {
        // Sequence is a boxed Integer, so a missing value passes through as null.
        return new SkuInternalProductAvailable(entity.getIdSkuInternalProductAvailable(), entity.getSequenceSkuInternalProductAvailable(),
                entity.getLinkSkuInternalProductAvailable());
    }
}
