/*
 * Lets a payment method value be created empty and passed through an Android Parcel, carrying no
 * fields of its own.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWPaymentMethodEntity extends DWBaseEntity implements Parcelable {

    public DWPaymentMethodEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Used only through CREATOR; it reads nothing, matching writeToParcel, so an unparcelled
     * instance holds no data from the Parcel.
     */
    protected DWPaymentMethodEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWPaymentMethodEntity> CREATOR = new Parcelable.Creator<DWPaymentMethodEntity>() {
        @Override
        public DWPaymentMethodEntity createFromParcel(Parcel source) {
            return new DWPaymentMethodEntity(source);
        }

        @Override
        public DWPaymentMethodEntity[] newArray(int size) {
            return new DWPaymentMethodEntity[size];
        }
    };
}
