/*
 * Holds one variation group of a product, with the same five fields and JSON keys as
 * DWVariantEntity: a link, an orderable flag, a price, a product id and a string-to-string map of
 * variation values. Jackson fills it through the annotated getters and the setters. Its Parcelable
 * implementation writes and reads the fields in the same fixed order, with the map carried through
 * Java serialization.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.HashMap;

public class DWVariationGroupEntity extends DWBaseEntity implements Parcelable {

    private String link;
    private boolean orderable;
    private double price;
    private String productId;
    /**
     * Keys and values are kept as strings exactly as parsed. The field is declared as HashMap
     * rather than Map so that it can be passed straight to writeSerializable, which needs a
     * Serializable type.
     */
    private HashMap<String, String> variationValues;

    public DWVariationGroupEntity() {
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

    public static final Parcelable.Creator<DWVariationGroupEntity> CREATOR = new Parcelable.Creator<DWVariationGroupEntity>() {
        @Override
        public DWVariationGroupEntity createFromParcel(Parcel source) {
            return new DWVariationGroupEntity(source);
        }

        @Override
        public DWVariationGroupEntity[] newArray(int size) {
            return new DWVariationGroupEntity[size];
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
        // The price is written as a full 8-byte double, so readDouble restores it bit for bit.
        dest.writeDouble(this.price);
        dest.writeString(this.productId);
        dest.writeSerializable(this.variationValues);
    }

    protected DWVariationGroupEntity(Parcel in) {
        this.link = in.readString();
        this.orderable = in.readByte() != 0;
        this.price = in.readDouble();
        // The unchecked cast below only confirms that the object is a HashMap, and the String type
        // arguments are not checked at run time.
        this.productId = in.readString();

        //noinspection unchecked
        this.variationValues = (HashMap<String, String>) in.readSerializable();
    }
}
