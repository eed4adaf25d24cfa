/*
 * Two password reset modes whose @JsonValue strings are email and login; their declaration order
 * also fixes the ordinals that DWPasswordResetEntity parcels.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWPasswordResetType {
    email("email"),
    login("login");

    private String rawValue;
    DWPasswordResetType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
