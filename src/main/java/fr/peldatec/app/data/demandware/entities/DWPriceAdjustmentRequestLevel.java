/*
 * Names the level a requested price adjustment applies to. Jackson emits each constant's rawValue,
 * and the declaration order fixes the ordinals used when parceling requests.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

// available values:
//
//   product
//   shipping
//   order
//
public enum DWPriceAdjustmentRequestLevel {
    product("product"),
    shipping("shipping"),
    order("order");

    private String rawValue;

    private DWPriceAdjustmentRequestLevel(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
