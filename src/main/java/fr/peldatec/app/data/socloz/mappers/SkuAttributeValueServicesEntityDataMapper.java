/*
 * Wraps the converted reservation part of a SkuAttributeValueServicesEntity in a new domain
 * SkuAttributeValueServices. The conversion itself is delegated to an injected
 * SkuAttributeValueServicesReservationEntityDataMapper.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.SkuAttributeValueServicesEntity;
import fr.peldatec.app.domain.socloz.models.SkuAttributeValueServices;
import fr.peldatec.app.domain.socloz.models.SkuAttributeValueServicesReservation;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class SkuAttributeValueServicesEntityDataMapper extends BaseDataMapper<SkuAttributeValueServicesEntity, SkuAttributeValueServices> {

    /**
     * Set once in the constructor and used for every services entity this mapper handles.
     */
    private final SkuAttributeValueServicesReservationEntityDataMapper skuAttributeValueServicesReservationDataMapper;

    @Inject
    public SkuAttributeValueServicesEntityDataMapper(SkuAttributeValueServicesReservationEntityDataMapper skuAttributeValueServicesReservationDataMapper) {
        this.skuAttributeValueServicesReservationDataMapper = skuAttributeValueServicesReservationDataMapper;
    }

    @NonNull
    @Override
    public SkuAttributeValueServices createObject(@NonNull SkuAttributeValueServicesEntity skuAttributeValueServicesEntity) {
        // The reservation part is the only entity field read, and its transform result becomes the
        // sole argument of the domain constructor.
        SkuAttributeValueServicesReservation sku_attribute_value_services_reservation = skuAttributeValueServicesReservationDataMapper.transform(skuAttributeValueServicesEntity.getSkuAttributeValueServicesReservation());
        return new SkuAttributeValueServices(sku_attribute_value_services_reservation
        );

    }
}
