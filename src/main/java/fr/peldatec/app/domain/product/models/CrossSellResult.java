/*
 * Mutable holder that pairs two product lists so they travel as one value; the lists are stored
 * and returned by reference, without copying.
 */
package fr.peldatec.app.domain.product.models;

import java.util.List;

public class CrossSellResult {
    private List<Product> fillupProductList;
    private List<Product> recommendationsProductList;

    /**
     * Both lists stay null until the setters run, so readers must handle null.
     */
    public CrossSellResult() {
    }

    /**
     * Either argument may be null; nothing is checked.
     */
    public CrossSellResult(List<Product> fillupProductList, List<Product> recommendationsProductList) {
        this.fillupProductList = fillupProductList;
        this.recommendationsProductList = recommendationsProductList;
    }

    public List<Product> getFillupProductList() {
        return fillupProductList;
    }

    public void setFillupProductList(List<Product> fillupProductList) {
        this.fillupProductList = fillupProductList;
    }

    public List<Product> getRecommendationsProductList() {
        return recommendationsProductList;
    }

    public void setRecommendationsProductList(List<Product> recommendationsProductList) {
        this.recommendationsProductList = recommendationsProductList;
    }
}
