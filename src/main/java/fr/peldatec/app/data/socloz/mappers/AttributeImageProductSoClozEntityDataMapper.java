/*
 * Converts an AttributeImageProductSoClozEntity into the domain AttributeImageProductSoCloz by
 * copying its color value, with an empty injectable constructor so the dependency injector can
 * build it without arguments.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.AttributeImageProductSoClozEntity;
import fr.peldatec.app.domain.socloz.models.AttributeImageProductSoCloz;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class AttributeImageProductSoClozEntityDataMapper extends BaseDataMapper<AttributeImageProductSoClozEntity, AttributeImageProductSoCloz> {
    @Inject
    public AttributeImageProductSoClozEntityDataMapper() {
    }

    @NonNull
    @Override
    public AttributeImageProductSoCloz createObject(@NonNull AttributeImageProductSoClozEntity attributeImageProductSoClozEntity) {
        // Only the color is carried over, and each call returns a new domain object.
        return new AttributeImageProductSoCloz(
                attributeImageProductSoClozEntity.getColor()
        );
    }
}
