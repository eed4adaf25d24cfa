/*
 * Four coded values that Jackson serializes through getRawValue, so the JSON carries strings such
 * as "c0010".
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCGpsType {

    c0010("c0010"), c0020("c0020"), c0030("c0030"), c0040("c0040");
    private String rawValue;

    private DWProductCGpsType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
