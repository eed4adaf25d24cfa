/*
 * Eight coded values, c0010 to c0080, that Jackson writes to JSON as plain strings equal to their
 * names.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCOuterwearType {

    c0010("c0010"), c0020("c0020"), c0030("c0030"), c0040("c0040"), c0050("c0050"), c0060("c0060"), c0070("c0070"), c0080("c0080");
    private String rawValue;

    private DWProductCOuterwearType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
