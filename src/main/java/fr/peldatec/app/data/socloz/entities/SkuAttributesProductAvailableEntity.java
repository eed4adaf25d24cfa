/*
 * Maps one sku attribute key to its list of values, read from the "key" and "values" JSON keys;
 * the "values" name on the getter also binds setSkuAttributeValues, since Jackson treats the pair
 * as one property.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Availability of each value of one sku attribute.
 */
public class SkuAttributesProductAvailableEntity {

    private String key;
    /**
     * Stays null when the JSON has no "values" key.
     */
    private List<SkuAttributeValueEntity> skuAttributeValues;

    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @JsonProperty("values")
    public List<SkuAttributeValueEntity> getSkuAttributeValues() {
        return skuAttributeValues;
    }

    public void setSkuAttributeValues(List<SkuAttributeValueEntity> skuAttributeValues) {
        this.skuAttributeValues = skuAttributeValues;
    }
}
