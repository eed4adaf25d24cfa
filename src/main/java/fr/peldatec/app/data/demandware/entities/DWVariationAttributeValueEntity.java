/*
 * Holds one value of a variation attribute and parcels it as a string, one byte, then a string.
 * DWVariationAttributeEntity writes lists of these with writeTypedList and reads them with this
 * class's CREATOR. This layout is therefore part of that class's parcel format too.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * One value of a variation attribute: its code (value), its label (name) and whether it can be ordered.
 */
public class DWVariationAttributeValueEntity extends DWBaseEntity implements Parcelable {

    private String name;
    /**
     * Stays false when the orderable key is missing, so a value sent without the key reads as not
     * orderable.
     */
    private boolean orderable;
    private String value;

    public DWVariationAttributeValueEntity() {
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("orderable")
    public boolean isOrderable() {
        return orderable;
    }

    public void setOrderable(boolean orderable) {
        this.orderable = orderable;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The flag byte sits between the two strings and must be read at that position; 1 means
        // true, and the reader maps any nonzero byte to true.
        dest.writeByte(this.orderable ? (byte) 1 : (byte) 0);
        dest.writeString(this.value);
    }

    /**
     * Reads name, flag and value in write order; swapping the two string reads would still succeed
     * and silently exchange label and code.
     */
    protected DWVariationAttributeValueEntity(Parcel in) {
        this.name = in.readString();
        this.orderable = in.readByte() != 0;
        this.value = in.readString();
    }

    public static final Parcelable.Creator<DWVariationAttributeValueEntity> CREATOR = new Parcelable.Creator<DWVariationAttributeValueEntity>() {
        @Override
        public DWVariationAttributeValueEntity createFromParcel(Parcel source) {
            return new DWVariationAttributeValueEntity(source);
        }

        @Override
        public DWVariationAttributeValueEntity[] newArray(int size) {
            return new DWVariationAttributeValueEntity[size];
        }
    };
}
