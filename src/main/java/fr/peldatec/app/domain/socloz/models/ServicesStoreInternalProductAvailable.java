/*
 * Wraps the store-level reservation object in a single field, matching the shape of the product
 * and SKU services holders.
 */
package fr.peldatec.app.domain.socloz.models;

public class ServicesStoreInternalProductAvailable{
    /**
     * Null after the no-arg constructor, so code reading the store reservation flag must
     * null-check this reference before calling isReservationEnabled().
     */
    private ReservationStoreInternalProductAvailable reservationStoreInternalProductAvailable;

    public ServicesStoreInternalProductAvailable() {
    }

    public ServicesStoreInternalProductAvailable(ReservationStoreInternalProductAvailable reservationStoreInternalProductAvailable) {
        this.reservationStoreInternalProductAvailable = reservationStoreInternalProductAvailable;
    }

    public ReservationStoreInternalProductAvailable getReservationStoreInternalProductAvailable() {
        return reservationStoreInternalProductAvailable;
    }

    public void setReservationStoreInternalProductAvailable(ReservationStoreInternalProductAvailable reservationStoreInternalProductAvailable) {
        this.reservationStoreInternalProductAvailable = reservationStoreInternalProductAvailable;
    }
}
