/*
 * Converts a FormatImageProductSoClozEntity into the domain FormatImageProductSoCloz by copying
 * its five format values: large, medium, small, thumb and zoom. It has no dependencies, so the
 * injector builds it through the empty constructor.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.FormatImageProductSoClozEntity;
import fr.peldatec.app.domain.socloz.models.FormatImageProductSoCloz;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class FormatImageProductSoClozEntityDataMapper extends BaseDataMapper<FormatImageProductSoClozEntity, FormatImageProductSoCloz> {
    @Inject
    public FormatImageProductSoClozEntityDataMapper() {
    }

    @NonNull
    @Override
    public FormatImageProductSoCloz createObject(@NonNull FormatImageProductSoClozEntity formatImageProductSoClozEntity) {
        // The five values are passed by position in the order large, medium, small, thumb, zoom,
        // which must match the FormatImageProductSoCloz constructor.
        return new FormatImageProductSoCloz(
                formatImageProductSoClozEntity.getLargeFormat(),
                formatImageProductSoClozEntity.getMediumFormat(),
                formatImageProductSoClozEntity.getSmallFormat(),
                formatImageProductSoClozEntity.getThumbFormat(),
                formatImageProductSoClozEntity.getZoomFormat()
        );
    }
}
