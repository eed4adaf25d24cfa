/*
 * Holds a flag-order response as read from JSON: three refinement booleans plus the list of flag
 * entries, which FlagOrderResultEntityDataMapper copies into a FlagOrderResult. Jackson works on
 * it through the annotated getters and the setters.
 */
package fr.peldatec.app.data.flags.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DWSpecificFlagOrderResultEntity {
    private boolean refinedByCategoryId;
    private boolean refinedByFlagNb;
    private boolean refinedByProduct;
    private List<DWSpecificFlagOrderEntity> flags;

    /**
     * The no-argument constructor lets Jackson create the object before it fills the fields
     * through the setters.
     */
    public DWSpecificFlagOrderResultEntity() {
    }

    public DWSpecificFlagOrderResultEntity(boolean pRefinedByCategoryId, boolean pRefinedByFlagNb, boolean pRefinedByProduct, List<DWSpecificFlagOrderEntity> pFlags) {
        refinedByCategoryId = pRefinedByCategoryId;
        refinedByFlagNb = pRefinedByFlagNb;
        refinedByProduct = pRefinedByProduct;
        flags = pFlags;
    }

    /**
     * The JSON key ends in ID while the field ends in Id, so keep this annotation when renaming
     * the property.
     */
    @JsonProperty("refinedByCategoryID")
    public boolean isRefinedByCategoryId() {
        return refinedByCategoryId;
    }

    public void setRefinedByCategoryId(boolean pRefinedByCategoryId) {
        refinedByCategoryId = pRefinedByCategoryId;
    }

    /**
     * The JSON key is the plural refinedByFlagsNb, unlike the field name.
     */
    @JsonProperty("refinedByFlagsNb")
    public boolean isRefinedByFlagNb() {
        return refinedByFlagNb;
    }

    public void setRefinedByFlagNb(boolean pRefinedByFlagNb) {
        refinedByFlagNb = pRefinedByFlagNb;
    }

    @JsonProperty("refinedByProduct")
    public boolean isRefinedByProduct() {
        return refinedByProduct;
    }

    public void setRefinedByProduct(boolean pRefinedByProduct) {
        refinedByProduct = pRefinedByProduct;
    }

    @JsonProperty("flags")
    public List<DWSpecificFlagOrderEntity> getFlags() {
        return flags;
    }

    public void setFlags(List<DWSpecificFlagOrderEntity> pFlags) {
        flags = pFlags;
    }
}
