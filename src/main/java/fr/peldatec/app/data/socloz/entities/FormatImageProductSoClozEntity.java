/*
 * Carries the size variants of a product image as Jackson reads them from the keys large, medium,
 * small, thumb and zoom. Each variant is held as an unparsed String and reached from
 * ImageProductSoClozEntity through its format key.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FormatImageProductSoClozEntity {

    /**
     * None of these fields has an initial value, so any variant whose key is absent stays null.
     * Callers must check the variant they pick before using it.
     */
    private String largeFormat;
    private String mediumFormat;
    private String smallFormat;
    private String thumbFormat;
    private String zoomFormat;

    @JsonProperty("large")
    public String getLargeFormat() {
        return largeFormat;
    }

    public void setLargeFormat(String largeFormat) {
        this.largeFormat = largeFormat;
    }

    @JsonProperty("medium")
    public String getMediumFormat() {
        return mediumFormat;
    }

    public void setMediumFormat(String mediumFormat) {
        this.mediumFormat = mediumFormat;
    }

    @JsonProperty("small")
    public String getSmallFormat() {
        return smallFormat;
    }

    public void setSmallFormat(String smallFormat) {
        this.smallFormat = smallFormat;
    }

    @JsonProperty("thumb")
    public String getThumbFormat() {
        return thumbFormat;
    }

    public void setThumbFormat(String thumbFormat) {
        this.thumbFormat = thumbFormat;
    }

    @JsonProperty("zoom")
    public String getZoomFormat() {
        return zoomFormat;
    }

    public void setZoomFormat(String zoomFormat) {
        this.zoomFormat = zoomFormat;
    }
}
