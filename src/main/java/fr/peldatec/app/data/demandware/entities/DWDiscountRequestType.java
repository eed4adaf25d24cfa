/*
 * Lists the three discount request kinds. Each rawValue repeats the constant's identifier, and the
 * @JsonValue getter makes Jackson write that string; DWDiscountRequestEntity parcels these
 * constants by ordinal.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWDiscountRequestType {

    percentage("percentage"),
    fixed_price("fixed_price"),
    amount("amount");

    // region constructors

    DWDiscountRequestType(String rawValue) {
        this.rawValue = rawValue;
    }

    // endregion


    // region properties

    private String rawValue;

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }

    // endregion


}
