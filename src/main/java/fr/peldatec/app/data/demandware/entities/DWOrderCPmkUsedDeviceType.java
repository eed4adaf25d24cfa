/*
 * Two device type values. Their c-prefixed constants are serialized by Jackson as the unprefixed
 * strings DESKTOP and MOBILE.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWOrderCPmkUsedDeviceType {
    cDESKTOP("DESKTOP"), cMOBILE("MOBILE");

    private String rawValue;

    DWOrderCPmkUsedDeviceType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
