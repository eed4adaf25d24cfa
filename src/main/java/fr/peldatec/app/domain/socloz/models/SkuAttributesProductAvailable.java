package fr.peldatec.app.domain.socloz.models;

import java.util.List;

/**
 * Availability of each value of one sku attribute.
 */
public class SkuAttributesProductAvailable {

    private String key;
    private List<SkuAttributeValue> skuAttributeValues;

    public SkuAttributesProductAvailable(String key, List<SkuAttributeValue> skuAttributeValues) {
        this.key = key;
        this.skuAttributeValues = skuAttributeValues;
    }
}
