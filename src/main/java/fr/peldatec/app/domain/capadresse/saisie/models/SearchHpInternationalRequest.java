/*
 * Bundles the three values of a postal code search (input, request and country code), set once in
 * the constructor and read back through getters.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

/**
 * An international postal code search.
 */
public class SearchHpInternationalRequest {

    private String input;
    private String request;
    private String countryCode;

    public SearchHpInternationalRequest(String input, String request, String countryCode) {
        this.input = input;
        this.request = request;
        this.countryCode = countryCode;
    }

    public String getInput() {
        return input;
    }

    public String getRequest() {
        return request;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
