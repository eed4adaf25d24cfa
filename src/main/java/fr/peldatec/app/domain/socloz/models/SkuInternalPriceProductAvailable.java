/*
 * Holds two doubles, a minimum and a maximum price; the constructor is the only place they are
 * set.
 */
package fr.peldatec.app.domain.socloz.models;

/**
 * Lowest and highest price.
 */
public class SkuInternalPriceProductAvailable {

    private double minPrice;
    private double maxPrice;

    public SkuInternalPriceProductAvailable(double minPrice, double maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }
}
