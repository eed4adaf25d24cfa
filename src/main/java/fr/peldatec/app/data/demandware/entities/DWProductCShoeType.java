/*
 * Eleven coded values, c0010 to c0110.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCShoeType {

    c0010("c0010"), c0020("c0020"), c0030("c0030"), c0040("c0040"), c0050("c0050"), c0060("c0060"), c0070("c0070"), c0080("c0080"), c0090("c0090"), c0100("c0100"), c0110("c0110");
    private String rawValue;

    private DWProductCShoeType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Jackson uses this getter as the whole JSON value, so a constant such as c0110 is written as
     * "c0110".
     */
    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
