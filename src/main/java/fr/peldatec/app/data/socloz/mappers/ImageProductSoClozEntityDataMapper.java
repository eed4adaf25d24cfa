/*
 * Converts an ImageProductSoClozEntity into the domain ImageProductSoCloz by passing its attribute
 * part and its format part through two injected sub-mappers. Both collaborators arrive through the
 * constructor and are kept in final fields, so one instance reuses them for every image it
 * converts.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.ImageProductSoClozEntity;
import fr.peldatec.app.domain.socloz.models.ImageProductSoCloz;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class ImageProductSoClozEntityDataMapper extends BaseDataMapper<ImageProductSoClozEntity, ImageProductSoCloz> {

    private final AttributeImageProductSoClozEntityDataMapper attributeImageProductSoClozEntityDataMapper;
    private final FormatImageProductSoClozEntityDataMapper formatImageProductSoClozEntityDataMapper;

    @Inject
    public ImageProductSoClozEntityDataMapper(
            AttributeImageProductSoClozEntityDataMapper attributeImageProductSoClozEntityDataMapper,
            FormatImageProductSoClozEntityDataMapper formatImageProductSoClozEntityDataMapper) {
        this.attributeImageProductSoClozEntityDataMapper = attributeImageProductSoClozEntityDataMapper;
        this.formatImageProductSoClozEntityDataMapper = formatImageProductSoClozEntityDataMapper;
    }

    @NonNull
    @Override
    public ImageProductSoCloz createObject(@NonNull ImageProductSoClozEntity imageProductSoClozEntity) {
        // The attribute result comes first and the format result second, matching the
        // ImageProductSoCloz constructor; each goes through the inherited transform of its
        // sub-mapper.
        return new ImageProductSoCloz(
                attributeImageProductSoClozEntityDataMapper.transform(imageProductSoClozEntity.getAttributeImageProductSoCloz()),
                formatImageProductSoClozEntityDataMapper.transform(imageProductSoClozEntity.getFormatImageProductSoCloz())
        );
    }
}
