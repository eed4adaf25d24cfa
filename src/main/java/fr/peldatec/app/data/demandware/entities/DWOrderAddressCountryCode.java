/*
 * Lists the seven country codes allowed in order addresses. Each one is serialized by Jackson as
 * its rawValue, which is the same text as the constant name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWOrderAddressCountryCode {
    US("US"), CA("CA"), DE("DE"), BE("BE"), FR("FR"), PL("PL"), AT("AT");

    private String rawValue;

    DWOrderAddressCountryCode(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
