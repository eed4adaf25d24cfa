/*
 * Nine coded memory-type values. Jackson writes each through getRawValue, which returns the same
 * text as the constant name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCMemoryType {

    c0010("c0010"), c0020("c0020"), c0030("c0030"), c0040("c0040"), c0050("c0050"), c0060("c0060"), c0070("c0070"), c0080("c0080"), c0090("c0090");
    private String rawValue;

    private DWProductCMemoryType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
