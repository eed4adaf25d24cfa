/*
 * Lets a product list link be built empty and carried through an Android Parcel, writing and
 * reading no fields.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWProductListLinkEntity extends DWBaseEntity implements Parcelable {

    public DWProductListLinkEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reached via CREATOR.createFromParcel; it consumes no bytes, mirroring writeToParcel.
     */
    protected DWProductListLinkEntity(Parcel in) {
    }

    /**
     * The name CREATOR is required by Android's Parcel lookup; renaming it makes unparcelling
     * fail.
     */
    public static final Parcelable.Creator<DWProductListLinkEntity> CREATOR = new Parcelable.Creator<DWProductListLinkEntity>() {
        @Override
        public DWProductListLinkEntity createFromParcel(Parcel source) {
            return new DWProductListLinkEntity(source);
        }

        @Override
        public DWProductListLinkEntity[] newArray(int size) {
            return new DWProductListLinkEntity[size];
        }
    };
}
