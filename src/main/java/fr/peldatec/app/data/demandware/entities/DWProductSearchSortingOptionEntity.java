/*
 * Holds a sort option's id and label, mapped by Jackson to the JSON keys id and label and copied
 * through an Android Parcel as two strings, id first.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * A sorting option offered by a product search.
 */
public class DWProductSearchSortingOptionEntity extends DWBaseEntity implements Parcelable {

    private String id;
    private String label;

    public DWProductSearchSortingOptionEntity() {
    }

    /**
     * The JSON key matches the field name; changing this string changes which key Jackson reads
     * and writes.
     */
    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("label")
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id then label; the Parcel constructor reads the same order, and swapping
        // one side silently swaps the two values.
        dest.writeString(this.id);
        dest.writeString(this.label);
    }

    /**
     * Used through CREATOR; a null id or label written as a null string reads back as null.
     */
    protected DWProductSearchSortingOptionEntity(Parcel in) {
        this.id = in.readString();
        this.label = in.readString();
    }

    public static final Parcelable.Creator<DWProductSearchSortingOptionEntity> CREATOR = new Parcelable.Creator<DWProductSearchSortingOptionEntity>() {
        @Override
        public DWProductSearchSortingOptionEntity createFromParcel(Parcel source) {
            return new DWProductSearchSortingOptionEntity(source);
        }

        @Override
        public DWProductSearchSortingOptionEntity[] newArray(int size) {
            return new DWProductSearchSortingOptionEntity[size];
        }
    };
}
