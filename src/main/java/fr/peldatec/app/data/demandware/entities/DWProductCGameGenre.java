/*
 * Game genre codes that Jackson writes to JSON as each constant's raw string, which here equals
 * the constant name, so cRACING becomes "cRACING".
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCGameGenre {

    cACTION("cACTION"), cEDUCATIONAL("cEDUCATIONAL"), cKIDS("cKIDS"), cRACING("cRACING"), cROLEPLAYING("cROLEPLAYING"), cSPORTS("cSPORTS"), cSTRATEGY("cSTRATEGY");
    private String rawValue;

    private DWProductCGameGenre(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
