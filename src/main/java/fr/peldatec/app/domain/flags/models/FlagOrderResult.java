/*
 * Holds the outcome of a flag-order lookup: three booleans record whether the result was refined
 * by category id, by flag number and by product, and a list holds the FlagOrder entries. Values
 * come either from the full constructor or from the no-argument constructor followed by the
 * setters.
 */
package fr.peldatec.app.domain.flags.models;

import java.util.List;

public class FlagOrderResult {

    private boolean refinedByCategoryId;
    private boolean refinedByFlagNb;
    private boolean refinedByProduct;
    /**
     * Stored as passed in, so the caller and this object share one list. It stays null after the
     * no-argument constructor until setFlags runs.
     */
    private List<FlagOrder> flags;

    public FlagOrderResult() {}

    public FlagOrderResult(boolean refinedByCategoryId, boolean refinedByFlagNb, boolean refinedByProduct, List<FlagOrder> flags) {
        this.refinedByCategoryId = refinedByCategoryId;
        this.refinedByFlagNb = refinedByFlagNb;
        this.refinedByProduct = refinedByProduct;
        this.flags = flags;
    }

    public boolean isRefinedByCategoryId() {
        return refinedByCategoryId;
    }

    public void setRefinedByCategoryId(boolean refinedByCategoryId) {
        this.refinedByCategoryId = refinedByCategoryId;
    }

    public boolean isRefinedByFlagNb() {
        return refinedByFlagNb;
    }

    public void setRefinedByFlagNb(boolean refinedByFlagNb) {
        this.refinedByFlagNb = refinedByFlagNb;
    }

    public boolean isRefinedByProduct() {
        return refinedByProduct;
    }

    public void setRefinedByProduct(boolean refinedByProduct) {
        this.refinedByProduct = refinedByProduct;
    }

    public List<FlagOrder> getFlags() {
        return flags;
    }

    public void setFlags(List<FlagOrder> flags) {
        this.flags = flags;
    }
}
