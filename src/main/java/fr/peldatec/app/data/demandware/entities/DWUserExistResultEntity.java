/*
 * Carries the answer to an account lookup as three flags, bound from the JSON keys hasDwAccount,
 * hasFidAccount and fidAccountHasPassword, and parcels them as three bytes in that same order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWUserExistResultEntity extends DWBaseEntity implements Parcelable {

    private boolean hasDwAccount;
    private boolean hasFidAccount;
    private boolean fidAccountHasPassword;

    public DWUserExistResultEntity() {
    }

    /**
     * The JSON key keeps the field's camelCase name. Jackson would derive the same name
     * hasDwAccount from the isHasDwAccount getter, so the annotation keeps the key fixed if the
     * getter is renamed.
     */
    @JsonProperty("hasDwAccount")
    public boolean isHasDwAccount() {
        return hasDwAccount;
    }

    public void setHasDwAccount(boolean hasDwAccount) {
        this.hasDwAccount = hasDwAccount;
    }

    @JsonProperty("hasFidAccount")
    public boolean isHasFidAccount() {
        return hasFidAccount;
    }

    public void setHasFidAccount(boolean hasFidAccount) {
        this.hasFidAccount = hasFidAccount;
    }

    @JsonProperty("fidAccountHasPassword")
    public boolean isFidAccountHasPassword() {
        return fidAccountHasPassword;
    }

    public void setFidAccountHasPassword(boolean fidAccountHasPassword) {
        this.fidAccountHasPassword = fidAccountHasPassword;
    }

    public static final Parcelable.Creator<DWUserExistResultEntity> CREATOR = new Parcelable.Creator<DWUserExistResultEntity>() {
        @Override
        public DWUserExistResultEntity createFromParcel(Parcel source) {
            return new DWUserExistResultEntity(source);
        }

        @Override
        public DWUserExistResultEntity[] newArray(int size) {
            return new DWUserExistResultEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, 1 or 0, and the three bytes must be read back in this same
        // order.
        dest.writeByte(this.hasDwAccount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasFidAccount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fidAccountHasPassword ? (byte) 1 : (byte) 0);
    }

    protected DWUserExistResultEntity(Parcel in) {
        // A nonzero byte reads as true, so a default-constructed object, whose flags are all
        // false, round-trips as all false.
        this.hasDwAccount = in.readByte() != 0;
        this.hasFidAccount = in.readByte() != 0;
        this.fidAccountHasPassword = in.readByte() != 0;
    }
}
