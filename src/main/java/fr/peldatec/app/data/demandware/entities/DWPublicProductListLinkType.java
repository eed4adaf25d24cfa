/*
 * Lists public product list link types. @JsonValue makes Jackson write each constant as its raw
 * string, which equals the constant name, so reading by name accepts the same text.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWPublicProductListLinkType {
    wish_list("wish_list"),
    gift_registry("gift_registry"),
    shopping_list("shopping_list"),
    custom_1("custom_1"),
    custom_2("custom_2"),
    custom_3("custom_3");
    
    private String rawValue;
    
    DWPublicProductListLinkType(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
