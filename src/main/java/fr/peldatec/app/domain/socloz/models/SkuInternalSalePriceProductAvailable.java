/*
 * Carries a minimum and a maximum price as doubles, written once by the constructor and never
 * changed after.
 */
package fr.peldatec.app.domain.socloz.models;

/**
 * Lowest and highest price.
 */
public class SkuInternalSalePriceProductAvailable {

    private double minPrice;
    private double maxPrice;

    public SkuInternalSalePriceProductAvailable(double minPrice, double maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }
}
