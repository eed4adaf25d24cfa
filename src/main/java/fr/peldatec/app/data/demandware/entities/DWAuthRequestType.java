/*
 * Auth request kinds; through @JsonValue, Jackson writes each one as its raw string, which matches
 * the constant's name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWAuthRequestType {
    guest ("guest"),
    credentials("credentials"),
    refresh("refresh"),
    session("session");

    private String rawValue;

    DWAuthRequestType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }

}
