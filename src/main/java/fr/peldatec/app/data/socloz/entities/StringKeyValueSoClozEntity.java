/*
 * A single string key with its string value, mapped to the JSON "key" and "value" keys; either
 * stays null when the JSON leaves it out.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A key and its value.
 */
public class StringKeyValueSoClozEntity {

    private String key;
    private String value;

    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
