/*
 * Converts a ServicesInternalProductAvailableEntity from the data layer into the domain
 * ServicesInternalProductAvailable. Its single nested reservation part is handed to an injected
 * ReservationInternalProductAvailableEntityDataMapper, and the result is wrapped in the domain
 * object.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.ServicesInternalProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.ReservationInternalProductAvailable;
import fr.peldatec.app.domain.socloz.models.ServicesInternalProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class ServicesInternalProductAvailableEntityDataMapper extends BaseDataMapper<ServicesInternalProductAvailableEntity, ServicesInternalProductAvailable> {

    private final ReservationInternalProductAvailableEntityDataMapper reservationInternalProductAvailableEntityDataMapper;

    @Inject
    public ServicesInternalProductAvailableEntityDataMapper(ReservationInternalProductAvailableEntityDataMapper reservationInternalProductAvailableEntityDataMapper) {
        this.reservationInternalProductAvailableEntityDataMapper = reservationInternalProductAvailableEntityDataMapper;
    }

    @NonNull
    @Override
    public ServicesInternalProductAvailable createObject(@NonNull ServicesInternalProductAvailableEntity servicesInternalProductAvailableEntity) {
        // The nested entity is converted through transform, inherited from BaseDataMapper, rather
        // than through createObject, so whatever handling transform applies to its input also
        // applies here. The domain object is built only after this step returns.
        ReservationInternalProductAvailable reservationInternalProductAvailable = reservationInternalProductAvailableEntityDataMapper.transform(servicesInternalProductAvailableEntity.getReservationInternalProductAvailable());
        return new ServicesInternalProductAvailable(reservationInternalProductAvailable);

    }
}
