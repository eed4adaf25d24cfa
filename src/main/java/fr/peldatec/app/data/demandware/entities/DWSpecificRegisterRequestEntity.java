/*
 * Carries the fields of an account creation request: credentials, identity, a four-line address,
 * contact and locale data, birthday, three opt-in flags, a country code and an optional access
 * token. Jackson writes each string under its camelCase key and drops it when null, while the
 * three booleans are always written. The long constructor sets every field but the access token,
 * which a caller adds with setAccessToken afterwards. writeToParcel and the Parcel constructor
 * move all twenty fields in one fixed order, strings as strings and flags as single bytes.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Body of the register request. The access token is set only for a Facebook or PayPal registration.
 */
public class DWSpecificRegisterRequestEntity extends DWBaseEntity implements Parcelable {

    private String login;
    private String password;
    private String title;
    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String address3;
    private String address4;
    private String postalCode;
    private String city;
    private String phone;
    private String addressId;
    private String preferredLocale;
    private String birthday;
    /**
     * Three opt-in flags, sent as JSON booleans and parcelled as one byte each.
     */
    private boolean optinMail;
    private boolean optinSms;
    private boolean optinFid;
    private String countryCode;
    private String accessToken;

    /**
     * Leaves every string null and every flag false; serialized like this, of this class's own
     * properties only the three opt-in flags appear, each false.
     */
    public DWSpecificRegisterRequestEntity() {
    }

    /**
     * The fifteen leading parameters and countryCode are all Strings taken by position, so
     * swapping two, say address1 and address2, compiles and silently sends the wrong values. Pass
     * null for a part to leave its key out of the JSON.
     */
    public DWSpecificRegisterRequestEntity(String login, String password, String title, String firstName, String lastName, String address1, String address2, String address3, String address4, String postalCode, String city, String phone, String addressId, String preferredLocale, String birthday, boolean optinMail, boolean optinSms, boolean optinFid, String countryCode) {
        this.login = login;
        this.password = password;
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.address4 = address4;
        this.postalCode = postalCode;
        this.city = city;
        this.phone = phone;
        this.addressId = addressId;
        this.preferredLocale = preferredLocale;
        this.birthday = birthday;
        this.optinMail = optinMail;
        this.optinSms = optinSms;
        this.optinFid = optinFid;
        this.countryCode = countryCode;
    }

    /**
     * NON_NULL drops the login key when the value is null; an empty string is still written.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("login")
    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("password")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("firstName")
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("lastName")
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("address3")
    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("address4")
    public String getAddress4() {
        return address4;
    }

    public void setAddress4(String address4) {
        this.address4 = address4;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("postalCode")
    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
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
    @JsonProperty("phone")
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("addressId")
    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("preferredLocale")
    public String getPreferredLocale() {
        return preferredLocale;
    }

    public void setPreferredLocale(String preferredLocale) {
        this.preferredLocale = preferredLocale;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("birthday")
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * No NON_NULL rule here: a primitive boolean is never null, so the optinMail key is always
     * written, false when unset.
     */
    @JsonProperty("optinMail")
    public boolean isOptinMail() {
        return optinMail;
    }

    public void setOptinMail(boolean optinMail) {
        this.optinMail = optinMail;
    }

    @JsonProperty("optinSms")
    public boolean isOptinSms() {
        return optinSms;
    }

    public void setOptinSms(boolean optinSms) {
        this.optinSms = optinSms;
    }

    @JsonProperty("optinFid")
    public boolean isOptinFid() {
        return optinFid;
    }

    public void setOptinFid(boolean optinFid) {
        this.optinFid = optinFid;
    }

    /**
     * countryCode comes from the long constructor's last argument, after the three flags, not next
     * to the other address fields.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("countryCode")
    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Only property with no constructor argument; leave it null for a plain registration so the
     * key is omitted.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("accessToken")
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Zero: the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order: the fifteen strings from login to birthday, then the three flags, then
        // countryCode and accessToken; the Parcel constructor must read in exactly this order.
        dest.writeString(this.login);
        dest.writeString(this.password);
        dest.writeString(this.title);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.address3);
        dest.writeString(this.address4);
        dest.writeString(this.postalCode);
        dest.writeString(this.city);
        dest.writeString(this.phone);
        dest.writeString(this.addressId);
        dest.writeString(this.preferredLocale);
        dest.writeString(this.birthday);
        // A boolean goes out as one byte, 1 for true and 0 for false; for example optinMail true,
        // optinSms false, optinFid true write the bytes 1, 0, 1.
        dest.writeByte(this.optinMail ? (byte) 1 : (byte) 0);
        dest.writeByte(this.optinSms ? (byte) 1 : (byte) 0);
        dest.writeByte(this.optinFid ? (byte) 1 : (byte) 0);
        dest.writeString(this.countryCode);
        // accessToken is written last, so a request built without it still parcels twenty values,
        // the last being a null string.
        dest.writeString(this.accessToken);
    }

    /**
     * Mirrors writeToParcel field for field; adding a field to one method without the other shifts
     * every later value, so each read lands on a slot written for another field.
     */
    protected DWSpecificRegisterRequestEntity(Parcel in) {
        this.login = in.readString();
        this.password = in.readString();
        this.title = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.address3 = in.readString();
        this.address4 = in.readString();
        this.postalCode = in.readString();
        this.city = in.readString();
        this.phone = in.readString();
        this.addressId = in.readString();
        this.preferredLocale = in.readString();
        this.birthday = in.readString();
        // Any non-zero byte reads as true, so the bytes 1, 0, 1 written above come back as true,
        // false, true.
        this.optinMail = in.readByte() != 0;
        this.optinSms = in.readByte() != 0;
        this.optinFid = in.readByte() != 0;
        this.countryCode = in.readString();
        this.accessToken = in.readString();
    }

    /**
     * Android finds this by the name CREATOR when unparcelling a DWSpecificRegisterRequestEntity,
     * so the field name and modifiers must stay.
     */
    public static final Parcelable.Creator<DWSpecificRegisterRequestEntity> CREATOR = new Parcelable.Creator<DWSpecificRegisterRequestEntity>() {
        @Override
        public DWSpecificRegisterRequestEntity createFromParcel(Parcel source) {
            return new DWSpecificRegisterRequestEntity(source);
        }

        @Override
        public DWSpecificRegisterRequestEntity[] newArray(int size) {
            // Array of nulls for a Parcel holding several requests.
            return new DWSpecificRegisterRequestEntity[size];
        }
    };
}
