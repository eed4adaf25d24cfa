/*
 * Wraps the SKU-level reservation object, so SkuProductAvailable reaches its enabled flag through
 * this services holder and then the reservation object.
 */
package fr.peldatec.app.domain.socloz.models;

public class ServicesSkuInternalProductAvailable {
    /**
     * Null after the no-arg constructor, so code reading the SKU flag must null-check this
     * reference before calling isReservationEnabled().
     */
    private ReservationSkuInternalProductAvailable reservationSkuInternalProductAvailable;

    public ServicesSkuInternalProductAvailable() {
    }

    public ServicesSkuInternalProductAvailable(ReservationSkuInternalProductAvailable reservationSkuInternalProductAvailable) {
        this.reservationSkuInternalProductAvailable = reservationSkuInternalProductAvailable;
    }

    public ReservationSkuInternalProductAvailable getReservationSkuInternalProductAvailable() {
        return reservationSkuInternalProductAvailable;
    }

    public void setReservationSkuInternalProductAvailable(ReservationSkuInternalProductAvailable reservationSkuInternalProductAvailable) {
        this.reservationSkuInternalProductAvailable = reservationSkuInternalProductAvailable;
    }
}
