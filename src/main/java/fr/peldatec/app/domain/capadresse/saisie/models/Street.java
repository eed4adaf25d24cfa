/*
 * Holds one street of a street search answer, with the ids and postal code of its locality, all
 * fixed at construction. Only the street name and the locality name have getters; the ids,
 * hasNumbers and the postal code are kept but not exposed.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

/**
 * A street found by the international street search.
 */
public class Street {

    private String countryCode;
    private String localityId;
    private String streetId;
    private boolean hasNumbers;
    private String name;
    private String postalCode;
    private String localityName;

    /**
     * Argument order matters: six of the seven arguments are strings, so swapping two of them
     * still compiles.
     */
    public Street(String countryCode, String localityId, String streetId, boolean hasNumbers, String name, String postalCode, String localityName) {
        this.countryCode = countryCode;
        this.localityId = localityId;
        this.streetId = streetId;
        this.hasNumbers = hasNumbers;
        this.name = name;
        this.postalCode = postalCode;
        this.localityName = localityName;
    }

    public String getName() {
        return name;
    }

    public String getLocalityName() {
        return localityName;
    }
}
