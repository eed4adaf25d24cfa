/*
 * Three values that Jackson writes to JSON as their raw strings, such as "cVALUE2".
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCSheets {

    cVALUE1("cVALUE1"), cVALUE2("cVALUE2"), cVALUE3("cVALUE3");
    private String rawValue;

    private DWProductCSheets(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
