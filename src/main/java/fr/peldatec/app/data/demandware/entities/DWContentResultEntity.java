/*
 * Holds one page of content results (count, the list of content entries and total), filled by
 * Jackson from the JSON keys named on the getters and passed between Android components as a
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order
 * (count, data, total), because a Parcel keeps no field names.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWContentResultEntity extends DWBaseEntity implements Parcelable {

    private int count;
    private List<DWContentEntity> data;
    private int total;

    public DWContentResultEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JsonProperty("count")
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @JsonProperty("data")
    public List<DWContentEntity> getData() {
        return data;
    }

    public void setData(List<DWContentEntity> data) {
        this.data = data;
    }

    @JsonProperty("total")
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // writeTypedList stores the entries without class names, so the reader must supply
        // DWContentEntity.CREATOR. A null list is written as -1 and read back as null.
        dest.writeTypedList(data);
        dest.writeInt(this.total);
    }

    protected DWContentResultEntity(Parcel in) {
        this.count = in.readInt();
        this.data = in.createTypedArrayList(DWContentEntity.CREATOR);
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<DWContentResultEntity> CREATOR = new Parcelable.Creator<DWContentResultEntity>() {
        @Override
        public DWContentResultEntity createFromParcel(Parcel source) {
            return new DWContentResultEntity(source);
        }

        @Override
        public DWContentResultEntity[] newArray(int size) {
            return new DWContentResultEntity[size];
        }
    };
}
