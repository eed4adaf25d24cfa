/*
 * Lists the nine discount kinds a DWDiscountEntity can hold. Jackson writes each constant as its
 * rawValue, which here always matches the identifier.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWDiscountType {

    /**
     * Declaration order fixes the ordinals that DWDiscountEntity writes into parcels: percentage
     * is 0 and percentage_off_options is 8. Inserting a constant shifts every ordinal after it.
     */
    percentage("percentage"),
    fixed_price("fixed_price"),
    amount("amount"),
    free("free"),
    price_book_price("price_book_price"),
    bonus("bonus"),
    total_fixed_price("total_fixed_price"),
    bonus_choice("bonus_choice"),
    percentage_off_options("percentage_off_options");

    // region constructors

    DWDiscountType(String rawValue) {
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
