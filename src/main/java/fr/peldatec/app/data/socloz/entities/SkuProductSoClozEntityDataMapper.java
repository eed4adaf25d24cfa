/*
 * Maps a SkuProductSoClozEntity to the domain SkuProductSoCloz by copying id, sequence and link in
 * that order; the injectable constructor lets the dependency graph create it.
 */
package fr.peldatec.app.data.socloz.entities;

import android.support.annotation.NonNull;

import fr.peldatec.app.domain.socloz.models.SkuProductSoCloz;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SkuProductSoClozEntityDataMapper extends BaseDataMapper<SkuProductSoClozEntity,SkuProductSoCloz> {

    @Inject
    public SkuProductSoClozEntityDataMapper() {

    }

    @NonNull
    @Override
    public SkuProductSoCloz createObject(@NonNull SkuProductSoClozEntity entity) {
        // Sequence is a primitive long, so an unset value arrives as 0.
        return new SkuProductSoCloz(entity.getIdSkuProduct(), entity.getSkuSequence(), entity.getSkuLink());
    }
}
