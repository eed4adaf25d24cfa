/*
 * Converts a SkuAttributeReservationRebateEntity to the domain SkuAttributeReservationRebate by
 * copying its type value unchanged; the mapper needs no injected collaborators.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.SkuAttributeReservationRebateEntity;
import fr.peldatec.app.domain.socloz.models.SkuAttributeReservationRebate;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SkuAttributeReservationRebateEntityDataMapper extends BaseDataMapper<SkuAttributeReservationRebateEntity, SkuAttributeReservationRebate> {

    @Inject
    public SkuAttributeReservationRebateEntityDataMapper() {
    }

    @NonNull
    @Override
    public SkuAttributeReservationRebate createObject(@NonNull SkuAttributeReservationRebateEntity skuAttributeReservationRebateEntity) {
        // Only the type is carried across, so the domain object holds nothing else read from the
        // entity.
        return new SkuAttributeReservationRebate(
                skuAttributeReservationRebateEntity.getType()
        );

    }
}
