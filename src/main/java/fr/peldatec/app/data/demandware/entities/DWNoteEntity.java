package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWNoteEntity extends DWBaseEntity implements Parcelable {

    public DWNoteEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWNoteEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWNoteEntity> CREATOR = new Parcelable.Creator<DWNoteEntity>() {
        @Override
        public DWNoteEntity createFromParcel(Parcel source) {
            return new DWNoteEntity(source);
        }

        @Override
        public DWNoteEntity[] newArray(int size) {
            return new DWNoteEntity[size];
        }
    };
}
