/*
 * Pairs one SKU attribute key with a list of StringKeyValueSoCloz entries.
 */
package fr.peldatec.app.domain.socloz.models;

import java.util.List;

public class SkuAttributesProductSoCloz{
    private String keySkuAttribute;
    /**
     * The list is stored and returned by reference, so changes made by the caller that passed it,
     * or through the getter, show up here. It may also be null.
     */
    private List<StringKeyValueSoCloz> listValue;

    public SkuAttributesProductSoCloz() {
    }

    public SkuAttributesProductSoCloz(String keySkuAttribute, List<StringKeyValueSoCloz> listValue) {
        this.keySkuAttribute = keySkuAttribute;
        this.listValue = listValue;
    }

    public String getKeySkuAttribute() {
        return keySkuAttribute;
    }

    public void setKeySkuAttribute(String keySkuAttribute) {
        this.keySkuAttribute = keySkuAttribute;
    }

    public List<StringKeyValueSoCloz> getListValue() {
        return listValue;
    }

    public void setListValue(List<StringKeyValueSoCloz> listValue) {
        this.listValue = listValue;
    }
}
