/*
 * Holds availability for one SKU as a mutable bean, with the same shape as ProductAvailable but
 * SKU-specific types. Identity comes from SkuInternalProductAvailable, alongside price and sale
 * price objects and a services branch that leads to the SKU reservation flag. Sale end, stock
 * level and check time are raw text, and the order cap is an int. The object is filled either
 * through the eight-argument constructor or setter by setter.
 */
package fr.peldatec.app.domain.socloz.models;

public class SkuProductAvailable {
    private SkuInternalProductAvailable skuInternalProductAvailable;
    private SkuInternalPriceProductAvailable skuInternalPriceProductAvailable;
    private SkuInternalSalePriceProductAvailable skuInternalSalePriceProductAvailable;
    /**
     * Raw text, as in ProductAvailable: no date parsing happens here, and nothing orders it
     * against checkedAt.
     */
    private String saleEnd;
    private String stockLevel;
    /**
     * Zero after the no-arg constructor, because a primitive cannot mark an unset cap.
     */
    private int maxOrder;
    private String checkedAt;
    /**
     * The flag is reached through
     * getReservationSkuInternalProductAvailable().isReservationEnabled(), and both this field and
     * that hop can be null.
     */
    private ServicesSkuInternalProductAvailable servicesSkuInternalProductAvailable;

    /**
     * Leaves the references null and maxOrder at 0.
     */
    public SkuProductAvailable() {
    }

    /**
     * Stores the arguments by reference in declaration order. saleEnd and stockLevel are adjacent
     * String parameters, so swapping them compiles silently.
     */
    public SkuProductAvailable(SkuInternalProductAvailable skuInternalProductAvailable, SkuInternalPriceProductAvailable skuInternalPriceProductAvailable, SkuInternalSalePriceProductAvailable skuInternalSalePriceProductAvailable, String saleEnd, String stockLevel, int maxOrder, String checkedAt, ServicesSkuInternalProductAvailable servicesSkuInternalProductAvailable) {
        this.skuInternalProductAvailable = skuInternalProductAvailable;
        this.skuInternalPriceProductAvailable = skuInternalPriceProductAvailable;
        this.skuInternalSalePriceProductAvailable = skuInternalSalePriceProductAvailable;
        this.saleEnd = saleEnd;
        this.stockLevel = stockLevel;
        this.maxOrder = maxOrder;
        this.checkedAt = checkedAt;
        this.servicesSkuInternalProductAvailable = servicesSkuInternalProductAvailable;
    }

    public SkuInternalProductAvailable getSkuInternalProductAvailable() {
        return skuInternalProductAvailable;
    }

    public void setSkuInternalProductAvailable(SkuInternalProductAvailable skuInternalProductAvailable) {
        this.skuInternalProductAvailable = skuInternalProductAvailable;
    }

    public SkuInternalPriceProductAvailable getSkuInternalPriceProductAvailable() {
        return skuInternalPriceProductAvailable;
    }

    public void setSkuInternalPriceProductAvailable(SkuInternalPriceProductAvailable skuInternalPriceProductAvailable) {
        this.skuInternalPriceProductAvailable = skuInternalPriceProductAvailable;
    }

    public SkuInternalSalePriceProductAvailable getSkuInternalSalePriceProductAvailable() {
        return skuInternalSalePriceProductAvailable;
    }

    public void setSkuInternalSalePriceProductAvailable(SkuInternalSalePriceProductAvailable skuInternalSalePriceProductAvailable) {
        this.skuInternalSalePriceProductAvailable = skuInternalSalePriceProductAvailable;
    }

    public String getSaleEnd() {
        return saleEnd;
    }

    public void setSaleEnd(String saleEnd) {
        this.saleEnd = saleEnd;
    }

    public String getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(String stockLevel) {
        this.stockLevel = stockLevel;
    }

    public int getMaxOrder() {
        return maxOrder;
    }

    public void setMaxOrder(int maxOrder) {
        this.maxOrder = maxOrder;
    }

    public String getCheckedAt() {
        return checkedAt;
    }

    public void setCheckedAt(String checkedAt) {
        this.checkedAt = checkedAt;
    }

    public ServicesSkuInternalProductAvailable getServicesSkuInternalProductAvailable() {
        return servicesSkuInternalProductAvailable;
    }

    public void setServicesSkuInternalProductAvailable(ServicesSkuInternalProductAvailable servicesSkuInternalProductAvailable) {
        this.servicesSkuInternalProductAvailable = servicesSkuInternalProductAvailable;
    }
}
