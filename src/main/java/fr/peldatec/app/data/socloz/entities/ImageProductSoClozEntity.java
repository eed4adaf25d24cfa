/*
 * Pairs an image's attributes, read from key attributes, with its size variants, read from key
 * format. Jackson builds both as nested objects.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ImageProductSoClozEntity {

    private AttributeImageProductSoClozEntity attributeImageProductSoCloz;
    private FormatImageProductSoClozEntity formatImageProductSoCloz;

    @JsonProperty("attributes")
    public AttributeImageProductSoClozEntity getAttributeImageProductSoCloz() {
        return attributeImageProductSoCloz;
    }

    public void setAttributeImageProductSoCloz(AttributeImageProductSoClozEntity attributeImageProductSoCloz) {
        this.attributeImageProductSoCloz = attributeImageProductSoCloz;
    }

    /**
     * Bound to FormatImageProductSoClozEntity, whose five string variants may each be null.
     */
    @JsonProperty("format")
    public FormatImageProductSoClozEntity getFormatImageProductSoCloz() {
        return formatImageProductSoCloz;
    }

    public void setFormatImageProductSoCloz(FormatImageProductSoClozEntity formatImageProductSoCloz) {
        this.formatImageProductSoCloz = formatImageProductSoCloz;
    }
}
