package fr.peldatec.app.domain.socloz.models;

/**
 * Rebate offered on a reservation.
 */
public class SkuAttributeReservationRebate {

    private String type;

    public SkuAttributeReservationRebate(String type) {
        this.type = type;
    }
}
