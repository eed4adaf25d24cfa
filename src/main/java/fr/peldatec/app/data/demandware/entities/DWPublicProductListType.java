/*
 * Lists public product list types with the same six constants as DWPublicProductListLinkType;
 * @JsonValue makes Jackson write each as its raw string, identical to the constant name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWPublicProductListType {
    wish_list("wish_list"),
    gift_registry("gift_registry"),
    shopping_list("shopping_list"),
    custom_1("custom_1"),
    custom_2("custom_2"),
    custom_3("custom_3");
    
    private String rawValue;
    
    DWPublicProductListType(String rawValue) {
        this.rawValue = rawValue;
    }
    
    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
