/*
 * Lets a product details link be built empty and passed through an Android Parcel, which writes
 * and reads none of its fields.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWProductDetailsLinkEntity extends DWBaseEntity implements Parcelable {

    public DWProductDetailsLinkEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected DWProductDetailsLinkEntity(Parcel in) {
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparcelling, so it must stay
     * public, static and named so.
     */
    public static final Parcelable.Creator<DWProductDetailsLinkEntity> CREATOR = new Parcelable.Creator<DWProductDetailsLinkEntity>() {
        @Override
        public DWProductDetailsLinkEntity createFromParcel(Parcel source) {
            return new DWProductDetailsLinkEntity(source);
        }

        // Creates an array of nulls of the requested size.
        @Override
        public DWProductDetailsLinkEntity[] newArray(int size) {
            return new DWProductDetailsLinkEntity[size];
        }
    };
}
