/*
 * Identifies one SKU inside a SKU availability record by id, position number and link, each stored
 * as given without validation.
 */
package fr.peldatec.app.domain.socloz.models;

public class SkuInternalProductAvailable {
    private String idSkuInternalProductAvailable;
    /**
     * A boxed Integer, so it can be null, unlike the primitive long sequence in SkuProductSoCloz.
     * Unboxing a null value into an int or long throws NullPointerException.
     */
    private Integer sequenceSkuInternalProductAvailable;
    /**
     * Stored as plain text. Nothing here parses it as a URL.
     */
    private String linkSkuInternalProductAvailable;

    /**
     * Leaves all three fields null.
     */
    public SkuInternalProductAvailable() {
    }

    /**
     * Any of the three arguments may be null, since nothing enforces an id or a sequence.
     */
    public SkuInternalProductAvailable(String idSkuInternalProductAvailable, Integer sequenceSkuInternalProductAvailable, String linkSkuInternalProductAvailable) {
        this.idSkuInternalProductAvailable = idSkuInternalProductAvailable;
        this.sequenceSkuInternalProductAvailable = sequenceSkuInternalProductAvailable;
        this.linkSkuInternalProductAvailable = linkSkuInternalProductAvailable;
    }

    public String getIdSkuInternalProductAvailable() {
        return idSkuInternalProductAvailable;
    }

    public void setIdSkuInternalProductAvailable(String idSkuInternalProductAvailable) {
        this.idSkuInternalProductAvailable = idSkuInternalProductAvailable;
    }

    public Integer getSequenceSkuInternalProductAvailable() {
        return sequenceSkuInternalProductAvailable;
    }

    public void setSequenceSkuInternalProductAvailable(Integer sequenceSkuInternalProductAvailable) {
        this.sequenceSkuInternalProductAvailable = sequenceSkuInternalProductAvailable;
    }

    public String getLinkSkuInternalProductAvailable() {
        return linkSkuInternalProductAvailable;
    }

    public void setLinkSkuInternalProductAvailable(String linkSkuInternalProductAvailable) {
        this.linkSkuInternalProductAvailable = linkSkuInternalProductAvailable;
    }
}
