/*
 * Wraps one page of product results: two integer counters and the list of DWProductEntity objects
 * under "data". Parceling writes count, then the list, then total, and the Parcel constructor
 * reads them back in that order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWProductResultEntity extends DWBaseEntity implements Parcelable {
  private int count;
  private List<DWProductEntity> data;
  private int total;

  public DWProductResultEntity() {
    super();
  }

  @JsonProperty("count")
  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  @JsonProperty("data")
  public List<DWProductEntity> getData() {
    return data;
  }

  public void setData(List<DWProductEntity> data) {
    this.data = data;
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
    // writeTypedList records the size first, or -1 for a null list, so createTypedArrayList on the
    // reading side returns null rather than an empty list; each element is written by its own
    // writeToParcel.
    dest.writeTypedList(this.data);
    dest.writeInt(this.total);
  }

  protected DWProductResultEntity(Parcel in) {
    this.count = in.readInt();
    // Rebuilds each element through DWProductEntity.CREATOR, so that class must stay Parcelable.
    this.data = in.createTypedArrayList(DWProductEntity.CREATOR);
    this.total = in.readInt();
  }

  public static final Parcelable.Creator<DWProductResultEntity> CREATOR = new Parcelable.Creator<DWProductResultEntity>() {
    @Override
    public DWProductResultEntity createFromParcel(Parcel source) {
      return new DWProductResultEntity(source);
    }

    @Override
    public DWProductResultEntity[] newArray(int size) {
      return new DWProductResultEntity[size];
    }
  };
}
