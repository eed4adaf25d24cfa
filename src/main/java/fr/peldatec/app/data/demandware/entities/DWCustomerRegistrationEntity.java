/*
 * Pairs a customer record with a password for a registration request sent as JSON, and carries
 * both through a Parcel. Jackson reads the keys customer and password from the two annotated
 * getters. The parcel holds the customer first, written with its class name, then the password
 * string, and the protected constructor reads them back in that order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWCustomerRegistrationEntity extends DWBaseEntity implements Parcelable {

  private DWCustomerEntity customer;

  private String password;

  public DWCustomerRegistrationEntity() {
  }

  @JsonProperty("customer")
  public DWCustomerEntity getCustomer() {
    return customer;
  }

  public void setCustomer(DWCustomerEntity customer) {
    this.customer = customer;
  }

  @JsonProperty("password")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.customer, flags);
    dest.writeString(this.password);
  }

  protected DWCustomerRegistrationEntity(Parcel in) {
    // The DWCustomerEntity class loader lets readParcelable resolve the stored class name; a null
    // customer comes back as null.
    this.customer = in.readParcelable(DWCustomerEntity.class.getClassLoader());
    this.password = in.readString();
  }

  public static final Parcelable.Creator<DWCustomerRegistrationEntity> CREATOR =
      new Parcelable.Creator<DWCustomerRegistrationEntity>() {
        @Override
        public DWCustomerRegistrationEntity createFromParcel(Parcel source) {
          return new DWCustomerRegistrationEntity(source);
        }

        @Override
        public DWCustomerRegistrationEntity[] newArray(int size) {
          return new DWCustomerRegistrationEntity[size];
        }
      };
}
