/*
 * Defines the tracking event identifiers and attribute keys, plus two helpers. One helper builds
 * the date format used for date-valued attributes. The other maps each TrackingView screen to the
 * label reported for it. Callers combine these keys and labels with values they compute elsewhere.
 */
package fr.peldatec.app.presentation.utils.tracking.accengage;

import fr.peldatec.app.presentation.utils.tracking.TrackingView;

import java.text.SimpleDateFormat;

public class AccengageConstants {

    // --- EVENTS
    public static final long INSTALLATION = 0;
    public static final long LAUNCHING = 1;
    public static final long KEY_ACCOUNT_CREATED = 10;
    public static final long KEY_ADD_PRODUCT_TO_BASKET = 30;
    public static final long KEY_ORDER_CONFIRMED = 50;
    public static final long KEY_BASKET_CANCELED = 1001;

    // --- KEYS
    public static final String KEY_APP_LOCALE = "langue_app";

    public static final String KEY_USER_ID = "ID_user";

    public static final String KEY_BIRTHDAY = "date_naissance";
    public static final String KEY_FIRSTNAME = "prenom";
    public static final String KEY_FAVORITE_STORE = "magasin_favori";

    // Date of the last purchase made by the user
    public static final String KEY_LAST_PURCHASE = "date_achat";
    // Date of the last visit of the benefits page
    public static final String KEY_LAST_BENEFITS = "date_visite_avantage";
    // Date of the last visit of the Hello Monday page
    public static final String KEY_LAST_HELLO_MONDAY = "date_visite_hm";


    /**
     * A new SimpleDateFormat is built on every call because the class is not thread-safe, so a
     * shared instance could corrupt output across threads. The pattern yields a four-digit year,
     * two-digit month and day, 24-hour time with seconds, and then a time zone abbreviation.
     */
    public static SimpleDateFormat getDefaultDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz");
    }

    /**
     * Any view without a case here leaves value unset, so the method returns null for it. A null
     * view makes the enum switch throw a NullPointerException.
     */
    public static String getValueFromView(TrackingView view) {
        String value = null;

        switch (view) {
            case HOME:
                value = "home";
                break;
            case CATEGORIES:
                value = "categories";
                break;
            case PRODUCT_DETAILS:
                value = "fiche_produit";
                break;
            case INSPIRATION:
                value = "inspiration";
                break;
            case INSPIRATION_DETAILS:
                value = "inspiration_detail";
                break;
            case HELLO_MONDAY:
                value = "hello_monday";
                break;
            case HELLO_MONDAY_LOOK:
                value = "hello_monday_look";
                break;
            case HELLO_MONDAY_LOOK_DETAILS:
                value = "hello_monday_detail_look";
                break;
            case CONNECTION:
                value = "connexion_inscription";
                break;
            // CONNECTION and REGISTRATION share the same label, so both screens are reported as a
            // single screen.
            case REGISTRATION:
                value = "connexion_inscription";
                break;
            case ACCOUNT_GUEST:
                value = "compte_non_log";
                break;
            case ACCOUNT_AUTHENTICATED:
                value = "compte_log";
                break;
            case ORDERS:
                value = "commandes";
                break;
            case ORDERS_DETAILS:
                value = "commandes_details";
                break;
            case FIDELITY_CARD:
                value = "carte_fidelite";
                break;
            case WISHLIST:
                value = "wishlist";
                break;
            case BENEFITS:
                value = "avantages";
                break;
            case STORE_LOCATOR:
                value = "store_locator";
                break;
            case STORE_DETAILS:
                value = "store_detail";
                break;
            case BASKET:
                value = "panier";
                break;
        }
        return value;
    }
}
