package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One availability entry keyed by store: the "store" object plus price, sale, stock and service
 * data. It uses the same JSON keys as SkuProductAvailableEntity, apart from "store" in place of
 * "sku".
 */
public class StoreProductAvailableEntity {

    /**
     * Null when "store" is absent, so the store id and link must be read behind a null check.
     */
    private StoreInternalProductAvailableEntity storeInternalProductAvailable;

    /**
     * Null when "price" is absent. Price and "sale_price" are separate objects, and either may be
     * missing on its own.
     */
    private StoreInternalPriceProductAvailableEntity storeInternalPriceProductAvailable;

    private StoreInternalSalePriceProductAvailableEntity storeInternalSalePriceProductAvailable;

    /**
     * Raw "sale_end" text; no date parsing or comparison happens in this class.
     */
    private String saleEnd;

    /**
     * Kept as a string, so any "stock_level" value is accepted without numeric checks.
     */
    private String stockLevel;

    /**
     * Primitive: a missing "max_order" reads as 0, the same as an explicit 0.
     */
    private int maxOrder;

    /**
     * Raw "checked_at" text, unparsed.
     */
    private String checkedAt;

    /**
     * Null when "services" is absent.
     */
    private ServicesStoreInternalProductAvailableEntity servicesStoreInternalProductAvailable;

    /**
     * Gets store internal product available.
     *
     * @return the store internal product available
     */
    @JsonProperty("store")
    public StoreInternalProductAvailableEntity getStoreInternalProductAvailable() {
        return storeInternalProductAvailable;
    }

    /**
     * Sets store internal product available.
     *
     * @param storeInternalProductAvailable the store internal product available
     */
    public void setStoreInternalProductAvailable(StoreInternalProductAvailableEntity storeInternalProductAvailable) {
        this.storeInternalProductAvailable = storeInternalProductAvailable;
    }

    /**
     * Gets store internal price product available.
     *
     * @return the store internal price product available
     */
    @JsonProperty("price")
    public StoreInternalPriceProductAvailableEntity getStoreInternalPriceProductAvailable() {
        return storeInternalPriceProductAvailable;
    }

    /**
     * Sets store internal price product available.
     *
     * @param storeInternalPriceProductAvailable the store internal price product available
     */
    public void setStoreInternalPriceProductAvailable(StoreInternalPriceProductAvailableEntity storeInternalPriceProductAvailable) {
        this.storeInternalPriceProductAvailable = storeInternalPriceProductAvailable;
    }

    /**
     * Gets store internal sale price product available.
     *
     * @return the store internal sale price product available
     */
    @JsonProperty("sale_price")
    public StoreInternalSalePriceProductAvailableEntity getStoreInternalSalePriceProductAvailable() {
        return storeInternalSalePriceProductAvailable;
    }

    /**
     * Sets store internal sale price product available.
     *
     * @param storeInternalSalePriceProductAvailable the store internal sale price product available
     */
    public void setStoreInternalSalePriceProductAvailable(StoreInternalSalePriceProductAvailableEntity storeInternalSalePriceProductAvailable) {
        this.storeInternalSalePriceProductAvailable = storeInternalSalePriceProductAvailable;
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
     * Gets services store internal product available.
     *
     * @return the services store internal product available
     */
    @JsonProperty("services")
    public ServicesStoreInternalProductAvailableEntity getServicesStoreInternalProductAvailable() {
        return servicesStoreInternalProductAvailable;
    }

    /**
     * Sets services store internal product available.
     *
     * @param servicesStoreInternalProductAvailable the services store internal product available
     */
    public void setServicesStoreInternalProductAvailable(ServicesStoreInternalProductAvailableEntity servicesStoreInternalProductAvailable) {
        this.servicesStoreInternalProductAvailable = servicesStoreInternalProductAvailable;
    }
}
