/*
 * Lists the kinds of public product list item; Jackson writes each constant as its raw string,
 * which here equals the constant name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWPublicProductListItemType {
    product("product"),
    gift_certificate("gift_certificate");
    
    private String rawValue;
    
    DWPublicProductListItemType(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
