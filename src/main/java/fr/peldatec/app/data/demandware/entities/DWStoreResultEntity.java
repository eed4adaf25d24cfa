/*
 * Wraps the list under the JSON data key and parcels it element by element in DWStoreEntity's own
 * parcel format.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

/**
 * Stores found by a store search.
 */
public class DWStoreResultEntity extends DWBaseEntity implements Parcelable {

    /**
     * Null until parsed or set.
     */
    private List<DWStoreEntity> data;

    public DWStoreResultEntity() {
    }

    @JsonProperty("data")
    public List<DWStoreEntity> getData() {
        return data;
    }

    public void setData(List<DWStoreEntity> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a count of -1 and comes back as null from
        // createTypedArrayList, so null and empty stay distinct across a parcel.
        dest.writeTypedList(this.data);
    }

    protected DWStoreResultEntity(Parcel in) {
        this.data = in.createTypedArrayList(DWStoreEntity.CREATOR);
    }

    public static final Parcelable.Creator<DWStoreResultEntity> CREATOR = new Parcelable.Creator<DWStoreResultEntity>() {
        @Override
        public DWStoreResultEntity createFromParcel(Parcel source) {
            return new DWStoreResultEntity(source);
        }

        @Override
        public DWStoreResultEntity[] newArray(int size) {
            return new DWStoreResultEntity[size];
        }
    };
}
