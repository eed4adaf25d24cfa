/*
 * Turns a ServicesStoreInternalProductAvailableEntity into the domain
 * ServicesStoreInternalProductAvailable. The only data carried over is the nested store
 * reservation part, converted through an injected
 * ReservationStoreInternalProductAvailableEntityDataMapper.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.ServicesStoreInternalProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.ReservationStoreInternalProductAvailable;
import fr.peldatec.app.domain.socloz.models.ServicesStoreInternalProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class ServicesStoreInternalProductAvailableEntityDataMapper extends BaseDataMapper<ServicesStoreInternalProductAvailableEntity, ServicesStoreInternalProductAvailable> {

    /**
     * Set once in the constructor and shared by all conversions done by this mapper instance.
     */
    private final ReservationStoreInternalProductAvailableEntityDataMapper reservationStoreInternalProductAvailableEntityDataMapper;

    @Inject
    public ServicesStoreInternalProductAvailableEntityDataMapper(ReservationStoreInternalProductAvailableEntityDataMapper reservationStoreInternalProductAvailableEntityDataMapper) {
        this.reservationStoreInternalProductAvailableEntityDataMapper = reservationStoreInternalProductAvailableEntityDataMapper;
    }

    @NonNull
    @Override
    public ServicesStoreInternalProductAvailable createObject(@NonNull ServicesStoreInternalProductAvailableEntity servicesStoreInternalProductAvailableEntity) {
        // The nested part is converted first, and its result as returned by transform is the sole
        // argument of the domain constructor, so a change to the nested mapper changes this output
        // too.
        ReservationStoreInternalProductAvailable reservationStoreInternalProductAvailable = reservationStoreInternalProductAvailableEntityDataMapper.transform(servicesStoreInternalProductAvailableEntity.getReservationStoreInternalProductAvailable());
        return new ServicesStoreInternalProductAvailable(reservationStoreInternalProductAvailable);

    }
}
