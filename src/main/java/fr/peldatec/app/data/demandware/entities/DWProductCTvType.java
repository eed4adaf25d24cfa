/*
 * Four coded values that Jackson serializes through getRawValue as strings equal to the constant
 * names.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCTvType {

    c0010("c0010"), c0020("c0020"), c0030("c0030"), c0040("c0040");
    private String rawValue;

    private DWProductCTvType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
