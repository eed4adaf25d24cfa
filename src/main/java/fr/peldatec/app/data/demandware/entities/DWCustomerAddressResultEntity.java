/*
 * Parcelable entity that declares no fields. The parcel holds no bytes for it, so unparcelling
 * gives a fresh instance with nothing from the original, and values inherited from DWBaseEntity do
 * not survive the round trip.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWCustomerAddressResultEntity extends DWBaseEntity implements Parcelable {

    public DWCustomerAddressResultEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, which stays consistent only while writeToParcel writes nothing; a field added
     * to one must be added to both.
     */
    protected DWCustomerAddressResultEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWCustomerAddressResultEntity> CREATOR = new Parcelable.Creator<DWCustomerAddressResultEntity>() {
        @Override
        public DWCustomerAddressResultEntity createFromParcel(Parcel source) {
            return new DWCustomerAddressResultEntity(source);
        }

        @Override
        public DWCustomerAddressResultEntity[] newArray(int size) {
            return new DWCustomerAddressResultEntity[size];
        }
    };
}
