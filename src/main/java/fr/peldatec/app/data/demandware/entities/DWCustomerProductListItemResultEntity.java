/*
 * One page of items from a customer product list: count and the data list, read by Jackson under
 * those keys and passed as a Parcelable. The parcel holds count first and then the list, and the
 * Parcel constructor reads them in that order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

/**
 * One page of the items of a customer product list.
 */
public class DWCustomerProductListItemResultEntity extends DWBaseEntity implements Parcelable {

    private int count;
    /**
     * Set separately from count, which is not derived from this list's size, so the two can differ
     * if only one of them is set.
     */
    private List<DWCustomerProductListItemEntity> data;

    public DWCustomerProductListItemResultEntity() {
    }

    @JsonProperty("count")
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @JsonProperty("data")
    public List<DWCustomerProductListItemEntity> getData() {
        return data;
    }

    public void setData(List<DWCustomerProductListItemEntity> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // Each item is written through DWCustomerProductListItemEntity's own writeToParcel, and
        // the constructor rebuilds the items with that class's CREATOR.
        dest.writeTypedList(this.data);
    }

    protected DWCustomerProductListItemResultEntity(Parcel in) {
        this.count = in.readInt();
        this.data = in.createTypedArrayList(DWCustomerProductListItemEntity.CREATOR);
    }

    public static final Parcelable.Creator<DWCustomerProductListItemResultEntity> CREATOR = new Parcelable.Creator<DWCustomerProductListItemResultEntity>() {
        @Override
        public DWCustomerProductListItemResultEntity createFromParcel(Parcel source) {
            return new DWCustomerProductListItemResultEntity(source);
        }

        @Override
        public DWCustomerProductListItemResultEntity[] newArray(int size) {
            return new DWCustomerProductListItemResultEntity[size];
        }
    };
}
