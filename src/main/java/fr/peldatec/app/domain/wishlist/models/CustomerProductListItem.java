/*
 * Wishlist item model that extends the data-layer item entity with an attached Product, a checked
 * flag and lists of color and size variation attributes. An item is either built empty and filled
 * through setters, or copied from an entity by reflection with the product passed alongside. The
 * lookup helpers search the entity's c_variants for the variant whose id equals this item's
 * product id, or match variation attributes by value, and isSizeOrderable combines a color and a
 * size to read one variant's orderable flag. Only the checked flag and the product are parcelled
 * beyond the parent's fields.
 */
package fr.peldatec.app.domain.wishlist.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;

import fr.peldatec.app.data.demandware.entities.DWCustomerProductListItemEntity;
import fr.peldatec.app.data.demandware.entities.DWLightVariantEntity;
import fr.peldatec.app.data.demandware.entities.DWLightVariationGroupEntity;
import fr.peldatec.app.domain.product.models.Product;
import fr.peldatec.app.domain.product.models.VariationAttribute;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomerProductListItem extends DWCustomerProductListItemEntity {

    private Product mProduct;
    private boolean mChecked;

    /**
     * Never parcelled, so it is null after a Parcel round trip.
     */
    private Map<String, DWLightVariationGroupEntity> colorVariationGroupDataMap;
    /**
     * Both lists start empty so the attribute lookups can loop without a null check; neither is
     * parcelled, so an item read from a Parcel has both lists empty again.
     */
    private List<VariationAttribute> colorVariationAttributeList = new ArrayList<>();
    private List<VariationAttribute> sizeVariationAttributeList = new ArrayList<>();

    /**
     * Leaves every field at its default; setParametersForAdd uses it and fills the item through
     * setters.
     */
    public CustomerProductListItem() {}

    /**
     * The parent's no-argument constructor runs first, then the reflective copy, then the product
     * assignment.
     */
    public CustomerProductListItem(DWCustomerProductListItemEntity model, Product product) {

        // Copies each getter/is-er value of the model into the matching setter, skipping those without one
        Method[] getters = model.getClass().getMethods();
        for (Method getter : getters) {
            if (getter.getName().startsWith("get")) {
                try {
                    Method setter = this.getClass().getMethod(
                            getter.getName().replace("get", "set"),
                            getter.getReturnType());
                    setter.invoke(this, getter.invoke(model));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                }
            } else if (getter.getName().startsWith("is")) {
                try {
                    Method setter = this.getClass().getMethod(
                            getter.getName().replace("is", "set"),
                            getter.getReturnType());
                    setter.invoke(this, getter.invoke(model));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                }
            }
        }
        // Set after the copy so the passed product replaces anything the loop may have set through
        // setProduct.
        this.mProduct = product;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.mChecked ? (byte) 1 : (byte) 0);
        // Written after the checked byte; the Parcel constructor reads the byte and then the
        // product, and must keep that order.
        dest.writeParcelable(this.mProduct, flags);
    }

    protected CustomerProductListItem(Parcel in) {
        super(in);
        this.mChecked = in.readByte() != 0;
        // Product's class loader is passed so the nested Parcelable can be rebuilt.
        this.mProduct = in.readParcelable(Product.class.getClassLoader());
    }

    public static final Parcelable.Creator<CustomerProductListItem> CREATOR = new Parcelable.Creator<CustomerProductListItem>() {
        @Override
        public CustomerProductListItem createFromParcel(Parcel source) {
            return new CustomerProductListItem(source);
        }

        @Override
        public CustomerProductListItem[] newArray(int size) {
            return new CustomerProductListItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // #########################################################################" Methods

    @Override
    public Product getProduct() {
        // Returns this class's own field rather than the parent's value.
        return mProduct;
    }

    public void setProduct(Product mProduct) {
        this.mProduct = mProduct;
    }

    @JsonIgnore
    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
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

    public void setColorVariationAttributeList(List<VariationAttribute> colorVariationAttributeList) {
        this.colorVariationAttributeList = colorVariationAttributeList;
    }

    public List<VariationAttribute> getSizeVariationAttributeList() {
        return sizeVariationAttributeList;
    }

    public void setSizeVariationAttributeList(List<VariationAttribute> sizeVariationAttributeList) {
        this.sizeVariationAttributeList = sizeVariationAttributeList;
    }

    // ################################### Utils

    @JsonIgnore
    public String getCurrentColorID() {
        // Returns the color id of the first variant whose id equals getProductId(), or null when
        // none does; for example, with product id "A2" and variants "A1" and "A2", the color id of
        // "A2" is returned.
        for (DWLightVariantEntity variant : this.getC_variants()) {
            if (StringUtils.areEquals(variant.getId(), this.getProductId())) {
                return variant.getColor_id();
            }
        }
        return null;
    }

    /**
     * Same search as getCurrentColorID, returning the matching variant's size id instead.
     */
    @JsonIgnore
    public String getCurrentSizeID() {
        for (DWLightVariantEntity variant : this.getC_variants()) {
            if (StringUtils.areEquals(variant.getId(), this.getProductId())) {
                return variant.getSize_id();
            }
        }
        return null;
    }

    @JsonIgnore
    public VariationAttribute getColorVariationAttribute(String colorID) {

        // The first attribute whose value equals colorID wins; an empty list gives null.
        for (VariationAttribute variationAttribute : this.colorVariationAttributeList) {

            if (StringUtils.areEquals(variationAttribute.getValue(), colorID)) {

                return variationAttribute;
            }
        }
        return null;
    }

    @JsonIgnore
    public VariationAttribute getSizeVariationAttribute(String sizeID) {

        // Searches the size list the same way as the color lookup.
        for (VariationAttribute variationAttribute : this.sizeVariationAttributeList) {

            if (StringUtils.areEquals(variationAttribute.getValue(), sizeID)) {

                return variationAttribute;
            }
        }
        return null;
    }

    @JsonIgnore
    public boolean isSizeOrderable(VariationAttribute colorVariationAttribute, VariationAttribute sizeVariationAttribute) {

        // A missing size gives false before any variant is examined.
        if (sizeVariationAttribute == null) {
            return false;
        }

        for (DWLightVariantEntity variant : this.getC_variants()) {

            // Both the color and the size must match; for example color "red" with size "M"
            // returns the orderable flag of the variant with color_id "red" and size_id "M", and
            // no such variant gives false.
            if (variant.getColor_id().equals(colorVariationAttribute.getValue()) && variant.getSize_id().equals(sizeVariationAttribute.getValue())) {

                return variant.isOrderable();
            }
        }
        return false;
    }
}
