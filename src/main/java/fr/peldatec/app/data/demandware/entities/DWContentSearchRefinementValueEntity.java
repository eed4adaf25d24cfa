/*
 * Describes one choice within a content search refinement (its label, value, presentation id,
 * description and number of hits), mapped by Jackson from the JSON keys on the getters. Its values
 * field holds more objects of this same class, so choices can nest into a tree. In both
 * writeToParcel and the Parcel constructor the Parcel order is description, hitCount, label,
 * presentationId, value, values.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class DWContentSearchRefinementValueEntity extends DWBaseEntity implements Parcelable {

    private String description;
    private int hitCount;
    private String label;
    private String presentationId;
    private String value;
    private List<DWContentSearchRefinementValueEntity> values;

    public DWContentSearchRefinementValueEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * hit_count is held in an int, so it stays 0 when the JSON has no such key.
     */
    @JsonProperty("hit_count")
    public int getHitCount() {
        return hitCount;
    }

    public void setHitCount(int hitCount) {
        this.hitCount = hitCount;
    }

    @JsonProperty("label")
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @JsonProperty("presentation_id")
    public String getPresentationId() {
        return presentationId;
    }

    public void setPresentationId(String presentationId) {
        this.presentationId = presentationId;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @JsonProperty("values")
    public List<DWContentSearchRefinementValueEntity> getValues() {
        return values;
    }

    public void setValues(List<DWContentSearchRefinementValueEntity> values) {
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeInt(this.hitCount);
        dest.writeString(this.label);
        dest.writeString(this.presentationId);
        dest.writeString(this.value);
        // Each child is written through writeValue, which calls this same writeToParcel for it.
        // The whole subtree therefore goes into the Parcel depth first, and an empty or null list
        // ends the recursion.
        dest.writeList(this.values);
    }

    protected DWContentSearchRefinementValueEntity(Parcel in) {
        this.description = in.readString();
        this.hitCount = in.readInt();
        this.label = in.readString();
        this.presentationId = in.readString();
        this.value = in.readString();
        // Children are rebuilt by readList, which uses CREATOR for each one, so nested levels come
        // back the same way. A null list written as -1 reads back as an empty list.
        values = new ArrayList<>();
        in.readList(values, DWContentSearchRefinementValueEntity.class.getClassLoader());
    }



    public static final Parcelable.Creator<DWContentSearchRefinementValueEntity> CREATOR = new Parcelable.Creator<DWContentSearchRefinementValueEntity>() {
        @Override
        public DWContentSearchRefinementValueEntity createFromParcel(Parcel source) {
            return new DWContentSearchRefinementValueEntity(source);
        }

        @Override
        public DWContentSearchRefinementValueEntity[] newArray(int size) {
            return new DWContentSearchRefinementValueEntity[size];
        }
    };
}
