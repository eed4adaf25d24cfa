package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "sku" object inside a SkuProductAvailableEntity. SkuInternalProductAvailableEntityDataMapper
 * passes its id, sequence and link to the domain model in that order, which differs from the field
 * order here.
 */
public class SkuInternalProductAvailableEntity {

    /**
     * Null when "id" is absent; nothing in this class enforces that it is present.
     */
    private String idSkuInternalProductAvailable;

    private String linkSkuInternalProductAvailable;

    /**
     * Boxed Integer, unlike the primitive long in SkuProductSoClozEntity, so an absent or null
     * "sequence" stays null. The mapper hands it on unchanged.
     */
    private Integer sequenceSkuInternalProductAvailable;

    /**
     * Gets id sku internal product available.
     *
     * @return the id sku internal product available
     */
    @JsonProperty("id")
    public String getIdSkuInternalProductAvailable() {
        return idSkuInternalProductAvailable;
    }

    /**
     * Sets id sku internal product available.
     *
     * @param idSkuInternalProductAvailable the id sku internal product available
     */
    public void setIdSkuInternalProductAvailable(String idSkuInternalProductAvailable) {
        this.idSkuInternalProductAvailable = idSkuInternalProductAvailable;
    }

    /**
     * Gets sequence sku internal product available.
     *
     * @return the sequence sku internal product available
     */
    @JsonProperty("sequence")
    public Integer getSequenceSkuInternalProductAvailable() {
        return sequenceSkuInternalProductAvailable;
    }

    /**
     * Sets sequence sku internal product available.
     *
     * @param sequenceSkuInternalProductAvailable the sequence sku internal product available
     */
    public void setSequenceSkuInternalProductAvailable(Integer sequenceSkuInternalProductAvailable) {
        this.sequenceSkuInternalProductAvailable = sequenceSkuInternalProductAvailable;
    }

    /**
     * Gets link sku internal product available.
     *
     * @return the link sku internal product available
     */
    @JsonProperty("link")
    public String getLinkSkuInternalProductAvailable() {
        return linkSkuInternalProductAvailable;
    }

    /**
     * Sets link sku internal product available.
     *
     * @param linkSkuInternalProductAvailable the link sku internal product available
     */
    public void setLinkSkuInternalProductAvailable(String linkSkuInternalProductAvailable) {
        this.linkSkuInternalProductAvailable = linkSkuInternalProductAvailable;
    }
}
