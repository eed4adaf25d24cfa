/*
 * Holds a minimum and a maximum price as doubles, both set once, through the constructor.
 */
package fr.peldatec.app.domain.socloz.models;

/**
 * Lowest and highest price.
 */
public class PriceInternalProductAvailable {

    private double minPrice;
    private double maxPrice;

    public PriceInternalProductAvailable(double minPrice, double maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }
}
