/*
 * Sends launch events, screen views, leads, cart additions, purchases and device attributes to the
 * A4S SDK through static helpers. Each helper fetches the SDK from the application object with the
 * given context. Every public static helper wraps its work in a try block and logs any exception
 * through Timber, so exceptions never reach the caller. Most string values pass through
 * getStringInAnyCase, which turns null into an empty string before it goes into a bundle or SDK
 * object. A separate instance path, trackExample, builds a data map with ProductTracking and hands
 * it to a TrackingWrapper, which only logs it.
 */
package fr.peldatec.app.presentation.utils.tracking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ad4screen.sdk.analytics.Cart;
import com.ad4screen.sdk.analytics.Item;
import com.ad4screen.sdk.analytics.Lead;
import com.ad4screen.sdk.analytics.Purchase;

import fr.peldatec.app.data.demandware.entities.DWOrderEntity;
import fr.peldatec.app.domain.basket.models.Basket;
import fr.peldatec.app.domain.customers.models.SpecificCustomer;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.presentation.common.PeldatecApplication;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.preferences.PreferencesHelper;
import fr.peldatec.app.presentation.utils.string.StringUtils;
import fr.peldatec.app.presentation.utils.tracking.accengage.AccengageConstants;
import fr.peldatec.app.presentation.utils.tracking.resolvers.ProductTracking;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class TrackingManager implements ITracker {
    private static final String TAG = TrackingWrapper.class.getSimpleName();

    /**
     * Application context captured by the constructor; only trackExample uses it, by passing it to
     * ProductTracking.
     */
    private Context mContext;

    /**
     * Created on the first call to sharedInstance; the public constructor still allows other,
     * separate instances.
     */
    private static TrackingManager _instance = null;

    private ITrackingWrapper mTrackingWrapper;

    /**
     * Takes its context from the application object, so no caller has to supply one, and always
     * wires in a TrackingWrapper because the field has no setter.
     */
    public TrackingManager(){
        mContext = PeldatecApplication.getApplication();
        mTrackingWrapper = new TrackingWrapper();
    }

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static TrackingManager sharedInstance() {
        if(_instance == null) {
            _instance = new TrackingManager();
        }
        return _instance;
    }

    /************ Accengage specific ****************
     */

    /**
     * Tracks a launch of the app if it is the first launch (ie : app install)
     */
    public static void trackAppInstall(Context context){
        try {
            // Sends event id 0 with the current time, formatted by the shared default date format,
            // as its payload; nothing here checks whether this is the first launch, so that
            // decision rests with the caller.
            PeldatecApplication.getA4S(context).trackEvent(0L, AccengageConstants.getDefaultDateFormat().format(Calendar.getInstance().getTime()));
        }
        catch (Exception ex){
            // Only the exception message is logged, not the stack trace; every helper below
            // follows the same pattern.
            Timber.e("AccengageTracking - trackAppInstall :"+ ex.getMessage());
        }
    }

    /**
     * Tracks a launch of the app
     */
    public static void trackLaunch(Context context){
        try {
            // Same timestamp payload as trackAppInstall, but under event id 1.
            PeldatecApplication.getA4S(context).trackEvent(1L, AccengageConstants.getDefaultDateFormat().format(Calendar.getInstance().getTime()));
        }
        catch (Exception ex){
            Timber.e("AccengageTracking - trackLaunch :"+ ex.getMessage());
        }
    }


    /**
     * Track user who has consulted a view
     * See TrackingView for the possible views
     */
    public static void trackViewDisplay(Context context, TrackingView view){
        try {
            String viewToTrack = AccengageConstants.getValueFromView(view);

            // The cast requires context to be an Activity; any other Context throws
            // ClassCastException, which the catch logs, and setView is then skipped.
            PeldatecApplication.getA4S(context).startActivity((Activity) context);
            PeldatecApplication.getA4S(context).setView(viewToTrack);

            // Some views also record the date of the last visit
            if (view == TrackingView.BENEFITS){
                trackLastBenefitsVisit(context);
            }
            else if (view == TrackingView.HELLO_MONDAY){
                trackLastHelloMondayVisit(context);
            }
        }
        catch (Exception ex){
            Timber.e("AccengageTracking - trackViewDisplay :"+ ex.getMessage());
        }
    }

    /**
     * Tracks user who has just created an account
     */
    public static void trackAccountCreation(Context context){
        try {
            // The lead id is the string 10, built from the long value 10, with a fixed label.
            Lead lead = new Lead(String.valueOf(10L), "Cr\u00e9ation de compte");
            PeldatecApplication.getA4S(context).trackLead(lead);
        }
        catch (Exception ex){
            Timber.e("AccengageTracking - trackAccountCreation :"+ ex.getMessage());
        }
    }

    /**
     * Tracks user informations who has just logged in
     * @param customer The SpecificCustomer
     */
    public static void trackUserLogIn(Context context, SpecificCustomer customer){
        try {
            // The bundle always carries the same five keys; with a null customer, the four
            // customer keys are sent as empty strings.
            Bundle bundle = new Bundle();
            if (customer == null){
                bundle.putString("ID_user", getStringInAnyCase(null));
                bundle.putString("prenom", getStringInAnyCase(null));
                bundle.putString("date_naissance", getStringInAnyCase(null));
                bundle.putString("magasin_favori", getStringInAnyCase(null));
            }
            else {
                bundle.putString("ID_user", getStringInAnyCase(customer.getCustomerId()));
                bundle.putString("prenom", getStringInAnyCase((customer.getFirstName())));
                // The inner try keeps an exception while formatting the birthday from aborting the
                // whole update; only date_naissance falls back to an empty string.
                try {
                    bundle.putString("date_naissance", getStringInAnyCase(AccengageConstants.getDefaultDateFormat().format(customer.getBirthday())));
                } catch (Exception e) {
                    bundle.putString("date_naissance", getStringInAnyCase(null));
                }
                bundle.putString("magasin_favori", getStringInAnyCase(customer.getCPmkAttachStore()));
            }

            // Added in both branches, from the stored language preference.
            bundle.putString("langue_app", getStringInAnyCase(PreferencesHelper.getCurrentLanguageCode()));
            PeldatecApplication.getA4S(context).updateDeviceInfo(bundle);
        }
        catch (Exception ex){
            Timber.e("AccengageTracking - trackUserLogIn :"+ ex.getMessage());
        }
    }

    /**
     * Tracks new user's favourite store.
     */
    public static void trackFavoriteStoreUpdated(Context context, @Nullable String favoriteStore){
        try {
            // if user's favorite store is empty, it is sent as an empty string
            favoriteStore = StringUtils.isEmpty(favoriteStore) ? null : favoriteStore;

            Bundle bundle = new Bundle();
            // Null and empty end up the same: an empty string becomes null above and then an empty
            // string again here.
            bundle.putString("magasin_favori", getStringInAnyCase(favoriteStore));
            PeldatecApplication.getA4S(context).updateDeviceInfo(bundle);
        }
        catch (Exception ex){
            Timber.e("AccengageTracking - trackFavoriteStoreUpdated :"+ ex.getMessage());
        }
    }

    /**
     * Tracks the date of user's last "Hello Monday" visit
     */
    public static void trackLastHelloMondayVisit(Context context){
        try {
            Bundle bundle = new Bundle();
            // Stores the current time under date_visite_hm; trackViewDisplay also calls this for
            // HELLO_MONDAY.
            bundle.putString("date_visite_hm", AccengageConstants.getDefaultDateFormat().format(Calendar.getInstance().getTime()));
            PeldatecApplication.getA4S(context).updateDeviceInfo(bundle);
        }
        catch (Exception ex){
            Timber.e("AccengageTracking - trackLastHelloMondayVisit :"+ ex.getMessage());
        }
    }

    /**
     * Tracks the date of user's last "benefits" visit
     */
    public static void trackLastBenefitsVisit(Context context){
        try {
            Bundle bundle = new Bundle();
            // Stores the current time under date_visite_avantage; trackViewDisplay also calls this
            // for BENEFITS.
            bundle.putString("date_visite_avantage", AccengageConstants.getDefaultDateFormat().format(Calendar.getInstance().getTime()));
            PeldatecApplication.getA4S(context).updateDeviceInfo(bundle);
        }
        catch (Exception ex){
            Timber.e("AccengageTracking - trackLastBenefitsVisit :"+ ex.getMessage());
        }
    }

    /*********************************** for Ecommerce ******************************************************
     ********************************************************************************************************/

    /**
     * Tracks when a user has added a product to the basket
     * @param basket The basket
     * @param productId The product id
     * @param productLabel The product label
     * @param productCategory The product category
     * @param productPrice The product price
     * @param quantity The quantity
     */
    public static void trackAddProductToBasket(Context context,
                                               Basket basket,
                                               String productId,
                                               String productLabel,
                                               String productCategory,
                                               double productPrice,
                                               int quantity){
        try {
            // productId is passed as is, while label and category fall back to empty strings, and
            // the currency code comes from the app config.
            Item item = new Item(productId, getStringInAnyCase(productLabel), getStringInAnyCase(productCategory), ConfigHelper.getConfig().getCurrencyCode(), productPrice, quantity);
            // A null basket throws on getBasketId; the cart event is then not sent, and the error
            // is only logged.
            Cart cart = new Cart(basket.getBasketId(), item);
            PeldatecApplication.getA4S(context).trackAddToCart(cart);
        }
        catch (Exception ex){
            Timber.e("AccengageTracking - trackAddProductToBasket :"+ ex.getMessage());
        }
    }

    /**
     * Tracks when a user has cancelled his basket
     */
    public static void trackBasketCancelled(Context context){
        try {
            // Event id 1001 with a fixed label; no basket data is sent.
            PeldatecApplication.getA4S(context).trackEvent(1001L, "Basket cancelled");
        }
        catch (Exception ex){
            Timber.e("AccengageTracking - trackBasketCancelled :"+ ex.getMessage());
        }
    }

    /**
     * Tracks when an order is completed
     * @param data representing the completed order.
     */
    public static void trackOrderCompleted(Context context, DWOrderEntity data){
        try {
            // A null data argument throws here before anything is sent; only the order number is
            // null-guarded, and the total is passed unchanged.
            Purchase purchase = new Purchase(getStringInAnyCase(data.getOrderNo()), ConfigHelper.getConfig().getCurrencyCode(), data.getOrderTotal());

            Bundle bundle = new Bundle();
            // The purchase date is written to device info before the purchase event, so if
            // trackPurchase throws, the date has still been sent; it uses the same date_achat key
            // as trackLastPurchase.
            bundle.putString("date_achat", AccengageConstants.getDefaultDateFormat().format(Calendar.getInstance().getTime()));
            PeldatecApplication.getA4S(context).updateDeviceInfo(bundle);

            PeldatecApplication.getA4S(context).trackPurchase(purchase);
        }
        catch (Exception ex){
            Timber.e("AccengageTracking - trackOrderCompleted :"+ ex.getMessage());
        }
    }

    /**
     * Tracks the date of the user's last purchase
     */
    public static void trackLastPurchase(Context context){
        try {
            Bundle bundle = new Bundle();
            // Same key and format as trackOrderCompleted, recording a purchase date without
            // sending a purchase event.
            bundle.putString("date_achat", AccengageConstants.getDefaultDateFormat().format(Calendar.getInstance().getTime()));
            PeldatecApplication.getA4S(context).updateDeviceInfo(bundle);
        }
        catch (Exception ex){
            Timber.e("AccengageTracking - trackLastPurchase :"+ ex.getMessage());
        }
    }


    /************ end Accengage specific ****************
     ****************************************************
     ****************************************************/

    public static void trackAppLocaleUpdated(Context context, String locale){
        try{
            Bundle bundle = new Bundle();
            // Unlike trackUserLogIn, the locale is put in as given, so a null locale reaches the
            // bundle as null, not as an empty string.
            bundle.putString("langue_app", locale);
            PeldatecApplication.getA4S(context).updateDeviceInfo(bundle);
        } catch (Exception e){
            Timber.e("AccengageTracking - trackAppLocaleUpdated :"+ e.getMessage());
        }
    }

    // This method is just for quick tests/example
    @Override
    public void trackExample(String action, Product product) {
        try{
            Map<String, Object> data = new HashMap<>();
            // A new ProductTracking is built on each call; its context and product are set before
            // trackProductAdded is read.
            ProductTracking prodTracking = new ProductTracking();
            prodTracking.setContext(mContext);
            prodTracking.setObject(product);
            // putAll copies the returned entries into this fresh map, so the wrapper receives a
            // map owned by this call.
            data.putAll(prodTracking.trackProductAdded());

            // The action string fills the wrapper's key-prefix parameter; TrackingWrapper logs
            // only the map and ignores that value.
            mTrackingWrapper.sendAction(action, data);
        } catch (Exception e){

            Timber.e("AccengageTracking - trackExample :"+ e.getMessage());
        }
    }

    /*********************************** Util methods ******************************************************
     ********************************************************************************************************/
    /**
     * Converts null to "" string.
     */
    private static String getStringInAnyCase(String data){
        // For example, null gives an empty string and abc stays abc; whitespace is not trimmed.
        return (data == null) ? "" : data;
    }
}
