/*
 * Carries the full bank account number and driver's license, with the holder and state code,
 * whereas DWPaymentBankAccountEntity exposes only masked values and last digits. Getters map the
 * JSON keys. The four strings are parceled in declaration order, and the Parcel constructor reads
 * them back in that order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWPaymentBankAccountRequestEntity extends DWBaseEntity implements Parcelable {
    private String driversLicense;
    private String driversLicenseStateCode;
    private String holder;
    private String number;

    /**
     * Public no-argument constructor that Jackson uses before calling the setters.
     */
    public DWPaymentBankAccountRequestEntity() {
    }

    @JsonProperty("drivers_license")
    public String getDriversLicense() {
        return driversLicense;
    }

    public void setDriversLicense(String driversLicense) {
        this.driversLicense = driversLicense;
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

    @JsonProperty("number")
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /* Parcelable */
    public static final Parcelable.Creator<DWPaymentBankAccountRequestEntity> CREATOR = new Parcelable.Creator<DWPaymentBankAccountRequestEntity>() {
        // Reached through the CREATOR field that Android looks up by name.
        public DWPaymentBankAccountRequestEntity createFromParcel(Parcel in) {
            return new DWPaymentBankAccountRequestEntity(in);
        }

        public DWPaymentBankAccountRequestEntity[] newArray(int size) {
            return new DWPaymentBankAccountRequestEntity[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes holder and number after the two license fields; null strings are allowed and come
     * back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.driversLicense);
        dest.writeString(this.driversLicenseStateCode);
        dest.writeString(this.holder);
        dest.writeString(this.number);
    }

    /**
     * Must mirror the write order exactly, since the parcel stores only values, not field names.
     */
    protected DWPaymentBankAccountRequestEntity(Parcel in) {
        this.driversLicense = in.readString();
        this.driversLicenseStateCode = in.readString();
        this.holder = in.readString();
        this.number = in.readString();
    }
}
