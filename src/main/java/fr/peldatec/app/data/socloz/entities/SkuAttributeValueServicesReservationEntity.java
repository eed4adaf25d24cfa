package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SkuAttributeValueServicesReservationEntity {

    /**
     * The JSON key "enabled" comes from the isReservationEnabled/setReservationEnabled pair, not
     * from this field's name. Primitive, so a missing key reads as false.
     */
    private boolean isReservationEnabled;

    /**
     * Null when "rebate" is absent.
     */
    private SkuAttributeReservationRebateEntity reservationRebate;

    /**
     * Is reservation enabled boolean.
     *
     * @return the boolean
     */
    @JsonProperty("enabled")
    public boolean isReservationEnabled() {
        return isReservationEnabled;
    }

    /**
     * Sets reservation enabled.
     *
     * @param reservationEnabled the reservation enabled
     */
    public void setReservationEnabled(boolean reservationEnabled) {
        isReservationEnabled = reservationEnabled;
    }

    /**
     * Gets reservation rebate.
     *
     * @return the reservation rebate
     */
    @JsonProperty("rebate")
    public SkuAttributeReservationRebateEntity getReservationRebate() {
        return reservationRebate;
    }

    /**
     * Sets reservation rebate.
     *
     * @param reservationRebate the reservation rebate
     */
    public void setReservationRebate(SkuAttributeReservationRebateEntity reservationRebate) {
        this.reservationRebate = reservationRebate;
    }
}
