/*
 * Two device values whose JSON form, through @JsonValue, drops the c prefix: cDESKTOP is written
 * as DESKTOP.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWBasketCPmkUsedDeviceType {
    cDESKTOP ("DESKTOP"),
    cMOBILE ("MOBILE");

    private String rawValue;

    DWBasketCPmkUsedDeviceType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
