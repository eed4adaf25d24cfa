// Stand-in for the Accengage (Ad4Screen) SDK's com.ad4screen.sdk.analytics.Cart: a value holder.
package com.ad4screen.sdk.analytics;

public class Cart {
    public final String id;
    public final Item item;

    public Cart(String id, Item item) {
        this.id = id;
        this.item = item;
    }
}
