/*
 * Extends the base customer payload with a nested customer item, three fidelity-account flags and
 * a refresh token, all read from JSON through the annotated getters. For parcelling, the parent's
 * fields are written and read first, then this class's five fields in one fixed order that the
 * Parcel constructor mirrors exactly. Any mismatch in that order would shift every later read.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DWSpecificCustomerEntity extends DWCustomerEntity implements Parcelable {

    private DWSpecificCustomerItemEntity customer;
    private boolean shouldAskForCreatingFidAccount;
    private boolean fidAccountForceCreated;
    private String refreshToken;
    private boolean fidelityCustomerCreated;

    public DWSpecificCustomerEntity() {
    }

    @JsonProperty("customer")
    public DWSpecificCustomerItemEntity getCustomer() {
        return customer;
    }

    public void setCustomer(DWSpecificCustomerItemEntity customer) {
        this.customer = customer;
    }

    @JsonProperty("shouldAskForCreatingFidAccount")
    public boolean isShouldAskForCreatingFidAccount() {
        return shouldAskForCreatingFidAccount;
    }

    public void setShouldAskForCreatingFidAccount(boolean shouldAskForCreatingFidAccount) {
        this.shouldAskForCreatingFidAccount = shouldAskForCreatingFidAccount;
    }

    @JsonProperty("fidAccountForceCreated")
    public boolean isFidAccountForceCreated() {
        return fidAccountForceCreated;
    }

    public void setFidAccountForceCreated(boolean fidAccountForceCreated) {
        this.fidAccountForceCreated = fidAccountForceCreated;
    }

    @JsonProperty("fidelityCustomerCreated")
    public boolean isFidelityCustomerCreated() {
        return fidelityCustomerCreated;
    }

    public void setFidelityCustomerCreated(boolean fidelityCustomerCreated) {
        this.fidelityCustomerCreated = fidelityCustomerCreated;
    }
    @JsonProperty("refreshToken")
    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's data before this class's, matching the super(in) call that the
        // Parcel constructor makes first.
        super.writeToParcel(dest, flags);
        // writeParcelable records the item's class along with its data, so a null customer is
        // allowed and reading it back needs a class loader.
        dest.writeParcelable(this.customer, flags);
        // Booleans travel as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.shouldAskForCreatingFidAccount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fidAccountForceCreated ? (byte) 1 : (byte) 0);
        // The refresh token sits between the last two flags, so its read must stay at the same
        // position.
        dest.writeString(this.refreshToken);
        dest.writeByte(this.fidelityCustomerCreated ? (byte) 1 : (byte) 0);        
    }

    protected DWSpecificCustomerEntity(Parcel in) {
        super(in);
        // Uses the item class's loader so the platform can locate the class named in the parcel.
        this.customer = in.readParcelable(DWSpecificCustomerItemEntity.class.getClassLoader());
        // Any nonzero byte reads as true, which accepts the 1 written above.
        this.shouldAskForCreatingFidAccount = in.readByte() != 0;
        this.fidAccountForceCreated = in.readByte() != 0;
        this.refreshToken = in.readString();
        this.fidelityCustomerCreated = in.readByte() != 0;        
    }

    public static final Parcelable.Creator<DWSpecificCustomerEntity> CREATOR = new Parcelable.Creator<DWSpecificCustomerEntity>() {
        @Override
        public DWSpecificCustomerEntity createFromParcel(Parcel source) {
            return new DWSpecificCustomerEntity(source);
        }

        @Override
        public DWSpecificCustomerEntity[] newArray(int size) {
            return new DWSpecificCustomerEntity[size];
        }
    };
}
