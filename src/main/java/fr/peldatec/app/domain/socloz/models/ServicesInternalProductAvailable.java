/*
 * Wraps the product-level reservation object, so ProductAvailable reaches the enabled flag through
 * services and then reservation.
 */
package fr.peldatec.app.domain.socloz.models;

public class ServicesInternalProductAvailable {
    /**
     * Null after the no-arg constructor, so code reading the flag must check this hop for null
     * before calling isReservationEnabled().
     */
    private ReservationInternalProductAvailable reservationInternalProductAvailable;

    public ServicesInternalProductAvailable() {
    }

    public ServicesInternalProductAvailable(ReservationInternalProductAvailable reservationInternalProductAvailable) {
        this.reservationInternalProductAvailable = reservationInternalProductAvailable;
    }

    public ReservationInternalProductAvailable getReservationInternalProductAvailable() {
        return reservationInternalProductAvailable;
    }

    public void setReservationInternalProductAvailable(ReservationInternalProductAvailable reservationInternalProductAvailable) {
        this.reservationInternalProductAvailable = reservationInternalProductAvailable;
    }
}
