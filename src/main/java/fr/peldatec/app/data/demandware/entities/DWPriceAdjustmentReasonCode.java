/*
 * Lists the reason codes a returned price adjustment can carry. Jackson serializes each constant
 * as its rawValue, which equals the constant's name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

// available values:
//
//   PRICE_MATCH
//   BACKORDER
//   EVEN_EXCHANGE
//
public enum DWPriceAdjustmentReasonCode {
    PRICE_MATCH("PRICE_MATCH"),
    BACKORDER("BACKORDER"),
    EVEN_EXCHANGE("EVEN_EXCHANGE");

    private String rawValue;

    private DWPriceAdjustmentReasonCode(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
