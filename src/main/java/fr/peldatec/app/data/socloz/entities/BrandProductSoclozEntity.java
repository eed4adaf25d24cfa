/*
 * Jackson-bound holder for one brand reference of a product. It maps the JSON keys id, sequence
 * and link onto the brand id, an ordering number and a link string.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BrandProductSoclozEntity {

    private String idBrandProduct;
    /**
     * Because this is a primitive long, a missing sequence key leaves it at 0 rather than null.
     */
    private long brandSequence;
    private String brandLink;

    @JsonProperty("id")
    public String getIdBrandProduct() {
        return idBrandProduct;
    }

    public void setIdBrandProduct(String idBrandProduct) {
        this.idBrandProduct = idBrandProduct;
    }

    @JsonProperty("sequence")
    public long getBrandSequence() {
        return brandSequence;
    }

    public void setBrandSequence(long brandSequence) {
        this.brandSequence = brandSequence;
    }

    @JsonProperty("link")
    public String getBrandLink() {
        return brandLink;
    }

    public void setBrandLink(String brandLink) {
        this.brandLink = brandLink;
    }
}
