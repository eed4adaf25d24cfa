/*
 * Wraps a JSON result page of public product list items, holding count, total and the data list,
 * and parcels the items as a typed list. The constructor reads count, data and total in the order
 * writeToParcel writes them. Each item is rebuilt through DWPublicProductListItemEntity.CREATOR.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWPublicProductListItemResultEntity extends DWBaseEntity implements Parcelable {

    /**
     * Both counters are primitives and default to 0 when absent from the JSON.
     */
    private int total;

    private int count;

    private List<DWPublicProductListItemEntity> data;

    public DWPublicProductListItemResultEntity() {

    }

    @JsonProperty("count")
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @JsonProperty("data")
    public List<DWPublicProductListItemEntity> getData() {
        return data;
    }

    public void setData(List<DWPublicProductListItemEntity> data) {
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
        // writeTypedList writes the size and then each item through its own writeToParcel. A null
        // list is written as -1, and createTypedArrayList returns null for it rather than an empty
        // list.
        dest.writeTypedList(this.data);
        dest.writeInt(this.total);
    }

    protected DWPublicProductListItemResultEntity(Parcel in) {
        this.count = in.readInt();
        this.data = in.createTypedArrayList(DWPublicProductListItemEntity.CREATOR);
        this.total = in.readInt();
    }

    public static final Parcelable.Creator<DWPublicProductListItemResultEntity> CREATOR = new Parcelable.Creator<DWPublicProductListItemResultEntity>() {
        @Override
        public DWPublicProductListItemResultEntity createFromParcel(Parcel source) {
            return new DWPublicProductListItemResultEntity(source);
        }

        @Override
        public DWPublicProductListItemResultEntity[] newArray(int size) {
            return new DWPublicProductListItemResultEntity[size];
        }
    };
}
