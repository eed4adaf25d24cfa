/*
 * Maps each stored setting to the fixed key it is saved under in the app's preference stores. The
 * key strings are what is actually persisted, so changing a value makes previously saved data
 * unreachable under the new key. Some values differ from their constant names:
 * PREFS_MYACCOUNT_DISPLAY maps to "PrefsFirstMyAccountDisplay" and PREFS_PREFERRED_STORE_ID maps
 * to "PrefsStoreId". The password, mail and card-number keys use a different naming pattern from
 * the rest. The helper looks these three up in both the default store and the secure store, so
 * they must stay identical in both.
 */
package fr.peldatec.app.presentation.utils.preferences;

public class PreferencesConstants {

    public static final String PREFS_FIRST_RUN = "PrefsFirstRun";
    public static final String PREFS_MYACCOUNT_DISPLAY = "PrefsFirstMyAccountDisplay";
    public static final String PREFS_ACCOUNT_TYPE = "PrefsUserAccountType";
    public static final String PREFS_USER_FIRSTNAME = "PrefsUserFirstname";

    public static final String PREFS_HAS_USER_INSTALLED_OLD_VERSION = "PrefsHasUserInstalledOldVersion";
    public static final String PREFS_USER_ID = "PrefsUserId";
    public static final String PREFS_HEADER_SESSION = "PrefsHeaderSession";
    public static final String PREFS_BASKET_ID = "PrefsBasketId";
    public static final String PREFS_WISHLIST_ID = "PrefsWishlistId";
    public static final String PREFS_PREFERRED_STORE_ID = "PrefsStoreId";
    public static final String PREFS_CURRENT_LANGUAGE_CODE = "PrefsCurrentLanguageCode";
    public static final String PREFS_CURRENT_LOCALE = "PrefsCurrentLocale";
    public static final String PREFS_SYNC_TASKS = "PrefsSyncTasks";
    public static final String PREFS_ITSMONDAY_LAST_VISIT = "PrefsItsMondayLastVisit";
    public static final String PREFS_OLDER_VERSION_CHECKED = "PrefsOlderVersionChecked";
    public static final String PREFS_OLDER_VERSION_BOOLEAN_SENT = "PrefsOlderVersionBooleanSent";

    //Permissions
    public static final String PREFS_ALLOWS_MAILS = "PrefsAllowsMails";
    public static final String PREFS_ALLOWS_SMS = "PrefsAllowsSms";
    public static final String PREFS_ALLOWS_CALLPHONE = "PrefsAllowsCallPhone";
    public static final String PREFS_ALLOWS_GEOLOCATION = "PrefsAllowsGeolocation";
    public static final String PREFS_ALLOWS_CAMERA = "PrefsAllowsCamera";
    public static final String PREFS_ALLOWS_CALENDAR = "PrefsAllowsCalendar";

    public static final String PREFS_USER_PASSWORD = "PREF_PASSWORD";
    public static final String PREFS_USER_MAIL = "PREF_EMAIL";
    public static final String PREFS_USER_FIDCARDNUMBER = "PREF_CARD_NUMBER";
    public static final String PREFS_USER_TOKEN_FACEBOOK = "PrefsUserTokenFacebook";
    public static final String PREFS_USER_TOKEN_PAYPAL = "PrefsUserTokenPaypal";
    public static final String PREFS_USER_REFRESH_TOKEN_PAYPAL = "PrefsUserRefreshTokenPaypal";
    public static final String PREFS_USER_FULLNAME = "PrefsUserFullname";
    public static final String PREFS_AUTH_TOKEN = "PrefsAuthToken";
}
