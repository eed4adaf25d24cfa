/*
 * Wraps store-level reservation settings. Jackson maps the key reservation onto a
 * ReservationStoreInternalProductAvailableEntity, whose enabled flag defaults to false.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ServicesStoreInternalProductAvailableEntity {

    /**
     * Stays null if the JSON has no reservation key, so callers must check before calling
     * isReservationEnabled.
     */
    private ReservationStoreInternalProductAvailableEntity reservationStoreInternalProductAvailable;

    @JsonProperty("reservation")
    public ReservationStoreInternalProductAvailableEntity getReservationStoreInternalProductAvailable() {
        return reservationStoreInternalProductAvailable;
    }

    public void setReservationStoreInternalProductAvailable(ReservationStoreInternalProductAvailableEntity reservationStoreInternalProductAvailable) {
        this.reservationStoreInternalProductAvailable = reservationStoreInternalProductAvailable;
    }
}
