/*
 * Two currency-symbol sides, each written by Jackson as its lowercase key, "left" or "right".
 */
package fr.peldatec.app.presentation.utils.config.buildenums;

import com.fasterxml.jackson.annotation.JsonValue;

public enum CurrencyPosition {
    Left("left"), Right("right");
    private String key;

    CurrencyPosition(String key) {
        this.key = key;
    }

    @JsonValue
    public String getKey() {
        return key;
    }
}
