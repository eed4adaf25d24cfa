/*
 * Lists the payment states of an order; Jackson writes each constant as the string its @JsonValue
 * getter returns.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWOrderPaymentStatus {
    not_paid("not_paid"),
    part_paid("part_paid"),
    paid("paid");

    private String rawValue;

    DWOrderPaymentStatus(String rawValue){

        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {

        return rawValue;
    }

}
