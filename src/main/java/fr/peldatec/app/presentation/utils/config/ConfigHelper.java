/*
 * Central access point for app settings read from a JSON config bundled as a raw resource.
 * getConfig parses the file lazily and keeps the result in a static field that every getter reads
 * through. The getters pull locale details, server hosts and paths, third-party library settings
 * and web-view URLs from that config. A few Demandware values are cached separately the first time
 * they are built, and resetForLanguageSwitch reparses the config.
 */
package fr.peldatec.app.presentation.utils.config;

import fr.peldatec.app.BuildConfig;
import fr.peldatec.app.R;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.config.buildenums.ENV_DEPLOY;
import fr.peldatec.app.presentation.utils.config.data.FlavorMap;
import fr.peldatec.app.presentation.utils.config.data.ITConfig;
import fr.peldatec.app.presentation.utils.config.data.LibraryConfig;
import fr.peldatec.app.presentation.utils.config.data.PriceParamsConfig;
import fr.peldatec.app.presentation.utils.config.data.enums.Library;
import fr.peldatec.app.presentation.utils.json.JsonUtils;
import fr.peldatec.app.presentation.utils.languages.LanguagesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tagging.gtm.GmtUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import timber.log.Timber;

public class ConfigHelper {

    /**
     * Parsed config shared by all callers; it is null until the first read or after a reset.
     */
    private static ITConfig instance;

    /**
     * These caches are filled on first use and are never cleared, not even by
     * resetForLanguageSwitch.
     */
    private static String xDwClientId;
    private static String demandwareWSUrl;
    private static String demandwareWebUrl;
    private static String googleApiBaseUrl;

    public static ITConfig getConfig() {
        // If parsing failed, instance stays null and the file is read again on the next call.
        if (instance == null) instance = readConfig();
        return instance;
    }

    private static ITConfig readConfig() {
        InputStream is = PeldatecApplication.getApplication().getResources().openRawResource(R.raw.config);

        ITConfig itConfig;
        try {
            itConfig = JsonUtils.deserializeJson(is, ITConfig.class);
        } catch (IOException e) {
            Timber.e(e, "Error while deserializing config file");
            itConfig = null;
        }

        return itConfig;
    }

    public static String getCurrentLanguageCode() {
        return LanguagesHelper.getCurrentLangISO();
    }

    public static String getLocaleCode() {
        return getConfig().getLocaleConfig().getLocaleCode();
    }

    public static String getCurrentLocale() {
        // Combines the lowercased language with the uppercased configured country, so language
        // "FR" and country "fr" give "fr-FR".
        String locale = String.format("%s-%s", getCurrentLanguageCode().toLowerCase(), (getConfig().getLocaleConfig().getCountryCode().toUpperCase()));
        Timber.i(locale);
        return locale;
    }

    public static String getCurrentUnderscoredLocale() {
        // Same as getCurrentLocale but joined with an underscore, giving "fr_FR".
        String locale = String.format("%s_%s", getCurrentLanguageCode().toLowerCase(), (getConfig().getLocaleConfig().getCountryCode().toUpperCase()));
        Timber.i(locale);
        return locale;
    }

    public static String getCountryCode() {
        return getConfig().getLocaleConfig().getCountryCode();
    }

    public static String getCountryCodeAlpha3() {
        return getConfig().getLocaleConfig().getCountryCodeAlpha3();
    }

    public static String getCountryName() {
        return getConfig().getLocaleConfig().getCountryName();
    }

    public static double getCapitalLatitude() {
        return getConfig().getLocaleConfig().getCapitalLat();
    }

    public static double getCapitalLongitude() {
        return getConfig().getLocaleConfig().getCapitalLng();
    }

    public static void resetForLanguageSwitch() {
        // Dropping the cached config and reading it again right away lets locale-dependent values
        // come from the freshly read file.
        instance = null;
        getConfig(); //Refresh config.
    }

    public static String getDemandwareWSHost() {
        return getConfig().getServerUrls().getHosts().get("Demandware").getValue();
    }

    public static String getDemandwareClientId() {
        if (xDwClientId == null) {
            xDwClientId = getConfig().getxDwClientId().getValue();
        }
        return xDwClientId;
    }

    public static String getDemandwareWSFullUrl() {
        if (demandwareWSUrl == null) {
            demandwareWSUrl = String.format("%s",
                    getConfig().getServerUrls().getHosts().get("Demandware").getValue()) +

                    (BuildConfig.ENVIRONMENT_DEPLOY == ENV_DEPLOY.SANDBOX
                            ? getConfig().getServerUrls().getPaths().get("Demandware").getValue()
                            : "") + "dw/";
        }
        return demandwareWSUrl;
    }

    public static String getDemandwareWebFullUrl() {
        if (demandwareWebUrl == null) {
            // Uses the same host and sandbox-only path as the WS URL, without the "dw/" suffix.
            demandwareWebUrl = String.format("%s",
                    getConfig().getServerUrls().getHosts().get("Demandware").getValue()) +

                    (BuildConfig.ENVIRONMENT_DEPLOY == ENV_DEPLOY.SANDBOX
                            ? getConfig().getServerUrls().getPaths().get("Demandware").getValue()
                            : "");
        }
        return demandwareWebUrl;
    }

    public static String getDemandwareSpecificPath() {
        // Appends the underscored locale and a slash to the configured Specific path, so "p/"
        // becomes "p/fr_FR/".
        return getConfig().getServerUrls().getPaths().get("Specific").getValue() + getCurrentUnderscoredLocale() + "/";
    }

    public static String getSoClozBaseUrl() {
        return getLibraryConfig(Library.SoCloz).getBaseUrl();
    }

    public static String getSoClozAppKey() {
        // The library params are wrapped in a FlavorMap, and its value is cast to a Map to read
        // the apiKey entry.
        return (String) ((Map) new FlavorMap<>(getLibraryConfig(Library.SoCloz).getParams()).getValue()).get("apiKey");
    }

    public static String getSoClozUrl(double lat, double lng, String country, String locality, String street) {
        // The configured template is filled in this order: latitude, longitude, country, locality,
        // street, then the API key.
        return String.format(getLibraryConfig(Library.SoCloz).getUrlWithParameters(), lat, lng, country, locality, street, getSoClozAppKey());
    }

    public static String getGooglePlacesApiBaseUrl() {
        return getLibraryConfig(Library.GooglePlaces).getBaseUrl();
    }

    public static String getGooglePlacesAppKey() {
        return (String) ((Map) new FlavorMap<>(getLibraryConfig(Library.GooglePlaces).getParams()).getValue()).get("apiKey");
    }

    public static String getCapAdresseCivilityFRUrl() {
        return getConfig().getServerUrls().getHosts().get("CapAdresseSaisieFR").getValue();
    }

    public static String getCapAdresseCivilityINTUrl() {
        return getConfig().getServerUrls().getHosts().get("CapAdresseSaisieINT").getValue();
    }

    public static String getCapAdresseMail() {
        return getConfig().getServerUrls().getHosts().get("CapAdresseSaisieMail").getValue();
    }

    public static String getCapAdressePhone() {
        return getConfig().getServerUrls().getHosts().get("CapAdresseSaisiePhone").getValue();
    }

    public static LibraryConfig getLibraryConfig(Library library) {
        // Libraries are looked up by the enum's key, and a library missing from the config gives
        // null.
        return getConfig().getLibraries().get(library.getKey());
    }

    /**
     * Unlike the other getters, this one is an instance method, so it needs a ConfigHelper object.
     */
    public PriceParamsConfig getPriceConfig() {
        return getConfig().getPriceParamsConfig();
    }

    public static String getWebViewUrlByKey(String key) {
        String currentLang = getCurrentLanguageCode().toLowerCase();
        // A language-specific entry such as "faq-fr" is used first; the plain key is tried only
        // when StringUtils reports that entry as empty.
        String url = getConfig().getUrls().get(key + '-' + currentLang);
        if (StringUtils.isEmpty(url)) {
            url = getConfig().getUrls().get(key);
        }
        // The value from GmtUtils.getCtaOrigin for that URL is appended to it.
        return url + GmtUtils.getCtaOrigin(url);
    }

    public static String getUrlSchemeHost(String key) {
        return getConfig().getUrlScheme().get(key);
    }
}
