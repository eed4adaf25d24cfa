/*
 * Lists the two authentication kinds, guest and registered, whose raw strings Jackson uses as
 * their JSON values.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWCustomerAuthType {
    guest("guest"),
    registered("registered");

    private String rawValue;

    DWCustomerAuthType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
