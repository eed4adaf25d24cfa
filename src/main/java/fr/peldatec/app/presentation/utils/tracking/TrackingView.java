/*
 * Lists the screens passed to view tracking, which maps each one to an SDK view name and records
 * visit dates for BENEFITS and HELLO_MONDAY.
 */
package fr.peldatec.app.presentation.utils.tracking;

/**
 * List of mobile's app views
 */
public enum TrackingView {
    HOME,
    CATEGORIES,
    PRODUCT_DETAILS,
    INSPIRATION,
    INSPIRATION_DETAILS,
    HELLO_MONDAY,
    HELLO_MONDAY_LOOK,
    HELLO_MONDAY_LOOK_DETAILS,
    CONNECTION,
    REGISTRATION,
    ACCOUNT_GUEST,
    ACCOUNT_AUTHENTICATED,
    ORDERS,
    ORDERS_DETAILS,
    FIDELITY_CARD,
    WISHLIST,
    BENEFITS,
    STORE_LOCATOR,
    STORE_DETAILS,
    BASKET,
}
