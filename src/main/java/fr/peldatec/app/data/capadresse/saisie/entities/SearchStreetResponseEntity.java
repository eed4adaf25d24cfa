/*
 * Answer of the international street search as filled by Jackson: a response string, an integer
 * return value and the list of streets found.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Answer of the international street search.
 */
public class SearchStreetResponseEntity {

    private String response;
    private int returnValue;
    /**
     * Null until set; Jackson leaves it null when the JSON has no streets key, so it can be null
     * rather than empty.
     */
    private List<StreetEntity> streets;

    @JsonProperty("response")
    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @JsonProperty("returnValue")
    public int getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(int returnValue) {
        this.returnValue = returnValue;
    }

    @JsonProperty("streets")
    public List<StreetEntity> getStreets() {
        return streets;
    }

    public void setStreets(List<StreetEntity> streets) {
        this.streets = streets;
    }
}
