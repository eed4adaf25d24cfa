// Stand-in for the Accengage (Ad4Screen) SDK's com.ad4screen.sdk.analytics.Item: a value holder.
package com.ad4screen.sdk.analytics;

public class Item {
    public final String id;
    public final String label;
    public final String category;
    public final String currency;
    public final double price;
    public final int quantity;

    public Item(String id, String label, String category, String currency, double price, int quantity) {
        this.id = id;
        this.label = label;
        this.category = category;
        this.currency = currency;
        this.price = price;
        this.quantity = quantity;
    }
}
