/*
 * Gives a password change request an empty default form and an Android Parcel round trip that
 * carries none of its own fields.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWPasswordChangeRequestEntity extends DWBaseEntity implements Parcelable {

    public DWPasswordChangeRequestEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing because writeToParcel writes nothing; a container reading further values after
     * this one relies on that match.
     */
    protected DWPasswordChangeRequestEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWPasswordChangeRequestEntity> CREATOR = new Parcelable.Creator<DWPasswordChangeRequestEntity>() {
        @Override
        public DWPasswordChangeRequestEntity createFromParcel(Parcel source) {
            return new DWPasswordChangeRequestEntity(source);
        }

        @Override
        public DWPasswordChangeRequestEntity[] newArray(int size) {
            // Used when a Parcel holds an array of this type; every slot starts null.
            return new DWPasswordChangeRequestEntity[size];
        }
    };
}
