package fr.peldatec.app.domain.socloz.models;

import java.util.List;

/**
 * Carries one product record. It holds identity (id, sequence, link, slug), descriptive text (full
 * name, name, description, url, part number), a stock quantity, brand and category references, and
 * three lists of SKUs, images and SKU attributes. It is a plain mutable bean filled either by the
 * fifteen-argument constructor or by setters after the empty constructor. There is no validation
 * and no default beyond Java's zero and null.
 */
public class InternalProductSoCloz {

  /**
   * The availability interactor reads an id through a getter of this name on the first entry of
   * the stock response's list. A missing or empty id there makes that use case complete without
   * requesting availability.
   */
  private String idProductSoCloz;
  /**
   * A primitive long, so an unset sequence reads as 0, not null.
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
   * A primitive int, so a product whose quantity was never set reads as 0, the same as one
   * reported with zero stock.
   */
  private int quantity;
  private BrandProductSocloz brandProductSocloz;
  private CategoryProductSoCloz categoryProductSoCloz;
  /**
   * The three lists are kept as passed, without copying. Changes to a caller's list show through
   * the getters, and changes made through the getters show back to the caller.
   */
  private List<SkuProductSoCloz> skuProductList;
  private List<ImageProductSoCloz> imageProductSoClozList;
  private List<SkuAttributesProductSoCloz> skuAttributesProductSoClozList;

  public InternalProductSoCloz() {
  }

  /**
   * Arguments follow field order. Six adjacent String parameters (slug, fullName, name,
   * description, url, partNum) share a type, so swapping two of them still compiles and silently
   * misfiles the values.
   */
  public InternalProductSoCloz(String idProductSoCloz, long productSequence, String productLink, String slug,
                               String fullName, String name, String description, String url, String partNum,
                               int quantity, BrandProductSocloz brandProductSocloz,
                               CategoryProductSoCloz categoryProductSoCloz, List<SkuProductSoCloz> skuProductList,
                               List<ImageProductSoCloz> imageProductSoClozList,
                               List<SkuAttributesProductSoCloz> skuAttributesProductSoClozList) {
    this.idProductSoCloz = idProductSoCloz;
    this.productSequence = productSequence;
    this.productLink = productLink;
    this.slug = slug;
    this.fullName = fullName;
    this.name = name;
    this.description = description;
    this.url = url;
    this.partNum = partNum;
    this.quantity = quantity;
    this.brandProductSocloz = brandProductSocloz;
    this.categoryProductSoCloz = categoryProductSoCloz;
    this.skuProductList = skuProductList;
    this.imageProductSoClozList = imageProductSoClozList;
    this.skuAttributesProductSoClozList = skuAttributesProductSoClozList;
  }

  public String getIdProductSoCloz() {
    return idProductSoCloz;
  }

  public void setIdProductSoCloz(String idProductSoCloz) {
    this.idProductSoCloz = idProductSoCloz;
  }

  public long getProductSequence() {
    return productSequence;
  }

  public void setProductSequence(long productSequence) {
    this.productSequence = productSequence;
  }

  public String getProductLink() {
    return productLink;
  }

  public void setProductLink(String productLink) {
    this.productLink = productLink;
  }

  public String getSlug() {
    return slug;
  }

  public void setSlug(String slug) {
    this.slug = slug;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getPartNum() {
    return partNum;
  }

  public void setPartNum(String partNum) {
    this.partNum = partNum;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public BrandProductSocloz getBrandProductSocloz() {
    return brandProductSocloz;
  }

  public void setBrandProductSocloz(BrandProductSocloz brandProductSocloz) {
    this.brandProductSocloz = brandProductSocloz;
  }

  public CategoryProductSoCloz getCategoryProductSoCloz() {
    return categoryProductSoCloz;
  }

  public void setCategoryProductSoCloz(CategoryProductSoCloz categoryProductSoCloz) {
    this.categoryProductSoCloz = categoryProductSoCloz;
  }

  /**
   * Returns the stored list itself, which is null unless it was set through the constructor or the
   * setter.
   */
  public List<SkuProductSoCloz> getSkuProductList() {
    return skuProductList;
  }

  public void setSkuProductList(List<SkuProductSoCloz> skuProductList) {
    this.skuProductList = skuProductList;
  }

  public List<ImageProductSoCloz> getImageProductSoClozList() {
    return imageProductSoClozList;
  }

  public void setImageProductSoClozList(List<ImageProductSoCloz> imageProductSoClozList) {
    this.imageProductSoClozList = imageProductSoClozList;
  }

  public List<SkuAttributesProductSoCloz> getSkuAttributesProductSoClozList() {
    return skuAttributesProductSoClozList;
  }

  public void setSkuAttributesProductSoClozList(List<SkuAttributesProductSoCloz> skuAttributesProductSoClozList) {
    this.skuAttributesProductSoClozList = skuAttributesProductSoClozList;
  }
}
