/*
 * Same min_price and max_price mapping as the other price pairs, kept as a separate type; an
 * absent key leaves its double at 0.0.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Lowest and highest price.
 */
public class SalePriceInternalProductAvailableEntity {

    private double minPrice;
    private double maxPrice;

    @JsonProperty("min_price")
    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    @JsonProperty("max_price")
    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }
}
