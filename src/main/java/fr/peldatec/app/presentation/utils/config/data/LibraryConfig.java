package fr.peldatec.app.presentation.utils.config.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * Settings of one outside library (SoCloz, GooglePlaces). params is keyed like a FlavorMap, each
 * entry holding that build's parameters (e.g. "apiKey").
 */
public class LibraryConfig {
    private String baseUrl;
    private String urlWithParameters;
    private Map<String, Map<String, String>> params;

    @JsonProperty("baseUrl")
    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @JsonProperty("urlWithParameters")
    public String getUrlWithParameters() {
        return urlWithParameters;
    }

    public void setUrlWithParameters(String urlWithParameters) {
        this.urlWithParameters = urlWithParameters;
    }

    @JsonProperty("params")
    public Map<String, Map<String, String>> getParams() {
        return params;
    }

    public void setParams(Map<String, Map<String, String>> params) {
        this.params = params;
    }
}
