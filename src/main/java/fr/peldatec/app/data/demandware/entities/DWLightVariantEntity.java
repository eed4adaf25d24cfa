/*
 * Holds a compact variant record: size id, color id, variant id and an orderable flag. Its fields
 * and accessors use the JSON key names directly, with underscores. Jackson fills it through the
 * no-argument constructor and the setters. The Parcel methods round-trip the four fields in one
 * fixed order, and CREATOR uses the Parcel constructor.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Variation data.
 */
public class DWLightVariantEntity extends DWBaseEntity implements Parcelable {

    private String size_id;
    private boolean orderable;
    private String color_id;
    private String id;

  public DWLightVariantEntity() {
  }

  /**
   * @return The size_id
   */
  @JsonProperty("size_id")
  public String getSize_id() {
    return size_id;
  }

  /**
   * @param size_id The size_id
   */
  public void setSize_id(String size_id) {
    this.size_id = size_id;
  }

  /**
   * @return The orderable
   */
  @JsonProperty("orderable")
  public boolean isOrderable() {
    return orderable;
  }

  /**
   * @param orderable The orderable
   */
  public void setOrderable(boolean orderable) {
    this.orderable = orderable;
  }

  /**
   * @return The color_id
   */
  @JsonProperty("color_id")
  public String getColor_id() {
    return color_id;
  }

  /**
   * @param color_id The color_id
   */
  public void setColor_id(String color_id) {
    this.color_id = color_id;
  }

  /**
   * @return The id
   */
  @JsonProperty("id")
  public String getId() {
    return id;
  }

  /**
   * @param id The id
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * The order is size id, orderable byte, color id, id. The Parcel constructor reads in the same
   * order, so a change on one side must be matched on the other.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.size_id);
    dest.writeByte(this.orderable ? (byte) 1 : (byte) 0);
    dest.writeString(this.color_id);
    dest.writeString(this.id);
  }

  /**
   * Rebuilds the four fields in the order written; a nonzero byte becomes true for orderable.
   */
  protected DWLightVariantEntity(Parcel in) {
    this.size_id = in.readString();
    this.orderable = in.readByte() != 0;
    this.color_id = in.readString();
    this.id = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<DWLightVariantEntity> CREATOR = new Parcelable.Creator<DWLightVariantEntity>() {
    @Override
    public DWLightVariantEntity createFromParcel(Parcel source) {
      return new DWLightVariantEntity(source);
    }

    @Override
    public DWLightVariantEntity[] newArray(int size) {
      return new DWLightVariantEntity[size];
    }
  };
}
