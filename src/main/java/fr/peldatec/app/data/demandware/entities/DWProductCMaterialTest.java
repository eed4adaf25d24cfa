/*
 * Three material codes that Jackson writes as their raw strings, each identical to its constant
 * name, such as "cWOOL".
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWProductCMaterialTest {

    cCOTTON("cCOTTON"), cPOLYESTER("cPOLYESTER"), cWOOL("cWOOL");
    private String rawValue;

    private DWProductCMaterialTest(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
