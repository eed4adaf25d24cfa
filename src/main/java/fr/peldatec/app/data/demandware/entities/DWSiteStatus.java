/*
 * Two site states whose lowercase raw strings, marked @JsonValue, are their JSON form.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWSiteStatus {
    online("online"),
    offline("offline");

    private String rawValue;

    DWSiteStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
