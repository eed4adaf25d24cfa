/*
 * Copies the reservation-enabled flag of a ReservationStoreInternalProductAvailableEntity into a
 * new ReservationStoreInternalProductAvailable. It mirrors the internal-product and SKU
 * reservation mappers but is bound to the store-level entity and model. It holds no fields, and
 * its empty @Inject constructor lets Dagger build it with no dependencies.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.ReservationStoreInternalProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.ReservationStoreInternalProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class ReservationStoreInternalProductAvailableEntityDataMapper extends BaseDataMapper<ReservationStoreInternalProductAvailableEntity, ReservationStoreInternalProductAvailable> {

    @Inject
    public ReservationStoreInternalProductAvailableEntityDataMapper() {
    }

    @NonNull
    @Override
    public ReservationStoreInternalProductAvailable createObject(@NonNull ReservationStoreInternalProductAvailableEntity _object) {
        return new ReservationStoreInternalProductAvailable(_object.isReservationEnabled());
    }
}
