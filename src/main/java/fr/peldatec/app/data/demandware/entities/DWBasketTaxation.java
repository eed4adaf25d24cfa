/*
 * Two taxation modes, each written to JSON as its rawValue through @JsonValue. DWBasketEntity
 * parcels these by ordinal, so their order matters.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWBasketTaxation {
    gross("gross"),
    net("net");

    private String rawValue;

    DWBasketTaxation(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
