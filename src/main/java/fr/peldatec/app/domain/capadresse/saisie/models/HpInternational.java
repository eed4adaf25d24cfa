/*
 * Holds one locality returned by the postal code search. It is built once through the constructor
 * and has no setters, so its values stay fixed. Only the locality id, the name and the postal code
 * are exposed.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

/**
 * A locality found by the international postal code search.
 */
public class HpInternational {

    private String countryCode;
    private String localityId;
    private boolean hasStreets;
    private String name;
    private String postalCode;

    public HpInternational(String countryCode, String localityId, boolean hasStreets, String name, String postalCode) {
        this.countryCode = countryCode;
        this.localityId = localityId;
        this.hasStreets = hasStreets;
        this.name = name;
        this.postalCode = postalCode;
    }

    public String getLocalityId() {
        return localityId;
    }

    public String getName() {
        return name;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
