/*
 * Wraps a JSON result page of public product list links with count, total and data, and parcels it
 * to pass between Android components. The reader must follow the writer's order of count, data,
 * total. The link entities are rebuilt through DWPublicProductListLinkEntity.CREATOR, so that
 * class must expose a matching Creator.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWPublicProductListResultEntity extends DWBaseEntity implements Parcelable {

    /**
     * total and count are primitives, so missing JSON keys leave them at 0.
     */
    private int total;

    private int count;

    private List<DWPublicProductListLinkEntity> data;

    public DWPublicProductListResultEntity() {

    }

    @JsonProperty("count")
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @JsonProperty("data")
    public List<DWPublicProductListLinkEntity> getData() {
        return data;
    }

    public void setData(List<DWPublicProductListLinkEntity> data) {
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // A null data list is written as size -1 and read back as null; a non-empty list writes
        // its size and then each link in turn.
        dest.writeTypedList(this.data);
        dest.writeInt(this.total);
    }

    protected DWPublicProductListResultEntity(Parcel in) {
        this.count = in.readInt();
        this.data = in.createTypedArrayList(DWPublicProductListLinkEntity.CREATOR);
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<DWPublicProductListResultEntity> CREATOR = new Parcelable.Creator<DWPublicProductListResultEntity>() {
        @Override
        public DWPublicProductListResultEntity createFromParcel(Parcel source) {
            return new DWPublicProductListResultEntity(source);
        }

        @Override
        public DWPublicProductListResultEntity[] newArray(int size) {
            return new DWPublicProductListResultEntity[size];
        }
    };
}
