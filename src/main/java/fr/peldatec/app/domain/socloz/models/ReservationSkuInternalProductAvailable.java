/*
 * Carries one reservation on/off flag for the SKU-level services branch. It starts false after the
 * no-arg constructor and is changed only through setReservationEnabled.
 */
package fr.peldatec.app.domain.socloz.models;

public class ReservationSkuInternalProductAvailable{
    private boolean isReservationEnabled;

    public ReservationSkuInternalProductAvailable() {
    }

    public ReservationSkuInternalProductAvailable(boolean isReservationEnabled) {
        this.isReservationEnabled = isReservationEnabled;
    }

    public boolean isReservationEnabled() {
        return isReservationEnabled;
    }

    public void setReservationEnabled(boolean reservationEnabled) {
        isReservationEnabled = reservationEnabled;
    }
}
