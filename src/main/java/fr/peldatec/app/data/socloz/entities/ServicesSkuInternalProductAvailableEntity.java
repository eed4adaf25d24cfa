/*
 * Wraps Sku-level reservation settings. Jackson maps the key reservation onto a
 * ReservationSkuInternalProductAvailableEntity, whose enabled flag defaults to false.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ServicesSkuInternalProductAvailableEntity {

    /**
     * Null when the reservation key is absent, so check it before reading the flag.
     */
    private ReservationSkuInternalProductAvailableEntity reservationSkuInternalProductAvailable;

    @JsonProperty("reservation")
    public ReservationSkuInternalProductAvailableEntity getReservationSkuInternalProductAvailable() {
        return reservationSkuInternalProductAvailable;
    }

    public void setReservationSkuInternalProductAvailable(ReservationSkuInternalProductAvailableEntity reservationSkuInternalProductAvailable) {
        this.reservationSkuInternalProductAvailable = reservationSkuInternalProductAvailable;
    }
}
