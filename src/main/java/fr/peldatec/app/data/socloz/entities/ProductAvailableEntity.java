/*
 * Describes a product's availability as Jackson reads it from the product key of an availability
 * response. It holds the nested product reference, sale end, stock level, maximum order quantity,
 * check time and services. Because ignoreUnknown is true, payload keys with no matching property
 * are skipped instead of failing deserialization.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductAvailableEntity {

    private InternalProductAvailableEntity internalProductAvailable;
    private PriceInternalProductAvailableEntity priceInternalProductAvailable;
    private SalePriceInternalProductAvailableEntity salePriceInternalProductAvailable;
    /**
     * sale_end is kept as a raw String and no date parsing happens here.
     */
    private String saleEnd;
    /**
     * stock_level also arrives as a String, so comparing levels requires the caller to interpret
     * it.
     */
    private String stockLevel;
    /**
     * As a primitive int, a missing max_order reads as 0.
     */
    private int maxOrder;
    private String checkedAt;
    private ServicesInternalProductAvailableEntity servicesInternalProductAvailable;

    @JsonProperty("product")
    public InternalProductAvailableEntity getInternalProductAvailable() {
        return internalProductAvailable;
    }

    public void setInternalProductAvailable(InternalProductAvailableEntity internalProductAvailable) {
        this.internalProductAvailable = internalProductAvailable;
    }

    @JsonIgnore
    public PriceInternalProductAvailableEntity getPriceInternalProductAvailable() {
        return priceInternalProductAvailable;
    }

    public void setPriceInternalProductAvailable(PriceInternalProductAvailableEntity priceInternalProductAvailable) {
        this.priceInternalProductAvailable = priceInternalProductAvailable;
    }

    /**
     * The sale price is treated the same way: it is ignored in both directions, so it is never
     * filled from JSON or written to it.
     */
    @JsonIgnore
    public SalePriceInternalProductAvailableEntity getSalePriceInternalProductAvailable() {
        return salePriceInternalProductAvailable;
    }

    public void setSalePriceInternalProductAvailable(SalePriceInternalProductAvailableEntity salePriceInternalProductAvailable) {
        this.salePriceInternalProductAvailable = salePriceInternalProductAvailable;
    }

    @JsonProperty("sale_end")
    public String getSaleEnd() {
        return saleEnd;
    }

    public void setSaleEnd(String saleEnd) {
        this.saleEnd = saleEnd;
    }

    @JsonProperty("stock_level")
    public String getStockLevel() {
        return stockLevel;
    }

    public void setStockLevel(String stockLevel) {
        this.stockLevel = stockLevel;
    }

    @JsonProperty("max_order")
    public int getMaxOrder() {
        return maxOrder;
    }

    public void setMaxOrder(int maxOrder) {
        this.maxOrder = maxOrder;
    }

    @JsonProperty("checked_at")
    public String getCheckedAt() {
        return checkedAt;
    }

    public void setCheckedAt(String checkedAt) {
        this.checkedAt = checkedAt;
    }


    /**
     * services leads through ServicesInternalProductAvailableEntity to the reservation flag, and
     * any link in that chain may be null.
     */
    @JsonProperty("services")
    public ServicesInternalProductAvailableEntity getServicesInternalProductAvailable() {
        return servicesInternalProductAvailable;
    }

    public void setServicesInternalProductAvailable(ServicesInternalProductAvailableEntity servicesInternalProductAvailable) {
        this.servicesInternalProductAvailable = servicesInternalProductAvailable;
    }
}
