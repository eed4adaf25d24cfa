package fr.peldatec.app.domain.socloz.models;

/**
 * Pairs an image's AttributeImageProductSoCloz with its FormatImageProductSoCloz, which holds the
 * image's five sized strings. Both references are stored as given and may be null. They can be set
 * together through the constructor or separately through the setters.
 */
public class ImageProductSoCloz {

  private AttributeImageProductSoCloz attributeImageProductSoCloz;
  private FormatImageProductSoCloz formatImageProductSoCloz;

  public ImageProductSoCloz() {
  }

  public ImageProductSoCloz(AttributeImageProductSoCloz attributeImageProductSoCloz, FormatImageProductSoCloz formatImageProductSoCloz) {
    this.attributeImageProductSoCloz = attributeImageProductSoCloz;
    this.formatImageProductSoCloz = formatImageProductSoCloz;
  }

  public AttributeImageProductSoCloz getAttributeImageProductSoCloz() {
    return attributeImageProductSoCloz;
  }

  public void setAttributeImageProductSoCloz(AttributeImageProductSoCloz attributeImageProductSoCloz) {
    this.attributeImageProductSoCloz = attributeImageProductSoCloz;
  }

  public FormatImageProductSoCloz getFormatImageProductSoCloz() {
    return formatImageProductSoCloz;
  }

  public void setFormatImageProductSoCloz(FormatImageProductSoCloz formatImageProductSoCloz) {
    this.formatImageProductSoCloz = formatImageProductSoCloz;
  }
}
