/*
 * Basket channel values that Jackson writes through @JsonValue as their raw string, which equals
 * each constant's name, e.g. storefront is written as "storefront". Because only rawValue is
 * written, renaming a constant leaves its JSON unchanged.
 */
package fr.peldatec.app.data.demandware.entities;

import com.fasterxml.jackson.annotation.JsonValue;

public enum DWBasketChannelType {
    storefront("storefront"),
    callcenter("callcenter"),
    marketplace("marketplace"),
    dss("dss"),
    store("store"),
    pinterest("pinterest"),
    twitter("twitter"),
    facebookads("facebookads"),
    subscriptions("subscriptions"),
    onlinereservation("onlinereservation"),
    customerservicecenter("customerservicecenter"),
    instagramcommerce("instagramcommerce");

    private String rawValue;

    DWBasketChannelType(String rawValue) {
        this.rawValue = rawValue;
    }

    @JsonValue
    public String getRawValue() {
        return this.rawValue;
    }
}
