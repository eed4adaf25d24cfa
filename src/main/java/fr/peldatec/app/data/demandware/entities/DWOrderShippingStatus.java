/*
 * Order-level shipping states. Through @JsonValue, Jackson writes each constant as its raw string,
 * for example part_shipped.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWOrderShippingStatus {
    not_shipped("not_shipped"),
    part_shipped("part_shipped"),
    shipped("shipped");

    private String rawValue;

    DWOrderShippingStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
