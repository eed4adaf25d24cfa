/*
 * Maps the header menu orientation values to Java constants; through @JsonValue, Jackson uses each
 * constant's raw string, such as Horizontal, in JSON.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWCategoryCHeaderMenuOrientation {

	cHorizontal("Horizontal"),
	cVertical("Vertical");
	
    private String rawValue;
    
    DWCategoryCHeaderMenuOrientation(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
