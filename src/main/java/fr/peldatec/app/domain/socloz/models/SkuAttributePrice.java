/*
 * Keeps a minimum and a maximum price as doubles, assigned only in the constructor.
 */
package fr.peldatec.app.domain.socloz.models;

/**
 * Lowest and highest price.
 */
public class SkuAttributePrice {

    private double minPrice;
    private double maxPrice;

    public SkuAttributePrice(double minPrice, double maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }
}
