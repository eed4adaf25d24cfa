package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Pairs an attribute "key" with its list of values under "value".
 */
public class SkuAttributesProductSoClozEntity {

    private String keySkuAttribute;

    /**
     * Null, not empty, when "value" is missing, so callers iterating it need a null check first.
     */
    private List<StringKeyValueSoClozEntity> listValue;

    /**
     * Gets key sku attribute.
     *
     * @return the key sku attribute
     */
    @JsonProperty("key")
    public String getKeySkuAttribute() {
        return keySkuAttribute;
    }

    /**
     * Sets key sku attribute.
     *
     * @param keySkuAttribute the key sku attribute
     */
    public void setKeySkuAttribute(String keySkuAttribute) {
        this.keySkuAttribute = keySkuAttribute;
    }

    /**
     * Gets list value.
     *
     * @return the list value
     */
    @JsonProperty("value")
    public List<StringKeyValueSoClozEntity> getListValue() {
        return listValue;
    }

    /**
     * Sets list value.
     *
     * @param listValue the list value
     */
    public void setListValue(List<StringKeyValueSoClozEntity> listValue) {
        this.listValue = listValue;
    }
}
