/*
 * Reads the enabled key of the product-level reservation object into a primitive boolean. When the
 * key is absent the flag is false.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ReservationInternalProductAvailableEntity {

    private  boolean isReservationEnabled;

    @JsonProperty("enabled")
    public boolean isReservationEnabled() {
        return isReservationEnabled;
    }

    public void setReservationEnabled(boolean reservationEnabled) {
        isReservationEnabled = reservationEnabled;
    }
}
