package fr.peldatec.app.presentation.utils.languages;

import android.text.TextUtils;
import android.util.Log;

import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.config.data.TitleModel;
import fr.peldatec.app.presentation.utils.languages.models.LanguageModel;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stateless helper over the languages and titles held in the app config. Language keys are read in
 * config order.
 */
public class LanguagesHelper {
    private static final String TAG = "LanguagesHelper";

    /**
     * Return current Language ISO code.
     *
     * @return Current language ISO code.
     */
    public static String getCurrentLangISO() {
        String languageCode = PreferencesHelper.getCurrentLanguageCode();
        // With no saved code, fall back to the first configured key. An empty language map makes
        // iterator().next() throw NoSuchElementException.
        if (languageCode == null) {
            // default to the first configured language unless the device language matches one
            languageCode = getLanguages().keySet().iterator().next();
            if (Locale.getDefault().getLanguage() != null) {
                for (String s : getLanguages().keySet()) {
                    // Matching ignores case, but the code kept is the config key with its own
                    // casing.
                    if (s.equalsIgnoreCase(Locale.getDefault().getLanguage())) {
                        languageCode = s;

                        // Only a device-language match is saved. The first-key fallback is not
                        // saved, so it is worked out again on every call until a language is
                        // chosen.
                        PreferencesHelper.setCurrentLanguageCode(languageCode);
                        break;
                    }
                }
            }
        }
        return languageCode;
    }

    /**
     * Return current Language.
     *
     * @return Current language.
     */
    public static LanguageModel getCurrentLanguage() {
        String languageCode = getCurrentLangISO();
        LanguageModel language = getLanguages().get(languageCode);

        // The saved code must still be a key in the config. A code dropped from the config ends
        // here with a RuntimeException.
        if (language == null) {
            Log.e(TAG, "Didn't find an usable language");
            throw new RuntimeException("No language found");
        }

        return language;
    }

    /**
     * Return languages list.
     *
     * @return Languages list.
     */
    public static LinkedHashMap<String, LanguageModel> getLanguages() {
        return ConfigHelper.getConfig().getLanguages();
    }

    /**
     * Returns the language name at the specified position in this list.
     *
     * @param position Position where to find the language name.
     *
     * @return Language name at the specified position in this list
     */
    public static String getLanguageName(int position) {
        Map<String, LanguageModel> langList = ConfigHelper.getConfig().getLanguages();

        // Position must be below the map size, otherwise null. Both getters index the same
        // insertion-ordered map, so the same position gives the name and code of one entry.
        if (langList != null && langList.size() >= position + 1) {
            return langList.values().toArray(new LanguageModel[] {})[position].getLanguageName();
        }

        return null;
    }

    /**
     * Returns the language code at the specified position in this list.
     *
     * @param position Position where to find the language code.
     *
     * @return Language code (e.g.: fr, de) at the specified position in this list
     */
    public static String getLanguageCode(int position) {
        Map<String, LanguageModel> langList = ConfigHelper.getConfig().getLanguages();

        if (langList != null && langList.size() >= position + 1) {
            return langList.keySet().toArray(new String[] {})[position];
        }

        return null;
    }

    /**
     * Returns the titles of the current locale.
     *
     * @return Titles for the current locale and country, or null if none are configured
     */
    public static TitleModel getTitleByLocal() {
        Map<String, TitleModel> hash = ConfigHelper.getConfig().getTitles();
        if (hash != null && hash.size() >= 1) {
            // The key joins locale and country, for example "fr" and "FR" give "fr_FR". It is also
            // null when that key has no entry.
            return hash.get(ConfigHelper.getLocaleCode() + "_" + ConfigHelper.getCountryCode());
        }

        return null;
    }

    /**
     * Returns whether the gender assigned to the title is man or not.
     *
     * @param title Title to check
     *
     * @return True if the title is one of the male titles of the current locale
     */
    public static boolean isTitleMale(String title) {
        TitleModel title_local = getTitleByLocal();

        boolean haveMaleTitle =
                !TextUtils.isEmpty(title) && title_local != null && title_local.getTitlesReceived() != null
                        && !title_local.getTitlesReceived().getMan().isEmpty();

        // The title is lower-cased before the lookup, so the configured male titles must be stored
        // in lower case. getMan() must not be null.
        return haveMaleTitle && title_local.getTitlesReceived().getMan().contains(title.toLowerCase());
    }

    /**
     * Check if there is or not something to update.
     *
     * @param gender Current gender title
     *
     * @return True if the title differs from both titles to modify
     */
    public static boolean needToUpdate(String gender) {
        if (StringUtils.isNotEmpty(gender)) {
            TitleModel title_local = getTitleByLocal();

            // True only when both target titles are configured and the gender equals neither.
            // Unlike isTitleMale, this match is case-sensitive.
            return !TextUtils.isEmpty(gender) && title_local != null && title_local.getTitleToModify() != null
                    && StringUtils.isNotEmpty(title_local.getTitleToModify().getMan())
                    && StringUtils.isNotEmpty(title_local.getTitleToModify().getWoman())
                    && !gender.equals(title_local.getTitleToModify().getMan())
                    && !gender.equals(title_local.getTitleToModify().getWoman());
        }

        return false;
    }

    /**
     * Returns the title in the current local set by the gender that is passed.
     *
     * @param gender Gender title
     *
     * @return Localized title
     */
    public static String getLocalizedTitle(String gender) {
        TitleModel titleModel = getTitleByLocal();
        // getTitleByLocal() must be non-null here. Any title not recognised as male, including
        // null or empty, gives the woman title.
        return isTitleMale(gender) ? titleModel.getTitle().getMan() : titleModel.getTitle().getWoman();
    }
}
