/*
 * Ten coded format values. Jackson writes each one as its raw string, so c0100 serializes to
 * "c0100".
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCMediaFormat {

    c0010("c0010"), c0020("c0020"), c0030("c0030"), c0040("c0040"), c0050("c0050"), c0060("c0060"), c0070("c0070"), c0080("c0080"), c0090("c0090"), c0100("c0100");
    /**
     * Set once in the constructor and never reassigned in the code shown.
     */
    private String rawValue;

    private DWProductCMediaFormat(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
