/*
 * Carries the recommendation list and the fill-up product list for one product id. The lists are
 * stored by reference without copying or null checks, so later changes made by the caller show
 * through the getters.
 */
package fr.peldatec.app.presentation.common.models;

import fr.peldatec.app.domain.product.models.Product;

import java.util.List;

public class EventCrosssell {

    private List<Product> recommendationsProductList;
    private List<Product> fillupProductList;
    private String productId;

    public EventCrosssell(String productId, List<Product> recommendations, List<Product> fillups) {
        this.productId = productId;
        this.recommendationsProductList = recommendations;
        this.fillupProductList = fillups;
    }

    public String getProductId() {
        return productId;
    }

    public List<Product> getRecommendationsProductList() {
        return recommendationsProductList;
    }

    public List<Product> getFillupProductList() {
        return fillupProductList;
    }
}
