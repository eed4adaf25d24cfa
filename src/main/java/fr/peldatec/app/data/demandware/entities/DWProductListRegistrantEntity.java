/*
 * Gives a product list registrant an empty default form and a Parcel round trip that writes and
 * reads none of its fields.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWProductListRegistrantEntity extends DWBaseEntity implements Parcelable {

    public DWProductListRegistrantEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes, and the Parcel constructor reads none, so values parcelled after this one
     * are read from the right offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWProductListRegistrantEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWProductListRegistrantEntity> CREATOR = new Parcelable.Creator<DWProductListRegistrantEntity>() {
        @Override
        public DWProductListRegistrantEntity createFromParcel(Parcel source) {
            return new DWProductListRegistrantEntity(source);
        }

        @Override
        public DWProductListRegistrantEntity[] newArray(int size) {
            // Array of nulls sized for a Parcel holding several of these.
            return new DWProductListRegistrantEntity[size];
        }
    };
}
