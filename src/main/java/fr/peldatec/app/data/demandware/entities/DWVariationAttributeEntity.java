/*
 * Holds an attribute's id, display name and list of value entities as parsed from JSON. It parcels
 * them as two strings followed by the typed list. The list is rebuilt through
 * DWVariationAttributeValueEntity.CREATOR, so that class's writeToParcel and Parcel constructor
 * define how each element is laid out.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

/**
 * A variation attribute of a master product (for example "color" or "size") with its values.
 */
public class DWVariationAttributeEntity extends DWBaseEntity implements Parcelable {

    private String id;
    private String name;
    /**
     * Null when the JSON has no values key; element order follows the JSON array.
     */
    private List<DWVariationAttributeValueEntity> values;

    public DWVariationAttributeEntity() {
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("values")
    public List<DWVariationAttributeValueEntity> getValues() {
        return values;
    }

    public void setValues(List<DWVariationAttributeValueEntity> values) {
        this.values = values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // writeTypedList records the size first, or -1 for a null list, then each element's
        // fields; createTypedArrayList below reads that back and returns null for -1.
        dest.writeTypedList(this.values);
    }

    protected DWVariationAttributeEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Needs the element type's CREATOR; another type's CREATOR would read the wrong fields.
        this.values = in.createTypedArrayList(DWVariationAttributeValueEntity.CREATOR);
    }

    public static final Parcelable.Creator<DWVariationAttributeEntity> CREATOR = new Parcelable.Creator<DWVariationAttributeEntity>() {
        @Override
        public DWVariationAttributeEntity createFromParcel(Parcel source) {
            return new DWVariationAttributeEntity(source);
        }

        @Override
        public DWVariationAttributeEntity[] newArray(int size) {
            return new DWVariationAttributeEntity[size];
        }
    };
}
