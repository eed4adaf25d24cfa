/*
 * Enumerates eight accepted codes for one product attribute. Jackson serializes each constant as
 * its rawValue string, which equals the constant's own name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCBottomType {
    c0010("c0010"),
    c0020("c0020"),
    c0030("c0030"),
    c0040("c0040"),
    c0050("c0050"),
    c0060("c0060"),
    c0070("c0070"),
    c0080("c0080");

    private String rawValue;

    private DWProductCBottomType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
