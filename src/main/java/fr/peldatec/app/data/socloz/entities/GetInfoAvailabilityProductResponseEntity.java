/*
 * Top-level object that Jackson builds from the response to SoClozAPI.getAvailabilityProduct. It
 * nests a ProductAvailableEntity under the product key and three lists under sku_attributes, skus
 * and stores. Reading a product's reservation flag follows the path product, then services, then
 * reservation, then enabled.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GetInfoAvailabilityProductResponseEntity {

    /**
     * This is null when the product key is missing, so the whole chain of nested getters needs
     * null checks.
     */
    private ProductAvailableEntity productAvailable;
    /**
     * None of the lists is initialised, so a missing key gives null rather than an empty list.
     */
    private List<SkuAttributesProductAvailableEntity> skuAttributesProductAvailabilities;
    private List<SkuProductAvailableEntity> skuProductAvailabilities;
    private List<StoreProductAvailableEntity> storeProductAvailabilities;

    @JsonProperty("product")
    public ProductAvailableEntity getProductAvailable() {
        return productAvailable;
    }

    public void setProductAvailable(ProductAvailableEntity productAvailable) {
        this.productAvailable = productAvailable;
    }


    @JsonProperty("sku_attributes")
    public List<SkuAttributesProductAvailableEntity> getSkuAttributesProductAvailabilities() {
        return skuAttributesProductAvailabilities;
    }

    public void setSkuAttributesProductAvailabilities(List<SkuAttributesProductAvailableEntity> skuAttributesProductAvailabilities) {
        this.skuAttributesProductAvailabilities = skuAttributesProductAvailabilities;
    }

    @JsonProperty("skus")
    public List<SkuProductAvailableEntity> getSkuProductAvailabilities() {
        return skuProductAvailabilities;
    }

    public void setSkuProductAvailabilities(List<SkuProductAvailableEntity> skuProductAvailabilities) {
        this.skuProductAvailabilities = skuProductAvailabilities;
    }

    /**
     * Store entries come from the stores key; there is one list element per JSON array item, in
     * array order.
     */
    @JsonProperty("stores")
    public List<StoreProductAvailableEntity> getStoreProductAvailabilities() {
        return storeProductAvailabilities;
    }

    public void setStoreProductAvailabilities(List<StoreProductAvailableEntity> storeProductAvailabilities) {
        this.storeProductAvailabilities = storeProductAvailabilities;
    }

}
