/*
 * Lists the three display choices held by this category setting; @JsonValue makes Jackson use each
 * constant's raw string, such as DISPLAY_NAME, in JSON.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWCategoryCPmkDisplayOlapic {

	cID("ID"),
	cDISPLAY_NAME("DISPLAY_NAME"),
	cNOT_DISPLAYED("NOT_DISPLAYED");

	private String rawValue;
    
    DWCategoryCPmkDisplayOlapic(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
	
}
