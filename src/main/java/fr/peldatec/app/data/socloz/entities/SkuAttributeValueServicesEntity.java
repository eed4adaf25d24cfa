package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Wrapper for the "services" object. Its only key is "reservation", which stays null when absent,
 * so the path to the reservation needs a null check at this level.
 */
public class SkuAttributeValueServicesEntity {

    private SkuAttributeValueServicesReservationEntity skuAttributeValueServicesReservation;

    /**
     * Gets sku attribute value services reservation.
     *
     * @return the sku attribute value services reservation
     */
    @JsonProperty("reservation")
    public SkuAttributeValueServicesReservationEntity getSkuAttributeValueServicesReservation() {
        return skuAttributeValueServicesReservation;
    }

    /**
     * Sets sku attribute value services reservation.
     *
     * @param skuAttributeValueServicesReservation the sku attribute value services reservation
     */
    public void setSkuAttributeValueServicesReservation(SkuAttributeValueServicesReservationEntity skuAttributeValueServicesReservation) {
        this.skuAttributeValueServicesReservation = skuAttributeValueServicesReservation;
    }
}
