/*
 * Models bank account details in which the account number and driver's license appear only in
 * masked form or as last digits, next to the holder and the license state code. Each getter's
 * @JsonProperty maps a snake_case JSON key to the property, and because every field is a String, a
 * missing key stays null. writeToParcel writes the six strings in declaration order, and the
 * Parcel constructor reads them back in the same order, so both must change together whenever a
 * field is added or moved.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWPaymentBankAccountEntity extends DWBaseEntity implements Parcelable {
    private String driversLicenseLastDigits;
    private String driversLicenseStateCode;
    private String holder;
    private String maskedDriversLicense;
    private String maskedNumber;
    private String numberLastDigits;

    /**
     * Public no-argument constructor that Jackson uses to create the object before calling the
     * setters.
     */
    public DWPaymentBankAccountEntity() {
    }

    @JsonProperty("drivers_license_last_digits")
    public String getDriversLicenseLastDigits() {
        return driversLicenseLastDigits;
    }

    public void setDriversLicenseLastDigits(String driversLicenseLastDigits) {
        this.driversLicenseLastDigits = driversLicenseLastDigits;
    }

    @JsonProperty("drivers_license_state_code")
    public String getDriversLicenseStateCode() {
        return driversLicenseStateCode;
    }

    public void setDriversLicenseStateCode(String driversLicenseStateCode) {
        this.driversLicenseStateCode = driversLicenseStateCode;
    }

    @JsonProperty("holder")
    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    @JsonProperty("masked_drivers_license")
    public String getMaskedDriversLicense() {
        return maskedDriversLicense;
    }

    public void setMaskedDriversLicense(String maskedDriversLicense) {
        this.maskedDriversLicense = maskedDriversLicense;
    }

    @JsonProperty("masked_number")
    public String getMaskedNumber() {
        return maskedNumber;
    }

    public void setMaskedNumber(String maskedNumber) {
        this.maskedNumber = maskedNumber;
    }

    @JsonProperty("number_last_digits")
    public String getNumberLastDigits() {
        return numberLastDigits;
    }

    public void setNumberLastDigits(String numberLastDigits) {
        this.numberLastDigits = numberLastDigits;
    }

    /* Parcelable */
    public static final Parcelable.Creator<DWPaymentBankAccountEntity> CREATOR = new Parcelable.Creator<DWPaymentBankAccountEntity>() {
        // Android finds the public static CREATOR field by name to rebuild instances from a
        // parcel.
        public DWPaymentBankAccountEntity createFromParcel(Parcel in) {
            return new DWPaymentBankAccountEntity(in);
        }

        public DWPaymentBankAccountEntity[] newArray(int size) {
            return new DWPaymentBankAccountEntity[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null and readString returns it, so unset fields survive the round
     * trip unchanged.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.driversLicenseLastDigits);
        dest.writeString(this.driversLicenseStateCode);
        dest.writeString(this.holder);
        dest.writeString(this.maskedDriversLicense);
        dest.writeString(this.maskedNumber);
        dest.writeString(this.numberLastDigits);
    }

    /**
     * Reads the strings in the same sequence writeToParcel wrote them; a different order would
     * silently put values into the wrong fields.
     */
    protected DWPaymentBankAccountEntity(Parcel in) {
        this.driversLicenseLastDigits = in.readString();
        this.driversLicenseStateCode = in.readString();
        this.holder = in.readString();
        this.maskedDriversLicense = in.readString();
        this.maskedNumber = in.readString();
        this.numberLastDigits = in.readString();
    }
}
