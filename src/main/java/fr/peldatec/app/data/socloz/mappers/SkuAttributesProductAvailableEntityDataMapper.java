/*
 * Converts an available-product attribute entity into the domain SkuAttributesProductAvailable.
 * The key is copied unchanged, and the attribute values are passed to an injected
 * SkuAttributeValueEntityDataMapper. Any change to how those values look in the domain model
 * belongs in that mapper.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.SkuAttributesProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.SkuAttributesProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SkuAttributesProductAvailableEntityDataMapper extends BaseDataMapper<SkuAttributesProductAvailableEntity, SkuAttributesProductAvailable> {

    private final SkuAttributeValueEntityDataMapper skuAttributeValueEntityDataMapper;

    @Inject
    public SkuAttributesProductAvailableEntityDataMapper(SkuAttributeValueEntityDataMapper skuAttributeValueEntityDataMapper) {
        this.skuAttributeValueEntityDataMapper = skuAttributeValueEntityDataMapper;
    }

    @Override
    @NonNull
    public SkuAttributesProductAvailable createObject(
            @NonNull SkuAttributesProductAvailableEntity source) {
        // Only the values collection goes through the nested mapper's transform; the key is passed
        // as read.
        return new SkuAttributesProductAvailable(source.getKey(),
                skuAttributeValueEntityDataMapper.transform(source.getSkuAttributeValues()));
    }
}
