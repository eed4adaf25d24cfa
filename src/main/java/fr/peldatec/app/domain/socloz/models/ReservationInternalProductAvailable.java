/*
 * Carries one reservation on/off flag for the product-level services branch. It starts false after
 * the no-arg constructor and changes only through the setter.
 */
package fr.peldatec.app.domain.socloz.models;

public class ReservationInternalProductAvailable {
    private boolean isReservationEnabled;

    public ReservationInternalProductAvailable() {
    }

    public ReservationInternalProductAvailable(boolean isReservationEnabled) {
        this.isReservationEnabled = isReservationEnabled;
    }

    public boolean isReservationEnabled() {
        return isReservationEnabled;
    }

    public void setReservationEnabled(boolean reservationEnabled) {
        isReservationEnabled = reservationEnabled;
    }
}
