package fr.peldatec.app.domain.basket.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;

import fr.peldatec.app.data.demandware.entities.DWLightVariantEntity;
import fr.peldatec.app.data.demandware.entities.DWLightVariationGroupEntity;
import fr.peldatec.app.data.demandware.entities.DWProductItemEntity;
import fr.peldatec.app.data.demandware.entities.DWProductItemImageGroupEntity;
import fr.peldatec.app.domain.product.models.MasterProduct;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type Product item.
 */
public class ProductItem extends DWProductItemEntity implements Parcelable {

    private MasterProduct masterProduct;
    private Map<String, DWLightVariationGroupEntity> colorVariationGroupDataMap;
    private List<VariationAttribute> colorVariationAttributeList = new ArrayList<>();
    private List<VariationAttribute> sizeVariationAttributeList = new ArrayList<>();

    /**
     * Instantiates a new Product item.
     *
     * @param productItem the product item
     */
    public ProductItem(DWProductItemEntity productItem) {

        // Same reflective copy as in Basket. Each get/is accessor of the entity feeds the matching
        // setter. A pair with no setter of the exact return type is skipped silently.
        for (Method m : productItem.getClass().getMethods()) {
            if (m.getName().startsWith("get")) {
                try {
                    this.getClass().getMethod(m.getName().replace("get", "set"), m.getReturnType()).invoke(this, m.invoke(productItem, (Object[]) null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e1) {
                    // getters without a matching setter are skipped
                }
            } else if (m.getName().startsWith("is")) {
                try {
                    this.getClass().getMethod(m.getName().replace("is", "set"), m.getReturnType()).invoke(this, m.invoke(productItem, (Object[]) null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e1) {
                    // getters without a matching setter are skipped
                }
            }
        }
    }

    /**
     * Instantiates a new Product item.
     */
    public ProductItem() {

    }

    /**
     * Instantiates a new Product item.
     *
     * @param in the in
     */
    protected ProductItem(Parcel in) {
        // The read order must mirror writeToParcel exactly: entity fields, master product, map
        // size, key/value pairs, color list, size list. Any change on one side must be made on the
        // other.
        super(in);
        this.masterProduct = in.readParcelable(MasterProduct.class.getClassLoader());
        int size = in.readInt();
        // The map size is read first, so the loop knows how many key/value pairs follow.
        this.colorVariationGroupDataMap = size < 0 ? null : new HashMap<String, DWLightVariationGroupEntity>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            DWLightVariationGroupEntity value = in.readParcelable(DWLightVariationGroupEntity.class.getClassLoader());
            this.colorVariationGroupDataMap.put(key, value);
        }
        this.colorVariationAttributeList = in.createTypedArrayList(VariationAttribute.CREATOR);
        this.sizeVariationAttributeList = in.createTypedArrayList(VariationAttribute.CREATOR);
    }

    public static final Creator<ProductItem> CREATOR = new Creator<ProductItem>() {
        @Override
        public ProductItem createFromParcel(Parcel in) {
            return new ProductItem(in);
        }

        @Override
        public ProductItem[] newArray(int size) {
            return new ProductItem[size];
        }
    };

    public MasterProduct getMasterProduct() {
        return masterProduct;
    }

    public void setMasterProduct(MasterProduct masterProduct) {
        this.masterProduct = masterProduct;
    }

    public Map<String, DWLightVariationGroupEntity> getColorVariationGroupDataMap() {
        return colorVariationGroupDataMap;
    }

    public void setColorVariationGroupDataMap(Map<String, DWLightVariationGroupEntity> colorVariationGroupDataMap) {
        this.colorVariationGroupDataMap = colorVariationGroupDataMap;
    }

    public List<VariationAttribute> getColorVariationAttributeList() {
        return colorVariationAttributeList;
    }

    /**
     * Sets color variation attribute list.
     *
     * @param colorVariationAttributeList the color variation attribute list
     */
    public void setColorVariationAttributeList(List<VariationAttribute> colorVariationAttributeList) {
        this.colorVariationAttributeList = colorVariationAttributeList;
    }

    public List<VariationAttribute> getSizeVariationAttributeList() {
        return sizeVariationAttributeList;
    }

    /**
     * Sets size variation attribute list.
     *
     * @param sizeVariationAttributeList the size variation attribute list
     */
    public void setSizeVariationAttributeList(List<VariationAttribute> sizeVariationAttributeList) {
        this.sizeVariationAttributeList = sizeVariationAttributeList;
    }

    /**
     * Gets color url by color value.
     *
     * @param colorVariationAttribute the color variation attribute
     * @return the color url by color value
     */
    @JsonIgnore
    public String getColorUrlByColorValue(VariationAttribute colorVariationAttribute) {
        // Returns null when the color value is not a map key, or when its group is null or has no
        // images. It also returns null when no image has type "portrait". If several images are
        // portrait, the last one wins.
        if (getColorVariationGroupDataMap().containsKey(colorVariationAttribute.getValue())) {
            DWLightVariationGroupEntity dwLightVariationGroupEntity = getColorVariationGroupDataMap().get(colorVariationAttribute.getValue());
            if (dwLightVariationGroupEntity != null && dwLightVariationGroupEntity.getImages() != null && !(dwLightVariationGroupEntity.getImages().size() == 0)) {

                String finalUrl = null;
                for (DWProductItemImageGroupEntity imageGroupEntity : dwLightVariationGroupEntity.getImages()) {
                    if (imageGroupEntity.getImageType().equals("portrait")) {
                        finalUrl = imageGroupEntity.getUrl();
                    }
                }
                return finalUrl;
            }


        }
        return null;
    }

    /**
     * Gets current color id.
     *
     * @return the current color id
     */
    @JsonIgnore
    public String getCurrentColorID() {
        // Finds the variant whose id equals this item's product id and returns its color. Returns
        // null when no variant matches.
        for (DWLightVariantEntity dwLightVariantEntity : getC_variants()) {
            if (StringUtils.areEquals(dwLightVariantEntity.getId(), getProductId())) {
                return dwLightVariantEntity.getColor_id();
            }
        }
        return null;
    }

    /**
     * Gets current size id.
     *
     * @return the current size id
     */
    @JsonIgnore
    public String getCurrentSizeID() {
        // Same lookup as getCurrentColorID, but returns the matching variant's size.
        for (DWLightVariantEntity dwLightVariantEntity : getC_variants()) {
            if (StringUtils.areEquals(dwLightVariantEntity.getId(), getProductId())) {
                return dwLightVariantEntity.getSize_id();
            }
        }
        return null;
    }

    /**
     * Gets variation attribute by value color.
     *
     * @param value the value
     * @return the variation attribute by value color
     */
    @JsonIgnore
    public VariationAttribute getColorVariationAttribute(String value) {
        // The first attribute whose value matches is returned. Returns null when none matches.
        for (VariationAttribute variationAttribute : colorVariationAttributeList) {
            if (StringUtils.areEquals(variationAttribute.getValue(), value)) {
                return variationAttribute;
            }
        }

        return null;
    }

    /**
     * Gets variation attribute by value size.
     *
     * @param value the value
     * @return the variation attribute by value size
     */
    @JsonIgnore
    public VariationAttribute getSizeVariationAttribute(String value) {
        // The first attribute whose value matches is returned. Returns null when none matches.
        for (VariationAttribute variationAttribute : sizeVariationAttributeList) {
            if (StringUtils.areEquals(variationAttribute.getValue(), value)) {
                return variationAttribute;
            }
        }

        return null;
    }

    /**
     * Gets color variation attribute list by size.
     *
     * @param variationAttributeOfSelectedSize the variation attribute of selected size
     * @return the color variation attribute list by size
     */
    @JsonIgnore
    public List<VariationAttribute> getColorVariationAttributeListBySize(VariationAttribute variationAttributeOfSelectedSize) {
        // If no size is selected, all colors are possible
        if (variationAttributeOfSelectedSize == null || !StringUtils.isNotEmpty(variationAttributeOfSelectedSize.getValue())) {
            // This returns the item's own list, not a copy, so a caller that modifies the result
            // changes this item.
            return colorVariationAttributeList;
        }

        List<VariationAttribute> colorVariationAttributeListAvailable = new ArrayList<>();
        List<String> dwLightVariantEntities = new ArrayList<>();


        // Example: for size "M" with orderable variants (red, M) and (blue, M) and a non-orderable
        // (green, M), the result is [red, blue]. Colors keep variant order. A color with no
        // matching attribute is left out. A color found in several orderable variants of the size
        // is added once per variant.
        for (DWLightVariantEntity dwLightVariantEntity : getC_variants()) {
            if (dwLightVariantEntity.getSize_id().equals(variationAttributeOfSelectedSize.getValue())) {
                if (dwLightVariantEntity.isOrderable()) {
                    dwLightVariantEntities.add(dwLightVariantEntity.getColor_id());
                    for (VariationAttribute colorVariationAttribute : colorVariationAttributeList) {
                        if (colorVariationAttribute.getValue().equals(dwLightVariantEntity.getColor_id())) {
                            colorVariationAttributeListAvailable.add(colorVariationAttribute);
                            break;
                        }
                    }
                }
            }
        }
        return colorVariationAttributeListAvailable;
    }

    /**
     * Is size orderable boolean.
     *
     * @param colorAttribute the color attribute
     * @param sizeAttribute  the size attribute
     * @return the boolean
     */
    @JsonIgnore
    public boolean isSizeOrderable(VariationAttribute colorAttribute, VariationAttribute sizeAttribute) {
        // If there is no size or color selected, no orderable size
        if (sizeAttribute == null || colorAttribute == null) {
            return false;
        }

        // The first variant matching both color and size decides the result. If none matches, the
        // answer is false.
        for (DWLightVariantEntity dwLightVariantEntity : getC_variants()) {
            if (dwLightVariantEntity.getColor_id().equals(colorAttribute.getValue())) {
                if (dwLightVariantEntity.getSize_id().equals(sizeAttribute.getValue())) {
                    return dwLightVariantEntity.isOrderable();
                }
            }
        }
        return false;
    }

    /**
     * Gets variant by color and size.
     *
     * @param colorAttribute the color attribute
     * @param sizeAttribute  the size attribute
     * @return the variant by color and size
     */
    @JsonIgnore
    public DWLightVariantEntity getVariantByColorAndSize(VariationAttribute colorAttribute, VariationAttribute sizeAttribute) {
        // Both attributes must be non-null. Returns the first variant matching both color and
        // size, or null.
        for (DWLightVariantEntity dwLightVariantEntity : getC_variants()) {
            if (dwLightVariantEntity.getColor_id().equals(colorAttribute.getValue())) {
                if (dwLightVariantEntity.getSize_id().equals(sizeAttribute.getValue())) {
                    return dwLightVariantEntity;
                }
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract read by the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.masterProduct, flags);
        // The count (-1 for a null map) goes before the pairs so the reader can size its map and
        // stop after the last pair. Entry order does not matter, because the reader rebuilds a HashMap.
        if (this.colorVariationGroupDataMap == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.colorVariationGroupDataMap.size());
            for (Map.Entry<String, DWLightVariationGroupEntity> entry : this.colorVariationGroupDataMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
        dest.writeTypedList(this.colorVariationAttributeList);
        dest.writeTypedList(this.sizeVariationAttributeList);
    }
}
