/*
 * Identifies the product inside an availability response. It reads id, sequence and link from the
 * object found at product.product, below the response root.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class InternalProductAvailableEntity {

    private String idInternalProductAvailable;
    /**
     * This is a boxed Integer, unlike the long sequences in the brand and category entities. A
     * missing or null sequence therefore stays null, and unboxing it into an int would throw.
     */
    private Integer sequenceInternalProductAvailable;
    private String linkInternalProductAvailable;

    @JsonProperty("id")
    public String getIdInternalProductAvailable() {
        return idInternalProductAvailable;
    }

    public void setIdInternalProductAvailable(String idInternalProductAvailable) {
        this.idInternalProductAvailable = idInternalProductAvailable;
    }

    @JsonProperty("sequence")
    public Integer getSequenceInternalProductAvailable() {
        return sequenceInternalProductAvailable;
    }

    public void setSequenceInternalProductAvailable(Integer sequenceInternalProductAvailable) {
        this.sequenceInternalProductAvailable = sequenceInternalProductAvailable;
    }

    @JsonProperty("link")
    public String getLinkInternalProductAvailable() {
        return linkInternalProductAvailable;
    }

    public void setLinkInternalProductAvailable(String linkInternalProductAvailable) {
        this.linkInternalProductAvailable = linkInternalProductAvailable;
    }
}
