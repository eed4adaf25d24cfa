/*
 * Gives a product list event an empty default form and an Android Parcel round trip with no fields
 * of its own.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWProductListEventEntity extends DWBaseEntity implements Parcelable {

    public DWProductListEventEntity() {
    }

    /**
     * Zero: nothing special such as a file descriptor is written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; any field added must be written here and read in the same order by the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWProductListEventEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWProductListEventEntity> CREATOR = new Parcelable.Creator<DWProductListEventEntity>() {
        @Override
        public DWProductListEventEntity createFromParcel(Parcel source) {
            return new DWProductListEventEntity(source);
        }

        @Override
        public DWProductListEventEntity[] newArray(int size) {
            return new DWProductListEventEntity[size];
        }
    };
}
