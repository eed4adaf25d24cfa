/*
 * Lets a card payment request be built empty and carried in an Android Parcel, where it writes and
 * reads no fields of its own.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWOrderPaymentCardRequestEntity extends DWBaseEntity implements Parcelable {

    public DWOrderPaymentCardRequestEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; the Parcel constructor reads nothing, so both sides consume zero bytes and
     * stay in step for whatever follows in the same Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWOrderPaymentCardRequestEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWOrderPaymentCardRequestEntity> CREATOR = new Parcelable.Creator<DWOrderPaymentCardRequestEntity>() {
        @Override
        public DWOrderPaymentCardRequestEntity createFromParcel(Parcel source) {
            return new DWOrderPaymentCardRequestEntity(source);
        }

        @Override
        public DWOrderPaymentCardRequestEntity[] newArray(int size) {
            return new DWOrderPaymentCardRequestEntity[size];
        }
    };
}
