/*
 * Holds no fields, so its Parcelable code is empty on both sides, and an instance survives a
 * parcel round trip only as an empty object. Inherited DWBaseEntity values are dropped.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWCustomerProductListItemLinkEntity extends DWBaseEntity implements Parcelable {

    public DWCustomerProductListItemLinkEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWCustomerProductListItemLinkEntity(Parcel in) {
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances and arrays; newArray only
     * allocates and leaves each slot null.
     */
    public static final Parcelable.Creator<DWCustomerProductListItemLinkEntity> CREATOR = new Parcelable.Creator<DWCustomerProductListItemLinkEntity>() {
        @Override
        public DWCustomerProductListItemLinkEntity createFromParcel(Parcel source) {
            return new DWCustomerProductListItemLinkEntity(source);
        }

        @Override
        public DWCustomerProductListItemLinkEntity[] newArray(int size) {
            return new DWCustomerProductListItemLinkEntity[size];
        }
    };
}
