/*
 * Identifies one store by id, position number and link, stored exactly as set, in the same
 * three-field shape as SkuInternalProductAvailable.
 */
package fr.peldatec.app.domain.socloz.models;

public class StoreInternalProductAvailable{
    private String idStoreInternalProductAvailable;
    /**
     * A boxed Integer that may be null, so comparing or unboxing it without a null check throws
     * NullPointerException.
     */
    private Integer sequenceStoreInternalProductAvailable;
    private String linkStoreInternalProductAvailable;

    /**
     * Leaves all three fields null.
     */
    public StoreInternalProductAvailable() {
    }

    /**
     * No argument is checked, so a store with a null id, sequence or link can be built.
     */
    public StoreInternalProductAvailable(String idStoreInternalProductAvailable, Integer sequenceStoreInternalProductAvailable, String linkStoreInternalProductAvailable) {
        this.idStoreInternalProductAvailable = idStoreInternalProductAvailable;
        this.sequenceStoreInternalProductAvailable = sequenceStoreInternalProductAvailable;
        this.linkStoreInternalProductAvailable = linkStoreInternalProductAvailable;
    }

    public String getIdStoreInternalProductAvailable() {
        return idStoreInternalProductAvailable;
    }

    public void setIdStoreInternalProductAvailable(String idStoreInternalProductAvailable) {
        this.idStoreInternalProductAvailable = idStoreInternalProductAvailable;
    }

    public Integer getSequenceStoreInternalProductAvailable() {
        return sequenceStoreInternalProductAvailable;
    }

    public void setSequenceStoreInternalProductAvailable(Integer sequenceStoreInternalProductAvailable) {
        this.sequenceStoreInternalProductAvailable = sequenceStoreInternalProductAvailable;
    }

    public String getLinkStoreInternalProductAvailable() {
        return linkStoreInternalProductAvailable;
    }

    public void setLinkStoreInternalProductAvailable(String linkStoreInternalProductAvailable) {
        this.linkStoreInternalProductAvailable = linkStoreInternalProductAvailable;
    }
}
