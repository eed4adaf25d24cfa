/*
 * Lists the three possible version-check outcomes; Jackson writes each constant as its raw string,
 * which is identical to its name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWSpecificUpdateType {
    NoUpdate("NoUpdate"),
    Update("Update"),
    UpdateMandatory("UpdateMandatory");

    private String rawValue;

    DWSpecificUpdateType(String value) {
        rawValue = value;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
