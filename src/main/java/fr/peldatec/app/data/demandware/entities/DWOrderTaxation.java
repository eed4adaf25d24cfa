/*
 * Two taxation modes, gross and net, each written to JSON through @JsonValue as the identical
 * lowercase raw string.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWOrderTaxation {
    gross("gross"),
    net("net");

    private String rawValue;
    DWOrderTaxation(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
