/*
 * Declares no fields, so its Parcelable implementation writes and reads nothing, and unparcelling
 * gives a new empty instance. Values inherited from DWBaseEntity are not part of the parcel.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWCustomerProductListRegistrantEntity extends DWBaseEntity implements Parcelable {

    public DWCustomerProductListRegistrantEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor, which reads nothing. Writing a value here
     * without reading it there would shift every later read in a shared parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWCustomerProductListRegistrantEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWCustomerProductListRegistrantEntity> CREATOR = new Parcelable.Creator<DWCustomerProductListRegistrantEntity>() {
        @Override
        public DWCustomerProductListRegistrantEntity createFromParcel(Parcel source) {
            return new DWCustomerProductListRegistrantEntity(source);
        }

        @Override
        public DWCustomerProductListRegistrantEntity[] newArray(int size) {
            return new DWCustomerProductListRegistrantEntity[size];
        }
    };
}
