/*
 * Holds the reservation flag for an attribute value together with a rebate object, a second field
 * that the other Reservation classes here do not have.
 */
package fr.peldatec.app.domain.socloz.models;

public class SkuAttributeValueServicesReservation {
    /**
     * The accessors are isReservationEnabled() and setReservationEnabled(), so the bean property
     * name is reservationEnabled rather than the field name.
     */
    private boolean isReservationEnabled;
    /**
     * Null after the no-arg constructor, and set independently of the flag, so a true flag does
     * not mean a rebate is present.
     */
    private SkuAttributeReservationRebate reservationRebate;

    public SkuAttributeValueServicesReservation() {
    }

    public SkuAttributeValueServicesReservation(boolean isReservationEnabled, SkuAttributeReservationRebate reservationRebate) {
        this.isReservationEnabled = isReservationEnabled;
        this.reservationRebate = reservationRebate;
    }

    public boolean isReservationEnabled() {
        return isReservationEnabled;
    }

    public void setReservationEnabled(boolean reservationEnabled) {
        isReservationEnabled = reservationEnabled;
    }

    public SkuAttributeReservationRebate getReservationRebate() {
        return reservationRebate;
    }

    public void setReservationRebate(SkuAttributeReservationRebate reservationRebate) {
        this.reservationRebate = reservationRebate;
    }
}
