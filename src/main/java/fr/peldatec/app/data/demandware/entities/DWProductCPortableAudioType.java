/*
 * Three coded values that Jackson serializes through getRawValue as "c0010", "c0020" or "c0030".
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCPortableAudioType {

    c0010("c0010"), c0020("c0020"), c0030("c0030");
    private String rawValue;

    private DWProductCPortableAudioType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
