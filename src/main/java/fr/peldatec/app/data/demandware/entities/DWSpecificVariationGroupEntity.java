/*
 * Describes one variant of a product group: its id, its price and whether it can be ordered,
 * filled by Jackson from the matching JSON keys. The parcel layout is string, double, byte, and
 * the Parcel constructor must read them back in exactly that sequence, because a shifted read
 * would turn the price bytes into other values.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWSpecificVariationGroupEntity extends DWBaseEntity implements Parcelable {

    private String variantId;
    /**
     * A price absent from the JSON leaves the field at its default of 0.0, which cannot be told
     * apart from a real zero.
     */
    private double price;
    private boolean orderable;

    public DWSpecificVariationGroupEntity() {
    }

    @JsonProperty("variantId")
    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
        this.variantId = variantId;
    }

    @JsonProperty("price")
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @JsonProperty("orderable")
    public boolean isOrderable() {
        return orderable;
    }

    public void setOrderable(boolean orderable) {
        this.orderable = orderable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.variantId);
        dest.writeDouble(this.price);
        // The orderable flag is one byte, 1 or 0; reading treats any nonzero byte as true.
        dest.writeByte(this.orderable ? (byte) 1 : (byte) 0);
    }

    protected DWSpecificVariationGroupEntity(Parcel in) {
        this.variantId = in.readString();
        this.price = in.readDouble();
        this.orderable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DWSpecificVariationGroupEntity> CREATOR = new Parcelable.Creator<DWSpecificVariationGroupEntity>() {
        @Override
        public DWSpecificVariationGroupEntity createFromParcel(Parcel source) {
            return new DWSpecificVariationGroupEntity(source);
        }

        @Override
        public DWSpecificVariationGroupEntity[] newArray(int size) {
            return new DWSpecificVariationGroupEntity[size];
        }
    };
}
