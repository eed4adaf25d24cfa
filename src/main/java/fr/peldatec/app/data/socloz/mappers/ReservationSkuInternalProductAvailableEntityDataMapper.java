/*
 * Copies the reservation-enabled flag of a ReservationSkuInternalProductAvailableEntity into a new
 * ReservationSkuInternalProductAvailable. It has the same shape as the internal-product and store
 * reservation mappers but is typed to the SKU-level entity and model. It keeps no state, and its
 * @Inject constructor takes no arguments.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.ReservationSkuInternalProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.ReservationSkuInternalProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class ReservationSkuInternalProductAvailableEntityDataMapper extends BaseDataMapper<ReservationSkuInternalProductAvailableEntity, ReservationSkuInternalProductAvailable> {

    @Inject
    public ReservationSkuInternalProductAvailableEntityDataMapper() { }

    @NonNull
    @Override
    public ReservationSkuInternalProductAvailable createObject(@NonNull ReservationSkuInternalProductAvailableEntity _object) {
        return new ReservationSkuInternalProductAvailable(_object.isReservationEnabled());
    }
}
