package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One availability entry keyed by SKU: the "sku" object plus price, sale, stock and service data.
 * It uses the same JSON keys as StoreProductAvailableEntity, apart from "sku" in place of "store".
 */
public class SkuProductAvailableEntity {

    private SkuInternalProductAvailableEntity skuInternalProductAvailable;

    private SkuInternalPriceProductAvailableEntity skuInternalPriceProductAvailable;

    private SkuInternalSalePriceProductAvailableEntity skuInternalSalePriceProductAvailable;

    /**
     * Raw "sale_end" text; no date parsing happens here.
     */
    private String saleEnd;

    /**
     * A string, not a number, so no numeric check is done on "stock_level".
     */
    private String stockLevel;

    /**
     * Primitive: a missing "max_order" leaves 0, which looks the same as an explicit 0.
     */
    private int maxOrder;

    /**
     * Raw "checked_at" text, unparsed.
     */
    private String checkedAt;

    /**
     * Null when "services" is absent.
     */
    private ServicesSkuInternalProductAvailableEntity servicesSkuInternalProductAvailable;

    /**
     * Gets sku internal product available.
     *
     * @return the sku internal product available
     */
    @JsonProperty("sku")
    public SkuInternalProductAvailableEntity getSkuInternalProductAvailable() {
        return skuInternalProductAvailable;
    }

    /**
     * Sets sku internal product available.
     *
     * @param skuInternalProductAvailable the sku internal product available
     */
    public void setSkuInternalProductAvailable(SkuInternalProductAvailableEntity skuInternalProductAvailable) {
        this.skuInternalProductAvailable = skuInternalProductAvailable;
    }

    /**
     * Gets sku internal price product available.
     *
     * @return the sku internal price product available
     */
    @JsonProperty("price")
    public SkuInternalPriceProductAvailableEntity getSkuInternalPriceProductAvailable() {
        return skuInternalPriceProductAvailable;
    }

    /**
     * Sets sku internal price product available.
     *
     * @param skuInternalPriceProductAvailable the sku internal price product available
     */
    public void setSkuInternalPriceProductAvailable(SkuInternalPriceProductAvailableEntity skuInternalPriceProductAvailable) {
        this.skuInternalPriceProductAvailable = skuInternalPriceProductAvailable;
    }

    /**
     * Gets sku internal sale price product available.
     *
     * @return the sku internal sale price product available
     */
    @JsonProperty("sale_price")
    public SkuInternalSalePriceProductAvailableEntity getSkuInternalSalePriceProductAvailable() {
        return skuInternalSalePriceProductAvailable;
    }

    /**
     * Sets sku internal sale price product available.
     *
     * @param skuInternalSalePriceProductAvailable the sku internal sale price product available
     */
    public void setSkuInternalSalePriceProductAvailable(SkuInternalSalePriceProductAvailableEntity skuInternalSalePriceProductAvailable) {
        this.skuInternalSalePriceProductAvailable = skuInternalSalePriceProductAvailable;
    }

    /**
     * Gets sale end.
     *
     * @return the sale end
     */
    @JsonProperty("sale_end")
    public String getSaleEnd() {
        return saleEnd;
    }

    /**
     * Sets sale end.
     *
     * @param saleEnd the sale end
     */
    public void setSaleEnd(String saleEnd) {
        this.saleEnd = saleEnd;
    }

    /**
     * Gets stock level.
     *
     * @return the stock level
     */
    @JsonProperty("stock_level")
    public String getStockLevel() {
        return stockLevel;
    }

    /**
     * Sets stock level.
     *
     * @param stockLevel the stock level
     */
    public void setStockLevel(String stockLevel) {
        this.stockLevel = stockLevel;
    }

    /**
     * Gets max order.
     *
     * @return the max order
     */
    @JsonProperty("max_order")
    public int getMaxOrder() {
        return maxOrder;
    }

    /**
     * Sets max order.
     *
     * @param maxOrder the max order
     */
    public void setMaxOrder(int maxOrder) {
        this.maxOrder = maxOrder;
    }

    /**
     * Gets checked at.
     *
     * @return the checked at
     */
    @JsonProperty("checked_at")
    public String getCheckedAt() {
        return checkedAt;
    }

    /**
     * Sets checked at.
     *
     * @param checkedAt the checked at
     */
    public void setCheckedAt(String checkedAt) {
        this.checkedAt = checkedAt;
    }

    /**
     * Gets services sku internal product available.
     *
     * @return the services sku internal product available
     */
    @JsonProperty("services")
    public ServicesSkuInternalProductAvailableEntity getServicesSkuInternalProductAvailable() {
        return servicesSkuInternalProductAvailable;
    }

    /**
     * Sets services sku internal product available.
     *
     * @param servicesSkuInternalProductAvailable the services sku internal product available
     */
    public void setServicesSkuInternalProductAvailable(ServicesSkuInternalProductAvailableEntity servicesSkuInternalProductAvailable) {
        this.servicesSkuInternalProductAvailable = servicesSkuInternalProductAvailable;
    }
}
