/*
 * Enumerates the two sides a currency symbol can sit on; Jackson serializes each constant as its
 * lowercase key returned by getKey.
 */
package fr.peldatec.app.presentation.utils.config.data.enums;

import com.fasterxml.jackson.annotation.JsonValue;

public enum CurrencyPosition {
    Left("left"),
    Right("right");

    private String key;

    CurrencyPosition(final String key) {
        this.key = key;
    }

    @JsonValue
    public String getKey() {
        return key;
    }

}
