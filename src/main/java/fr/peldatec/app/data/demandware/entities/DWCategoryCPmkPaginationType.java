/*
 * Lists the two pagination types for a category; @JsonValue makes Jackson use each raw string,
 * such as infiniteScroll, in place of the constant name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWCategoryCPmkPaginationType {

	cpagination("pagination"),
	cinfiniteScroll("infiniteScroll");
	
	private String rawValue;
    
    DWCategoryCPmkPaginationType(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
	
}
