/*
 * Carries one payment card's details as a plain bean: type, expiry and valid-from month and year,
 * holder, masked number, last digits, issue number, token and an expired flag. Jackson maps each
 * property to the snake_case JSON key named on its getter. The Parcelable methods let Android copy
 * the object into a Parcel and rebuild it. Fields go out in writeToParcel and come back in the
 * Parcel constructor in one fixed order, and CREATOR drives that constructor when unparceling.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWPaymentCardEntity extends DWBaseEntity implements Parcelable {
    /**
     * Each field stays null, false or 0 until a setter or Jackson fills it, so a key missing from
     * the JSON leaves that default in place.
     */
    private String cardType;

    /**
     * Kept exactly as received; nothing in this class compares the expiration month and year with
     * the current date to work it out.
     */
    private boolean creditCardExpired;

    private String creditCardToken;

    private int expirationMonth;

    private int expirationYear;

    private String holder;

    private String issueNumber;

    private String maskedNumber;

    private String numberLastDigits;

    private int validFromMonth;

    private int validFromYear;

    public DWPaymentCardEntity() {
    }

    /**
     * An annotation on the getter names the JSON key for the whole property, so Jackson also uses
     * card_type when it calls setCardType during deserialization.
     */
    @JsonProperty("card_type")
    public String getCardType() {
        return this.cardType;
    }

    public void setCardType(String value) {
        this.cardType = value;
    }

    @JsonProperty("credit_card_expired")
    public boolean isCreditCardExpired() {
        return this.creditCardExpired;
    }

    public void setCreditCardExpired(boolean value) {
        this.creditCardExpired = value;
    }

    @JsonProperty("credit_card_token")
    public String getCreditCardToken() {
        return this.creditCardToken;
    }

    public void setCreditCardToken(String value) {
        this.creditCardToken = value;
    }

    @JsonProperty("expiration_month")
    public int getExpirationMonth() {
        return this.expirationMonth;
    }

    public void setExpirationMonth(int value) {
        this.expirationMonth = value;
    }

    @JsonProperty("expiration_year")
    public int getExpirationYear() {
        return this.expirationYear;
    }

    public void setExpirationYear(int value) {
        this.expirationYear = value;
    }

    @JsonProperty("holder")
    public String getHolder() {
        return this.holder;
    }

    public void setHolder(String value) {
        this.holder = value;
    }

    @JsonProperty("issue_number")
    public String getIssueNumber() {
        return this.issueNumber;
    }

    public void setIssueNumber(String value) {
        this.issueNumber = value;
    }

    @JsonProperty("masked_number")
    public String getMaskedNumber() {
        return this.maskedNumber;
    }

    public void setMaskedNumber(String value) {
        this.maskedNumber = value;
    }

    @JsonProperty("number_last_digits")
    public String getNumberLastDigits() {
        return this.numberLastDigits;
    }

    public void setNumberLastDigits(String value) {
        this.numberLastDigits = value;
    }

    @JsonProperty("valid_from_month")
    public int getValidFromMonth() {
        return this.validFromMonth;
    }

    public void setValidFromMonth(int value) {
        this.validFromMonth = value;
    }

    @JsonProperty("valid_from_year")
    public int getValidFromYear() {
        return this.validFromYear;
    }

    public void setValidFromYear(int value) {
        this.validFromYear = value;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order is the wire format, and the Parcel constructor must read the same types
        // in the same sequence, so adding or moving a field means changing both places together.
        out.writeString(this.cardType);
        // The flag travels as one byte, 1 for true and 0 for false, and the reader turns any
        // nonzero byte back into true.
        out.writeByte(this.creditCardExpired ? (byte) 1 : (byte) 0);
        out.writeString(this.creditCardToken);
        out.writeInt(this.expirationMonth);
        out.writeInt(this.expirationYear);
        out.writeString(this.holder);
        out.writeString(this.issueNumber);
        out.writeString(this.maskedNumber);
        out.writeString(this.numberLastDigits);
        out.writeInt(this.validFromMonth);
        out.writeInt(this.validFromYear);
    }

    /**
     * Reached through CREATOR. Any mismatch with writeToParcel's order would shift every later
     * value, for example reading the token string where expirationMonth's int was written.
     */
    protected DWPaymentCardEntity(Parcel in) {
        this.cardType = in.readString();
        this.creditCardExpired = in.readByte() != 0;
        this.creditCardToken = in.readString();
        this.expirationMonth = in.readInt();
        this.expirationYear = in.readInt();
        this.holder = in.readString();
        this.issueNumber = in.readString();
        this.maskedNumber = in.readString();
        this.numberLastDigits = in.readString();
        this.validFromMonth = in.readInt();
        this.validFromYear = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when rebuilding instances from a
     * Parcel, so renaming it breaks unparceling.
     */
    public static final Parcelable.Creator<DWPaymentCardEntity> CREATOR = new Parcelable.Creator<DWPaymentCardEntity>() {
        @Override
        public DWPaymentCardEntity createFromParcel(Parcel source) {
            return new DWPaymentCardEntity(source);
        }

        @Override
        public DWPaymentCardEntity[] newArray(int size) {
            // Sizes arrays for Parcel array reads, and every entry starts as null.
            return new DWPaymentCardEntity[size];
        }
    };
}
