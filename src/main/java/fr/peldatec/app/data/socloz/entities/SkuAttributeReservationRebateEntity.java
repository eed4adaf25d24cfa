/*
 * Holds the rebate type read from the JSON "type" key of a reservation rebate; an absent key
 * leaves it null.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Rebate offered on a reservation.
 */
public class SkuAttributeReservationRebateEntity {

    private String type;

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
