/*
 * Describes one content search refinement: the attribute it filters on, its label and the values
 * to choose from, mapped by Jackson from attribute_id, label and values. It also crosses Android
 * components as a Parcel. writeToParcel writes attributeId, label and values, and the Parcel
 * constructor reads them back in that same order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class DWContentSearchRefinementEntity extends DWBaseEntity implements Parcelable {

    private String attributeId;
    private String label;
    private List<DWContentSearchRefinementValueEntity> values;

    public DWContentSearchRefinementEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JsonProperty("attribute_id")
    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    @JsonProperty("label")
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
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
        dest.writeString(this.attributeId);
        dest.writeString(this.label);
        // writeList stores each element through writeValue, which records the element's class name
        // so the reader can find the class with the given class loader.
        dest.writeList(this.values);
    }

    protected DWContentSearchRefinementEntity(Parcel in) {
        this.attributeId = in.readString();
        this.label = in.readString();
        // readList fills a list that already exists, so one is created first. A null list was
        // written as a count of -1, which readList skips, so the field comes back as an empty list
        // rather than null.
        values = new ArrayList<>();
        in.readList(values, DWContentSearchRefinementValueEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<DWContentSearchRefinementEntity> CREATOR = new Parcelable.Creator<DWContentSearchRefinementEntity>() {
        @Override
        public DWContentSearchRefinementEntity createFromParcel(Parcel source) {
            return new DWContentSearchRefinementEntity(source);
        }

        @Override
        public DWContentSearchRefinementEntity[] newArray(int size) {
            return new DWContentSearchRefinementEntity[size];
        }
    };
}
