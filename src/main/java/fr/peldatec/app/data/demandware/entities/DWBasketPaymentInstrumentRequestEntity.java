/*
 * Holds an amount, four string identifiers and nested bank-account and payment-card objects. These
 * map to snake_case JSON keys through the @JsonProperty names on the getters. Jackson fills the
 * object through the no-argument constructor and the setters. writeToParcel and the Parcel
 * constructor move all seven fields in one shared order so the object can pass between Android
 * components.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWBasketPaymentInstrumentRequestEntity extends DWBaseEntity implements Parcelable {

    /**
     * Primitive double, so it is 0.0 until set and can never be null.
     */
    private double amount;
    private String bank_routing_number;
    private String customer_payment_instrument_id;
    private String gift_certificate_code;
    private DWPaymentBankAccountRequestEntity payment_bank_account;
    private DWOrderPaymentCardRequestEntity payment_card;
    private String payment_method_id;

    /**
     * Jackson uses this constructor to create the empty object before calling the setters.
     */
    public DWBasketPaymentInstrumentRequestEntity() {
    }

    /**
     * The annotated getter and its unannotated setter share a bean name, so Jackson uses this key
     * in both directions.
     */
    @JsonProperty("amount")
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @JsonProperty("bank_routing_number")
    public String getBankRoutingNumber() {
        return bank_routing_number;
    }

    public void setBankRoutingNumber(String bankRoutingNumber) {
        this.bank_routing_number = bankRoutingNumber;
    }

    @JsonProperty("customer_payment_instrument_id")
    public String getCustomerPaymentInstrumentId() {
        return customer_payment_instrument_id;
    }

    public void setCustomerPaymentInstrumentId(String customerPaymentInstrumentId) {
        this.customer_payment_instrument_id = customerPaymentInstrumentId;
    }

    @JsonProperty("gift_certificate_code")
    public String getGiftCertificateCode() {
        return gift_certificate_code;
    }

    public void setGiftCertificateCode(String giftCertificateCode) {
        this.gift_certificate_code = giftCertificateCode;
    }

    @JsonProperty("payment_bank_account")
    public DWPaymentBankAccountRequestEntity getPaymentBankAccount() {
        return payment_bank_account;
    }

    public void setPaymentBankAccount(DWPaymentBankAccountRequestEntity paymentBankAccount) {
        this.payment_bank_account = paymentBankAccount;
    }

    @JsonProperty("payment_card")
    public DWOrderPaymentCardRequestEntity getPaymentCard() {
        return payment_card;
    }

    public void setPaymentCard(DWOrderPaymentCardRequestEntity paymentCard) {
        this.payment_card = paymentCard;
    }

    @JsonProperty("payment_method_id")
    public String getPaymentMethodId() {
        return payment_method_id;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.payment_method_id = paymentMethodId;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly, or later
     * fields receive the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        dest.writeString(this.bank_routing_number);
        dest.writeString(this.customer_payment_instrument_id);
        dest.writeString(this.gift_certificate_code);
        // Both nested objects may be null: writeParcelable writes a null marker, and
        // readParcelable turns it back into null.
        dest.writeParcelable(this.payment_bank_account, flags);
        dest.writeParcelable(this.payment_card, flags);
        dest.writeString(this.payment_method_id);
    }

    /**
     * Reads the seven values in the order writeToParcel wrote them.
     */
    protected DWBasketPaymentInstrumentRequestEntity(Parcel in) {
        this.amount = in.readDouble();
        this.bank_routing_number = in.readString();
        this.customer_payment_instrument_id = in.readString();
        this.gift_certificate_code = in.readString();
        // The nested types are resolved with their own class loaders, because the parcel stores
        // their class names.
        this.payment_bank_account = in.readParcelable(DWPaymentBankAccountRequestEntity.class.getClassLoader());
        this.payment_card = in.readParcelable(DWOrderPaymentCardRequestEntity.class.getClassLoader());
        this.payment_method_id = in.readString();
    }

    /**
     * Android's required CREATOR field, through which instances are rebuilt from a parcel.
     */
    public static final Parcelable.Creator<DWBasketPaymentInstrumentRequestEntity> CREATOR = new Parcelable.Creator<DWBasketPaymentInstrumentRequestEntity>() {
        @Override
        public DWBasketPaymentInstrumentRequestEntity createFromParcel(Parcel source) {
            return new DWBasketPaymentInstrumentRequestEntity(source);
        }

        @Override
        public DWBasketPaymentInstrumentRequestEntity[] newArray(int size) {
            return new DWBasketPaymentInstrumentRequestEntity[size];
        }
    };
}
