/*
 * Enumerates seven accepted codes for one product attribute. Jackson serializes each constant as
 * its rawValue, which equals its name, so c0030 becomes "c0030".
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCBootType {
    c0010("c0010"),
    c0020("c0020"),
    c0030("c0030"),
    c0040("c0040"),
    c0050("c0050"),
    c0060("c0060"),
    c0070("c0070");

    private String rawValue;

    private DWProductCBootType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
