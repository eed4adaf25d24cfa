package fr.peldatec.app.domain.socloz.models;

import java.util.List;

/**
 * Bundles an availability answer: one ProductAvailable plus lists for SKU attributes, SKUs and
 * stores. soClozIsAvailable reduces the bundle to a single yes or no. Fields are stored by
 * reference exactly as given, without copying or null defaults, so the lists stay null until they
 * are set.
 */
public class GetInfoAvailabilityProductResponse {

  private ProductAvailable productAvailable;
  private List<SkuAttributesProductAvailable> skuAttributesProductAvailabilities;
  private List<SkuProductAvailable> skuProductAvailabilities;
  private List<StoreProductAvailable> storeProductAvailabilities;

  public GetInfoAvailabilityProductResponse() {
  }

  public GetInfoAvailabilityProductResponse(ProductAvailable productAvailable,
                                            List<SkuAttributesProductAvailable> skuAttributesProductAvailabilities,
                                            List<SkuProductAvailable> skuProductAvailabilities,
                                            List<StoreProductAvailable> storeProductAvailabilities) {
    this.productAvailable = productAvailable;
    this.skuAttributesProductAvailabilities = skuAttributesProductAvailabilities;
    this.skuProductAvailabilities = skuProductAvailabilities;
    this.storeProductAvailabilities = storeProductAvailabilities;
  }

  public ProductAvailable getProductAvailable() {
    return productAvailable;
  }

  public void setProductAvailable(ProductAvailable productAvailable) {
    this.productAvailable = productAvailable;
  }

  public List<SkuAttributesProductAvailable> getSkuAttributesProductAvailabilities() {
    return skuAttributesProductAvailabilities;
  }

  public void setSkuAttributesProductAvailabilities(List<SkuAttributesProductAvailable> skuAttributesProductAvailabilities) {
    this.skuAttributesProductAvailabilities = skuAttributesProductAvailabilities;
  }

  public List<SkuProductAvailable> getSkuProductAvailabilities() {
    return skuProductAvailabilities;
  }

  public void setSkuProductAvailabilities(List<SkuProductAvailable> skuProductAvailabilities) {
    this.skuProductAvailabilities = skuProductAvailabilities;
  }

  public List<StoreProductAvailable> getStoreProductAvailabilities() {
    return storeProductAvailabilities;
  }

  public void setStoreProductAvailabilities(List<StoreProductAvailable> storeProductAvailabilities) {
    this.storeProductAvailabilities = storeProductAvailabilities;
  }

  /**
   * Returns true only when productAvailable is set and both the SKU-attribute list and the store
   * list are non-empty. For example, three SKU attributes and zero stores give false. The SKU list
   * is not consulted. Once productAvailable is non-null, the SKU-attribute list is dereferenced,
   * and so is the store list if that list is non-empty, so those lists must be non-null by then.
   */
  public boolean soClozIsAvailable() {
    return !(productAvailable == null || skuAttributesProductAvailabilities.isEmpty()
        || storeProductAvailabilities.isEmpty());
  }
}
