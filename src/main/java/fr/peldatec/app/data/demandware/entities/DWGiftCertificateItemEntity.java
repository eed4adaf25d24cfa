/*
 * Holds one gift certificate line item as JSON-mapped properties and moves it across Android
 * process or component boundaries as a Parcel. Jackson builds an instance with the no-argument
 * constructor, then calls the setters for the keys named in the @JsonProperty annotations on the
 * getters. The send-out date key is converted by DWDateDeserializer. writeToParcel and the
 * protected Parcel constructor must handle the 27 fields in the same order and with the same
 * primitive types, because CREATOR rebuilds instances by calling that constructor.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import fr.peldatec.app.data.common.entities.DWBaseEntity;
import fr.peldatec.app.data.common.utils.DWDateDeserializer;

import java.util.Date;

/**
 * Gift Certificate data
 */
public class DWGiftCertificateItemEntity extends DWBaseEntity implements Parcelable {

    /**
     * Each field maps to the JSON key named on its getter. Both amount (double) and
     * cPmkGiftCardPeldatecAmount (int) are kept, and neither is derived from the other.
     */
    private double amount;
    private String cPmkGiftCardNumber;
    private int cPmkGiftCardPeldatecAmount;
    private String cPmkGiftCardPeldatecRecipientAdressPrecision;
    private String cPmkGiftCardPeldatecRecipientCity;
    private String cPmkGiftCardPeldatecRecipientCountry;
    private String cPmkGiftCardPeldatecRecipientEmail;
    private String cPmkGiftCardPeldatecRecipientFirstname;
    private String cPmkGiftCardPeldatecRecipientLastname;
    private String cPmkGiftCardPeldatecRecipientStreet;
    private String cPmkGiftCardPeldatecRecipientStreetName;
    private String cPmkGiftCardPeldatecRecipientStreetNumber;
    private String cPmkGiftCardPeldatecRecipientZipCode;
    /**
     * Held as a Date in memory but parcelled as epoch milliseconds, with -1 marking null.
     */
    private Date cPmkGiftCardPeldatecSendOutDate;
    private String cPmkGiftCardPeldatecSenderEmail;
    private String cPmkGiftCardPeldatecSenderFirstname;
    private String cPmkGiftCardPeldatecSenderLastname;
    private String cPmkGiftCardPeldatecSenderMessage;
    private String cPmkGiftCardPeldatecVisual;
    /**
     * Stored independently of cPmkIsGiftCard; nothing here forces the two flags to agree.
     */
    private boolean cPmkIsEGiftCard;
    private boolean cPmkIsGiftCard;
    private String giftCertificateItemId;
    private String message;
    private String recipientEmail;
    private String recipientName;
    private String senderName;
    private String shipmentId;

  /**
   * Jackson needs this no-argument constructor to create the object before it applies setters; the
   * Parcel constructor below is a separate path.
   */
  public DWGiftCertificateItemEntity() {
  }

  /**
   * @return The amount
   */
  @JsonProperty("amount")
  public double getAmount() {
    return amount;
  }

  /**
   * @param amount The amount
   */
  public void setAmount(double amount) {
    this.amount = amount;
  }

  /**
   * @return The cPmkGiftCardNumber
   */
  @JsonProperty("c_pmkGiftCardNumber")
  public String getCPmkGiftCardNumber() {
    return cPmkGiftCardNumber;
  }

  /**
   * @param cPmkGiftCardNumber The c_pmkGiftCardNumber
   */
  public void setCPmkGiftCardNumber(String cPmkGiftCardNumber) {
    this.cPmkGiftCardNumber = cPmkGiftCardNumber;
  }

  /**
   * @return The cPmkGiftCardPeldatecAmount
   */
  @JsonProperty("c_pmkGiftCardPeldatecAmount")
  public int getCPmkGiftCardPeldatecAmount() {
    return cPmkGiftCardPeldatecAmount;
  }

  /**
   * @param cPmkGiftCardPeldatecAmount The c_pmkGiftCardPeldatecAmount
   */
  public void setCPmkGiftCardPeldatecAmount(int cPmkGiftCardPeldatecAmount) {
    this.cPmkGiftCardPeldatecAmount = cPmkGiftCardPeldatecAmount;
  }

  /**
   * @return The cPmkGiftCardPeldatecRecipientAdressPrecision
   */
  @JsonProperty("c_pmkGiftCardPeldatecRecipientAdressPrecision")
  public String getCPmkGiftCardPeldatecRecipientAdressPrecision() {
    return cPmkGiftCardPeldatecRecipientAdressPrecision;
  }

  /**
   * @param cPmkGiftCardPeldatecRecipientAdressPrecision The c_pmkGiftCardPeldatecRecipientAdressPrecision
   */
  public void setCPmkGiftCardPeldatecRecipientAdressPrecision(String cPmkGiftCardPeldatecRecipientAdressPrecision) {
    this.cPmkGiftCardPeldatecRecipientAdressPrecision = cPmkGiftCardPeldatecRecipientAdressPrecision;
  }

  /**
   * @return The cPmkGiftCardPeldatecRecipientCity
   */
  @JsonProperty("c_pmkGiftCardPeldatecRecipientCity")
  public String getCPmkGiftCardPeldatecRecipientCity() {
    return cPmkGiftCardPeldatecRecipientCity;
  }

  /**
   * @param cPmkGiftCardPeldatecRecipientCity The c_pmkGiftCardPeldatecRecipientCity
   */
  public void setCPmkGiftCardPeldatecRecipientCity(String cPmkGiftCardPeldatecRecipientCity) {
    this.cPmkGiftCardPeldatecRecipientCity = cPmkGiftCardPeldatecRecipientCity;
  }

  /**
   * @return The cPmkGiftCardPeldatecRecipientCountry
   */
  @JsonProperty("c_pmkGiftCardPeldatecRecipientCountry")
  public String getCPmkGiftCardPeldatecRecipientCountry() {
    return cPmkGiftCardPeldatecRecipientCountry;
  }

  /**
   * @param cPmkGiftCardPeldatecRecipientCountry The c_pmkGiftCardPeldatecRecipientCountry
   */
  public void setCPmkGiftCardPeldatecRecipientCountry(String cPmkGiftCardPeldatecRecipientCountry) {
    this.cPmkGiftCardPeldatecRecipientCountry = cPmkGiftCardPeldatecRecipientCountry;
  }

  /**
   * @return The cPmkGiftCardPeldatecRecipientEmail
   */
  @JsonProperty("c_pmkGiftCardPeldatecRecipientEmail")
  public String getCPmkGiftCardPeldatecRecipientEmail() {
    return cPmkGiftCardPeldatecRecipientEmail;
  }

  /**
   * @param cPmkGiftCardPeldatecRecipientEmail The c_pmkGiftCardPeldatecRecipientEmail
   */
  public void setCPmkGiftCardPeldatecRecipientEmail(String cPmkGiftCardPeldatecRecipientEmail) {
    this.cPmkGiftCardPeldatecRecipientEmail = cPmkGiftCardPeldatecRecipientEmail;
  }

  /**
   * @return The cPmkGiftCardPeldatecRecipientFirstname
   */
  @JsonProperty("c_pmkGiftCardPeldatecRecipientFirstname")
  public String getCPmkGiftCardPeldatecRecipientFirstname() {
    return cPmkGiftCardPeldatecRecipientFirstname;
  }

  /**
   * @param cPmkGiftCardPeldatecRecipientFirstname The c_pmkGiftCardPeldatecRecipientFirstname
   */
  public void setCPmkGiftCardPeldatecRecipientFirstname(String cPmkGiftCardPeldatecRecipientFirstname) {
    this.cPmkGiftCardPeldatecRecipientFirstname = cPmkGiftCardPeldatecRecipientFirstname;
  }

  /**
   * @return The cPmkGiftCardPeldatecRecipientLastname
   */
  @JsonProperty("c_pmkGiftCardPeldatecRecipientLastname")
  public String getCPmkGiftCardPeldatecRecipientLastname() {
    return cPmkGiftCardPeldatecRecipientLastname;
  }

  /**
   * @param cPmkGiftCardPeldatecRecipientLastname The c_pmkGiftCardPeldatecRecipientLastname
   */
  public void setCPmkGiftCardPeldatecRecipientLastname(String cPmkGiftCardPeldatecRecipientLastname) {
    this.cPmkGiftCardPeldatecRecipientLastname = cPmkGiftCardPeldatecRecipientLastname;
  }

  /**
   * @return The cPmkGiftCardPeldatecRecipientStreet
   */
  @JsonProperty("c_pmkGiftCardPeldatecRecipientStreet")
  public String getCPmkGiftCardPeldatecRecipientStreet() {
    return cPmkGiftCardPeldatecRecipientStreet;
  }

  /**
   * @param cPmkGiftCardPeldatecRecipientStreet The c_pmkGiftCardPeldatecRecipientStreet
   */
  public void setCPmkGiftCardPeldatecRecipientStreet(String cPmkGiftCardPeldatecRecipientStreet) {
    this.cPmkGiftCardPeldatecRecipientStreet = cPmkGiftCardPeldatecRecipientStreet;
  }

  /**
   * @return The cPmkGiftCardPeldatecRecipientStreetName
   */
  @JsonProperty("c_pmkGiftCardPeldatecRecipientStreetName")
  public String getCPmkGiftCardPeldatecRecipientStreetName() {
    return cPmkGiftCardPeldatecRecipientStreetName;
  }

  /**
   * @param cPmkGiftCardPeldatecRecipientStreetName The c_pmkGiftCardPeldatecRecipientStreetName
   */
  public void setCPmkGiftCardPeldatecRecipientStreetName(String cPmkGiftCardPeldatecRecipientStreetName) {
    this.cPmkGiftCardPeldatecRecipientStreetName = cPmkGiftCardPeldatecRecipientStreetName;
  }

  /**
   * @return The cPmkGiftCardPeldatecRecipientStreetNumber
   */
  @JsonProperty("c_pmkGiftCardPeldatecRecipientStreetNumber")
  public String getCPmkGiftCardPeldatecRecipientStreetNumber() {
    return cPmkGiftCardPeldatecRecipientStreetNumber;
  }

  /**
   * @param cPmkGiftCardPeldatecRecipientStreetNumber The c_pmkGiftCardPeldatecRecipientStreetNumber
   */
  public void setCPmkGiftCardPeldatecRecipientStreetNumber(String cPmkGiftCardPeldatecRecipientStreetNumber) {
    this.cPmkGiftCardPeldatecRecipientStreetNumber = cPmkGiftCardPeldatecRecipientStreetNumber;
  }

  /**
   * @return The cPmkGiftCardPeldatecRecipientZipCode
   */
  @JsonProperty("c_pmkGiftCardPeldatecRecipientZipCode")
  public String getCPmkGiftCardPeldatecRecipientZipCode() {
    return cPmkGiftCardPeldatecRecipientZipCode;
  }

  /**
   * @param cPmkGiftCardPeldatecRecipientZipCode The c_pmkGiftCardPeldatecRecipientZipCode
   */
  public void setCPmkGiftCardPeldatecRecipientZipCode(String cPmkGiftCardPeldatecRecipientZipCode) {
    this.cPmkGiftCardPeldatecRecipientZipCode = cPmkGiftCardPeldatecRecipientZipCode;
  }

  /**
   * @return The cPmkGiftCardPeldatecSendOutDate
   */
  @JsonProperty("c_pmkGiftCardPeldatecSendOutDate")
  @JsonDeserialize(using = DWDateDeserializer.class)
  public Date getCPmkGiftCardPeldatecSendOutDate() {
    // The DWDateDeserializer named on this getter applies to the JSON value for
    // c_pmkGiftCardPeldatecSendOutDate, so the setter receives a Date rather than the raw JSON
    // value.
    return cPmkGiftCardPeldatecSendOutDate;
  }

  /**
   * @param cPmkGiftCardPeldatecSendOutDate The c_pmkGiftCardPeldatecSendOutDate
   */
  public void setCPmkGiftCardPeldatecSendOutDate(Date cPmkGiftCardPeldatecSendOutDate) {
    // The passed Date reference is stored as is, so a caller that later mutates that Date also
    // changes this entity's value.
    this.cPmkGiftCardPeldatecSendOutDate = cPmkGiftCardPeldatecSendOutDate;
  }

  /**
   * @return The cPmkGiftCardPeldatecSenderEmail
   */
  @JsonProperty("c_pmkGiftCardPeldatecSenderEmail")
  public String getCPmkGiftCardPeldatecSenderEmail() {
    return cPmkGiftCardPeldatecSenderEmail;
  }

  /**
   * @param cPmkGiftCardPeldatecSenderEmail The c_pmkGiftCardPeldatecSenderEmail
   */
  public void setCPmkGiftCardPeldatecSenderEmail(String cPmkGiftCardPeldatecSenderEmail) {
    this.cPmkGiftCardPeldatecSenderEmail = cPmkGiftCardPeldatecSenderEmail;
  }

  /**
   * @return The cPmkGiftCardPeldatecSenderFirstname
   */
  @JsonProperty("c_pmkGiftCardPeldatecSenderFirstname")
  public String getCPmkGiftCardPeldatecSenderFirstname() {
    return cPmkGiftCardPeldatecSenderFirstname;
  }

  /**
   * @param cPmkGiftCardPeldatecSenderFirstname The c_pmkGiftCardPeldatecSenderFirstname
   */
  public void setCPmkGiftCardPeldatecSenderFirstname(String cPmkGiftCardPeldatecSenderFirstname) {
    this.cPmkGiftCardPeldatecSenderFirstname = cPmkGiftCardPeldatecSenderFirstname;
  }

  /**
   * @return The cPmkGiftCardPeldatecSenderLastname
   */
  @JsonProperty("c_pmkGiftCardPeldatecSenderLastname")
  public String getCPmkGiftCardPeldatecSenderLastname() {
    return cPmkGiftCardPeldatecSenderLastname;
  }

  /**
   * @param cPmkGiftCardPeldatecSenderLastname The c_pmkGiftCardPeldatecSenderLastname
   */
  public void setCPmkGiftCardPeldatecSenderLastname(String cPmkGiftCardPeldatecSenderLastname) {
    this.cPmkGiftCardPeldatecSenderLastname = cPmkGiftCardPeldatecSenderLastname;
  }

  /**
   * @return The cPmkGiftCardPeldatecSenderMessage
   */
  @JsonProperty("c_pmkGiftCardPeldatecSenderMessage")
  public String getCPmkGiftCardPeldatecSenderMessage() {
    return cPmkGiftCardPeldatecSenderMessage;
  }

  /**
   * @param cPmkGiftCardPeldatecSenderMessage The c_pmkGiftCardPeldatecSenderMessage
   */
  public void setCPmkGiftCardPeldatecSenderMessage(String cPmkGiftCardPeldatecSenderMessage) {
    this.cPmkGiftCardPeldatecSenderMessage = cPmkGiftCardPeldatecSenderMessage;
  }

  /**
   * @return The cPmkGiftCardPeldatecVisual
   */
  @JsonProperty("c_pmkGiftCardPeldatecVisual")
  public String getCPmkGiftCardPeldatecVisual() {
    return cPmkGiftCardPeldatecVisual;
  }

  /**
   * @param cPmkGiftCardPeldatecVisual The c_pmkGiftCardPeldatecVisual
   */
  public void setCPmkGiftCardPeldatecVisual(String cPmkGiftCardPeldatecVisual) {
    this.cPmkGiftCardPeldatecVisual = cPmkGiftCardPeldatecVisual;
  }

  /**
   * @return The cPmkIsEGiftCard
   */
  @JsonProperty("c_pmkIsEGiftCard")
  public boolean isCPmkIsEGiftCard() {
    return cPmkIsEGiftCard;
  }

  /**
   * @param cPmkIsEGiftCard The c_pmkIsEGiftCard
   */
  public void setCPmkIsEGiftCard(boolean cPmkIsEGiftCard) {
    this.cPmkIsEGiftCard = cPmkIsEGiftCard;
  }

  /**
   * @return The cPmkIsGiftCard
   */
  @JsonProperty("c_pmkIsGiftCard")
  public boolean isCPmkIsGiftCard() {
    return cPmkIsGiftCard;
  }

  /**
   * @param cPmkIsGiftCard The c_pmkIsGiftCard
   */
  public void setCPmkIsGiftCard(boolean cPmkIsGiftCard) {
    this.cPmkIsGiftCard = cPmkIsGiftCard;
  }

  /**
   * @return The giftCertificateItemId
   */
  @JsonProperty("gift_certificate_item_id")
  public String getGiftCertificateItemId() {
    return giftCertificateItemId;
  }

  /**
   * @param giftCertificateItemId The gift_certificate_item_id
   */
  public void setGiftCertificateItemId(String giftCertificateItemId) {
    this.giftCertificateItemId = giftCertificateItemId;
  }

  /**
   * @return The message
   */
  @JsonProperty("message")
  public String getMessage() {
    return message;
  }

  /**
   * @param message The message
   */
  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * @return The recipientEmail
   */
  @JsonProperty("recipient_email")
  public String getRecipientEmail() {
    return recipientEmail;
  }

  /**
   * @param recipientEmail The recipient_email
   */
  public void setRecipientEmail(String recipientEmail) {
    this.recipientEmail = recipientEmail;
  }

  /**
   * @return The recipientName
   */
  @JsonProperty("recipient_name")
  public String getRecipientName() {
    return recipientName;
  }

  /**
   * @param recipientName The recipient_name
   */
  public void setRecipientName(String recipientName) {
    this.recipientName = recipientName;
  }

  /**
   * @return The senderName
   */
  @JsonProperty("sender_name")
  public String getSenderName() {
    return senderName;
  }

  /**
   * @param senderName The sender_name
   */
  public void setSenderName(String senderName) {
    this.senderName = senderName;
  }

  /**
   * @return The shipmentId
   */
  @JsonProperty("shipment_id")
  public String getShipmentId() {
    return shipmentId;
  }

  /**
   * @param shipmentId The shipment_id
   */
  public void setShipmentId(String shipmentId) {
    this.shipmentId = shipmentId;
  }

  /**
   * Parcel layout for this entity. Fields are written in declaration order, and the Parcel
   * constructor must read them back in exactly this order and with the same types. Inserting,
   * removing or reordering a line on only one side shifts every later read onto the wrong bytes.
   * The flags argument is not used.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written with writeDouble and read with readDouble; changing either side to another width
    // would misalign everything that follows.
    dest.writeDouble(this.amount);
    // writeString accepts null, and readString returns null for it, so null strings survive the
    // round trip without extra markers.
    dest.writeString(this.cPmkGiftCardNumber);
    dest.writeInt(this.cPmkGiftCardPeldatecAmount);
    dest.writeString(this.cPmkGiftCardPeldatecRecipientAdressPrecision);
    dest.writeString(this.cPmkGiftCardPeldatecRecipientCity);
    dest.writeString(this.cPmkGiftCardPeldatecRecipientCountry);
    dest.writeString(this.cPmkGiftCardPeldatecRecipientEmail);
    dest.writeString(this.cPmkGiftCardPeldatecRecipientFirstname);
    dest.writeString(this.cPmkGiftCardPeldatecRecipientLastname);
    dest.writeString(this.cPmkGiftCardPeldatecRecipientStreet);
    dest.writeString(this.cPmkGiftCardPeldatecRecipientStreetName);
    dest.writeString(this.cPmkGiftCardPeldatecRecipientStreetNumber);
    dest.writeString(this.cPmkGiftCardPeldatecRecipientZipCode);
    // A primitive long cannot hold null, so -1 stands for a missing date. For example, a date of
    // 1000 ms writes 1000, and null writes -1. As a result, a Date whose time is exactly -1 ms
    // also reads back as null.
    dest.writeLong(cPmkGiftCardPeldatecSendOutDate != null ? cPmkGiftCardPeldatecSendOutDate.getTime() : -1);
    dest.writeString(this.cPmkGiftCardPeldatecSenderEmail);
    dest.writeString(this.cPmkGiftCardPeldatecSenderFirstname);
    dest.writeString(this.cPmkGiftCardPeldatecSenderLastname);
    dest.writeString(this.cPmkGiftCardPeldatecSenderMessage);
    dest.writeString(this.cPmkGiftCardPeldatecVisual);
    // Booleans are encoded as one byte each, 1 for true and 0 for false, because this code writes
    // no boolean directly.
    dest.writeByte(this.cPmkIsEGiftCard ? (byte) 1 : (byte) 0);
    dest.writeByte(this.cPmkIsGiftCard ? (byte) 1 : (byte) 0);
    dest.writeString(this.giftCertificateItemId);
    dest.writeString(this.message);
    dest.writeString(this.recipientEmail);
    dest.writeString(this.recipientName);
    dest.writeString(this.senderName);
    dest.writeString(this.shipmentId);
  }

  /**
   * Mirrors writeToParcel step for step. It is protected and is reached through
   * CREATOR.createFromParcel, which the Android framework calls when it unparcels this type.
   */
  protected DWGiftCertificateItemEntity(Parcel in) {
    this.amount = in.readDouble();
    this.cPmkGiftCardNumber = in.readString();
    this.cPmkGiftCardPeldatecAmount = in.readInt();
    this.cPmkGiftCardPeldatecRecipientAdressPrecision = in.readString();
    this.cPmkGiftCardPeldatecRecipientCity = in.readString();
    this.cPmkGiftCardPeldatecRecipientCountry = in.readString();
    this.cPmkGiftCardPeldatecRecipientEmail = in.readString();
    this.cPmkGiftCardPeldatecRecipientFirstname = in.readString();
    this.cPmkGiftCardPeldatecRecipientLastname = in.readString();
    this.cPmkGiftCardPeldatecRecipientStreet = in.readString();
    this.cPmkGiftCardPeldatecRecipientStreetName = in.readString();
    this.cPmkGiftCardPeldatecRecipientStreetNumber = in.readString();
    this.cPmkGiftCardPeldatecRecipientZipCode = in.readString();
    // The long is read into a temporary first, so the -1 marker can be checked before a Date is
    // built.
    long tmpCPmkGiftCardPeldatecSendOutDate = in.readLong();
    // Reverses the encoding at the write side: -1 gives null, and any other value, such as 1000,
    // gives new Date(1000).
    this.cPmkGiftCardPeldatecSendOutDate = tmpCPmkGiftCardPeldatecSendOutDate == -1 ? null : new Date(tmpCPmkGiftCardPeldatecSendOutDate);
    this.cPmkGiftCardPeldatecSenderEmail = in.readString();
    this.cPmkGiftCardPeldatecSenderFirstname = in.readString();
    this.cPmkGiftCardPeldatecSenderLastname = in.readString();
    this.cPmkGiftCardPeldatecSenderMessage = in.readString();
    this.cPmkGiftCardPeldatecVisual = in.readString();
    // Any nonzero byte reads as true, so only the 0 written for false gives false.
    this.cPmkIsEGiftCard = in.readByte() != 0;
    this.cPmkIsGiftCard = in.readByte() != 0;
    this.giftCertificateItemId = in.readString();
    this.message = in.readString();
    this.recipientEmail = in.readString();
    this.recipientName = in.readString();
    this.senderName = in.readString();
    this.shipmentId = in.readString();
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the parcelled contents hold no file descriptors.
    return 0;
  }

  /**
   * The Android Parcelable contract looks up a public static field named CREATOR to rebuild
   * instances, so renaming it or making it non-static breaks unparcelling.
   */
  public static final Parcelable.Creator<DWGiftCertificateItemEntity> CREATOR = new Parcelable.Creator<DWGiftCertificateItemEntity>() {
    @Override
    public DWGiftCertificateItemEntity createFromParcel(Parcel source) {
      return new DWGiftCertificateItemEntity(source);
    }

    @Override
    public DWGiftCertificateItemEntity[] newArray(int size) {
      // Returns an array of the requested size with every slot null; the framework fills it
      // afterwards.
      return new DWGiftCertificateItemEntity[size];
    }
  };
}
