/*
 * Lists the accepted product link types. Each constant carries the string Jackson writes for it
 * through the @JsonValue getter. The declaration order also sets the ordinals that
 * DWProductLinkEntity parcels.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductLinkType {
    cross_sell("cross_sell"),
    replacement("replacement"),
    up_sell("up_sell"),
    accessory("accessory"),
    newer_version("newer_version"),
    alt_orderunit("alt_orderunit"),
    spare_part("spare_part"),
    other("other");

    /**
     * Each constant's raw string here matches its own name.
     */
    private String rawValue;

    DWProductLinkType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
