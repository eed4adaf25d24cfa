/*
 * Keeps a price range as two doubles, minimum then maximum, in the order the constructor takes
 * them.
 */
package fr.peldatec.app.domain.socloz.models;

/**
 * Lowest and highest price.
 */
public class StoreInternalPriceProductAvailable {

    private double minPrice;
    private double maxPrice;

    public StoreInternalPriceProductAvailable(double minPrice, double maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }
}
