/*
 * Holds five address strings that Jackson maps to JSON keys such as full_name and postal_code, and
 * that an Android Parcel carries between components. The getters name the JSON keys and the
 * setters store values. writeToParcel and the Parcel constructor copy the same five strings in the
 * same order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Billing or shipping address of a basket or an order.
 */
public class DWOrderAddressEntity extends DWBaseEntity implements Parcelable {

    private String address1;
    private String address2;
    private String city;
    private String fullName;
    private String postalCode;

    public DWOrderAddressEntity() {
    }

    @JsonProperty("address1")
    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    @JsonProperty("address2")
    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The JSON key full_name differs from the field name; Jackson applies the name to the whole
     * property, so setFullName is tied to that key too.
     */
    @JsonProperty("full_name")
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @JsonProperty("postal_code")
    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: address1, address2, city, fullName, postalCode. The
        // constructor below must read in exactly this order or values land in the wrong fields.
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.city);
        dest.writeString(this.fullName);
        dest.writeString(this.postalCode);
    }

    /**
     * Reads back the five strings in write order; a null written by writeString comes back as
     * null.
     */
    protected DWOrderAddressEntity(Parcel in) {
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.city = in.readString();
        this.fullName = in.readString();
        this.postalCode = in.readString();
    }

    public static final Parcelable.Creator<DWOrderAddressEntity> CREATOR = new Parcelable.Creator<DWOrderAddressEntity>() {
        @Override
        public DWOrderAddressEntity createFromParcel(Parcel source) {
            return new DWOrderAddressEntity(source);
        }

        @Override
        public DWOrderAddressEntity[] newArray(int size) {
            return new DWOrderAddressEntity[size];
        }
    };
}
