/*
 * Stores a minimum and a maximum price as doubles, both taken from the constructor arguments as
 * given.
 */
package fr.peldatec.app.domain.socloz.models;

/**
 * Lowest and highest price.
 */
public class SkuAttributeSalePrice {

    private double minPrice;
    private double maxPrice;

    public SkuAttributeSalePrice(double minPrice, double maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }
}
