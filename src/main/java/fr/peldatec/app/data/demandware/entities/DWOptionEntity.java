/*
 * Gives an option value an empty default form and an Android Parcel round trip that carries none
 * of its own fields.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWOptionEntity extends DWBaseEntity implements Parcelable {

    public DWOptionEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which is why the Parcel constructor must read nothing too; adding a field
     * means adding it to both in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWOptionEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWOptionEntity> CREATOR = new Parcelable.Creator<DWOptionEntity>() {
        @Override
        public DWOptionEntity createFromParcel(Parcel source) {
            return new DWOptionEntity(source);
        }

        @Override
        public DWOptionEntity[] newArray(int size) {
            return new DWOptionEntity[size];
        }
    };
}
