package fr.peldatec.app.presentation.utils.preferences;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.json.JsonUtils;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Typed reads and writes of the application's default SharedPreferences. Writes are applied at
 * once in memory and saved in the background.
 */
public class PreferencesUtils {

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(PeldatecApplication.getApplication());
    }

    public static String getStringValueFromPreferences(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public static void setStringValueToPreferences(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static boolean getBooleanValueFromPreferences(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static void setBooleanValueToPreferences(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static long getLongValueFromPreferences(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    public static void setLongValueToPreferences(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    /**
     * Stores the value as JSON. If it cannot be written as JSON, the stored value is left as it
     * was.
     */
    public static void setSerializableValueToPreference(String key, Object value) {
        try {
            setStringValueToPreferences(key, JsonUtils.serializeJson(value));
        } catch (IOException e) {
            Timber.e(e, "Failed to serialize preference %s", key);
        }
    }

    /**
     * Reads back a list stored by setSerializableValueToPreference. Returns defaultValue when
     * nothing is stored or the JSON cannot be read.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getSerializableListValueFromPreferences(String key, Class<T> itemClass, List<T> defaultValue) {
        String json = getStringValueFromPreferences(key, null);
        if (json == null) {
            return defaultValue;
        }
        try {
            Class<T[]> arrayClass = (Class<T[]>) Array.newInstance(itemClass, 0).getClass();
            T[] items = JsonUtils.deserializeJson(json, arrayClass);
            return items == null ? defaultValue : new ArrayList<>(Arrays.asList(items));
        } catch (IOException e) {
            Timber.e(e, "Failed to deserialize preference %s", key);
            return defaultValue;
        }
    }
}
