/*
 * Converts a product attribute entity into the domain SkuAttributesProductSoCloz. The attribute
 * key is copied as is, and its list of values is passed to an injected
 * StringKeyValueSoClozEntityDataMapper. The conversion of individual key-value entries is decided
 * entirely by that nested mapper.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.SkuAttributesProductSoClozEntity;
import fr.peldatec.app.domain.socloz.models.SkuAttributesProductSoCloz;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SkuAttributesProductSoClozEntityDataMapper extends BaseDataMapper<SkuAttributesProductSoClozEntity, SkuAttributesProductSoCloz> {

    private final StringKeyValueSoClozEntityDataMapper stringKeyValueSoClozEntityDataMapper;

    @Inject
    public SkuAttributesProductSoClozEntityDataMapper(StringKeyValueSoClozEntityDataMapper stringKeyValueSoClozEntityDataMapper) {
        this.stringKeyValueSoClozEntityDataMapper = stringKeyValueSoClozEntityDataMapper;
    }

    @Override
    @NonNull
    public SkuAttributesProductSoCloz createObject(
            @NonNull SkuAttributesProductSoClozEntity source) {
        // The key comes first and the converted list second, matching the domain constructor's
        // parameter order.
        return new SkuAttributesProductSoCloz(source.getKeySkuAttribute(),
                stringKeyValueSoClozEntityDataMapper.transform(source.getListValue()));
    }
}
