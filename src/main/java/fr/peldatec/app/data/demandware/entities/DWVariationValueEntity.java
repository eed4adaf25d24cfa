/*
 * Holds an id, a type and a value as three strings parsed from JSON keys of the same names, and
 * parcels them in that order. Because all three are strings, a reordered read in the Parcel
 * constructor would not fail. It would silently mix up the fields.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * One entry of the custom c_variation_values list: the attribute type ("color" or "size"), the value id
 * and its label.
 */
public class DWVariationValueEntity extends DWBaseEntity implements Parcelable {

    private String id;
    private String type;
    private String value;

    public DWVariationValueEntity() {
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    /**
     * Write order is id, type, value; the Parcel constructor must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.value);
    }

    protected DWVariationValueEntity(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.value = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances and arrays of them.
     */
    public static final Parcelable.Creator<DWVariationValueEntity> CREATOR = new Parcelable.Creator<DWVariationValueEntity>() {
        @Override
        public DWVariationValueEntity createFromParcel(Parcel source) {
            return new DWVariationValueEntity(source);
        }

        @Override
        public DWVariationValueEntity[] newArray(int size) {
            return new DWVariationValueEntity[size];
        }
    };
}
