/*
 * Pairs a product id with its MasterProduct. Both are set once in the constructor and read only
 * through getters.
 */
package fr.peldatec.app.presentation.common.models;

import fr.peldatec.app.domain.product.models.MasterProduct;

public class EventMasterProduct {

    private String productId;
    private MasterProduct masterProduct;

    public EventMasterProduct(String productId, MasterProduct masterProduct) {
        this.productId = productId;
        this.masterProduct = masterProduct;
    }

    public String getProductId() {
        return productId;
    }

    public MasterProduct getMasterProduct() {
        return masterProduct;
    }
}
