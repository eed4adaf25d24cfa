/*
 * Request body for the international postal code search, which Jackson serializes through the
 * annotated getters. The values are set once in the constructor and there are no setters, so a
 * changed search needs a new instance.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the international postal code search.
 */
public class SearchHpInternationalRequestEntity {

    private String input;
    private String request;
    private String countryCode;

    public SearchHpInternationalRequestEntity(String input, String request, String countryCode) {
        this.input = input;
        this.request = request;
        this.countryCode = countryCode;
    }

    @JsonProperty("input")
    public String getInput() {
        return input;
    }

    @JsonProperty("request")
    public String getRequest() {
        return request;
    }

    @JsonProperty("countryCode")
    public String getCountryCode() {
        return countryCode;
    }
}
