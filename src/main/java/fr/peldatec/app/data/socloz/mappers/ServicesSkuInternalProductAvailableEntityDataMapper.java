/*
 * Maps a ServicesSkuInternalProductAvailableEntity to the domain
 * ServicesSkuInternalProductAvailable. It converts the nested SKU reservation part with an
 * injected ReservationSkuInternalProductAvailableEntityDataMapper and passes the converted value
 * as the only constructor argument.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.ServicesSkuInternalProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.ReservationSkuInternalProductAvailable;
import fr.peldatec.app.domain.socloz.models.ServicesSkuInternalProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class ServicesSkuInternalProductAvailableEntityDataMapper extends BaseDataMapper<ServicesSkuInternalProductAvailableEntity, ServicesSkuInternalProductAvailable> {

    /**
     * Injected once through the constructor and reused for every entity this mapper converts.
     */
    private final ReservationSkuInternalProductAvailableEntityDataMapper reservationSkuInternalProductAvailableEntityDataMapper;

    @Inject
    public ServicesSkuInternalProductAvailableEntityDataMapper(ReservationSkuInternalProductAvailableEntityDataMapper reservationSkuInternalProductAvailableEntityDataMapper) {
        this.reservationSkuInternalProductAvailableEntityDataMapper = reservationSkuInternalProductAvailableEntityDataMapper;
    }

    @NonNull
    @Override
    public ServicesSkuInternalProductAvailable createObject(@NonNull ServicesSkuInternalProductAvailableEntity servicesSkuInternalProductAvailableEntity) {
        // The nested part goes through the injected mapper's inherited transform, not
        // createObject, so the domain wrapper receives whatever transform returns for that part.
        // No other field of the entity is read.
        ReservationSkuInternalProductAvailable reservationSkuInternalProductAvailable = reservationSkuInternalProductAvailableEntityDataMapper.transform(servicesSkuInternalProductAvailableEntity.getReservationSkuInternalProductAvailable());
        return new ServicesSkuInternalProductAvailable(reservationSkuInternalProductAvailable);

    }
}
