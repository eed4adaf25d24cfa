/*
 * JSON-mapped result row of the international postal code search. Each field has a getter and a
 * setter, so Jackson can fill it, and the JSON names match the field names.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A locality found by the international postal code search.
 */
public class HpInternationalEntity {

    private String countryCode;
    private String localityId;
    /**
     * Primitive, so it is false when the JSON omits hasStreets. countryCode, postalCode and
     * localityId have the same names as fields of SearchStreetRequestEntity.
     */
    private boolean hasStreets;
    private String name;
    private String postalCode;

    @JsonProperty("countryCode")
    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @JsonProperty("localityId")
    public String getLocalityId() {
        return localityId;
    }

    public void setLocalityId(String localityId) {
        this.localityId = localityId;
    }

    /**
     * The getter uses the get prefix rather than is; the annotation pins the JSON name as
     * hasStreets.
     */
    @JsonProperty("hasStreets")
    public boolean getHasStreets() {
        return hasStreets;
    }

    public void setHasStreets(boolean hasStreets) {
        this.hasStreets = hasStreets;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("postalCode")
    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
