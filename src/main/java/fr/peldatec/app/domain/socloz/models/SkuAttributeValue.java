/*
 * Describes availability for one value of a SKU attribute as a mutable bean. It holds the value
 * text, price and sale price objects, and sale end, stock level and check time as raw text. It
 * also holds an int order cap and a services branch that leads to the reservation flag and rebate.
 * Apart from the leading attributeValue, its fields line up one to one with those of
 * ProductAvailable.
 */
package fr.peldatec.app.domain.socloz.models;

public class SkuAttributeValue {
    /**
     * The attribute value this record describes. Unlike the other fields, it has no skuAttribute
     * prefix.
     */
    private String attributeValue;
    private SkuAttributePrice skuAttributePrice;
    private SkuAttributeSalePrice skuAttributeSalePrice;
    /**
     * Raw text with no date parsing, so ordering or expiry checks must be done by whoever reads
     * it.
     */
    private String skuAttributeSaleEnd;
    private String skuAttributeStockLevel;
    /**
     * Defaults to 0 after the no-arg constructor, which cannot be told apart from an explicit zero
     * cap.
     */
    private int skuAttributeMaxOrder;
    private String skuAttributeCheckedAt;
    /**
     * Reservation data is reached through services, then reservation, then the enabled flag and
     * rebate. Each hop can be null.
     */
    private SkuAttributeValueServices skuAttributeValueServices;

    public SkuAttributeValue() {
    }

    /**
     * Assigns all eight arguments by reference, without checks. skuAttributeSaleEnd and
     * skuAttributeStockLevel are neighbouring String parameters, so passing them in the wrong
     * order still compiles.
     */
    public SkuAttributeValue(String attributeValue, SkuAttributePrice skuAttributePrice, SkuAttributeSalePrice skuAttributeSalePrice, String skuAttributeSaleEnd, String skuAttributeStockLevel, int skuAttributeMaxOrder, String skuAttributeCheckedAt, SkuAttributeValueServices skuAttributeValueServices) {
        this.attributeValue = attributeValue;
        this.skuAttributePrice = skuAttributePrice;
        this.skuAttributeSalePrice = skuAttributeSalePrice;
        this.skuAttributeSaleEnd = skuAttributeSaleEnd;
        this.skuAttributeStockLevel = skuAttributeStockLevel;
        this.skuAttributeMaxOrder = skuAttributeMaxOrder;
        this.skuAttributeCheckedAt = skuAttributeCheckedAt;
        this.skuAttributeValueServices = skuAttributeValueServices;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public SkuAttributePrice getSkuAttributePrice() {
        return skuAttributePrice;
    }

    public void setSkuAttributePrice(SkuAttributePrice skuAttributePrice) {
        this.skuAttributePrice = skuAttributePrice;
    }

    public SkuAttributeSalePrice getSkuAttributeSalePrice() {
        return skuAttributeSalePrice;
    }

    public void setSkuAttributeSalePrice(SkuAttributeSalePrice skuAttributeSalePrice) {
        this.skuAttributeSalePrice = skuAttributeSalePrice;
    }

    public String getSkuAttributeSaleEnd() {
        return skuAttributeSaleEnd;
    }

    public void setSkuAttributeSaleEnd(String skuAttributeSaleEnd) {
        this.skuAttributeSaleEnd = skuAttributeSaleEnd;
    }

    public String getSkuAttributeStockLevel() {
        return skuAttributeStockLevel;
    }

    public void setSkuAttributeStockLevel(String skuAttributeStockLevel) {
        this.skuAttributeStockLevel = skuAttributeStockLevel;
    }

    public int getSkuAttributeMaxOrder() {
        return skuAttributeMaxOrder;
    }

    public void setSkuAttributeMaxOrder(int skuAttributeMaxOrder) {
        this.skuAttributeMaxOrder = skuAttributeMaxOrder;
    }

    public String getSkuAttributeCheckedAt() {
        return skuAttributeCheckedAt;
    }

    public void setSkuAttributeCheckedAt(String skuAttributeCheckedAt) {
        this.skuAttributeCheckedAt = skuAttributeCheckedAt;
    }

    public SkuAttributeValueServices getSkuAttributeValueServices() {
        return skuAttributeValueServices;
    }

    public void setSkuAttributeValueServices(SkuAttributeValueServices skuAttributeValueServices) {
        this.skuAttributeValueServices = skuAttributeValueServices;
    }
}
