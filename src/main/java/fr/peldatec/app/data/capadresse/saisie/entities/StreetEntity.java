/*
 * One street returned by the international street search, filled by Jackson through its setters
 * and read through its annotated getters. Besides its own streetId, name and hasNumbers, it
 * repeats the locality's countryCode, localityId, postalCode and localityName, so each street
 * carries the locality values alongside its own.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A street found by the international street search.
 */
public class StreetEntity {

    private String countryCode;
    private String localityId;
    private String streetId;
    /**
     * Primitive, so it is false when the JSON omits hasNumbers; a missing value cannot be told
     * apart from an explicit false.
     */
    private boolean hasNumbers;
    private String name;
    private String postalCode;
    private String localityName;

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

    @JsonProperty("streetId")
    public String getStreetId() {
        return streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    /**
     * The annotation fixes the JSON name as hasNumbers even though the getter uses the get prefix.
     */
    @JsonProperty("hasNumbers")
    public boolean getHasNumbers() {
        return hasNumbers;
    }

    public void setHasNumbers(boolean hasNumbers) {
        this.hasNumbers = hasNumbers;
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

    @JsonProperty("localityName")
    public String getLocalityName() {
        return localityName;
    }

    public void setLocalityName(String localityName) {
        this.localityName = localityName;
    }
}
