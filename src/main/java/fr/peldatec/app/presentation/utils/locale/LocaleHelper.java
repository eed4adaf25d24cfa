package fr.peldatec.app.presentation.utils.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.languages.LanguagesHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;

import java.util.Locale;

/**
 * Helper class to set the Locale.
 */
public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    /**
     * Call onCreate to apply the locale update for current activity.
     *
     * @param context Current context
     */
    public static void onCreate(Context context) {
        // The saved code is used, or one derived from the device. If the context is a
        // BaseActivity, setLocale finishes and restarts it.
        String lang = getSavedLanguage();
        setLocale(context, lang);
    }

    /**
     * Set the locale.
     *
     * @param context Current context
     * @param lang Language to set
     */
    public static void setLocale(Context context, String lang) {
        // Resources are updated and the code saved before the restart, so the relaunched activity
        // reads the new language.
        updateResources(context, lang);
        saveLanguage(lang);

        if (context instanceof BaseActivity) {
            // Restart the current activity without transition animation
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.overridePendingTransition(0, 0);
            baseActivity.finish();

            // The same intent is relaunched so its extras survive the restart.
            baseActivity.startActivity(baseActivity.getIntent());
        }
    }

    /**
     * Return the current language.
     *
     * @return Language code (e.g.: fr)
     */
    private static String getSavedLanguage() {
        return LanguagesHelper.getCurrentLangISO();
    }

    /**
     * Save the new language to preference.
     *
     * @param lang Language code to save
     */
    private static void saveLanguage(String lang) {
        // Stored lower-cased and later used as a language map key, so config keys must be lower
        // case to be found.
        PreferencesHelper.setCurrentLanguageCode(lang.toLowerCase());
        PreferencesHelper.setCurrentLocale(ConfigHelper.getCurrentLocale());
        // Runs after the new code and locale are stored.
        ConfigHelper.resetForLanguageSwitch();
    }

    /**
     * Change resources values to adjust local.
     *
     * @param context Current context
     * @param language Language to set
     */
    public static void updateResources(Context context, String language) {
        // The locale carries a language only, no country. setDefault changes the process-wide
        // default that getCurrentLangISO compares against.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration config = res.getConfiguration();

        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
