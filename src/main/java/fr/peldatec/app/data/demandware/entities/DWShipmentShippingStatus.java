/*
 * Lists the two shipping states a shipment can report, and @JsonValue makes Jackson use each raw
 * string as the constant's JSON form.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWShipmentShippingStatus {
    not_shipped("not_shipped"),
    shipped("shipped");

    private String rawValue;

    DWShipmentShippingStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
