/*
 * A single link between SkuAttributeValue and its reservation settings, so the reservation flag
 * and rebate sit one level below this object.
 */
package fr.peldatec.app.domain.socloz.models;

public class SkuAttributeValueServices {
    /**
     * Null until it is set, so reading the reservation flag through getSkuAttributeValueServices()
     * needs a null check at this hop.
     */
    private SkuAttributeValueServicesReservation skuAttributeValueServicesReservation;

    public SkuAttributeValueServices() {
    }

    public SkuAttributeValueServices(SkuAttributeValueServicesReservation skuAttributeValueServicesReservation) {
        this.skuAttributeValueServicesReservation = skuAttributeValueServicesReservation;
    }

    public SkuAttributeValueServicesReservation getSkuAttributeValueServicesReservation() {
        return skuAttributeValueServicesReservation;
    }

    public void setSkuAttributeValueServicesReservation(SkuAttributeValueServicesReservation skuAttributeValueServicesReservation) {
        this.skuAttributeValueServicesReservation = skuAttributeValueServicesReservation;
    }
}
