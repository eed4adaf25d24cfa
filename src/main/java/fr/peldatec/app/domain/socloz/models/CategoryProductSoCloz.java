package fr.peldatec.app.domain.socloz.models;

/**
 * Plain mutable holder for a product's category reference: an id, a sequence number and a link
 * string. It is filled through the three-argument constructor or through setters after the empty
 * one, and nothing is checked.
 */
public class CategoryProductSoCloz {

  private String idCategoryProduct;
  /**
   * A primitive long, so a value that was never set reads as 0, not null.
   */
  private long categorySequence;
  private String categoryLink;

  public CategoryProductSoCloz() {
  }

  public CategoryProductSoCloz(String idCategoryProduct, long categorySequence, String categoryLink) {
    this.idCategoryProduct = idCategoryProduct;
    this.categorySequence = categorySequence;
    this.categoryLink = categoryLink;
  }

  public String getIdCategoryProduct() {
    return idCategoryProduct;
  }

  public void setIdCategoryProduct(String idCategoryProduct) {
    this.idCategoryProduct = idCategoryProduct;
  }

  public long getCategorySequence() {
    return categorySequence;
  }

  public void setCategorySequence(long categorySequence) {
    this.categorySequence = categorySequence;
  }

  public String getCategoryLink() {
    return categoryLink;
  }

  public void setCategoryLink(String categoryLink) {
    this.categoryLink = categoryLink;
  }
}
