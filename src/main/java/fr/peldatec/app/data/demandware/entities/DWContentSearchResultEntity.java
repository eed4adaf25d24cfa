/*
 * One page of a content search: the hits found plus count, start and total, read from JSON by
 * Jackson and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must use the same field order (count, hits, start, total), or values land in the
 * wrong fields. Fields of the DWBaseEntity parent are not written to the parcel.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

/**
 * Result of a content search: the page of content assets found and its paging values.
 */
public class DWContentSearchResultEntity extends DWBaseEntity implements Parcelable {

    private int count;
    private List<DWContentEntity> hits;
    private int start;
    private int total;

    public DWContentSearchResultEntity() {
    }

    @JsonProperty("count")
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @JsonProperty("hits")
    public List<DWContentEntity> getHits() {
        return hits;
    }

    public void setHits(List<DWContentEntity> hits) {
        this.hits = hits;
    }

    @JsonProperty("start")
    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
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
        // Writes the list length, then each hit through its own writeToParcel. A null list is
        // written as a null marker, and createTypedArrayList reads it back as null.
        dest.writeTypedList(this.hits);
        dest.writeInt(this.start);
        dest.writeInt(this.total);
    }

    protected DWContentSearchResultEntity(Parcel in) {
        this.count = in.readInt();
        this.hits = in.createTypedArrayList(DWContentEntity.CREATOR);
        this.start = in.readInt();
        this.total = in.readInt();
    }

    /**
     * Required by Parcelable; it rebuilds instances through the protected Parcel constructor, and
     * newArray only allocates null slots.
     */
    public static final Parcelable.Creator<DWContentSearchResultEntity> CREATOR = new Parcelable.Creator<DWContentSearchResultEntity>() {
        @Override
        public DWContentSearchResultEntity createFromParcel(Parcel source) {
            return new DWContentSearchResultEntity(source);
        }

        @Override
        public DWContentSearchResultEntity[] newArray(int size) {
            return new DWContentSearchResultEntity[size];
        }
    };
}
