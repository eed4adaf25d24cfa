/*
 * Plain Jackson bean filled from the config. Each getter's @JsonProperty names the JSON key it
 * maps, and Jackson fills each field through the matching setter.
 */
package fr.peldatec.app.presentation.utils.config.data;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The shop's locale: language and country codes, country name and the capital's position (the
 * map's default centre).
 */
public class LocaleConfig {
    /**
     * The string fields stay null when their key is absent from the JSON.
     */
    private String localeCode;
    private String countryCode;
    private String countryCodeAlpha3;
    private String countryName;
    /**
     * These are primitives, so a key missing from the JSON leaves them at 0.0 rather than null. A
     * missing position therefore can't be told from a real zero coordinate.
     */
    private double capitalLat;
    private double capitalLng;

    @JsonProperty("localeCode")
    public String getLocaleCode() {
        return localeCode;
    }

    public void setLocaleCode(String localeCode) {
        this.localeCode = localeCode;
    }

    @JsonProperty("countryCode")
    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @JsonProperty("countryCodeAlpha3")
    public String getCountryCodeAlpha3() {
        return countryCodeAlpha3;
    }

    public void setCountryCodeAlpha3(String countryCodeAlpha3) {
        this.countryCodeAlpha3 = countryCodeAlpha3;
    }

    @JsonProperty("countryName")
    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @JsonProperty("capitalLat")
    public double getCapitalLat() {
        return capitalLat;
    }

    public void setCapitalLat(double capitalLat) {
        this.capitalLat = capitalLat;
    }

    @JsonProperty("capitalLng")
    public double getCapitalLng() {
        return capitalLng;
    }

    public void setCapitalLng(double capitalLng) {
        this.capitalLng = capitalLng;
    }
}
