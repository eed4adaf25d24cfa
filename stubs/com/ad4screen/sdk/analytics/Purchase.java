// Stand-in for the Accengage (Ad4Screen) SDK's com.ad4screen.sdk.analytics.Purchase: a value holder.
package com.ad4screen.sdk.analytics;

public class Purchase {
    public final String id;
    public final String currency;
    public final double totalPrice;

    public Purchase(String id, String currency, double totalPrice) {
        this.id = id;
        this.currency = currency;
        this.totalPrice = totalPrice;
    }
}
