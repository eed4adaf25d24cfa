/*
 * Bundles the values of a street search: the country code, the request and input strings, and the
 * postal code and locality id of the locality to search in. They are fixed at construction and
 * only read afterwards. The argument order differs from SearchHpInternationalRequest: countryCode
 * comes first here.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

/**
 * An international street search.
 */
public class SearchStreetRequest {

    private String countryCode;
    private String request;
    private String input;
    private String postalCode;
    private String localityId;

    public SearchStreetRequest(String countryCode, String request, String input, String postalCode, String localityId) {
        this.countryCode = countryCode;
        this.request = request;
        this.input = input;
        this.postalCode = postalCode;
        this.localityId = localityId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRequest() {
        return request;
    }

    public String getInput() {
        return input;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getLocalityId() {
        return localityId;
    }
}
