/*
 * Turns a ReservationInternalProductAvailableEntity into a ReservationInternalProductAvailable by
 * copying its single reservation-enabled flag. The mapper has no state and an empty @Inject
 * constructor, so Dagger can create it without other dependencies, and any instance gives the same
 * result.
 */
package fr.peldatec.app.data.socloz.mappers;

import android.support.annotation.NonNull;

import fr.peldatec.app.data.socloz.entities.ReservationInternalProductAvailableEntity;
import fr.peldatec.app.domain.socloz.models.ReservationInternalProductAvailable;
import fr.peldatec.app.presentation.common.mappers.BaseDataMapper;

import javax.inject.Inject;

public class ReservationInternalProductAvailableEntityDataMapper extends BaseDataMapper<ReservationInternalProductAvailableEntity, ReservationInternalProductAvailable> {

    @Inject
    public ReservationInternalProductAvailableEntityDataMapper() {
    }

    @NonNull
    @Override
    public ReservationInternalProductAvailable createObject(@NonNull ReservationInternalProductAvailableEntity _object) {
        return new ReservationInternalProductAvailable(_object.isReservationEnabled());
    }
}
