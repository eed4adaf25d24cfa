/*
 * Gives the reason codes a price adjustment request can send, as a type separate from the
 * response's codes. Jackson emits each rawValue, and request parceling relies on this order.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

// available values:
//
//   PRICE_MATCH
//   BACKORDER
//   EVEN_EXCHANGE
//
public enum DWPriceAdjustmentRequestReasonCode {
    PRICE_MATCH("PRICE_MATCH"),
    BACKORDER("BACKORDER"),
    EVEN_EXCHANGE("EVEN_EXCHANGE");

    private String rawValue;

    private DWPriceAdjustmentRequestReasonCode(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
