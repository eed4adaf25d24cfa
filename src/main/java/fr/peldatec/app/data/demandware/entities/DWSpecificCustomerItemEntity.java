/*
 * Holds a customer identifier and a fidelity flag, the nested item carried by
 * DWSpecificCustomerEntity, mapped from JSON by its annotated getters. It parcels the two values
 * itself, the string first and then the byte, and the Parcel constructor reads them back in that
 * order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWSpecificCustomerItemEntity extends DWBaseEntity implements Parcelable {

    private String customerId;
    private boolean hasFidelity;

    public DWSpecificCustomerItemEntity() {
    }
    @JsonProperty("customerId")
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @JsonProperty("hasFidelity")
    public boolean isHasFidelity() {
        return hasFidelity;
    }

    public void setHasFidelity(boolean hasFidelity) {
        this.hasFidelity = hasFidelity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customerId);
        // The flag becomes one byte, 1 for true and 0 for false; the constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.hasFidelity ? (byte) 1 : (byte) 0);
    }

    protected DWSpecificCustomerItemEntity(Parcel in) {
        // A null id written by writeString comes back as null.
        this.customerId = in.readString();
        this.hasFidelity = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DWSpecificCustomerItemEntity> CREATOR = new Parcelable.Creator<DWSpecificCustomerItemEntity>() {
        @Override
        public DWSpecificCustomerItemEntity createFromParcel(Parcel source) {
            return new DWSpecificCustomerItemEntity(source);
        }

        @Override
        public DWSpecificCustomerItemEntity[] newArray(int size) {
            return new DWSpecificCustomerItemEntity[size];
        }
    };
}
