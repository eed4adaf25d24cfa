/*
 * Jackson model of one product in a stock-service response, with scalar fields plus a nested
 * brand, a category and three lists (skus, images, sku_attributes), each mapped to its own entity
 * type. Several Java names differ from their JSON keys. The annotations on the getters rename
 * them, and Jackson applies each rename to the matching setter as well. It is not Parcelable and
 * relies on the implicit no-argument constructor.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A product of the stock service.
 */
public class InternalProductSoClozEntity {

    private String idProductSoCloz;
    /**
     * Held as long, so sequence values beyond int range parse without overflow.
     */
    private long productSequence;
    private String productLink;
    private String slug;
    private String fullName;
    private String name;
    private String description;
    private String url;
    private String partNum;
    /**
     * An absent quantity key leaves 0, which reads the same as a real zero.
     */
    private int quantity;
    /**
     * Nested objects and lists stay null when their key is missing.
     */
    private BrandProductSoclozEntity brandProductSocloz;
    private CategoryProductSoClozEntity categoryProductSoCloz;
    private List<SkuProductSoClozEntity> skuProductList;
    private List<ImageProductSoClozEntity> imageProductSoClozList;
    private List<SkuAttributesProductSoClozEntity> skuAttributesProductSoClozList;

    /**
     * The field name differs from the key, so this annotation alone decides that JSON id fills
     * idProductSoCloz.
     */
    @JsonProperty("id")
    public String getIdProductSoCloz() {
        return idProductSoCloz;
    }

    public void setIdProductSoCloz(String idProductSoCloz) {
        this.idProductSoCloz = idProductSoCloz;
    }

    @JsonProperty("sequence")
    public long getProductSequence() {
        return productSequence;
    }

    public void setProductSequence(long productSequence) {
        this.productSequence = productSequence;
    }

    @JsonProperty("link")
    public String getProductLink() {
        return productLink;
    }

    public void setProductLink(String productLink) {
        this.productLink = productLink;
    }

    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @JsonProperty("full_name")
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("url")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @JsonProperty("part_num")
    public String getPartNum() {
        return partNum;
    }

    public void setPartNum(String partNum) {
        this.partNum = partNum;
    }

    @JsonProperty("quantity")
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @JsonProperty("brand")
    public BrandProductSoclozEntity getBrandProductSocloz() {
        return brandProductSocloz;
    }

    public void setBrandProductSocloz(BrandProductSoclozEntity brandProductSocloz) {
        this.brandProductSocloz = brandProductSocloz;
    }

    @JsonProperty("category")
    public CategoryProductSoClozEntity getCategoryProductSoCloz() {
        return categoryProductSoCloz;
    }

    public void setCategoryProductSoCloz(CategoryProductSoClozEntity categoryProductSoCloz) {
        this.categoryProductSoCloz = categoryProductSoCloz;
    }

    /**
     * Each list keeps the JSON array order; an empty array gives an empty list, and a missing key
     * leaves null.
     */
    @JsonProperty("skus")
    public List<SkuProductSoClozEntity> getSkuProductList() {
        return skuProductList;
    }

    public void setSkuProductList(List<SkuProductSoClozEntity> skuProductList) {
        this.skuProductList = skuProductList;
    }

    @JsonProperty("images")
    public List<ImageProductSoClozEntity> getImageProductSoClozList() {
        return imageProductSoClozList;
    }

    public void setImageProductSoClozList(List<ImageProductSoClozEntity> imageProductSoClozList) {
        this.imageProductSoClozList = imageProductSoClozList;
    }

    @JsonProperty("sku_attributes")
    public List<SkuAttributesProductSoClozEntity> getSkuAttributesProductSoClozList() {
        return skuAttributesProductSoClozList;
    }

    public void setSkuAttributesProductSoClozList(List<SkuAttributesProductSoClozEntity> skuAttributesProductSoClozList) {
        this.skuAttributesProductSoClozList = skuAttributesProductSoClozList;
    }
}
