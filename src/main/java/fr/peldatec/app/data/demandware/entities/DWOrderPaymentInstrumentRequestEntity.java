/*
 * Holds the payment instrument data of an order request, mapped to JSON keys by Jackson through
 * the annotated getters, and passable between Android components as a Parcel. Compared with the
 * instrument entity returned for an order, it has no authorization status or instrument id, but
 * adds a flag for creating a customer payment instrument, a customer instrument id and a plain
 * gift certificate code, and its bank account and card use request entity types. writeToParcel and
 * the Parcel constructor handle all twelve fields in one shared order, and CREATOR rebuilds
 * instances from that stream.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWOrderPaymentInstrumentRequestEntity extends DWBaseEntity implements Parcelable {

    /**
     * Primitive, so it reads 0.0 until set and can never be null.
     */
    private double amount;
    private String bankRoutingNumber;
    private String cKlarnaPClassID;
    private String cCreditCardCaptureDelay;
    private String cCreditCardCountry;
    private String cCreditCardCurrencyCode;
    /**
     * Primitive as well, so it stays false unless set.
     */
    private boolean createCustomerPaymentInstrument;
    private String customerPaymentInstrumentId;
    private String giftCertificateCode;
    private DWPaymentBankAccountRequestEntity paymentBankAccount;
    private DWOrderPaymentCardRequestEntity paymentCard;
    private String paymentMethodId;

    /**
     * Jackson creates instances through this constructor and then fills them through the setters,
     * so it must stay public and take no arguments.
     */
    public DWOrderPaymentInstrumentRequestEntity() {

    }

    @JsonProperty("amount")
    public double getAmount() {

        return amount;
    }

    public void setAmount(double amount) {

        this.amount = amount;
    }

    @JsonProperty("bank_routing_number")
    public String getBankRoutingNumber() {

        return bankRoutingNumber;
    }

    public void setBankRoutingNumber(String bankRoutingNumber) {

        this.bankRoutingNumber = bankRoutingNumber;
    }

    /**
     * The key keeps its c_ prefix and mixed case exactly as written, which the getter name alone
     * would not produce under Jackson's default naming.
     */
    @JsonProperty("c_KlarnaPClassID")
    public String getCKlarnaPClassID() {

        return cKlarnaPClassID;
    }

    public void setCKlarnaPClassID(String cKlarnaPClassID) {

        this.cKlarnaPClassID = cKlarnaPClassID;
    }

    @JsonProperty("c_creditCardCaptureDelay")
    public String getCCreditCardCaptureDelay() {

        return cCreditCardCaptureDelay;
    }

    public void setCCreditCardCaptureDelay(String cCreditCardCaptureDelay) {

        this.cCreditCardCaptureDelay = cCreditCardCaptureDelay;
    }

    @JsonProperty("c_creditCardCountry")
    public String getCCreditCardCountry() {

        return cCreditCardCountry;
    }

    public void setCCreditCardCountry(String cCreditCardCountry) {

        this.cCreditCardCountry = cCreditCardCountry;
    }

    @JsonProperty("c_creditCardCurrencyCode")
    public String getCCreditCardCurrencyCode() {

        return cCreditCardCurrencyCode;
    }

    public void setCCreditCardCurrencyCode(String cCreditCardCurrencyCode) {

        this.cCreditCardCurrencyCode = cCreditCardCurrencyCode;
    }

    /**
     * The is prefix is accepted by Jackson for boolean properties, and the annotation fixes the
     * key so it does not depend on that prefix.
     */
    @JsonProperty("create_customer_payment_instrument")
    public boolean isCreateCustomerPaymentInstrument() {

        return createCustomerPaymentInstrument;
    }

    public void setCreateCustomerPaymentInstrument(boolean createCustomerPaymentInstrument) {

        this.createCustomerPaymentInstrument = createCustomerPaymentInstrument;
    }

    @JsonProperty("customer_payment_instrument_id")
    public String getCustomerPaymentInstrumentId() {

        return customerPaymentInstrumentId;
    }

    public void setCustomerPaymentInstrumentId(String customerPaymentInstrumentId) {

        this.customerPaymentInstrumentId = customerPaymentInstrumentId;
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
    public DWOrderPaymentCardRequestEntity getPaymentCard() {

        return paymentCard;
    }

    public void setPaymentCard(DWOrderPaymentCardRequestEntity paymentCard) {

        this.paymentCard = paymentCard;
    }

    @JsonProperty("payment_method_id")
    public String getPaymentMethodId() {

        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {

        this.paymentMethodId = paymentMethodId;
    }

    /**
     * No file descriptors are written into the Parcel, so no content flags are reported.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * A Parcel stores values without names, so the constructor must read them back in exactly this
     * order; adding or moving one write without the matching read shifts every later value into
     * the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeDouble(this.amount);
        dest.writeString(this.bankRoutingNumber);
        dest.writeString(this.cKlarnaPClassID);
        dest.writeString(this.cCreditCardCaptureDelay);
        dest.writeString(this.cCreditCardCountry);
        dest.writeString(this.cCreditCardCurrencyCode);
        // The flag takes one byte in the stream, 1 for true and 0 for false, and the matching read
        // must take exactly one byte at this same position.
        dest.writeByte(this.createCustomerPaymentInstrument ? (byte) 1 : (byte) 0);
        dest.writeString(this.customerPaymentInstrumentId);
        dest.writeString(this.giftCertificateCode);
        // writeParcelable records a null marker when the nested object is absent, so an unset bank
        // account or card comes back as null.
        dest.writeParcelable(this.paymentBankAccount, flags);
        dest.writeParcelable(this.paymentCard, flags);
        dest.writeString(this.paymentMethodId);
    }

    /**
     * Rebuilds an instance by reading each value in the same order writeToParcel wrote it; it is
     * reached through CREATOR.
     */
    protected DWOrderPaymentInstrumentRequestEntity(Parcel in) {

        this.amount = in.readDouble();
        this.bankRoutingNumber = in.readString();
        this.cKlarnaPClassID = in.readString();
        this.cCreditCardCaptureDelay = in.readString();
        this.cCreditCardCountry = in.readString();
        this.cCreditCardCurrencyCode = in.readString();
        // Any nonzero byte decodes as true, so a written 1 returns true and a written 0 returns
        // false.
        this.createCustomerPaymentInstrument = in.readByte() != 0;
        this.customerPaymentInstrumentId = in.readString();
        this.giftCertificateCode = in.readString();
        // Each nested request entity is read with its own class's loader so Android can locate
        // that class when unmarshalling it.
        this.paymentBankAccount = in.readParcelable(DWPaymentBankAccountRequestEntity.class.getClassLoader());
        this.paymentCard = in.readParcelable(DWOrderPaymentCardRequestEntity.class.getClassLoader());
        this.paymentMethodId = in.readString();
    }

    /**
     * Android looks this field up by name when unmarshalling, so it must stay public, static and
     * called CREATOR.
     */
    public static final Parcelable.Creator<DWOrderPaymentInstrumentRequestEntity> CREATOR = new Parcelable.Creator<DWOrderPaymentInstrumentRequestEntity>() {
        @Override
        public DWOrderPaymentInstrumentRequestEntity createFromParcel(Parcel source) {

            return new DWOrderPaymentInstrumentRequestEntity(source);
        }

        // Supplies correctly typed arrays when several of these entities are read from a Parcel at
        // once.
        @Override
        public DWOrderPaymentInstrumentRequestEntity[] newArray(int size) {

            return new DWOrderPaymentInstrumentRequestEntity[size];
        }
    };
}
