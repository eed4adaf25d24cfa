/*
 * Wraps product-level reservation settings. Jackson maps the key reservation onto a
 * ReservationInternalProductAvailableEntity, which ProductAvailableEntity reaches through its
 * services key.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ServicesInternalProductAvailableEntity {

    /**
     * Null when the reservation key is absent, so reading the enabled flag needs a null check
     * first.
     */
    private ReservationInternalProductAvailableEntity reservationInternalProductAvailable;

    @JsonProperty("reservation")
    public ReservationInternalProductAvailableEntity getReservationInternalProductAvailable() {
        return reservationInternalProductAvailable;
    }

    public void setReservationInternalProductAvailable(ReservationInternalProductAvailableEntity reservationInternalProductAvailable) {
        this.reservationInternalProductAvailable = reservationInternalProductAvailable;
    }
}
