package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "store" object inside a StoreProductAvailableEntity. It uses the same "id", "link" and
 * "sequence" keys as SkuInternalProductAvailableEntity.
 */
public class StoreInternalProductAvailableEntity {

    /**
     * Null when "id" is absent; nothing in this class enforces that it is present.
     */
    private String idStoreInternalProductAvailable;

    private String linkStoreInternalProductAvailable;

    /**
     * Boxed Integer, so an absent or null "sequence" stays null. Readers must check it before
     * unboxing to int.
     */
    private Integer sequenceStoreInternalProductAvailable;

    /**
     * Gets id store internal product available.
     *
     * @return the id store internal product available
     */
    @JsonProperty("id")
    public String getIdStoreInternalProductAvailable() {
        return idStoreInternalProductAvailable;
    }

    /**
     * Sets id store internal product available.
     *
     * @param idStoreInternalProductAvailable the id store internal product available
     */
    public void setIdStoreInternalProductAvailable(String idStoreInternalProductAvailable) {
        this.idStoreInternalProductAvailable = idStoreInternalProductAvailable;
    }

    /**
     * Gets sequence store internal product available.
     *
     * @return the sequence store internal product available
     */
    @JsonProperty("sequence")
    public Integer getSequenceStoreInternalProductAvailable() {
        return sequenceStoreInternalProductAvailable;
    }

    /**
     * Sets sequence store internal product available.
     *
     * @param sequenceStoreInternalProductAvailable the sequence store internal product available
     */
    public void setSequenceStoreInternalProductAvailable(Integer sequenceStoreInternalProductAvailable) {
        this.sequenceStoreInternalProductAvailable = sequenceStoreInternalProductAvailable;
    }

    /**
     * Gets link store internal product available.
     *
     * @return the link store internal product available
     */
    @JsonProperty("link")
    public String getLinkStoreInternalProductAvailable() {
        return linkStoreInternalProductAvailable;
    }

    /**
     * Sets link store internal product available.
     *
     * @param linkStoreInternalProductAvailable the link store internal product available
     */
    public void setLinkStoreInternalProductAvailable(String linkStoreInternalProductAvailable) {
        this.linkStoreInternalProductAvailable = linkStoreInternalProductAvailable;
    }
}
