/*
 * Lists twenty-one named constants, starting with Default. The enum declares no fields or methods,
 * so each constant carries only its name and ordinal.
 */
package fr.peldatec.app.presentation.common.models;

public enum  EntryPoint {
    Default,
    ConnectUser,
    FinalizeInscription,
    CreateAccount,
    Inspiration,
    HelloMonday,
    Webview,
    HelloMondayLook,
    Account,
    AccountConnection,
    StoreLocator,
    StoreDetail,
    ProductList,
    ProductDetail,
    AccountMyBenefits,
    AccountMyWishlist,
    AccountPreferences,
    AccountMyFidcard,
    AccountBasket,
    AccountOrders,
    AccountOrdersDetail
}
