/*
 * Parcelable entity with no state of its own: it writes nothing to a Parcel and reads nothing
 * back, so a round trip always yields a fresh empty instance.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWStatusEntity extends DWBaseEntity implements Parcelable {

    public DWStatusEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes zero bytes, and the Parcel constructor reads zero, so a parent parcelling this object
     * keeps its later fields aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWStatusEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWStatusEntity> CREATOR = new Parcelable.Creator<DWStatusEntity>() {
        @Override
        public DWStatusEntity createFromParcel(Parcel source) {
            return new DWStatusEntity(source);
        }

        @Override
        public DWStatusEntity[] newArray(int size) {
            return new DWStatusEntity[size];
        }
    };
}
