/*
 * Checks the settings the started app exposes through ConfigHelper and LanguagesHelper. It covers
 * the server and service URLs (all on localhost:8089), the client id and app key, a web view URL
 * looked up by key, and the locale, capital latitude and currency. It then checks values that come
 * from those settings: price formatting, the mapping of titles and the full phone pattern.
 */
package fr.peldatec.app.presentation.utils.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.peldatec.app.presentation.utils.languages.LanguagesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings the app reads from res/raw/config.json, inside the app as it starts. */
@RunWith(RobolectricTestRunner.class)
public class ConfigHelperTest {

    @Test
    public void readsEveryServerAndShopSettingFromTheBundledConfig() {
        assertEquals("root-mobile", ConfigHelper.getConfig().getConfigDemandware().getCategoriesRoot());
        assertEquals("http://localhost:8089/dw/", ConfigHelper.getDemandwareWSFullUrl());
        assertEquals("on/demandware.store/Sites-Peldatec-Site/fr_FR/", ConfigHelper.getDemandwareSpecificPath());
        assertEquals("http://localhost:8089/capadresse/saisie-fr/", ConfigHelper.getCapAdresseCivilityFRUrl());
        assertEquals("http://localhost:8089/places/", ConfigHelper.getGooglePlacesApiBaseUrl());
        assertEquals("socloz-local-key", ConfigHelper.getSoClozAppKey());
        assertEquals("peldatec-mobile-client", ConfigHelper.getDemandwareClientId());
        assertEquals("http://localhost:8089/fr/cgu.html?origin=android-FR", ConfigHelper.getWebViewUrlByKey("cgu"));
        assertEquals("fr-FR", ConfigHelper.getCurrentLocale());
        // Doubles are compared with a tolerance of 1e-9, so 48.8566 read from the config passes
        // despite binary rounding.
        assertEquals(48.8566, ConfigHelper.getCapitalLatitude(), 1e-9);
        assertEquals("EUR", ConfigHelper.getConfig().getCurrencyCode());
        // Only the prefix is checked: grouping thousands with a space and a comma decimal
        // separator fits fr-FR, while the decimals and any currency sign stay free.
        assertTrue(StringUtils.getFormattedPrice(1234.5, true).startsWith("1 234,"));

        // "Monsieur" must shorten to "M.", while "Mme" must come back unchanged.
        assertEquals("M.", LanguagesHelper.getLocalizedTitle("Monsieur"));
        assertEquals("Mme", LanguagesHelper.getLocalizedTitle("Mme"));
        String phone = LanguagesHelper.getCurrentLanguage().getRegExp().getFullphone();
        // String.matches needs the whole string to fit, so "+33 612345678" passes and the national
        // form "0612345678" must fail.
        assertTrue("+33 612345678".matches(phone));
        assertFalse("0612345678".matches(phone));
    }
}
