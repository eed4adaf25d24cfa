/*
 * Lists six fixed strings that Jackson uses in place of the constant names through the @JsonValue
 * getter, e.g. ADD_TO_BASKET as Add-to-basket.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWContentCPmkMobileHellomondayType
{
    HTML("Html"),
    ADD_TO_BASKET("Add-to-basket"),
    PRODUCT("Product"),
    COMMENT_PORTER("Comment-porter"),
    PRODUCT_LIST("Product_list"),
    PROMOTION("Promotion");

    private String rawValue;

    private DWContentCPmkMobileHellomondayType( String rawValue )
    {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue()
    {
        return rawValue;
    }
}
