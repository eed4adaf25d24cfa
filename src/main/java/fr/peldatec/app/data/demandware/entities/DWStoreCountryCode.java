/*
 * Enumerates the nine store country codes; Jackson serializes each one as its raw value, the same
 * two-letter code as its name.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWStoreCountryCode {
    US("US"), CA("CA"), DE("DE"), FR("FR"), BE("BE"), AT("AT"), PL("PL"), IT("IT"), ES("ES");
    private String rawValue;

    DWStoreCountryCode(String value) {
        rawValue = value;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
