/*
 * Root of the app configuration that Jackson reads from JSON, with one bean property per top-level
 * key. Nested sections go into the other config types: server URLs, price formatting, modules,
 * titles and libraries. Values that depend on the environment or build, such as xDwClientId and
 * the URLs in ServerUrls, are held as FlavorMap and resolved through its getValue. The getters
 * carry @JsonProperty to give the JSON names. The setters are linked to them by bean naming, so a
 * rename on a getter also applies on read.
 */
package fr.peldatec.app.presentation.utils.config.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import fr.peldatec.app.data.common.utils.DWDateDeserializer;
import fr.peldatec.app.presentation.utils.languages.models.LanguageModel;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class ITConfig {

    private ServerUrls serverUrls;
    /**
     * Bound to the JSON key "priceParams", not "priceParamsConfig", through the annotation on its
     * getter.
     */
    private PriceParamsConfig priceParamsConfig;
    /**
     * Read from the JSON key "locale".
     */
    private LocaleConfig localeConfig;
    /**
     * A primitive, so it stays false when the JSON leaves it out.
     */
    private boolean showConfirmationTextForCreation;
    private String currencyCode;
    private Map<String, String> urlScheme;
    private ModulesConfig modules;
    /**
     * Parsed by DWDateDeserializer instead of Jackson's default date handling.
     */
    private Date versionDate;
    private Map<String, String> urls;
    /**
     * Holds one value per environment or build; call getValue to get the one for the current
     * build.
     */
    private FlavorMap<String> xDwClientId;
    private ConfigDemandware configDemandware;
    private Map<String, LibraryConfig> libraries;
    /**
     * A LinkedHashMap, so the languages keep the order in which Jackson reads their keys.
     */
    private LinkedHashMap<String, LanguageModel> languages;
    private Map<String, TitleModel> titles;
    private PriceParamsConfig priceParams;

    @JsonProperty("serverUrls")
    public ServerUrls getServerUrls() {
        return serverUrls;
    }

    public void setServerUrls(ServerUrls serverUrls) {
        this.serverUrls = serverUrls;
    }

    @JsonProperty("priceParams")
    public PriceParamsConfig getPriceParamsConfig() {
        return priceParamsConfig;
    }

    public void setPriceParamsConfig(PriceParamsConfig priceParamsConfig) {
        this.priceParamsConfig = priceParamsConfig;
    }

    /**
     * The JSON name differs from the property name, so both getter and setter bind to "locale".
     */
    @JsonProperty("locale")
    public LocaleConfig getLocaleConfig() {
        return localeConfig;
    }

    public void setLocaleConfig(LocaleConfig localeConfig) {
        this.localeConfig = localeConfig;
    }

    @JsonProperty("showConfirmationTextForCreation")
    public boolean getShowConfirmationTextForCreation() {
        return showConfirmationTextForCreation;
    }

    public void setShowConfirmationTextForCreation(boolean showConfirmationTextForCreation) {
        this.showConfirmationTextForCreation = showConfirmationTextForCreation;
    }

    @JsonProperty("currencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @JsonProperty("urlScheme")
    public Map<String, String> getUrlScheme() {
        return urlScheme;
    }

    public void setUrlScheme(Map<String, String> urlScheme) {
        this.urlScheme = urlScheme;
    }

    /**
     * The deserializer set on the getter applies to the whole property, including the setter
     * Jackson calls on read.
     */
    @JsonProperty("versionDate")
    @JsonDeserialize(using = DWDateDeserializer.class)
    public Date getVersionDate() {
        return versionDate;
    }

    public void setVersionDate(Date versionDate) {
        this.versionDate = versionDate;
    }

    @JsonProperty("modules")
    public ModulesConfig getModules() {
        return modules;
    }

    public void setModules(ModulesConfig modules) {
        this.modules = modules;
    }

    @JsonProperty("urls")
    public Map<String, String> getUrls() {
        return urls;
    }

    public void setUrls(Map<String, String> urls) {
        this.urls = urls;
    }

    @JsonProperty("xDwClientId")
    public FlavorMap<String> getxDwClientId() {
        return xDwClientId;
    }

    public void setxDwClientId(FlavorMap<String> xDwClientId) {
        this.xDwClientId = xDwClientId;
    }

    @JsonProperty("configDemandware")
    public ConfigDemandware getConfigDemandware() {
        return configDemandware;
    }

    public void setConfigDemandware(ConfigDemandware configDemandware) {
        this.configDemandware = configDemandware;
    }

    @JsonProperty("libraries")
    public Map<String, LibraryConfig> getLibraries() {
        return libraries;
    }

    public void setLibraries(Map<String, LibraryConfig> libraries) {
        this.libraries = libraries;
    }

    @JsonProperty("languages")
    public LinkedHashMap<String, LanguageModel> getLanguages() {
        return languages;
    }

    public void setLanguages(LinkedHashMap<String, LanguageModel> languages) {
        this.languages = languages;
    }

    @JsonProperty("titles")
    public Map<String, TitleModel> getTitles() {
        return titles;
    }

    public void setTitles(Map<String, TitleModel> titles) {
        this.titles = titles;
    }
}
