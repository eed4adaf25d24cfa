/*
 * Three coded sandal values that Jackson writes as raw strings identical to their constant names.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCSandalType {

    c0010("c0010"), c0020("c0020"), c0030("c0030");
    private String rawValue;

    private DWProductCSandalType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
