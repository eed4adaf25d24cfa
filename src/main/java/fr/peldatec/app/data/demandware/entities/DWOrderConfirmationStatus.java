/*
 * Two order confirmation states, each serialized by Jackson as its rawValue string.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWOrderConfirmationStatus {
    not_confirmed("not_confirmed"),
    confirmed("confirmed");

    private String rawValue;

    DWOrderConfirmationStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
