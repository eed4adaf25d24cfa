package fr.peldatec.app.domain.common.models;

import java.util.Map;

/**
 * Fault of a server answer: its type, message and arguments.
 */
public class Fault {

    private Map<String, Object> arguments;
    private String type;
    private String message;

    public Fault(Map<String, Object> arguments, String type, String message) {
        this.arguments = arguments;
        this.type = type;
        this.message = message;
    }
}
