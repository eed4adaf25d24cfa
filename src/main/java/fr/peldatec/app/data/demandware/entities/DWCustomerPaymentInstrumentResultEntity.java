/*
 * Wraps a page of payment instruments as returned in JSON, with the list under "data" beside the
 * two integer fields count and total, and carries it through a Parcel. The two ints are stored as
 * given, and nothing here checks them against the size of the list.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWCustomerPaymentInstrumentResultEntity extends DWBaseEntity implements Parcelable {

  private int count;

  private List<DWCustomerPaymentInstrumentEntity> data;

  private int total;

  public DWCustomerPaymentInstrumentResultEntity() {
  }

  @JsonProperty("count")
  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  @JsonProperty("data")
  public List<DWCustomerPaymentInstrumentEntity> getData() {
    return data;
  }

  public void setData(List<DWCustomerPaymentInstrumentEntity> data) {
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
    // writeTypedList stores no per-element class names, so createTypedArrayList below rebuilds
    // each element with DWCustomerPaymentInstrumentEntity.CREATOR; a null list comes back as null.
    dest.writeTypedList(this.data);
    dest.writeInt(this.total);
  }

  /**
   * Reads count, data and total in the same order they were written.
   */
  protected DWCustomerPaymentInstrumentResultEntity(Parcel in) {
    this.count = in.readInt();
    this.data = in.createTypedArrayList(DWCustomerPaymentInstrumentEntity.CREATOR);
    this.total = in.readInt();
  }

  public static final Parcelable.Creator<DWCustomerPaymentInstrumentResultEntity> CREATOR =
      new Parcelable.Creator<DWCustomerPaymentInstrumentResultEntity>() {
        @Override
        public DWCustomerPaymentInstrumentResultEntity createFromParcel(Parcel source) {
          return new DWCustomerPaymentInstrumentResultEntity(source);
        }

        @Override
        public DWCustomerPaymentInstrumentResultEntity[] newArray(int size) {
          return new DWCustomerPaymentInstrumentResultEntity[size];
        }
      };
}
