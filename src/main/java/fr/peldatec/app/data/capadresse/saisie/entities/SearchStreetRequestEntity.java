/*
 * Request body for the international street search, serialized through the annotated getters. All
 * five values are set once in the constructor and cannot be changed afterwards.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the international street search.
 */
public class SearchStreetRequestEntity {

    private String countryCode;
    private String request;
    private String input;
    private String postalCode;
    private String localityId;

    /**
     * The argument order differs from SearchHpInternationalRequestEntity, which takes input,
     * request, countryCode. Every argument is a String, so the compiler cannot catch a swapped
     * position.
     */
    public SearchStreetRequestEntity(String countryCode, String request, String input, String postalCode, String localityId) {
        this.countryCode = countryCode;
        this.request = request;
        this.input = input;
        this.postalCode = postalCode;
        this.localityId = localityId;
    }

    @JsonProperty("countryCode")
    public String getCountryCode() {
        return countryCode;
    }

    @JsonProperty("request")
    public String getRequest() {
        return request;
    }

    @JsonProperty("input")
    public String getInput() {
        return input;
    }

    @JsonProperty("postalCode")
    public String getPostalCode() {
        return postalCode;
    }

    @JsonProperty("localityId")
    public String getLocalityId() {
        return localityId;
    }
}
