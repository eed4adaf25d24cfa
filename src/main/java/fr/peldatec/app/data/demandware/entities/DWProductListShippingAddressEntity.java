/*
 * Lets a product list shipping address be built empty and passed through an Android Parcel, which
 * carries none of its fields.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWProductListShippingAddressEntity extends DWBaseEntity implements Parcelable {

    public DWProductListShippingAddressEntity() {
    }

    /**
     * Zero means no file descriptors are in the written form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, mirroring writeToParcel; keep both in step if fields are added, or later
     * values in the same Parcel shift.
     */
    protected DWProductListShippingAddressEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWProductListShippingAddressEntity> CREATOR = new Parcelable.Creator<DWProductListShippingAddressEntity>() {
        @Override
        public DWProductListShippingAddressEntity createFromParcel(Parcel source) {
            return new DWProductListShippingAddressEntity(source);
        }

        @Override
        public DWProductListShippingAddressEntity[] newArray(int size) {
            return new DWProductListShippingAddressEntity[size];
        }
    };
}
