/*
 * Holds one store, filled by Jackson from the JSON keys named on the getters, and carries it
 * between Android components as a Parcel. writeToParcel and the protected Parcel constructor form
 * a pair that handles the same twenty-two values in one fixed order. Parcel reads are positional,
 * so any field added, removed or moved must change both methods the same way. A mismatch would
 * shift every later value.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * A store. Store copies every getter into its matching setter, so each property keeps a getter and a
 * setter of the same type. storeHours holds "day;hours" entries separated by "|".
 */
public class DWStoreEntity extends DWBaseEntity implements Parcelable {

    private String id;
    private String name;
    private String address1;
    private String address2;
    private String city;
    private String postalCode;
    /**
     * Parsed by Jackson from country_code into the enum, and parcelled by its constant name.
     */
    private DWStoreCountryCode countryCode;
    /**
     * Primitive, so a response without this key leaves 0.0, which reads the same as a real zero
     * coordinate; longitude behaves the same.
     */
    private double latitude;
    private double longitude;
    private String phone;
    private String storeHours;
    /**
     * Also 0.0 when the key is absent; read together with distanceUnit, which holds its unit as a
     * string.
     */
    private double distance;
    private String distanceUnit;
    /**
     * Nine c_pmk flags follow; each stays false when its key is absent and is parcelled as one
     * byte.
     */
    private boolean cPmkIsOpen;
    private boolean cPmkCarteCadeau;
    private boolean cPmkClickAndCollect;
    private boolean cPmkParking;
    private boolean cPmkParkingCC;
    private boolean cPmkAccessible;
    private boolean cPmkReserveAndCollect;
    private boolean cPmkRetours;
    private boolean cPmkWiFi;

    public DWStoreEntity() {
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
     * Jackson pairs setPostalCode with this getter through their shared derived name, so the
     * snake_case key fills the field on parsing too; renaming only one of the two methods would
     * unlink the setter from the key.
     */
    @JsonProperty("postal_code")
    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    @JsonProperty("country_code")
    public DWStoreCountryCode getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(DWStoreCountryCode countryCode) {
        this.countryCode = countryCode;
    }

    @JsonProperty("latitude")
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @JsonProperty("longitude")
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @JsonProperty("phone")
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @JsonProperty("store_hours")
    public String getStoreHours() {
        return storeHours;
    }

    public void setStoreHours(String storeHours) {
        this.storeHours = storeHours;
    }

    @JsonProperty("distance")
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    @JsonProperty("distance_unit")
    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    /**
     * The getter and setter names reduce to the same Jackson property name, which lets the
     * c_pmkIsOpen key reach setCPmkIsOpen; each c_pmk pair below relies on the same match.
     */
    @JsonProperty("c_pmkIsOpen")
    public boolean isCPmkIsOpen() {
        return cPmkIsOpen;
    }

    public void setCPmkIsOpen(boolean cPmkIsOpen) {
        this.cPmkIsOpen = cPmkIsOpen;
    }

    @JsonProperty("c_pmkCarteCadeau")
    public boolean isCPmkCarteCadeau() {
        return cPmkCarteCadeau;
    }

    public void setCPmkCarteCadeau(boolean cPmkCarteCadeau) {
        this.cPmkCarteCadeau = cPmkCarteCadeau;
    }

    @JsonProperty("c_pmkClickAndCollect")
    public boolean isCPmkClickAndCollect() {
        return cPmkClickAndCollect;
    }

    public void setCPmkClickAndCollect(boolean cPmkClickAndCollect) {
        this.cPmkClickAndCollect = cPmkClickAndCollect;
    }

    @JsonProperty("c_pmkParking")
    public boolean isCPmkParking() {
        return cPmkParking;
    }

    public void setCPmkParking(boolean cPmkParking) {
        this.cPmkParking = cPmkParking;
    }

    @JsonProperty("c_pmkParkingCC")
    public boolean isCPmkParkingCC() {
        return cPmkParkingCC;
    }

    public void setCPmkParkingCC(boolean cPmkParkingCC) {
        this.cPmkParkingCC = cPmkParkingCC;
    }

    @JsonProperty("c_pmkAccessible")
    public boolean isCPmkAccessible() {
        return cPmkAccessible;
    }

    public void setCPmkAccessible(boolean cPmkAccessible) {
        this.cPmkAccessible = cPmkAccessible;
    }

    @JsonProperty("c_pmkReserveAndCollect")
    public boolean isCPmkReserveAndCollect() {
        return cPmkReserveAndCollect;
    }

    public void setCPmkReserveAndCollect(boolean cPmkReserveAndCollect) {
        this.cPmkReserveAndCollect = cPmkReserveAndCollect;
    }

    @JsonProperty("c_pmkRetours")
    public boolean isCPmkRetours() {
        return cPmkRetours;
    }

    public void setCPmkRetours(boolean cPmkRetours) {
        this.cPmkRetours = cPmkRetours;
    }

    @JsonProperty("c_pmkWiFi")
    public boolean isCPmkWiFi() {
        return cPmkWiFi;
    }

    public void setCPmkWiFi(boolean cPmkWiFi) {
        this.cPmkWiFi = cPmkWiFi;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.address1);
        dest.writeString(this.address2);
        dest.writeString(this.city);
        dest.writeString(this.postalCode);
        // Only the constant name is written, so a null code survives as a null string, and the
        // name must match a DWStoreCountryCode constant when read back.
        dest.writeString(this.countryCode != null ? this.countryCode.name() : null);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.phone);
        dest.writeString(this.storeHours);
        dest.writeDouble(this.distance);
        dest.writeString(this.distanceUnit);
        // Each boolean goes out as a 1 or 0 byte; the reader turns any nonzero byte into true.
        dest.writeByte(this.cPmkIsOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cPmkCarteCadeau ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cPmkClickAndCollect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cPmkParking ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cPmkParkingCC ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cPmkAccessible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cPmkReserveAndCollect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cPmkRetours ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cPmkWiFi ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order: thirteen values before the
     * flags, then nine flag bytes.
     */
    protected DWStoreEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.address1 = in.readString();
        this.address2 = in.readString();
        this.city = in.readString();
        this.postalCode = in.readString();
        String countryCode = in.readString();
        // Null is checked before the call because valueOf throws on null; it also throws
        // IllegalArgumentException for a name that matches no constant.
        this.countryCode = countryCode != null ? DWStoreCountryCode.valueOf(countryCode) : null;
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.phone = in.readString();
        this.storeHours = in.readString();
        this.distance = in.readDouble();
        this.distanceUnit = in.readString();
        this.cPmkIsOpen = in.readByte() != 0;
        this.cPmkCarteCadeau = in.readByte() != 0;
        this.cPmkClickAndCollect = in.readByte() != 0;
        this.cPmkParking = in.readByte() != 0;
        this.cPmkParkingCC = in.readByte() != 0;
        this.cPmkAccessible = in.readByte() != 0;
        this.cPmkReserveAndCollect = in.readByte() != 0;
        this.cPmkRetours = in.readByte() != 0;
        this.cPmkWiFi = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name when unparcelling; DWStoreResultEntity passes it to
     * createTypedArrayList to rebuild its list.
     */
    public static final Parcelable.Creator<DWStoreEntity> CREATOR = new Parcelable.Creator<DWStoreEntity>() {
        @Override
        public DWStoreEntity createFromParcel(Parcel source) {
            return new DWStoreEntity(source);
        }

        @Override
        public DWStoreEntity[] newArray(int size) {
            return new DWStoreEntity[size];
        }
    };
}
