/*
 * Converts a reservation entity into the domain SkuAttributeValueServicesReservation. The enabled
 * flag is copied directly, and the nested rebate entity is handed to an injected rebate mapper.
 * createObject relies on the rebate mapper having been supplied through the injection constructor.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.SkuAttributeValueServicesReservationEntity;
import fr.peldatec.app.domain.socloz.models.SkuAttributeValueServicesReservation;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SkuAttributeValueServicesReservationEntityDataMapper extends BaseDataMapper<SkuAttributeValueServicesReservationEntity, SkuAttributeValueServicesReservation> {

    /**
     * Handles the nested rebate part; it is final, so every conversion by this instance goes
     * through the same rebate mapper.
     */
    private final SkuAttributeReservationRebateEntityDataMapper skuAttributeReservationRebateEntityDataMapper;

    @Inject
    public SkuAttributeValueServicesReservationEntityDataMapper(SkuAttributeReservationRebateEntityDataMapper skuAttributeReservationRebateEntityDataMapper) {
        this.skuAttributeReservationRebateEntityDataMapper = skuAttributeReservationRebateEntityDataMapper;
    }

    @Override
    @NonNull
    public SkuAttributeValueServicesReservation createObject(
            @NonNull SkuAttributeValueServicesReservationEntity source) {
        // The flag comes first and the converted rebate second; the rebate's conversion rules live
        // entirely in the rebate mapper's transform.
        return new SkuAttributeValueServicesReservation(source.isReservationEnabled(),
                skuAttributeReservationRebateEntityDataMapper.transform(source.getReservationRebate()));
    }
}
