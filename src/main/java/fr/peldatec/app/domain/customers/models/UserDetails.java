/*
 * Copies a profile map sent by the server into typed fields, then carries it between Android
 * components as a Parcelable so the creation form can be filled. The map constructor casts every
 * text value to String and converts the two opt-ins. The Parcel constructor restores the fields in
 * the exact order written by writeToParcel. Only the e-mail can be changed after construction.
 */
package fr.peldatec.app.domain.customers.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * The profile the server sends in the "userDetails" argument of a ShouldCreateDemandwareAccount fault,
 * used to prefill the account creation form. The map keys are the field names.
 */
public class UserDetails implements Parcelable {

    private String email;
    /**
     * The password taken from the map is kept and also written into the parcel, so it travels
     * wherever the parcel goes.
     */
    private String password;
    private String title;
    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    private String zipcode;
    private String city;
    private String country;
    private String phone;
    private String birthday;
    private boolean optinMail;
    private boolean optinSms;

    /**
     * Each key absent from the map gives null; a value of another type, such as a number for
     * zipcode, fails the cast with ClassCastException. A null map throws NullPointerException at
     * the first get.
     */
    public UserDetails(Map<String, Object> details) {
        this.email = (String) details.get("email");
        this.password = (String) details.get("password");
        this.title = (String) details.get("title");
        this.firstName = (String) details.get("firstName");
        this.lastName = (String) details.get("lastName");
        this.address1 = (String) details.get("address1");
        this.address2 = (String) details.get("address2");
        this.address3 = (String) details.get("address3");
        this.address4 = (String) details.get("address4");
        this.zipcode = (String) details.get("zipcode");
        this.city = (String) details.get("city");
        this.country = (String) details.get("country");
        this.phone = (String) details.get("phone");
        this.birthday = (String) details.get("birthday");
        // Boolean.TRUE.equals makes an absent key, null, false and any non-Boolean value all read
        // as false; for example, "optinMail" sent as the string "true" gives false, while the
        // Boolean true gives true.
        this.optinMail = Boolean.TRUE.equals(details.get("optinMail"));
        this.optinSms = Boolean.TRUE.equals(details.get("optinSms"));
    }

    public String getEmail() {
        return email;
    }

    /**
     * The only setter; every other value is fixed once the map or the parcel has been read.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getAddress4() {
        return address4;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getPhone() {
        return phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public boolean isOptinMail() {
        return optinMail;
    }

    public boolean isOptinSms() {
        return optinSms;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
        dest.writeString(this.password);
        dest.writeString(this.title);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.address3);
        dest.writeString(this.address4);
        dest.writeString(this.zipcode);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.phone);
        dest.writeString(this.birthday);
        // The opt-ins go last as single bytes, 1 or 0, and the Parcel constructor reads them at
        // the same place; a new field must be added at matching positions in both methods.
        dest.writeByte(this.optinMail ? (byte) 1 : (byte) 0);
        dest.writeByte(this.optinSms ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds the object from a parcel written by writeToParcel; strings come back as null
     * wherever null was written.
     */
    protected UserDetails(Parcel in) {
        this.email = in.readString();
        this.password = in.readString();
        this.title = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.address3 = in.readString();
        this.address4 = in.readString();
        this.zipcode = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        this.phone = in.readString();
        this.birthday = in.readString();
        this.optinMail = in.readByte() != 0;
        this.optinSms = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UserDetails> CREATOR = new Parcelable.Creator<UserDetails>() {
        @Override
        public UserDetails createFromParcel(Parcel source) {
            return new UserDetails(source);
        }

        @Override
        public UserDetails[] newArray(int size) {
            return new UserDetails[size];
        }
    };
}
