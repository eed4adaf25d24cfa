/*
 * Carries one reservation on/off flag for the store-level services branch. It starts false after
 * the no-arg constructor and is changed only through setReservationEnabled.
 */
package fr.peldatec.app.domain.socloz.models;

public class ReservationStoreInternalProductAvailable {
    private boolean isReservationEnabled;

    public ReservationStoreInternalProductAvailable() {
    }

    public ReservationStoreInternalProductAvailable(boolean isReservationEnabled) {
        this.isReservationEnabled = isReservationEnabled;
    }

    public boolean isReservationEnabled() {
        return isReservationEnabled;
    }

    public void setReservationEnabled(boolean reservationEnabled) {
        isReservationEnabled = reservationEnabled;
    }
}
