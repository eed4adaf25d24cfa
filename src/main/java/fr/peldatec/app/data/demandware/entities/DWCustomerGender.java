/*
 * Maps the JSON values "1" and "2" to the constants i1 and i2 through the @JsonValue raw string.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWCustomerGender {
    i1("1"),
    i2("2");

    private String rawValue;

    DWCustomerGender(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
