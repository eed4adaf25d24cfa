/*
 * Enumerates two supported libraries; Jackson serializes each constant as its key string from
 * getKey, which matches the constant's name.
 */
package fr.peldatec.app.presentation.utils.config.data.enums;

import com.fasterxml.jackson.annotation.JsonValue;

public enum Library {
    SoCloz("SoCloz"),
    GooglePlaces("GooglePlaces");

    private String key;

    Library(final String key) {
        this.key = key;
    }

    @JsonValue
    public String getKey() {
        return key;
    }

}
