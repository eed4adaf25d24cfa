/*
 * Groups one master product's color and size variation attributes, its per-color Product entries,
 * its raw variant entities and its flags, and answers lookups that translate between color or size
 * values, full product ids, variants and colored products. Variants are matched through the color
 * and size values that VariantHelper extracts from them, and each string comparison goes through
 * StringUtils.areEquals. Getters marked JsonProperty make up the JSON form, while JsonIgnore keeps
 * the lookup methods out of it. The same six fields travel through Parcel in a shared order.
 */
package fr.peldatec.app.domain.product.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.demandware.entities.DWVariantEntity;
import fr.peldatec.app.data.demandware.helper.VariantHelper;
import fr.peldatec.app.domain.flags.models.FlagOrder;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MasterProduct implements Parcelable {

    /**
     * Leaves all lists null; most lookups iterate productColoredVariantList, variants or the
     * attribute lists without a null check, so those lists must be set before the lookups are
     * used.
     */
    public MasterProduct() {
    }

    /**
     * Starts both product lists empty so lookups can run before any variant is added; flags stays
     * null.
     */
    public MasterProduct(String masterProductId, List<VariationAttribute> variationAttributeListColor, List<VariationAttribute> variationAttributeListSize) {
        this.masterProductId = masterProductId;
        this.colorVariationAttributeList = variationAttributeListColor;
        this.sizeVariationAttributeList = variationAttributeListSize;
        this.productColoredVariantList = new ArrayList<>();
        this.variants = new ArrayList<>();
    }


    @JsonProperty("masterProductId")
    public String getMasterProductId() {
        return masterProductId;
    }

    public void setMasterProductId(String masterProductId) {
        this.masterProductId = masterProductId;
    }

    @JsonProperty("colorVariationAttributeList")
    public List<VariationAttribute> getColorVariationAttributeList() {
        return colorVariationAttributeList;
    }

    public void setColorVariationAttributeList(List<VariationAttribute> variationAttributeList) {
        this.colorVariationAttributeList = variationAttributeList;
    }

    @JsonProperty("sizeVariationAttributeList")
    public List<VariationAttribute> getSizeVariationAttributeList() {
        return this.sizeVariationAttributeList;
    }

    public void setSizeVariationAttributeList(List<VariationAttribute> variationAttributeList) {
        this.sizeVariationAttributeList = variationAttributeList;
    }

    @JsonProperty("productColoredVariantList")
    public List<Product> getProductColoredVariantList() {
        return productColoredVariantList;
    }

    public void setProductColoredVariantList(List<Product> productColoredVariantList) {
        this.productColoredVariantList = productColoredVariantList;
    }

    @JsonProperty("variants")
    public List<DWVariantEntity> getVariants() {
        return variants;
    }

    public void setVariants(List<DWVariantEntity> variants) {
        this.variants = variants;
    }

    @JsonProperty("flags")
    public List<FlagOrder> getFlags() {
        return flags;
    }

    public void setFlags(List<FlagOrder> flags) {
        this.flags = flags;
    }

    /**
     * Returns the first colored product whose color code equals colorValue, skipping products that
     * have no color, or null when none matches.
     */
    @JsonIgnore
    public Product getProductColoredVariantByColorValue(String colorValue) {
        for (Product colorProduct : productColoredVariantList) {
            if (colorProduct.getColor() != null && StringUtils.areEquals(colorProduct.getColor().getCode(), colorValue))
                return colorProduct;
        }

        return null;
    }

    /**
     * Tries three routes in order. If a variant has exactly this product id, that variant's color
     * value selects the colored product, and the result is returned even when it is null, without
     * trying the later routes. For example, a matching variant with color value RED returns the
     * product whose color code is RED.
     */
    @JsonIgnore
    public Product getProductColoredVariantByFullProductId(String fullProductId) {
        for (DWVariantEntity variant : variants) {
            if (StringUtils.areEquals(variant.getProductId(), fullProductId)) {
                String colorValue = VariantHelper.getColorValue(variant);
                return getProductColoredVariantByColorValue(colorValue);
            }
        }

        // If the variant is not found, return the color variant containing the given id
        for (Product colorProduct : productColoredVariantList) {
            if (StringUtils.areEquals(colorProduct.getSku(), fullProductId)) {
                return colorProduct;
            }
        }

        // If none match, return the first found Product with same master id
        return productColoredVariantList.isEmpty() ? null : productColoredVariantList.get(0);
    }

    /**
     * Linear search by value that returns the first match, or null when colorValue matches no
     * entry.
     */
    @JsonIgnore
    public VariationAttribute getColorVariationAttribute(String colorValue) {
        for (VariationAttribute variationAttribute : colorVariationAttributeList) {
            if (StringUtils.areEquals(variationAttribute.getValue(), colorValue)) {
                return variationAttribute;
            }
        }

        return null;
    }

    /**
     * Same search as the color lookup, but over the size attributes.
     */
    @JsonIgnore
    public VariationAttribute getSizeVariationAttribute(String sizeValue) {
        for (VariationAttribute variationAttribute : sizeVariationAttributeList) {
            if (StringUtils.areEquals(variationAttribute.getValue(), sizeValue)) {
                return variationAttribute;
            }
        }

        return null;
    }

    /**
     * Returns the first variant whose color value and size value both match, or null.
     */
    @JsonIgnore
    public DWVariantEntity getVariantByColorAndSizeValues(String colorValue, String sizeValue) {
        for (DWVariantEntity variant : variants) {
            if (StringUtils.areEquals(VariantHelper.getColorValue(variant), colorValue) && StringUtils.areEquals(VariantHelper.getSizeValue(variant), sizeValue)) {
                return variant;
            }
        }

        return null;
    }

    /**
     * Ignores color, so when several colors share one size it returns whichever of those variants
     * comes first in the list.
     */
    @JsonIgnore
    public DWVariantEntity getVariantBySizeValue(String sizeValue) {
        for (DWVariantEntity variant : variants) {
            if (StringUtils.areEquals(VariantHelper.getSizeValue(variant), sizeValue)) {
                return variant;
            }
        }

        return null;
    }

    @JsonIgnore
    public DWVariantEntity getVariantByFullProductId(String fullProductId) {
        for (DWVariantEntity variant : variants) {
            if (StringUtils.areEquals(variant.getProductId(), fullProductId)) {
                return variant;
            }
        }

        return null;
    }

    /**
     * Uses the first variant that matches both values; a combination with no variant is reported
     * as not orderable rather than raising an error.
     */
    @JsonIgnore
    public boolean isOrderable(String colorValue, String sizeValue) {
        for (DWVariantEntity variant : variants) {
            if (StringUtils.areEquals(VariantHelper.getColorValue(variant), colorValue) && StringUtils.areEquals(VariantHelper.getSizeValue(variant), sizeValue)) {
                return variant.isOrderable();
            }
        }

        return false;
    }

    /**
     * When the size attribute has a value, collects the orderable colors of each colored product
     * whose size list contains that attribute (using VariationAttribute equality), keeping each
     * color value once, at its first occurrence, in product order and then attribute order. For
     * example, if products A and B both list size M and both offer orderable RED, and B also
     * offers BLUE, the result is [RED from A, BLUE from B]. A null size or empty value returns the
     * master color list itself rather than a copy.
     */
    @JsonIgnore
    public List<VariationAttribute> getColorVariationAttributeListBySize(VariationAttribute sizeVariationAttribute) {
        if ((sizeVariationAttribute != null) && StringUtils.isNotEmpty(sizeVariationAttribute.getValue())) {
            List<VariationAttribute> result = new ArrayList<>();
            // Records the values already added so that each color value appears only once in the
            // result.
            List<String> values = new ArrayList<>();

            if (productColoredVariantList != null && !productColoredVariantList.isEmpty()) {
                for (Product product : productColoredVariantList) {
                    if (product.getSizeVariationAttributeList() != null && !product.getSizeVariationAttributeList().isEmpty() && product.getSizeVariationAttributeList().contains(sizeVariationAttribute)) {
                        List<VariationAttribute> variationAttributeList = product.getColorVariationAttributeList();
                        if (variationAttributeList != null && !variationAttributeList.isEmpty()) {
                            for (VariationAttribute variationAttribute : variationAttributeList) {
                                if (StringUtils.isNotEmpty(variationAttribute.getValue()) &&
                                        !values.contains(variationAttribute.getValue()) &&
                                        variationAttribute.isOrderable()) {
                                    result.add(variationAttribute);
                                    values.add(variationAttribute.getValue());
                                }
                            }
                        }
                    }
                }
            }

            return result;
        } else {
            return colorVariationAttributeList;
        }
    }

    /**
     * Returns the URL of the last media of the matching colored product, read through
     * Media.getUrl, or null when there is no such product or it has no media.
     */
    @JsonIgnore
    public String getColorUrlByColorValue(String colorValue) {
        String colorUrl = null;
        Product colorProduct = getProductColoredVariantByColorValue(colorValue);
        if ((colorProduct != null) && colorProduct.getMedias() != null && colorProduct.getMedias().size() != 0) {
            colorUrl = colorProduct.getMedias().get(colorProduct.getMedias().size() - 1).getUrl();
        }
        return colorUrl;
    }

    /**
     * Unlike the other variant lookups, a null variants list gives false here instead of being
     * iterated.
     */
    @JsonIgnore
    public boolean containsFullProductId(String fullProductId) {
        if (this.variants != null) {
            for (DWVariantEntity variant : this.variants) {
                if (StringUtils.areEquals(variant.getProductId(), fullProductId)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * productColoredVariantList is searched by color code or sku, and variants by full product id,
     * color value and size value.
     */
    private String masterProductId;
    private List<VariationAttribute> colorVariationAttributeList;
    private List<VariationAttribute> sizeVariationAttributeList;
    private List<Product> productColoredVariantList;
    private List<DWVariantEntity> variants;
    private List<FlagOrder> flags;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor; this.flags is needed because the
     * parameter named flags hides the field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.masterProductId);
        dest.writeTypedList(this.colorVariationAttributeList);
        dest.writeTypedList(this.sizeVariationAttributeList);
        dest.writeTypedList(this.productColoredVariantList);
        dest.writeTypedList(this.variants);
        dest.writeTypedList(this.flags);
    }

    /**
     * Reads the lists back in the order writeToParcel writes them; a list written as null comes
     * back as null.
     */
    protected MasterProduct(Parcel in) {
        this.masterProductId = in.readString();
        this.colorVariationAttributeList = in.createTypedArrayList(VariationAttribute.CREATOR);
        this.sizeVariationAttributeList = in.createTypedArrayList(VariationAttribute.CREATOR);
        this.productColoredVariantList = in.createTypedArrayList(Product.CREATOR);
        this.variants = in.createTypedArrayList(DWVariantEntity.CREATOR);
        this.flags = in.createTypedArrayList(FlagOrder.CREATOR);
    }

    /**
     * Required by Parcelable so Android can rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<MasterProduct> CREATOR = new Parcelable.Creator<MasterProduct>() {
        @Override
        public MasterProduct createFromParcel(Parcel source) {
            return new MasterProduct(source);
        }

        @Override
        public MasterProduct[] newArray(int size) {
            return new MasterProduct[size];
        }
    };
}
