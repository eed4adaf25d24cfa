/*
 * Holds one SKU reference made of an id, a sequence number and a link.
 */
package fr.peldatec.app.domain.socloz.models;

public class SkuProductSoCloz {
    private String idSkuProduct;
    /**
     * A primitive long, so it reads 0 when never set and cannot hold null, unlike the Integer
     * sequence in SkuInternalProductAvailable.
     */
    private long skuSequence;
    private String skuLink;

    public SkuProductSoCloz() {
    }

    /**
     * Passing an Integer for skuSequence unboxes it, so a null value throws NullPointerException
     * at the call.
     */
    public SkuProductSoCloz(String idSkuProduct, long skuSequence, String skuLink) {
        this.idSkuProduct = idSkuProduct;
        this.skuSequence = skuSequence;
        this.skuLink = skuLink;
    }

    public String getIdSkuProduct() {
        return idSkuProduct;
    }

    public void setIdSkuProduct(String idSkuProduct) {
        this.idSkuProduct = idSkuProduct;
    }

    public long getSkuSequence() {
        return skuSequence;
    }

    public void setSkuSequence(long skuSequence) {
        this.skuSequence = skuSequence;
    }

    public String getSkuLink() {
        return skuLink;
    }

    public void setSkuLink(String skuLink) {
        this.skuLink = skuLink;
    }
}
