/*
 * Holds a page of customer product lists from JSON, with the lists under "data" and two integer
 * fields count and total, and moves it through a Parcel. The parcel layout is count, then the
 * typed list, then total, read back in that order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWCustomerProductListResultEntity extends DWBaseEntity implements Parcelable {

  /**
   * Stored as given and not derived from data.size().
   */
  private int count;

  private List<DWCustomerProductListEntity> data;

  private int total;

  public DWCustomerProductListResultEntity() {
  }

  @JsonProperty("count")
  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  @JsonProperty("data")
  public List<DWCustomerProductListEntity> getData() {
    return data;
  }

  public void setData(List<DWCustomerProductListEntity> data) {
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
    // Each list is written without its class name and rebuilt by
    // DWCustomerProductListEntity.CREATOR in the constructor; an empty list stays empty and a null
    // list reads back as null.
    dest.writeTypedList(this.data);
    dest.writeInt(this.total);
  }

  protected DWCustomerProductListResultEntity(Parcel in) {
    this.count = in.readInt();
    this.data = in.createTypedArrayList(DWCustomerProductListEntity.CREATOR);
    this.total = in.readInt();
  }

  public static final Parcelable.Creator<DWCustomerProductListResultEntity> CREATOR =
      new Parcelable.Creator<DWCustomerProductListResultEntity>() {
        @Override
        public DWCustomerProductListResultEntity createFromParcel(Parcel source) {
          return new DWCustomerProductListResultEntity(source);
        }

        @Override
        public DWCustomerProductListResultEntity[] newArray(int size) {
          return new DWCustomerProductListResultEntity[size];
        }
      };
}
