/*
 * Lets a simple product link be built empty and carried through an Android Parcel that writes and
 * reads none of its fields.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWProductSimpleLinkEntity extends DWBaseEntity implements Parcelable {

    public DWProductSimpleLinkEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; the Parcel constructor reads nothing, and the two must stay matched for any
     * value that follows in the Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWProductSimpleLinkEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWProductSimpleLinkEntity> CREATOR = new Parcelable.Creator<DWProductSimpleLinkEntity>() {
        @Override
        public DWProductSimpleLinkEntity createFromParcel(Parcel source) {
            return new DWProductSimpleLinkEntity(source);
        }

        // Fresh array of nulls of the given size.
        @Override
        public DWProductSimpleLinkEntity[] newArray(int size) {
            return new DWProductSimpleLinkEntity[size];
        }
    };
}
