/*
 * Carries a master product's link, ID, orderable flag and three price doubles, mapped from JSON by
 * the keys on the getters. It parcels them in a fixed order for Android. Numeric fields that are
 * missing from the JSON keep their default of 0.0, so a missing price cannot be told apart from a
 * real zero.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWMasterEntity extends DWBaseEntity implements Parcelable {
    private String link;
    /**
     * The identifier of the master or variation product
     */
    private String masterId;

    /**
     * Whether the product is orderable or not.
     */
    private boolean orderable;

    /**
     * The price of the product
     */
    private double price;

    /**
     * The maximum price
     */
    private double priceMax;

    /**
     * Basic Price Value
     */
    private double prices;

    public DWMasterEntity() {
    }

    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * The JSON key is snake_case (master_id) while the field is camelCase, so this annotation is
     * what ties them together; the same holds for price_max.
     */
    @JsonProperty("master_id")
    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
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

    @JsonProperty("price_max")
    public double getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(double priceMax) {
        this.priceMax = priceMax;
    }

    @JsonProperty("prices")
    public double getPrices() {
        return prices;
    }

    public void setPrices(double prices) {
        this.prices = prices;
    }

    /* Parcelable impl */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: link, masterId, orderable as a byte, price, priceMax, prices. The
        // constructor below reads in exactly this order. A field added to only one side, or put in
        // a different position, shifts every later read, for example reading a double from bytes
        // that were written as a string.
        dest.writeString(this.link);
        dest.writeString(this.masterId);
        dest.writeByte(orderable ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.price);
        dest.writeDouble(this.priceMax);
        dest.writeDouble(this.prices);
    }

    protected DWMasterEntity(Parcel in) {
        this.link = in.readString();
        this.masterId = in.readString();
        // Any non-zero byte becomes true, which matches the 1 or 0 written for orderable.
        this.orderable = in.readByte() != 0;
        this.price = in.readDouble();
        this.priceMax = in.readDouble();
        this.prices = in.readDouble();
    }

    /**
     * Parcel and typed-list readers call this creator by reflection, so it must stay public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<DWMasterEntity> CREATOR = new Parcelable.Creator<DWMasterEntity>() {
        @Override
        public DWMasterEntity createFromParcel(Parcel source) {
            return new DWMasterEntity(source);
        }

        @Override
        public DWMasterEntity[] newArray(int size) {
            return new DWMasterEntity[size];
        }
    };
}
