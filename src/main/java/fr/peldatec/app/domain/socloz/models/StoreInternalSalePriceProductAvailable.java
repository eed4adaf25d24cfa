/*
 * Records a minimum and a maximum price as doubles; the constructor takes them in that order and
 * stores them.
 */
package fr.peldatec.app.domain.socloz.models;

/**
 * Lowest and highest price.
 */
public class StoreInternalSalePriceProductAvailable {

    private double minPrice;
    private double maxPrice;

    public StoreInternalSalePriceProductAvailable(double minPrice, double maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }
}
