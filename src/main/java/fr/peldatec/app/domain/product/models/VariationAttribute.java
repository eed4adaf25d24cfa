/*
 * Variation attribute, used for both the size and color lists of a product, that stores its own
 * orderable flag, value and name on top of the inherited entity and can be sent through an Android
 * Parcel. Equality and hashing depend only on the value, compared without regard to case.
 * Attributes whose values differ only in case therefore count as the same in sets and maps.
 */
package fr.peldatec.app.domain.product.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.demandware.entities.DWVariationAttributeEntity;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class VariationAttribute extends DWVariationAttributeEntity implements Parcelable {

    private boolean isOrderable;
    private String value;
    private String name;

    public VariationAttribute() {
    }

    /**
     * Copies the source's properties by reflection, passing each getX or isX result to the
     * matching setX here. Because getName and setName are overridden below, a copied name lands in
     * this class's own field.
     */
    public VariationAttribute(DWVariationAttributeEntity dwVariationAttributeEntity) {
        if (dwVariationAttributeEntity == null) return;

        Class<? extends DWVariationAttributeEntity> dwVariationAttributeEntityClass = dwVariationAttributeEntity.getClass();
        Method[] methods = dwVariationAttributeEntityClass.getMethods();
        for (Method method : methods) {
            if (method.getName().startsWith("get")) {
                try {
                    Method methodSetter = getClass().getMethod(method.getName().replace("get", "set"), new Class[]{method.getReturnType()});
                    methodSetter.invoke(this, method.invoke(dwVariationAttributeEntity, (Object[])null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    // properties without a matching setter are skipped
                }
            } else if (method.getName().startsWith("is")) {
                try {
                    Method methodSetter = getClass().getMethod(method.getName().replace("is", "set"), new Class[]{method.getReturnType()});
                    methodSetter.invoke(this, method.invoke(dwVariationAttributeEntity, (Object[])null));
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    // properties without a matching setter are skipped
                }
            }
        }
    }

    public VariationAttribute(boolean isOrderable, String value, String name) {
        this.isOrderable = isOrderable;
        this.value = value;
        this.name = name;
    }

    /**
     * The JSON key is fixed to isOrderable, so Jackson keeps the "is" prefix instead of naming the
     * property orderable.
     */
    @JsonProperty("isOrderable")
    public boolean isOrderable() {
        return isOrderable;
    }

    public void setOrderable(boolean orderable) {
        isOrderable = orderable;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("name")
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, then the flag as one byte and the two strings, in the order
        // the Parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.isOrderable ? (byte) 1 : (byte) 0);
        dest.writeString(this.value);
        dest.writeString(this.name);
    }

    protected VariationAttribute(Parcel in) {
        super(in);
        this.isOrderable = in.readByte() != 0;
        this.value = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<VariationAttribute> CREATOR = new Parcelable.Creator<VariationAttribute>() {
        @Override
        public VariationAttribute createFromParcel(Parcel source) {
            return new VariationAttribute(source);
        }

        @Override
        public VariationAttribute[] newArray(int size) {
            return new VariationAttribute[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // True only when o is a VariationAttribute, StringUtils.isNotEmpty accepts both values,
        // and the values are equal ignoring case, e.g. "XL" and "xl"; in every other case the
        // result is false.
        if (o instanceof VariationAttribute) {
            VariationAttribute variationAttribute = (VariationAttribute) o;

            if (StringUtils.isNotEmpty(getValue()) && variationAttribute != null && StringUtils.isNotEmpty(variationAttribute.getValue())) {
                return getValue().equalsIgnoreCase(variationAttribute.getValue());
            }
        }

        return false;
    }

    /**
     * Hash on the value folded the same way equals compares it, so equal attributes share a hash.
     */
    @Override
    public int hashCode() {
        String attributeValue = getValue();
        // A null value hashes to 0, the same as an empty string.
        if (attributeValue == null) return 0;

        int hash = 0;
        // Walks the value by code point, advancing one or two chars each step, and folds each
        // through upper then lower case as equalsIgnoreCase does. "XL" and "xl" therefore both
        // hash to 31 * 'x' (120) + 'l' (108) = 3828.
        for (int i = 0; i < attributeValue.length(); ) {
            int codePoint = attributeValue.codePointAt(i);
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(codePoint));
            i += Character.charCount(codePoint);
        }
        return hash;
    }

}
