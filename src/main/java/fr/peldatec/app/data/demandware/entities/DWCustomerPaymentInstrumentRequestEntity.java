/*
 * Holds the fields of a customer payment instrument to be sent as JSON, with each getter mapping a
 * property to its snake_case key, and lets the object travel between Android components as a
 * Parcelable. Jackson takes the key names from the annotated getters, and the unannotated setters
 * join each renamed property through the implicit name they share with their getter. writeToParcel
 * and the protected Parcel constructor form a pair that visits the five fields in one fixed order,
 * and CREATOR hands that constructor to the framework.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWCustomerPaymentInstrumentRequestEntity extends DWBaseEntity implements Parcelable {

  private String bankRoutingNumber;

  private String giftCertificateCode;

  private DWPaymentBankAccountRequestEntity paymentBankAccount;

  private DWCustomerPaymentCardRequestEntity paymentCard;

  private String paymentMethodId;

  public DWCustomerPaymentInstrumentRequestEntity() {
  }

  @JsonProperty("bank_routing_number")
  public String getBankRoutingNumber() {
    return bankRoutingNumber;
  }

  public void setBankRoutingNumber(String bankRoutingNumber) {
    this.bankRoutingNumber = bankRoutingNumber;
  }

  @JsonProperty("gift_certificate_code")
  public String getGiftCertificateCode() {
    return giftCertificateCode;
  }

  public void setGiftCertificateCode(String giftCertificateCode) {
    this.giftCertificateCode = giftCertificateCode;
  }

  @JsonProperty("payment_bank_account")
  public DWPaymentBankAccountRequestEntity getPaymentBankAccount() {
    return paymentBankAccount;
  }

  public void setPaymentBankAccount(DWPaymentBankAccountRequestEntity paymentBankAccount) {
    this.paymentBankAccount = paymentBankAccount;
  }

  @JsonProperty("payment_card")
  public DWCustomerPaymentCardRequestEntity getPaymentCard() {
    return paymentCard;
  }

  public void setPaymentCard(DWCustomerPaymentCardRequestEntity paymentCard) {
    this.paymentCard = paymentCard;
  }

  @JsonProperty("payment_method_id")
  public String getPaymentMethodId() {
    return paymentMethodId;
  }

  public void setPaymentMethodId(String paymentMethodId) {
    this.paymentMethodId = paymentMethodId;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.bankRoutingNumber);
    dest.writeString(this.giftCertificateCode);
    // Nested request objects are written together with their class name, so a null card or bank
    // account survives the round trip and reads back as null.
    dest.writeParcelable(this.paymentBankAccount, flags);
    dest.writeParcelable(this.paymentCard, flags);
    dest.writeString(this.paymentMethodId);
  }

  /**
   * Must read in exactly the order writeToParcel wrote; moving or adding a field on one side only
   * shifts every later read onto the wrong bytes.
   */
  protected DWCustomerPaymentInstrumentRequestEntity(Parcel in) {
    this.bankRoutingNumber = in.readString();
    this.giftCertificateCode = in.readString();
    // The nested type's class loader is passed so the framework can resolve the class name that
    // writeParcelable stored.
    this.paymentBankAccount =
        in.readParcelable(DWPaymentBankAccountRequestEntity.class.getClassLoader());
    this.paymentCard =
        in.readParcelable(DWCustomerPaymentCardRequestEntity.class.getClassLoader());
    this.paymentMethodId = in.readString();
  }

  public static final Parcelable.Creator<DWCustomerPaymentInstrumentRequestEntity> CREATOR =
      new Parcelable.Creator<DWCustomerPaymentInstrumentRequestEntity>() {
        @Override
        public DWCustomerPaymentInstrumentRequestEntity createFromParcel(Parcel source) {
          return new DWCustomerPaymentInstrumentRequestEntity(source);
        }

        @Override
        public DWCustomerPaymentInstrumentRequestEntity[] newArray(int size) {
          return new DWCustomerPaymentInstrumentRequestEntity[size];
        }
      };
}
