/*
 * Sends app analytics to Google Tag Manager. loadContainer fetches the tag container and stores
 * its holder in ContainerHolderSingleton, which refreshContainer later reads back. The tracking
 * methods turn app data into DataLayer maps and send them through pushEvents: trackScreen and
 * trackOrder send "openScreen", and the trackEvent* wrappers send "trackEvent" with a category,
 * action and label. Each push fetches the TagManager instance again through getTagManager. The
 * nested classes hold the string constants that callers pass as categories, actions, screen names
 * and choice values.
 */
package fr.peldatec.app.presentation.utils.tagging.gtm;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import fr.peldatec.app.BuildConfig;
import fr.peldatec.app.R;
import fr.peldatec.app.domain.product.models.Filter;
import fr.peldatec.app.domain.product.models.FilterValue;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.Sorting;
import fr.peldatec.app.domain.store.models.Store;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.config.buildenums.BUILD_DEPLOY;
import fr.peldatec.app.presentation.utils.notifications.NotificationsUtils;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Has only static methods and constants, so it keeps no state of its own; shared state lives in
 * the TagManager instance and in ContainerHolderSingleton.
 */
public class GmtUtils {

    public static final String TAG = GmtUtils.class.getCanonicalName();

    /**
     * Passed to setResultCallback: if the container is not ready within 2000 ms, the callback runs
     * with a holder whose status is not a success.
     */
    private static final int TIMEOUT_FOR_CONTAINER_OPEN_MILLISECONDS = 2000;

    public static boolean isTagEnabled() {
        // True only for the DEBUG deploy value; it turns on both verbose Tag Manager logging and
        // the Log.d dumps of each payload below.
        return (BuildConfig.BUILD_DEPLOY_2 == BUILD_DEPLOY.DEBUG);
    }

    public static TagManager getTagManager(Context context) {
        // getInstance returns the shared TagManager for the app, and the verbose flag is set again
        // on every call, so each push applies the same setting.
        final TagManager tagManager = TagManager.getInstance(context);
        tagManager.setVerboseLoggingEnabled(isTagEnabled());
        return tagManager;
    }



    /*
    ==============================================================================================
    Loading Container
    ==============================================================================================
    */

    public interface OnTagContainerLoadingListener {
        /**
         * Receives false when the load failed or timed out, and true after the function call tag
         * callbacks have been registered.
         */
        void onContainerLoader(boolean success);
    }


    public static void loadContainer(Context context, final OnTagContainerLoadingListener loadingListener) {

        // The container id comes from a string resource, so each build flavour or locale can point
        // to its own container.
        String containerNumber = context.getString(R.string.google_tag_manager_number);

        TagManager tagManager = getTagManager(context);
        // The library prefers a saved or network container over the bundled default in
        // R.raw.gtm_config, which is used only when no other version is available.
        PendingResult<ContainerHolder> pendingResult =
                tagManager.loadContainerPreferNonDefault(containerNumber, R.raw.gtm_config);

        pendingResult.setResultCallback(new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(ContainerHolder containerHolder) {

                // The holder is stored before the status check, so refreshContainer finds a holder
                // even after a failed or timed-out load.
                ContainerHolderSingleton.setContainerHolder(containerHolder);
                Container container = containerHolder.getContainer();
                // On failure no tag callbacks are registered and the method returns early, so the
                // success path below is skipped.
                if (!containerHolder.getStatus().isSuccess()) {

                    // The listener is optional; a null listener just means nobody is told the
                    // outcome.
                    if (loadingListener != null)
                        loadingListener.onContainerLoader(false);

                    return;
                }

                // Registers the tag callback on the container loaded now, while the listener set
                // next registers it again on each newer container that becomes available later.
                ContainerLoadedCallback.registerCallbacksForContainer(container);
                containerHolder.setContainerAvailableListener(new ContainerLoadedCallback());

                if (loadingListener != null)
                    loadingListener.onContainerLoader(true);

            }
        }, TIMEOUT_FOR_CONTAINER_OPEN_MILLISECONDS, TimeUnit.MILLISECONDS);
    }

    /**
     * Works only after loadContainer's callback has stored a holder; its result before then
     * depends on what ContainerHolderSingleton returns.
     */
    public static void refreshContainer() {

        ContainerHolderSingleton.getContainerHolder().refresh();
    }



        /*
        ==============================================================================================
        Tracking methods
        ==============================================================================================
        */


    private static void pushSingleTag(Context context, String key, Object value) {

        // A null value is dropped without a push; any exception from Tag Manager is logged and
        // swallowed, so tracking never breaks the caller.
        if (value == null)
            return;

        try {
            TagManager tagManager = getTagManager(context);
            DataLayer dataLayer = tagManager.getDataLayer();
            // push merges one key into the data layer without firing an event.
            dataLayer.push(key, value);

        } catch (Exception e) {
            Timber.e("GmtTracking - " + "pushSingleTag :" + e.getMessage());
        }
    }

    private static void pushEvents(Context context, String eventName, Map<String, Object> parameters) {

        // Only a null map is rejected; a null or empty eventName is still pushed.
        if (parameters == null)
            return;

        try {
            TagManager tagManager = getTagManager(context);
            DataLayer dataLayer = tagManager.getDataLayer();
            // pushEvent places eventName under the data layer's "event" key alongside the
            // parameters, which is what container triggers match on.
            dataLayer.pushEvent(eventName, parameters);

        } catch (Exception e) {
            Timber.e("GmtTracking - " + "pushEvents :" + e.getMessage());
        }
    }

    /**
     * Shared by every trackEvent* wrapper: it sends the three standard event fields under the
     * "trackEvent" event name.
     */
    private static void trackEvent(Context context, String eventCategory, String eventAction, String eventLabel) {
        try {

            // 1; Build the event data
            Map<String, Object> eventData = DataLayer.mapOf(
                    "eventCategory", StringUtils.isNotEmpty(eventCategory) ? eventCategory.toLowerCase() : eventCategory,
                    "eventAction", StringUtils.isNotEmpty(eventAction) ? eventAction.toLowerCase() : eventAction,
                    "eventLabel", StringUtils.isNotEmpty(eventLabel) ? eventLabel.toLowerCase() : eventLabel);

            // 2 ; Push all the contextual custom dimension
            if (isTagEnabled())
                Log.d("GTM", "" + eventData);

            // Exceptions here are already caught by pushEvents; the outer catch covers the map
            // building and the logging.
            pushEvents(context, "trackEvent", eventData);

        } catch (Exception e) {
            Timber.e("GmtTracking - " + "trackEvent :" + e.getMessage());
        }
    }

    /**
     * Sends a screen view together with the user context: country, user id, login status, login
     * method and five opt-in flags.
     */
    public static void trackScreen(Context context,String screenName) {
        try {
            // 1; Define all variables
            String countryCode = ConfigHelper.getCountryCode();

            // Defaults to "" so that a missing user id is sent as an empty string rather than
            // null.
            String userID = "";
            if (!TextUtils.isEmpty(PreferencesHelper.getUserId()))
                userID = PreferencesHelper.getUserId();

            // Sends UserStatusChoice values, which are already lowercase.
            String userStatus = UserStatusChoice.NOT_CONNECTED;
            if (PreferencesHelper.isUserConnected())
                userStatus = UserStatusChoice.CONNECTED;

            // The account type is sent as loginMethod only when a userID exists; anonymous users
            // get "" even if an account type is stored.
            String accountType = PreferencesHelper.getAccountType();

            // Each flag is sent as the string "true" or "false"; optinPush is read from the
            // device's notification setting rather than from stored preferences.
            boolean optinMails = PreferencesHelper.getAllowsMails();
            boolean optinSMS = PreferencesHelper.getAllowsSms();
            boolean optinPush = NotificationsUtils.isNotificationEnabled(context);
            boolean optinGEO = PreferencesHelper.getAllowsGeolocation();
            boolean optinCamera = PreferencesHelper.getAllowsCamera();

            // 2; Build the event data
            Map<String, Object> eventData = DataLayer.mapOf("screenName", StringUtils.isNotEmpty(screenName) ? screenName.toLowerCase() : screenName,
                    "country", StringUtils.isNotEmpty(countryCode) ? countryCode.toLowerCase() : countryCode,
                    "userID", StringUtils.isNotEmpty(userID) ? userID.toLowerCase() : userID,
                    "userStatus", StringUtils.isNotEmpty(userStatus) ? userStatus.toLowerCase() : userStatus,
                    "loginMethod", StringUtils.isNotEmpty(userID) ? (StringUtils.isNotEmpty(accountType) ? accountType.toLowerCase() : accountType) : "",
                    "optinMail", optinMails ? "true" : "false",
                    "optinSMS", optinSMS ? "true" : "false",
                    "optinPush", optinPush ? "true" : "false",
                    "optinGeo", optinGEO ? "true" : "false",
                    "optinCamera", optinCamera ? "true" : "false");

            // 3 ; Push all the contextual custom dimension
            if (isTagEnabled())
                Log.d("GTM", "" + eventData);

            // The screen name is lowercased before sending, so ScreenNameChoice.PRODUCT_LIST goes
            // out as "shop/productlist".
            pushEvents(context, "openScreen", eventData);

        } catch (Exception e) {
            Timber.e("GmtTracking - " + "trackScreen :" + e.getMessage());
        }
    }

    public static void trackEventAccountLogin(Context context, String eventLabel) {
        // The label is supplied by the caller and lowercased by trackEvent.
        trackEvent(context, Category.ACCOUNT, Action.LOGIN, eventLabel);
    }

    public static void trackEventAccountCreation(Context context, String eventLabel) {
        trackEvent(context, Category.ACCOUNT, Action.CREATION, eventLabel);
    }

    public static void trackEventNewsLetterSubscription(Context context, boolean isOptInNewsLetter) {
        // The opt-in boolean becomes the label text "true" or "false".
        trackEvent(context, Category.ACCOUNT, Action.OPTIN, isOptInNewsLetter ? "true" : "false");
    }

    public static void trackEventAddToCart(Context context, Product product) {
        // No event is sent for a null product.
        if (product == null)
            return;

        trackEvent(context, Category.CART, Action.ADD_TO_CART, product.getName());
    }

    public static void trackEventReservationToStore(Context context, Product product) {
        if (product == null)
            return;

        // The product name goes in the action slot and the label is left empty, unlike
        // trackEventAddToCart, which uses the name as the label.
        trackEvent(context, Category.STORE_RESERVATION, product.getName(), "");
    }

    public static void trackEventWishList(Context context, Product product) {
        if (product == null)
            return;

        trackEvent(context, Category.WISHLIST, product.getName(), "");
    }

    public static void trackEventProductDetails(Context context, Product product, int indexOfTab) {
        if (product == null)
            return;

        String action = "";
        // Only tabs 1, 3, 4 and 5 have names; any other index sends an empty action. For example,
        // index 3 sends "composition" after lowercasing.
        switch (indexOfTab) {

            case 1:
                action = "Description";
                break;

            case 3:
                action = "Composition";
                break;

            case 4:
                action = "Livraison";
                break;

            case 5:
                action = "Entretien";
                break;
        }

        trackEvent(context, Category.PRODUCT_DETAIL, action, product.getName());
    }

    public static void trackEventCrossSell(Context context, Product product, Product crossProduct) {
        if (product == null)
            return;

        // A null cross product sends an empty label, while a null main product sends nothing at
        // all.
        trackEvent(context, Category.CROSS_SELL, product.getName(), crossProduct != null ? crossProduct.getName() : "");
    }

    public static void trackEventFilterButtons(Context context, String action, String eventLabel) {
        trackEvent(context, Category.FILTERING, action, eventLabel);
    }

    public static void trackEventFilters(Context context, String action, List<Filter> activeFilters) {
        try {
            // A null or empty filter list sends no event.
            if (activeFilters == null || activeFilters.isEmpty())
                return;

            // Builds one label from all selected values. For example, filter "Color" with "Red"
            // and "Blue" gives ` Color : ["Red", "Blue"];`, and trackEvent then lowercases it.
            String filterAsName = "";
            for (Filter filter : activeFilters) {

                List<FilterValue> filterValues = filter.getSelectedValues();
                // Filters with no selected values are skipped; if every filter is skipped, the
                // event is still sent with an empty label.
                if (filterValues != null && !filterValues.isEmpty()) {
                    filterAsName += " " + filter.getLabel();
                    filterAsName += " : [";

                    for (int i = 0; i < filterValues.size(); i++) {
                        filterAsName += "\"" + filterValues.get(i).getLabel() + "\"";

                        // Adds a comma only between values, never after the last one.
                        if (i != filterValues.size() - 1) {
                            filterAsName += ", ";
                        }
                    }

                    filterAsName += "];";
                }
            }

            trackEvent(context, Category.FILTERING, action, filterAsName);

        } catch (Exception e) {
            Timber.e("GmtTracking - " + "trackEventFilters :" + e.getMessage());
        }
    }

    public static void trackEventSorting(Context context, String action, Sorting sortings) {
        // A null sorting sends no event; otherwise its label becomes the event label.
        if (sortings == null)
            return;

        trackEvent(context, Category.FILTERING, action, sortings.getLabel());
    }

    public static void trackEventInternalSearch(Context context, String eventLabel, Product product) {
        // The caller's text becomes the action, and a null product gives an empty label.
        trackEvent(context, Category.SEARCH, eventLabel, product != null ? product.getName() : "");
    }

    public static void trackEventScanCart(Context context, String eventLabel, Product product) {
        trackEvent(context, Category.SCAN_BAR, eventLabel, product != null ? product.getName() : "");
    }

    public static void trackEventAddStoreToFavorite(Context context, Store store) {
        if (store == null)
            return;

        // A null store sends nothing; the store name is the label.
        trackEvent(context, Category.STORE_LOCATOR, Action.ADD_TO_FAVORITE, store.getName());
    }

    public static void trackEventStoreSearch(Context context, String eventLabel) {
        trackEvent(context, Category.STORE_LOCATOR, Action.SEARCH, eventLabel);
    }

    /**
     * Returns only the suffix to append to the URL, not the full URL, and returns "" for a null or
     * empty url.
     */
    public static String getCtaOrigin(String url) {
        if (StringUtils.isEmpty(url))
            return "";

        StringBuilder sb = new StringBuilder();
        // Picks the separator from whether the URL already has a query. A URL with "?" gets
        // "&origin=android-" plus the country code; one without gets "?origin=android-" plus the
        // code.
        if (url.contains("?")) {
            sb.append("&");
        } else {
            sb.append("?");
        }

        // Unlike the tracking payloads, the country code is appended without lowercasing.
        sb.append("origin=android-").append(ConfigHelper.getCountryCode());

        return sb.toString();
    }

    /**
     * Builds the same user-context map as trackScreen, with a fixed screen name and an extra
     * orderId, and sends it as "openScreen".
     */
    public static void trackOrder(Context context, String orderId) {
        try {
            // 1; Define all variables
            String countryCode = ConfigHelper.getCountryCode();

            // The orderId value is put into the map as given, neither lowercased nor checked for
            // null, and the fixed screen name equals ScreenNameChoice.BASKET_ORDER_PROCESSED.
            String userID = "";
            if (!TextUtils.isEmpty(PreferencesHelper.getUserId()))
                userID = PreferencesHelper.getUserId();

            String userStatus = UserStatusChoice.NOT_CONNECTED;
            if (PreferencesHelper.isUserConnected())
                userStatus = UserStatusChoice.CONNECTED;

            String accountType = PreferencesHelper.getAccountType();

            boolean optinMails = PreferencesHelper.getAllowsMails();
            boolean optinSMS = PreferencesHelper.getAllowsSms();
            boolean optinPush = NotificationsUtils.isNotificationEnabled(context);
            boolean optinGEO = PreferencesHelper.getAllowsGeolocation();
            boolean optinCamera = PreferencesHelper.getAllowsCamera();

            // 2; Build the event data
            Map<String, Object> eventData = DataLayer.mapOf("screenName", "basket/confirmation",
                    "country", StringUtils.isNotEmpty(countryCode) ? countryCode.toLowerCase() : countryCode,
                    "userID", StringUtils.isNotEmpty(userID) ? userID.toLowerCase() : userID,
                    "userStatus", StringUtils.isNotEmpty(userStatus) ? userStatus.toLowerCase() : userStatus,
                    "loginMethod", StringUtils.isNotEmpty(userID) ? (StringUtils.isNotEmpty(accountType) ? accountType.toLowerCase() : accountType) : "",
                    "optinMail", optinMails ? "true" : "false",
                    "optinSMS", optinSMS ? "true" : "false",
                    "optinPush", optinPush ? "true" : "false",
                    "optinGeo", optinGEO ? "true" : "false",
                    "optinCamera", optinCamera ? "true" : "false",
                    "orderId", orderId);

            // 3 ; Push all the contextual custom dimension
            pushEvents(context,"openScreen", eventData);

            // Here the payload is logged after the push rather than before it, but the log gate is
            // the same.
            if (isTagEnabled())
                Log.d("GTM", "" + eventData);


        } catch (Exception e) {
            Timber.e("GmtTracking - " + "trackScreen :" + e.getMessage());
        }
    }

    /*
        ==============================================================================================
        GTM Nested classes
        ==============================================================================================
        */
    public static class Category {
        /**
         * Passed as eventCategory; trackEvent lowercases these, so "Cross Sell" is sent as "cross
         * sell".
         */
        public static final String ACCOUNT = "Account";
        public static final String CART = "Cart";
        public static final String CROSS_SELL = "Cross Sell";
        public static final String FILTERING = "pagelist Filtering";
        public static final String PRODUCT_DETAIL = "Product detail";
        public static final String SCAN_BAR = "Scan bar";
        public static final String SEARCH = "Search";
        public static final String STORE_LOCATOR = "Store Locator";
        public static final String STORE_RESERVATION = "Store reservation";
        public static final String WISHLIST = "Wishlist";
    }

    /**
     * Passed as eventAction and lowercased when sent, so "Click & Pay" goes out as "click & pay".
     */
    public static class Action {
        public static final String APP = "App";
        public static final String LOGIN = "Login";
        public static final String CREATION = "Creation";
        public static final String OPTIN = "optin";

        public static final String ADD_TO_CART = "Add to cart";
        public static final String ADD_TO_FAVORITE = "Add to favorite";
        public static final String SEARCH = "Search";

        public static final String CLICK_AND_PAY = "Click & Pay";
    }

    public static class OptinChoice {
        /**
         * The TRUE and FALSE strings equal the literals that trackScreen and trackOrder write for
         * the opt-in flags.
         */
        public static final String UNDEFINED = "undefined";
        public static final String TRUE = "true";
        public static final String FALSE = "false";
    }

    public static class UserStatusChoice {
        /**
         * Written as userStatus by trackScreen and trackOrder; they are already lowercase, so
         * lowercasing does not change them.
         */
        public static final String NOT_CONNECTED = "not logged";
        public static final String CONNECTED = "logged";
    }

    public static class AccountTypeChoice {
        /**
         * String values for the account type; one of them goes out as loginMethod only when a user
         * id is present.
         */
        public static final String MAIL = "dw-email";
        public static final String SOCIAL = "dw-social";
        public static final String FID = "fid";
    }

    public static class ScanMethodChoice {
        /**
         * Values a caller can pass to name how a barcode was entered.
         */
        public static final String CAMERA = "camera";
        public static final String KEYBOARD = "keyboard";
    }

    public static class FilterActionChoice {
        /**
         * Action values for the filter and sorting events; they go out lowercase just as they are.
         */
        public static final String SORT = "sort";
        public static final String FILTER = "filter";
        public static final String VIEW_MODE = "view mode";
    }

    public static class FilterValueChoice {
        /**
         * Label values for the view mode, filter and sorting events; trackEvent lowercases them,
         * so "2x2" and "color" are sent unchanged.
         */
        public static final String TWO_COLUMNS = "2x2";
        public static final String FOUR_COLUMNS = "4x4";

        public static final String COLOR = "color";
        public static final String TYPE = "type";

        public static final String ASCENDING = "ascending";
        public static final String DESCENDING = "descending";
        public static final String SIZE = "size";
        public static final String NEW_IN_STORE = "new in store";
    }

    public static class ScreenNameChoice {

        /**
         * Screen names passed to trackScreen; they are lowercased before sending, so
         * "SplashScreen" becomes "splashscreen".
         */
        public static final String SPLASH_SCREEN = "SplashScreen";

        public static final String HOME = "Home";

        public static final String SHOP = "Shop";
        public static final String PRODUCT_LIST = "Shop/ProductList";
        /**
         * Built by joining strings: PRODUCT_PAGE is "Shop/ProductList/ProductDetail", and ZOOM
         * adds "/Zoom" after that.
         */
        public static final String PRODUCT_PAGE = PRODUCT_LIST + "/ProductDetail";
        public static final String ZOOM = PRODUCT_PAGE + "/Zoom";

        public static final String INSPIRATIONS = "Inspiration";
        public static final String INSPIRATION_DETAILS = "Inspiration/Detail";

        public static final String ACCOUNT_PAGE = "Account";
        public static final String ACCOUNT_CONTACT = "WebView/Contact";
        public static final String ACCOUNT_BENEFIT = "Account/Advantages";
        public static final String ACCOUNT_MY_PROGRAM = "WebView/SurpriseMeMoreProgram";
        public static final String ACCOUNT_INFORMATION = "Account/Information";
        public static final String ADDRESSES_DETAILS = "Account/Addresses/AddressDetail";
        public static final String ACCOUNT_ADDRESSES = "Account/Addresses";
        public static final String ACCOUNT_PAYMENTS_MODE = "Account/PaymentMethods";
        public static final String ACCOUNT_PURCHASES = "Account/MyOrders";
        public static final String CONNEXION = "Account/Login";
        public static final String FORGOT_PASSWORD = "Account/ForgotPassword";
        public static final String CREATE = "Account/CreateAccount";
        /**
         * Resolves to "Account/CreateAccount/Detail".
         */
        public static final String FINALIZATION = CREATE + "/Detail";
        public static final String PREFERENCES = "Account/Settings";
        public static final String FAQ = "WebView/FAQ";
        public static final String CONFIDENTIALITY = "WebView/Cookies";
        public static final String CGU = "WebView/CGU";
        public static final String CGV = "WebView/CGV";
        public static final String LEGAL_NOTICE = "WebView/LegalNotice";
        public static final String ORDER_DETAILS = "Account/MyOrders/OrderDetail";
        public static final String ACCOUNT_WISHLIST = "Account/Wishlist";
        public static final String FID_CARD = "Account/FidCard";
        public static final String BASKET = "Basket";
        public static final String CHECKOUT = "WebView/Checkout";

        public static final String ACCOUNT_FIRST_APPEAR = "Account/FirstAppear";

        public static final String SO_CLOZ = "WebView/SoCloz";

        public static final String GAMES = "WebView/GamesAndOffers";

        public static final String SCANNER = "Scan";

        public static final String HELLO_MONDAY = "HelloMonday";

        /**
         * Same text as the fixed screen name that trackOrder sends.
         */
        public static final String BASKET_ORDER_PROCESSED = "basket/confirmation";

        public static final String STORE_LOCATOR = "StoreList";
        public static final String STORE_PAGE = "Store/Detail";
    }
}
