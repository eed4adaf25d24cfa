/*
 * Gives a public product list link an empty default form and an Android Parcel round trip that
 * carries none of its own fields.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Not read by the app; kept so the entities that hold it can be read and parcelled.
 */
public class DWPublicProductListLinkEntity extends DWBaseEntity implements Parcelable {

    public DWPublicProductListLinkEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Called by CREATOR; consumes no bytes because writeToParcel writes none.
     */
    protected DWPublicProductListLinkEntity(Parcel in) {
    }

    /**
     * Android reads this field by its exact name when unparcelling, so it must stay a public
     * static final field named CREATOR.
     */
    public static final Parcelable.Creator<DWPublicProductListLinkEntity> CREATOR = new Parcelable.Creator<DWPublicProductListLinkEntity>() {
        @Override
        public DWPublicProductListLinkEntity createFromParcel(Parcel source) {
            return new DWPublicProductListLinkEntity(source);
        }

        @Override
        public DWPublicProductListLinkEntity[] newArray(int size) {
            return new DWPublicProductListLinkEntity[size];
        }
    };
}
