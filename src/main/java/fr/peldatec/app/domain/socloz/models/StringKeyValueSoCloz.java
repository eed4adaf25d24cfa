/*
 * Holds one string key and its string value, both set by the constructor.
 */
package fr.peldatec.app.domain.socloz.models;

/**
 * A key and its value.
 */
public class StringKeyValueSoCloz {

    private String key;
    private String value;

    public StringKeyValueSoCloz(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
