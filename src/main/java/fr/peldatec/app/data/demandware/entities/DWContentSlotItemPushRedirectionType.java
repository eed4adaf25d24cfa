/*
 * Lists the four redirection targets a content slot push can carry. Each is paired with the string
 * that Jackson uses as its JSON form through @JsonValue.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWContentSlotItemPushRedirectionType {
    Create_account("Create_account"),
    Benefits("Benefits"),
    Orders("Orders"),
    urlHtml("urlHtml");

    private String rawValue;

    DWContentSlotItemPushRedirectionType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
