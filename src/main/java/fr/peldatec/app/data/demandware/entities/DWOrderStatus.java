/*
 * Through @JsonValue, Jackson writes each order status as its uppercase raw string, so a Java name
 * may differ from its JSON value; new_value, for example, is written as NEW.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 Values for the "status" attribute of an order
 */
public enum DWOrderStatus {
    created("CREATED"),
    new_value("NEW"),
    open("OPEN"),
    completed("COMPLETED"),
    cancelled("CANCELLED"),
    replaced("REPLACED"),
    failed("FAILED");

    private String rawValue;

    DWOrderStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return rawValue;
    }
}
