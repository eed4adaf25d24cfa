/*
 * Models one refinement value with its label, raw value and hit count, plus an optional list of
 * child values of the same type, which lets refinement values nest to any depth. Parceling writes
 * hitCount, label, value and then the children, and the Parcel constructor reads them back in that
 * order. Nested children are written and read recursively through this same class's CREATOR.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWProductSearchRefinementValueEntity extends DWBaseEntity implements Parcelable {

  private int hitCount;
  private String label;
  private String value;
  /**
   * A null list marks a leaf; it survives parceling as null because writeTypedList writes -1 and
   * createTypedArrayList returns null for it.
   */
  private List<DWProductSearchRefinementValueEntity> values;

  public DWProductSearchRefinementValueEntity() {
    super();
  }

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

  @JsonProperty("value")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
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
    dest.writeInt(this.hitCount);
    dest.writeString(this.label);
    dest.writeString(this.value);
    dest.writeTypedList(this.values);
  }

  protected DWProductSearchRefinementValueEntity(Parcel in) {
    this.hitCount = in.readInt();
    this.label = in.readString();
    this.value = in.readString();
    // Passing this class's own CREATOR makes reading recurse once per nesting level, mirroring the
    // recursive writeTypedList in writeToParcel.
    this.values = in.createTypedArrayList(CREATOR);
  }

  public static final Creator<DWProductSearchRefinementValueEntity> CREATOR = new Creator<DWProductSearchRefinementValueEntity>() {
    @Override
    public DWProductSearchRefinementValueEntity createFromParcel(Parcel source) {
      return new DWProductSearchRefinementValueEntity(source);
    }

    @Override
    public DWProductSearchRefinementValueEntity[] newArray(int size) {
      return new DWProductSearchRefinementValueEntity[size];
    }
  };
}
