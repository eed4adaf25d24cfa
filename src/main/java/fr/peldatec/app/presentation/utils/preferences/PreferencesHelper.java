/*
 * Typed static accessors over two key-value stores: the default shared preferences, reached
 * through PreferencesUtils, and a lazily created SecurePreferences. Credentials and tokens go to
 * the secure store. The mail, password and card-number getters fall back to the default store and
 * copy any value they find there into the secure store. Some getters also write: the first-run
 * flags switch off on the first read, the old-version check records its result once, and the
 * locale saves its computed default. Pending sync tasks are kept as JSON and cached in a static
 * field. clearAllPreferences wipes both stores and that cache.
 */
package fr.peldatec.app.presentation.utils.preferences;

import android.preference.PreferenceManager;
import android.support.annotation.Nullable;

import fr.peldatec.app.data.demandware.entities.DWContentSlotItemEntity;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.json.JsonUtils;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.sync.models.RequestTaskParameters;
import fr.peldatec.app.presentation.utils.sync.models.SYNC_ACTION;
import fr.peldatec.app.presentation.utils.sync.models.TaskList;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static fr.peldatec.app.presentation.utils.preferences.PreferencesConstants.*;

public class PreferencesHelper {

    /**
     * Built on first use from the application context and reused by every secure read and write
     * afterwards.
     */
    private static SecurePreferences securePreferencesInstance;

    private static SecurePreferences getSecurePreferencesInstance() {
        if (securePreferencesInstance == null) {
            securePreferencesInstance = new SecurePreferences(PeldatecApplication.getApplication());
        }

        return securePreferencesInstance;
    }

    /**
     * In-memory copy of the sync task list, filled by getSyncTasks and dropped by
     * clearAllPreferences. setSyncTasks only writes JSON and never updates this field.
     */
    private static TaskList queuedTaskList;

    /**
     * Empties both stores and drops the cached queuedTaskList.
     */
    public static void clearAllPreferences() {
        // commit() writes synchronously, so both stores are empty before the cache is reset.
        PreferenceManager.getDefaultSharedPreferences(PeldatecApplication.getApplication()).edit().clear().commit();
        getSecurePreferencesInstance().edit().clear().commit();
        queuedTaskList = null;
    }

    private static void removeDefaultPreference(String key) {
        PreferenceManager.getDefaultSharedPreferences(PeldatecApplication.getApplication()).edit().remove(key).commit();
    }

    /**
     * Reading this flag consumes it. The first call returns true and stores false, so every later
     * call returns false until the preferences are cleared.
     */
    @Nullable
    public static boolean isFirstRun() {
        boolean isFirstRun = PreferencesUtils.getBooleanValueFromPreferences(PREFS_FIRST_RUN, true);
        if (isFirstRun) {
            PreferencesUtils.setBooleanValueToPreferences(PREFS_FIRST_RUN, false);
        }

        return isFirstRun;
    }

    /**
     * Same one-shot pattern as isFirstRun, kept under its own key.
     */
    @Nullable
    public static boolean isFirstMyAccountDisplay() {
        boolean isFirstMyAccountDisplay = PreferencesUtils.getBooleanValueFromPreferences(PREFS_MYACCOUNT_DISPLAY,
                true);
        if (isFirstMyAccountDisplay) {
            PreferencesUtils.setBooleanValueToPreferences(PREFS_MYACCOUNT_DISPLAY, false);
        }

        return isFirstMyAccountDisplay;
    }

    /**
     * Returns true only on a Monday, and only if the last recorded visit falls on a different
     * calendar day. A missing visit time, stored as -1, counts as never seen.
     */
    public static boolean canDisplayItsMondayToday() {
        Calendar calendarNow = Calendar.getInstance();

        boolean isMonday = calendarNow.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY;
        if (!isMonday) {
            return false;
        }

        long lastVisit = PreferencesUtils.getLongValueFromPreferences(PREFS_ITSMONDAY_LAST_VISIT, -1);
        if (lastVisit == -1) {
            return true;
        }

        Calendar calendarLastVisit = Calendar.getInstance();
        calendarLastVisit.setTimeInMillis(lastVisit);

        // Year and day-of-year are compared together, so a visit on the same day-of-year in an
        // earlier year still allows display. Example: a visit recorded earlier this Monday gives
        // matching values, so the method returns false.
        return !(calendarNow.get(Calendar.YEAR) == calendarLastVisit.get(Calendar.YEAR) && calendarNow.get(Calendar.DAY_OF_YEAR) == calendarLastVisit.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Stores the current time in milliseconds, which canDisplayItsMondayToday compares by local
     * calendar day.
     */
    public static void setItsMondayHasBeenSeen() {
        PreferencesUtils.setLongValueToPreferences(PREFS_ITSMONDAY_LAST_VISIT, System.currentTimeMillis());
    }

    public static boolean isUserConnected() {
        // && binds tighter than ||, so the user counts as connected with both mail and password
        // present, or with either token on its own.
        return StringUtils.isNotEmpty(getUserPassword()) && StringUtils.isNotEmpty(getUserMail()) ||
                StringUtils.isNotEmpty(getUserTokenFacebook()) ||
                StringUtils.isNotEmpty(getUserTokenPaypal());
    }

    /**
     * The full name is the first and last names joined by one space, stored alongside the first
     * name on its own.
     */
    public static void setUserPrefs(String id, String firstname, String lastName, String idFidCard) {
        setUserId(id);
        setUserFullname(firstname + " " + lastName);
        setUserFirstname(firstname);
        setUserFidCardNumber(idFidCard);
    }

    /**
     * Writes all five values in a fixed order. Mail and password also remove their default-store
     * copies through their setters.
     */
    public static void setUserConnexionValues(String mail, String password, String tokenFacebook, String tokenPaypal, String refreshTokenPaypal) {
        setUserMail(mail);
        setUserPassword(password);
        setUserTokenFacebook(tokenFacebook);
        setUserTokenPaypal(tokenPaypal);
        setUserRefreshTokenPaypal(refreshTokenPaypal);
    }

    public static String getUserFullname() {
        return PreferencesUtils.getStringValueFromPreferences(PREFS_USER_FULLNAME, null);
    }

    private static void setUserFullname(String value) {
        PreferencesUtils.setStringValueToPreferences(PREFS_USER_FULLNAME, value);
    }

    public static String getUserFirstname() {
        return PreferencesUtils.getStringValueFromPreferences(PREFS_USER_FIRSTNAME, null);
    }

    private static void setUserFirstname(String value) {
        PreferencesUtils.setStringValueToPreferences(PREFS_USER_FIRSTNAME, value);
    }

    /**
     * The first call computes the answer from whatever mail, password or card number is stored and
     * saves it. Later calls return the saved answer. The getters called here can also move those
     * values into the secure store.
     */
    public static boolean hasUserInstalledOldVersion() {
        boolean versionChecked = hasOlderVersionBeenChecked();
        if (!versionChecked) {
            boolean hasUserInstalledOldVersion = StringUtils.isNotEmpty(getUserMail()) || StringUtils.isNotEmpty(getUserPassword()) || StringUtils.isNotEmpty(getUserFidCardNumber());

            PreferencesUtils.setBooleanValueToPreferences(PREFS_HAS_USER_INSTALLED_OLD_VERSION, hasUserInstalledOldVersion);
            return hasUserInstalledOldVersion;
        }

        return PreferencesUtils.getBooleanValueFromPreferences(PREFS_HAS_USER_INSTALLED_OLD_VERSION, false);
    }

    /**
     * Returns the flag's previous value and sets it to true, so it reports false exactly once.
     * hasUserInstalledOldVersion relies on this to compute its answer only on the first call.
     */
    private static boolean hasOlderVersionBeenChecked() {
        boolean hasBeenChecked = PreferencesUtils.getBooleanValueFromPreferences(PREFS_OLDER_VERSION_CHECKED, false);

        if (!hasBeenChecked) {
            PreferencesUtils.setBooleanValueToPreferences(PREFS_OLDER_VERSION_CHECKED, true);
        }
        return hasBeenChecked;
    }

    public static boolean hasOlderVersionBooleanBeenSent() {
        return PreferencesUtils.getBooleanValueFromPreferences(PREFS_OLDER_VERSION_BOOLEAN_SENT, false);
    }

    /**
     * Only true is written. Passing false leaves the stored flag unchanged, so the flag can only
     * be reset by clearAllPreferences.
     */
    public static void setOlderVersionBooleanBeenSent(boolean value) {
        if (value) {
            PreferencesUtils.setBooleanValueToPreferences(PREFS_OLDER_VERSION_BOOLEAN_SENT, true);
        }
    }

    @Nullable
    public static String getUserMail() {
        // Reads the secure store first. When empty, it takes the value stored under the same key
        // in the default preferences and copies it into the secure store. The default copy is
        // then removed.
        String mail = getSecurePreferencesInstance().getString(PREFS_USER_MAIL, null);

        if (StringUtils.isEmpty(mail)) {
            mail = PreferencesUtils.getStringValueFromPreferences(PREFS_USER_MAIL, null);
            if (StringUtils.isNotEmpty(mail)) {
                setUserMail(mail);
            }
        }

        return mail;
    }

    /**
     * The default-store copy is removed after the secure write so that getUserMail's fallback does
     * not find it again.
     */
    private static void setUserMail(String value) {
        getSecurePreferencesInstance().edit().putString(PREFS_USER_MAIL, value).commit();
        removeDefaultPreference(PREFS_USER_MAIL);
    }

    /**
     * Same secure-first lookup with a default-store fallback and copy as getUserMail.
     */
    @Nullable
    public static String getUserPassword() {
        String password = getSecurePreferencesInstance().getString(PREFS_USER_PASSWORD, null);

        if (StringUtils.isEmpty(password)) {
            password = PreferencesUtils.getStringValueFromPreferences(PREFS_USER_PASSWORD, null);
            if (StringUtils.isNotEmpty(password)) {
                setUserPassword(password);
            }
        }

        return password;
    }

    private static void setUserPassword(String value) {
        getSecurePreferencesInstance().edit().putString(PREFS_USER_PASSWORD, value).commit();
        removeDefaultPreference(PREFS_USER_PASSWORD);
    }

    /**
     * Same fallback as the mail and password getters. The setter, however, leaves the
     * default-store copy in place.
     */
    @Nullable
    public static String getUserFidCardNumber() {
        String cardNumber = getSecurePreferencesInstance().getString(PREFS_USER_FIDCARDNUMBER, null);

        if (StringUtils.isEmpty(cardNumber)) {
            cardNumber = PreferencesUtils.getStringValueFromPreferences(PREFS_USER_FIDCARDNUMBER, null);
            if (StringUtils.isNotEmpty(cardNumber)) {
                setUserFidCardNumber(cardNumber);
            }
        }

        return cardNumber;
    }

    /**
     * Unlike setUserMail and setUserPassword, this setter does not remove the default-preference
     * entry.
     */
    private static void setUserFidCardNumber(String value) {
        getSecurePreferencesInstance().edit().putString(PREFS_USER_FIDCARDNUMBER, value).commit();
    }

    /**
     * Example: isFid false with no Facebook token but a PayPal token stored gives "dw-social".
     * With neither token stored, the result is "dw-email". The tokens must therefore be saved
     * before this is called.
     */
    public static void setAccountType(boolean isFid) {
        String type;

        if (isFid) {
            type = "fid";
        } else {
            if (StringUtils.isNotEmpty(getUserTokenFacebook())) {
                type = "dw-social";
            } else if (StringUtils.isNotEmpty(getUserTokenPaypal())) {
                type = "dw-social";
            } else {
                type = "dw-email";
            }
        }

        PreferencesUtils.setStringValueToPreferences(PREFS_ACCOUNT_TYPE, type);
    }

    /**
     * Defaults to an empty string rather than null when no type has been saved.
     */
    public static String getAccountType() {
        return PreferencesUtils.getStringValueFromPreferences(PREFS_ACCOUNT_TYPE, "");
    }

    public static String getUserId() {
        return PreferencesUtils.getStringValueFromPreferences(PREFS_USER_ID, null);
    }

    private static void setUserId(String value) {
        PreferencesUtils.setStringValueToPreferences(PREFS_USER_ID, value);
    }

    /**
     * The map is stored as JSON text. The method returns null when nothing is stored or when
     * parsing throws an IOException.
     */
    public static Map<String, String> getSessionID() {
        Map<String, String> data = null;

        try {
            String jsonSessionId = PreferencesUtils.getStringValueFromPreferences(PREFS_HEADER_SESSION, null);

            if (StringUtils.isNotEmpty(jsonSessionId)) {
                data = JsonUtils.deserializeJson(jsonSessionId, HashMap.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * If serialization throws, nothing is written and the previously stored session stays in
     * place.
     */
    public static void setSessionID(Map<String, String> sessionID) {
        try {
            PreferencesUtils.setStringValueToPreferences(PREFS_HEADER_SESSION, JsonUtils.serializeJson(sessionID));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setCurrentBasketId(String basketId) {
        PreferencesUtils.setStringValueToPreferences(PREFS_BASKET_ID, basketId);
    }

    public static String getCurrentBasketId() {
        return PreferencesUtils.getStringValueFromPreferences(PREFS_BASKET_ID, null);
    }

    public static void setWishlistId(String wishlistId) {
        PreferencesUtils.setStringValueToPreferences(PREFS_WISHLIST_ID, wishlistId);
    }

    public static String getWishlistId() {
        return PreferencesUtils.getStringValueFromPreferences(PREFS_WISHLIST_ID, null);
    }

    public static void setFavoriteStoreId(String storeId) {
        PreferencesUtils.setStringValueToPreferences(PREFS_PREFERRED_STORE_ID, storeId);
    }

    public static String getFavoriteStoreId() {
        return PreferencesUtils.getStringValueFromPreferences(PREFS_PREFERRED_STORE_ID, null);
    }


    /**
     * The mail and SMS flags default to false when unset. The geolocation, call, camera and
     * calendar flags default to true.
     */
    public static void setAllowsMails(boolean allowed) {
        PreferencesUtils.setBooleanValueToPreferences(PREFS_ALLOWS_MAILS, allowed);
    }

    public static boolean getAllowsMails() {
        return PreferencesUtils.getBooleanValueFromPreferences(PREFS_ALLOWS_MAILS, false);
    }

    public static void setAllowsSms(boolean allowed) {
        PreferencesUtils.setBooleanValueToPreferences(PREFS_ALLOWS_SMS, allowed);
    }

    public static boolean getAllowsSms() {
        return PreferencesUtils.getBooleanValueFromPreferences(PREFS_ALLOWS_SMS, false);
    }

    public static void setAllowsGeolocation(boolean allowed) {
        PreferencesUtils.setBooleanValueToPreferences(PREFS_ALLOWS_GEOLOCATION, allowed);
    }

    public static boolean getAllowsGeolocation() {
        return PreferencesUtils.getBooleanValueFromPreferences(PREFS_ALLOWS_GEOLOCATION, true);
    }

    public static void setAllowsCallPhone(boolean allowed) {
        PreferencesUtils.setBooleanValueToPreferences(PREFS_ALLOWS_CALLPHONE, allowed);
    }

    public static boolean getAllowsCallPhone() {
        return PreferencesUtils.getBooleanValueFromPreferences(PREFS_ALLOWS_CALLPHONE, true);
    }

    public static void setAllowsCamera(boolean allowed) {
        PreferencesUtils.setBooleanValueToPreferences(PREFS_ALLOWS_CAMERA, allowed);
    }

    public static boolean getAllowsCamera() {
        return PreferencesUtils.getBooleanValueFromPreferences(PREFS_ALLOWS_CAMERA, true);
    }

    public static void setAllowsCalendar(boolean allowed) {
        PreferencesUtils.setBooleanValueToPreferences(PREFS_ALLOWS_CALENDAR, allowed);
    }

    public static boolean getAllowsCalendar() {
        return PreferencesUtils.getBooleanValueFromPreferences(PREFS_ALLOWS_CALENDAR, true);
    }

    public static String getCurrentLanguageCode() {
        return PreferencesUtils.getStringValueFromPreferences(PREFS_CURRENT_LANGUAGE_CODE, null);
    }

    public static void setCurrentLanguageCode(String value) {
        PreferencesUtils.setStringValueToPreferences(PREFS_CURRENT_LANGUAGE_CODE, value);
    }

    /**
     * Only a missing value (null) triggers the fallback. The config locale is then saved, so later
     * calls read it from preferences. An empty string that was stored is returned unchanged.
     */
    public static String getCurrentLocale() {
        String value = PreferencesUtils.getStringValueFromPreferences(PREFS_CURRENT_LOCALE, null);
        if (value == null) {
            value = ConfigHelper.getCurrentLocale();
            setCurrentLocale(value);
        }
        return value;
    }

    public static void setCurrentLocale(String value) {
        PreferencesUtils.setStringValueToPreferences(PREFS_CURRENT_LOCALE, value);
    }

    public static String getUserTokenFacebook() {
        return getSecurePreferencesInstance().getString(PREFS_USER_TOKEN_FACEBOOK, null);
    }

    private static void setUserTokenFacebook(String value) {
        getSecurePreferencesInstance().edit().putString(PREFS_USER_TOKEN_FACEBOOK, value).commit();
    }

    public static String getUserTokenPaypal() {
        return getSecurePreferencesInstance().getString(PREFS_USER_TOKEN_PAYPAL, null);
    }

    private static void setUserTokenPaypal(String value) {
        getSecurePreferencesInstance().edit().putString(PREFS_USER_TOKEN_PAYPAL, value).commit();
    }

    /**
     * Unlike the PayPal access token, the refresh token is kept in the default store.
     */
    public static String getUserRefreshTokenPaypal() {
        return PreferencesUtils.getStringValueFromPreferences(PREFS_USER_REFRESH_TOKEN_PAYPAL, null);
    }

    private static void setUserRefreshTokenPaypal(String value) {
        PreferencesUtils.setStringValueToPreferences(PREFS_USER_REFRESH_TOKEN_PAYPAL, value);
    }

    @Nullable
    public static String getAuthToken() {
        return getSecurePreferencesInstance().getString(PREFS_AUTH_TOKEN, null);
    }

    public static void setAuthToken(String authToken) {
        getSecurePreferencesInstance().edit().putString(PREFS_AUTH_TOKEN, authToken).commit();
    }

    /**
     * The category string is used directly as the preference key. A category equal to one of the
     * constant keys would overwrite that setting.
     */
    public static void setContentAssetUrl(String category, String contentAssetUrl) {
        PreferencesUtils.setStringValueToPreferences(category, contentAssetUrl);
    }

    public static String getContentAssetUrl(String category) {
        return PreferencesUtils.getStringValueFromPreferences(category, null);
    }

    /**
     * Starts from an empty list. When JSON is stored, it is parsed and written back. If parsing
     * fails, the list stays empty and that empty list overwrites the stored JSON. The result is
     * cached, so only the first call reads preferences.
     */
    public static TaskList getSyncTasks() {

        if (queuedTaskList == null) {
            queuedTaskList = new TaskList(new ArrayDeque<LinkedHashMap<SYNC_ACTION, RequestTaskParameters>>());

            String jsonQueuedTaskList = PreferencesUtils.getStringValueFromPreferences(PREFS_SYNC_TASKS, null);

            if (StringUtils.isNotEmpty(jsonQueuedTaskList)) {
                try {
                    queuedTaskList = JsonUtils.deserializeJson(jsonQueuedTaskList, TaskList.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                setSyncTasks(queuedTaskList);
            }
        }

        return queuedTaskList;
    }

    /**
     * If serialization throws, null is passed to the store in place of the JSON.
     */
    public static void setSyncTasks(TaskList taskList) {
        String taskListJson = null;

        try {
            taskListJson = JsonUtils.serializeJson(taskList);
        } catch (IOException e) {
            e.printStackTrace();
        }

        PreferencesUtils.setStringValueToPreferences(PREFS_SYNC_TASKS, taskListJson);
    }

    /**
     * Each coupon category gets its own key, stored through the serializable-value helper.
     */
    public static void setCoupons(String couponsCategory, List<DWContentSlotItemEntity> coupons) {
        PreferencesUtils.setSerializableValueToPreference(couponsCategory, coupons);
    }

    /**
     * Returns the supplied empty list when nothing is stored under the category.
     */
    public static List<DWContentSlotItemEntity> getCoupons(String couponsCategory) {
        return PreferencesUtils.getSerializableListValueFromPreferences(couponsCategory, DWContentSlotItemEntity.class, new ArrayList<DWContentSlotItemEntity>());
    }
}
