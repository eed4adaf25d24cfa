/*
 * Reads the enabled key of the store-level reservation object, held by
 * ServicesStoreInternalProductAvailableEntity. A missing key leaves the flag false.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ReservationStoreInternalProductAvailableEntity {

    private boolean isReservationEnabled;

    @JsonProperty("enabled")
    public boolean isReservationEnabled() {
        return isReservationEnabled;
    }

    public void setReservationEnabled(boolean reservationEnabled) {
        isReservationEnabled = reservationEnabled;
    }
}
