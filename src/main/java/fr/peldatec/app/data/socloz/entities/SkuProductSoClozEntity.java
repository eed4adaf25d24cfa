package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Source for SkuProductSoClozEntityDataMapper, which copies id, sequence and link.
 */
public class SkuProductSoClozEntity {

    /**
     * Primitive long, so a missing "sequence" becomes 0 rather than null. The availability
     * entities instead use a boxed Integer, which stays null.
     */
    private long skuSequence;

    private String idSkuProduct;

    private String skuLink;

    /**
     * Gets id sku product.
     *
     * @return the id sku product
     */
    @JsonProperty("id")
    public String getIdSkuProduct() {
        return idSkuProduct;
    }

    /**
     * Sets id sku product.
     *
     * @param idSkuProduct the id sku product
     */
    public void setIdSkuProduct(String idSkuProduct) {
        this.idSkuProduct = idSkuProduct;
    }

    /**
     * Gets sku sequence.
     *
     * @return the sku sequence
     */
    @JsonProperty("sequence")
    public long getSkuSequence() {
        return skuSequence;
    }

    /**
     * Sets sku sequence.
     *
     * @param skuSequence the sku sequence
     */
    public void setSkuSequence(long skuSequence) {
        this.skuSequence = skuSequence;
    }

    /**
     * Gets sku link.
     *
     * @return the sku link
     */
    @JsonProperty("link")
    public String getSkuLink() {
        return skuLink;
    }

    /**
     * Sets sku link.
     *
     * @param skuLink the sku link
     */
    public void setSkuLink(String skuLink) {
        this.skuLink = skuLink;
    }
}
