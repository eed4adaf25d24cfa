package fr.peldatec.app.domain.socloz.models;

/**
 * Holds five String variants of one product image: large, medium, small, thumb and zoom. Each is
 * filled by the five-argument constructor or by its own setter.
 */
public class FormatImageProductSoCloz {

  private String largeFormat;
  private String mediumFormat;
  private String smallFormat;
  private String thumbFormat;
  private String zoomFormat;

  public FormatImageProductSoCloz() {
  }

  /**
   * Argument order is large, medium, small, thumb, zoom. All five are Strings, so swapping two
   * still compiles and silently files a value under the wrong format.
   */
  public FormatImageProductSoCloz(String largeFormat, String mediumFormat, String smallFormat, String thumbFormat,
                                  String zoomFormat) {
    this.largeFormat = largeFormat;
    this.mediumFormat = mediumFormat;
    this.smallFormat = smallFormat;
    this.thumbFormat = thumbFormat;
    this.zoomFormat = zoomFormat;
  }

  public String getLargeFormat() {
    return largeFormat;
  }

  public void setLargeFormat(String largeFormat) {
    this.largeFormat = largeFormat;
  }

  public String getMediumFormat() {
    return mediumFormat;
  }

  public void setMediumFormat(String mediumFormat) {
    this.mediumFormat = mediumFormat;
  }

  public String getSmallFormat() {
    return smallFormat;
  }

  public void setSmallFormat(String smallFormat) {
    this.smallFormat = smallFormat;
  }

  public String getThumbFormat() {
    return thumbFormat;
  }

  public void setThumbFormat(String thumbFormat) {
    this.thumbFormat = thumbFormat;
  }

  public String getZoomFormat() {
    return zoomFormat;
  }

  public void setZoomFormat(String zoomFormat) {
    this.zoomFormat = zoomFormat;
  }
}
