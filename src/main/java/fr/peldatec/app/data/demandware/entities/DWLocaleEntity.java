/*
 * Lets a locale value be built empty and passed through an Android Parcel; writing and reading
 * exchange none of its own fields, so an unparcelled instance carries nothing from the Parcel.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWLocaleEntity extends DWBaseEntity implements Parcelable {

    public DWLocaleEntity() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWLocaleEntity(Parcel in) {
    }

    /**
     * Android finds this field by the exact name CREATOR when unparcelling, so renaming it breaks
     * reading.
     */
    public static final Parcelable.Creator<DWLocaleEntity> CREATOR = new Parcelable.Creator<DWLocaleEntity>() {
        @Override
        public DWLocaleEntity createFromParcel(Parcel source) {
            return new DWLocaleEntity(source);
        }

        @Override
        public DWLocaleEntity[] newArray(int size) {
            return new DWLocaleEntity[size];
        }
    };
}
