/*
 * Jackson-bound holder for one category reference of a product. It reads id, sequence and link the
 * same way the brand entity does.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CategoryProductSoClozEntity {

    private String idCategoryProduct;
    /**
     * A missing sequence key leaves this at 0, because the type is a primitive long.
     */
    private long categorySequence;
    private String categoryLink;

    /**
     * Jackson applies a rename placed on a getter to the matching setter, so the Java property
     * names can differ from the JSON keys in both directions.
     */
    @JsonProperty("id")
    public String getIdCategoryProduct() {
        return idCategoryProduct;
    }

    public void setIdCategoryProduct(String idCategoryProduct) {
        this.idCategoryProduct = idCategoryProduct;
    }

    @JsonProperty("sequence")
    public long getCategorySequence() {
        return categorySequence;
    }

    public void setCategorySequence(long categorySequence) {
        this.categorySequence = categorySequence;
    }

    @JsonProperty("link")
    public String getCategoryLink() {
        return categoryLink;
    }

    public void setCategoryLink(String categoryLink) {
        this.categoryLink = categoryLink;
    }
}
