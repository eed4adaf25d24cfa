/*
 * Parcelable entity with no fields of its own. writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so a parcel round trip always gives an empty instance. Fields
 * inherited from DWBaseEntity are not parcelled.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWCustomerAddressLinkEntity extends DWBaseEntity implements Parcelable {

    public DWCustomerAddressLinkEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWCustomerAddressLinkEntity(Parcel in) {
    }

    /**
     * Android needs this Creator to rebuild the entity, even though there is nothing to read.
     */
    public static final Parcelable.Creator<DWCustomerAddressLinkEntity> CREATOR = new Parcelable.Creator<DWCustomerAddressLinkEntity>() {
        @Override
        public DWCustomerAddressLinkEntity createFromParcel(Parcel source) {
            return new DWCustomerAddressLinkEntity(source);
        }

        @Override
        public DWCustomerAddressLinkEntity[] newArray(int size) {
            return new DWCustomerAddressLinkEntity[size];
        }
    };
}
