/*
 * Seven coded values, c0010 through c0070 in steps of ten.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCKidsAge {

    c0010("c0010"), c0020("c0020"), c0030("c0030"), c0040("c0040"), c0050("c0050"), c0060("c0060"), c0070("c0070");
    private String rawValue;

    private DWProductCKidsAge(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
