/*
 * Lets an image group value be built empty and passed through an Android Parcel, where it writes
 * and reads none of its fields.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWSpecificImageGroupEntity extends DWBaseEntity implements Parcelable {

    public DWSpecificImageGroupEntity() {
    }

    /**
     * Zero: no file descriptors in the written form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; the Parcel constructor matches by reading nothing, so neighbouring values in
     * the Parcel keep their offsets.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWSpecificImageGroupEntity(Parcel in) {
    }

    public static final Parcelable.Creator<DWSpecificImageGroupEntity> CREATOR = new Parcelable.Creator<DWSpecificImageGroupEntity>() {
        @Override
        public DWSpecificImageGroupEntity createFromParcel(Parcel source) {
            return new DWSpecificImageGroupEntity(source);
        }

        @Override
        public DWSpecificImageGroupEntity[] newArray(int size) {
            return new DWSpecificImageGroupEntity[size];
        }
    };
}
