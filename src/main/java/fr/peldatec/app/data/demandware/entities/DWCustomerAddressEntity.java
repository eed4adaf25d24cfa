/*
 * Customer address that is read from JSON, sent as JSON and carried between Android components as
 * a Parcelable. Every string getter is marked NON_NULL, so unset values are left out of the body:
 * a body built with only setCity and setPostalCode carries city, postal_code and preferred.
 * writeToParcel and the Parcel constructor handle the same eleven values in the same order, ending
 * with preferred.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * A customer address, read from the customer and sent as the body of the address add and update calls.
 * Null values are left out of the JSON.
 */
public class DWCustomerAddressEntity extends DWBaseEntity implements Parcelable {

    private String address1;
    private String address2;
    private String addressId;
    private String cPmkAddress3;
    private String cPmkAddress4;
    private String city;
    private String countryCode;
    private String firstName;
    private String lastName;
    private String postalCode;
    /**
     * Primitive, so it has no unset state: an address built without setPreferred still holds
     * false.
     */
    private boolean preferred;

    public DWCustomerAddressEntity() {
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("address1")
    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("address2")
    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * The JSON keys here and for the other multi-word values are snake_case, unlike the field
     * names; the c_ keys keep their own mixed case.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("address_id")
    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("c_pmkAddress3")
    public String getCPmkAddress3() {
        return cPmkAddress3;
    }

    public void setCPmkAddress3(String cPmkAddress3) {
        this.cPmkAddress3 = cPmkAddress3;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("c_pmkAddress4")
    public String getCPmkAddress4() {
        return cPmkAddress4;
    }

    public void setCPmkAddress4(String cPmkAddress4) {
        this.cPmkAddress4 = cPmkAddress4;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("country_code")
    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("first_name")
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("last_name")
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("postal_code")
    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * No NON_NULL here because a boolean cannot be null, so the preferred key is written on every
     * serialization, as false when never set.
     */
    @JsonProperty("preferred")
    public boolean isPreferred() {
        return preferred;
    }

    public void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly, since a Parcel is read by position,
        // not by name; a new field has to go in at the same place in both.
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.addressId);
        dest.writeString(this.cPmkAddress3);
        dest.writeString(this.cPmkAddress4);
        dest.writeString(this.city);
        dest.writeString(this.countryCode);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.postalCode);
        // The boolean is written as one byte, 1 for true and 0 for false; the constructor treats
        // any nonzero byte as true.
        dest.writeByte(this.preferred ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the values back in the order writeToParcel wrote them; a string written as null comes
     * back as null.
     */
    protected DWCustomerAddressEntity(Parcel in) {
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.addressId = in.readString();
        this.cPmkAddress3 = in.readString();
        this.cPmkAddress4 = in.readString();
        this.city = in.readString();
        this.countryCode = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.postalCode = in.readString();
        this.preferred = in.readByte() != 0;
    }

    /**
     * Creator Android uses to rebuild addresses, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<DWCustomerAddressEntity> CREATOR = new Parcelable.Creator<DWCustomerAddressEntity>() {
        @Override
        public DWCustomerAddressEntity createFromParcel(Parcel source) {
            return new DWCustomerAddressEntity(source);
        }

        @Override
        public DWCustomerAddressEntity[] newArray(int size) {
            return new DWCustomerAddressEntity[size];
        }
    };
}
