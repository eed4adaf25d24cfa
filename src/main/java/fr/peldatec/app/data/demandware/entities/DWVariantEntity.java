/*
 * Describes one product variant as returned in JSON: its link, whether it can be ordered, its
 * price, its product id and a map of variation attribute values keyed as strings. Jackson fills it
 * through the annotated getters and the setters. Its Parcelable support writes the five fields in
 * declaration order, and the protected constructor reads them back in the same order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.HashMap;

public class DWVariantEntity extends DWBaseEntity implements Parcelable {
    private String link;
    private boolean orderable;
    /**
     * Stored as a double, so the value is the binary approximation of the JSON number, and a price
     * absent from the JSON stays 0.0.
     */
    private double price;
    private String productId;
    private HashMap<String, String> variationValues;

    public DWVariantEntity() {
    }

    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @JsonProperty("orderable")
    public boolean isOrderable() {
        return orderable;
    }

    public void setOrderable(boolean orderable) {
        this.orderable = orderable;
    }

    @JsonProperty("price")
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @JsonProperty("product_id")
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @JsonProperty("variation_values")
    public HashMap<String, String> getVariationValues() {
        return variationValues;
    }

    public void setVariationValues(HashMap<String, String> variationValues) {
        this.variationValues = variationValues;
    }

    public static final Parcelable.Creator<DWVariantEntity> CREATOR = new Parcelable.Creator<DWVariantEntity>() {
        @Override
        public DWVariantEntity createFromParcel(Parcel source) {
            return new DWVariantEntity(source);
        }

        @Override
        public DWVariantEntity[] newArray(int size) {
            return new DWVariantEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.link);
        dest.writeByte(this.orderable ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.price);
        dest.writeString(this.productId);
        // HashMap is Serializable, so writeSerializable stores the whole map, or a null map, as
        // one value.
        dest.writeSerializable(this.variationValues);
    }

    protected DWVariantEntity(Parcel in) {
        this.link = in.readString();
        this.orderable = in.readByte() != 0;
        this.price = in.readDouble();
        // The cast of readSerializable's result below is unchecked. Generic types are erased, so
        // the cast only checks that the object is a HashMap, not that its keys and values are
        // Strings.
        this.productId = in.readString();

        //noinspection unchecked
        this.variationValues = (HashMap<String, String>) in.readSerializable();
    }
}
