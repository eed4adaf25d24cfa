/*
 * Reads the enabled key of the Sku-level reservation object, held by
 * ServicesSkuInternalProductAvailableEntity. A missing key leaves the flag false.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ReservationSkuInternalProductAvailableEntity {

   private boolean isReservationEnabled;

    @JsonProperty("enabled")
    public boolean isReservationEnabled() {
        return isReservationEnabled;
    }

    public void setReservationEnabled(boolean reservationEnabled) {
        isReservationEnabled = reservationEnabled;
    }
}
