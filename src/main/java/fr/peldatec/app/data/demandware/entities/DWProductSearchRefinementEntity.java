/*
 * Describes one search refinement: the attribute it filters on, a display label and the list of
 * values offered for it. Jackson maps the "attribute_id", "label" and "values" keys through the
 * getters. Parceling writes the two strings and then the typed list, and the Parcel constructor
 * reads them in the same order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWProductSearchRefinementEntity extends DWBaseEntity implements Parcelable {

  private String attributeId;
  private String label;
  /**
   * Each value may hold nested values of its own, so this list can form a tree.
   */
  private List<DWProductSearchRefinementValueEntity> values;

  public DWProductSearchRefinementEntity() {
    super();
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
  public List<DWProductSearchRefinementValueEntity> getValues() {
    return values;
  }

  public void setValues(List<DWProductSearchRefinementValueEntity> values) {
    this.values = values;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.attributeId);
    dest.writeString(this.label);
    // Entries are written one by one through their own writeToParcel, after a size marker.
    dest.writeTypedList(this.values);
  }

  protected DWProductSearchRefinementEntity(Parcel in) {
    this.attributeId = in.readString();
    this.label = in.readString();
    // Elements are rebuilt through the value entity's CREATOR; a list written as null comes back
    // as null, not empty.
    this.values = in.createTypedArrayList(DWProductSearchRefinementValueEntity.CREATOR);
  }

  public static final Parcelable.Creator<DWProductSearchRefinementEntity> CREATOR = new Parcelable.Creator<DWProductSearchRefinementEntity>() {
    @Override
    public DWProductSearchRefinementEntity createFromParcel(Parcel source) {
      return new DWProductSearchRefinementEntity(source);
    }

    @Override
    public DWProductSearchRefinementEntity[] newArray(int size) {
      return new DWProductSearchRefinementEntity[size];
    }
  };
}
