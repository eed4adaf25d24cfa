package fr.peldatec.app.data.common.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * Fault of a Demandware answer. forceNetworkResponse is not part of the answer: the basket retry sets it
 * so that the network basket wins over the local one.
 */
public class DWFaultEntity {

    private Map<String, Object> arguments;
    private String message;
    private String type;
    private boolean forceNetworkResponse;

    public DWFaultEntity() {
    }

    @JsonProperty("arguments")
    public Map<String, Object> getArguments() {
        return arguments;
    }

    public void setArguments(Map<String, Object> arguments) {
        this.arguments = arguments;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isForceNetworkResponse() {
        return forceNetworkResponse;
    }

    public void setForceNetworkResponse(boolean forceNetworkResponse) {
        this.forceNetworkResponse = forceNetworkResponse;
    }
}
