/*
 * Holds one payment instrument of an order as mapped from JSON, and lets it travel between Android
 * components as a Parcel. Jackson binds each JSON key named on a getter to the matching field
 * through that getter and its setter, and reads the nested status, bank account and card objects
 * into their own entity types. writeToParcel and the Parcel constructor move all twelve fields in
 * one fixed order, so the two must always change together. CREATOR is the entry point Android uses
 * to rebuild an instance from that stream.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

@SuppressWarnings("unused")
public class DWOrderPaymentInstrumentEntity extends DWBaseEntity implements Parcelable {

    /**
     * Primitive, so an instance that is never given an amount, whether built empty or read from
     * JSON without this key, holds 0.0 rather than null.
     */
    private double amount;
    private DWStatusEntity authorizationStatus;
    private String bankRoutingNumber;
    private String cKlarnaPClassID;
    private String cCreditCardCaptureDelay;
    private String cCreditCardCountry;
    private String cCreditCardCurrencyCode;
    private String maskedGiftCertificateCode;
    private DWPaymentBankAccountEntity paymentBankAccount;
    private DWPaymentCardEntity paymentCard;
    private String paymentInstrumentId;
    private String paymentMethodId;

    /**
     * Jackson creates instances through this constructor and then fills them through the setters,
     * so it must stay public and take no arguments.
     */
    public DWOrderPaymentInstrumentEntity() {

    }

    @JsonProperty("amount")
    public double getAmount() {

        return amount;
    }

    public void setAmount(double amount) {

        this.amount = amount;
    }

    /**
     * The JSON keys are snake case while the Java names are camel case, so each getter's
     * annotation is what decides the key used when reading and writing JSON.
     */
    @JsonProperty("authorization_status")
    public DWStatusEntity getAuthorizationStatus() {

        return authorizationStatus;
    }

    public void setAuthorizationStatus(DWStatusEntity authorizationStatus) {

        this.authorizationStatus = authorizationStatus;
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

    @JsonProperty("masked_gift_certificate_code")
    public String getMaskedGiftCertificateCode() {

        return maskedGiftCertificateCode;
    }

    public void setMaskedGiftCertificateCode(String maskedGiftCertificateCode) {

        this.maskedGiftCertificateCode = maskedGiftCertificateCode;
    }

    @JsonProperty("payment_bank_account")
    public DWPaymentBankAccountEntity getPaymentBankAccount() {

        return paymentBankAccount;
    }

    public void setPaymentBankAccount(DWPaymentBankAccountEntity paymentBankAccount) {

        this.paymentBankAccount = paymentBankAccount;
    }

    @JsonProperty("payment_card")
    public DWPaymentCardEntity getPaymentCard() {

        return paymentCard;
    }

    public void setPaymentCard(DWPaymentCardEntity paymentCard) {

        this.paymentCard = paymentCard;
    }

    @JsonProperty("payment_instrument_id")
    public String getPaymentInstrumentId() {

        return paymentInstrumentId;
    }

    public void setPaymentInstrumentId(String paymentInstrumentId) {

        this.paymentInstrumentId = paymentInstrumentId;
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
        // writeParcelable records a null marker when the nested object is absent, so an unset
        // status comes back as null.
        dest.writeParcelable(this.authorizationStatus, flags);
        // writeString accepts null, so any of the string fields may be unset when written.
        dest.writeString(this.bankRoutingNumber);
        dest.writeString(this.cKlarnaPClassID);
        dest.writeString(this.cCreditCardCaptureDelay);
        dest.writeString(this.cCreditCardCountry);
        dest.writeString(this.cCreditCardCurrencyCode);
        dest.writeString(this.maskedGiftCertificateCode);
        dest.writeParcelable(this.paymentBankAccount, flags);
        dest.writeParcelable(this.paymentCard, flags);
        dest.writeString(this.paymentInstrumentId);
        dest.writeString(this.paymentMethodId);
    }

    /**
     * Rebuilds an instance by reading each value in the same order writeToParcel wrote it; it is
     * reached through CREATOR.
     */
    protected DWOrderPaymentInstrumentEntity(Parcel in) {

        this.amount = in.readDouble();
        // Each nested entity is read with its own class's loader so Android can locate that class
        // when unmarshalling it.
        this.authorizationStatus = in.readParcelable(DWStatusEntity.class.getClassLoader());
        this.bankRoutingNumber = in.readString();
        this.cKlarnaPClassID = in.readString();
        this.cCreditCardCaptureDelay = in.readString();
        this.cCreditCardCountry = in.readString();
        this.cCreditCardCurrencyCode = in.readString();
        this.maskedGiftCertificateCode = in.readString();
        this.paymentBankAccount = in.readParcelable(DWPaymentBankAccountEntity.class.getClassLoader());
        this.paymentCard = in.readParcelable(DWPaymentCardEntity.class.getClassLoader());
        this.paymentInstrumentId = in.readString();
        this.paymentMethodId = in.readString();
    }

    /**
     * Android looks this field up by name when unmarshalling, so it must stay public, static and
     * called CREATOR.
     */
    public static final Parcelable.Creator<DWOrderPaymentInstrumentEntity> CREATOR = new Parcelable.Creator<DWOrderPaymentInstrumentEntity>() {
        @Override
        public DWOrderPaymentInstrumentEntity createFromParcel(Parcel source) {

            return new DWOrderPaymentInstrumentEntity(source);
        }

        // Supplies correctly typed arrays when several of these entities are read from a Parcel at
        // once.
        @Override
        public DWOrderPaymentInstrumentEntity[] newArray(int size) {

            return new DWOrderPaymentInstrumentEntity[size];
        }
    };
}
