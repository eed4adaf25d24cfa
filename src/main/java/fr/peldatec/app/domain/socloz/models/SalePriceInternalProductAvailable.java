/*
 * Pairs two doubles, a minimum and a maximum price, stored exactly as the constructor receives
 * them.
 */
package fr.peldatec.app.domain.socloz.models;

/**
 * Lowest and highest price.
 */
public class SalePriceInternalProductAvailable {

    private double minPrice;
    private double maxPrice;

    public SalePriceInternalProductAvailable(double minPrice, double maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }
}
