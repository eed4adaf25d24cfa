package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SkuAttributeValueEntity {

    private String attributeValue;

    /**
     * Kept as the raw "checked_at" text; nothing here parses or checks its format.
     */
    private String skuAttributeCheckedAt;

    /**
     * Primitive, so a missing "max_order" key leaves 0, which cannot be told apart from an
     * explicit zero.
     */
    private int skuAttributeMaxOrder;

    private SkuAttributePriceEntity skuAttributePrice;

    /**
     * Raw "sale_end" text, not parsed; null when the key is absent.
     */
    private String skuAttributeSaleEnd;

    private SkuAttributeSalePriceEntity skuAttributeSalePrice;

    /**
     * Kept as a string, so "stock_level" is never read as a number here and any value in the JSON
     * is accepted.
     */
    private String skuAttributeStockLevel;

    /**
     * Null when "services" is absent; callers reaching the reservation through it must check each
     * level.
     */
    private SkuAttributeValueServicesEntity skuAttributeValueServices;

    /**
     * Gets value.
     *
     * @return the value
     */
    @JsonProperty("attribute_value")
    public String getAttributeValue() {
        return attributeValue;
    }

    /**
     * Sets value.
     *
     * @param attributeValue the attribute value
     */
    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    /**
     * Gets sku attribute price.
     *
     * @return the sku attribute price
     */
    @JsonProperty("price")
    public SkuAttributePriceEntity getSkuAttributePrice() {
        return skuAttributePrice;
    }

    /**
     * Sets sku attribute price.
     *
     * @param skuAttributePrice the sku attribute price
     */
    public void setSkuAttributePrice(SkuAttributePriceEntity skuAttributePrice) {
        this.skuAttributePrice = skuAttributePrice;
    }

    /**
     * Gets sku attribute sale price.
     *
     * @return the sku attribute sale price
     */
    @JsonProperty("sale_price")
    public SkuAttributeSalePriceEntity getSkuAttributeSalePrice() {
        return skuAttributeSalePrice;
    }

    /**
     * Sets sku attribute sale price.
     *
     * @param skuAttributeSalePrice the sku attribute sale price
     */
    public void setSkuAttributeSalePrice(SkuAttributeSalePriceEntity skuAttributeSalePrice) {
        this.skuAttributeSalePrice = skuAttributeSalePrice;
    }

    /**
     * Gets sku attribute sale end.
     *
     * @return the sku attribute sale end
     */
    @JsonProperty("sale_end")
    public String getSkuAttributeSaleEnd() {
        return skuAttributeSaleEnd;
    }

    /**
     * Sets sku attribute sale end.
     *
     * @param skuAttributeSaleEnd the sku attribute sale end
     */
    public void setSkuAttributeSaleEnd(String skuAttributeSaleEnd) {
        this.skuAttributeSaleEnd = skuAttributeSaleEnd;
    }

    /**
     * Gets sku attribute stock level.
     *
     * @return the sku attribute stock level
     */
    @JsonProperty("stock_level")
    public String getSkuAttributeStockLevel() {
        return skuAttributeStockLevel;
    }

    /**
     * Sets sku attribute stock level.
     *
     * @param skuAttributeStockLevel the sku attribute stock level
     */
    public void setSkuAttributeStockLevel(String skuAttributeStockLevel) {
        this.skuAttributeStockLevel = skuAttributeStockLevel;
    }

    /**
     * Gets sku attribute max order.
     *
     * @return the sku attribute max order
     */
    @JsonProperty("max_order")
    public int getSkuAttributeMaxOrder() {
        return skuAttributeMaxOrder;
    }

    /**
     * Sets sku attribute max order.
     *
     * @param skuAttributeMaxOrder the sku attribute max order
     */
    public void setSkuAttributeMaxOrder(int skuAttributeMaxOrder) {
        this.skuAttributeMaxOrder = skuAttributeMaxOrder;
    }

    /**
     * Gets sku attribute checked at.
     *
     * @return the sku attribute checked at
     */
    @JsonProperty("checked_at")
    public String getSkuAttributeCheckedAt() {
        return skuAttributeCheckedAt;
    }

    /**
     * Sets sku attribute checked at.
     *
     * @param skuAttributeCheckedAt the sku attribute checked at
     */
    public void setSkuAttributeCheckedAt(String skuAttributeCheckedAt) {
        this.skuAttributeCheckedAt = skuAttributeCheckedAt;
    }

    /**
     * Gets sku attribute value services.
     *
     * @return the sku attribute value services
     */
    @JsonProperty("services")
    public SkuAttributeValueServicesEntity getSkuAttributeValueServices() {
        return skuAttributeValueServices;
    }

    /**
     * Sets sku attribute value services.
     *
     * @param skuAttributeValueServices the sku attribute value services
     */
    public void setSkuAttributeValueServices(SkuAttributeValueServicesEntity skuAttributeValueServices) {
        this.skuAttributeValueServices = skuAttributeValueServices;
    }
}
