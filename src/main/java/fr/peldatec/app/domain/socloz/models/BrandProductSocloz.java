/*
 * Plain mutable holder for a product's brand reference: an id, a sequence number and a link
 * string. It is filled through the three-argument constructor or through setters after the empty
 * one, with no validation.
 */
package fr.peldatec.app.domain.socloz.models;

public class BrandProductSocloz {

  private String idBrandProduct;
  /**
   * A primitive long, so a value that was never set reads as 0 rather than null.
   */
  private long brandSequence;
  private String brandLink;

  public BrandProductSocloz() {
  }

  public BrandProductSocloz(String idBrandProduct, long brandSequence, String brandLink) {
    this.idBrandProduct = idBrandProduct;
    this.brandSequence = brandSequence;
    this.brandLink = brandLink;
  }

  public String getIdBrandProduct() {
    return idBrandProduct;
  }

  public void setIdBrandProduct(String idBrandProduct) {
    this.idBrandProduct = idBrandProduct;
  }

  public long getBrandSequence() {
    return brandSequence;
  }

  public void setBrandSequence(long brandSequence) {
    this.brandSequence = brandSequence;
  }

  public String getBrandLink() {
    return brandLink;
  }

  public void setBrandLink(String brandLink) {
    this.brandLink = brandLink;
  }
}
