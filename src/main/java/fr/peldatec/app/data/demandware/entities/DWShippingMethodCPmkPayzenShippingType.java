/*
 * Lists the shipping types as Java constants whose names carry a leading c. @JsonValue makes
 * Jackson use the raw string without the c instead, such as RELAY_POINT for cRELAY_POINT.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWShippingMethodCPmkPayzenShippingType {
    cRECLAIM_IN_SHOP("RECLAIM_IN_SHOP"),
    cRELAY_POINT("RELAY_POINT"),
    cPACKAGE_DELIVERY_COMPANY("PACKAGE_DELIVERY_COMPANY"),
    cRECLAIM_IN_STATION("RECLAIM_IN_STATION"),
    cETICKET("ETICKET");

    private String rawValue;

    DWShippingMethodCPmkPayzenShippingType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
