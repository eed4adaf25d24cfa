/*
 * Parcelable entity without fields: nothing is written to or read from the parcel. Any instance
 * unparcels to a new empty one, and DWBaseEntity values are not carried over.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWCustomerPaymentCardRequestEntity extends DWBaseEntity implements Parcelable {

    public DWCustomerPaymentCardRequestEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes, so the matching Parcel constructor must not read any; otherwise it would
     * consume bytes belonging to the next value in the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWCustomerPaymentCardRequestEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWCustomerPaymentCardRequestEntity> CREATOR = new Parcelable.Creator<DWCustomerPaymentCardRequestEntity>() {
        @Override
        public DWCustomerPaymentCardRequestEntity createFromParcel(Parcel source) {
            return new DWCustomerPaymentCardRequestEntity(source);
        }

        @Override
        public DWCustomerPaymentCardRequestEntity[] newArray(int size) {
            return new DWCustomerPaymentCardRequestEntity[size];
        }
    };
}
