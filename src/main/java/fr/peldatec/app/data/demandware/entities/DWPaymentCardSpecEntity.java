/*
 * Describes one accepted kind of payment card: its type, name, description, image, allowed number
 * lengths and prefixes, security code length, and whether checksum verification applies. Jackson
 * fills these from the snake_case JSON keys named on the getters. The same data can cross Android
 * component boundaries through a Parcel. It is written field by field in writeToParcel and read
 * back in the same order by the Parcel constructor that CREATOR calls.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWPaymentCardSpecEntity extends DWBaseEntity implements Parcelable {
    private String cardType;

    private boolean checksumVerificationEnabled;

    private String description;

    private String image;

    private String name;

    /**
     * Lengths are held as strings exactly as received, so a numeric comparison against a card
     * number needs each entry parsed first, for example "16" to 16.
     */
    private List<String> numberLengths;

    private List<String> numberPrefixes;

    private int securityCodeLength;

    public DWPaymentCardSpecEntity() {
    }

    @JsonProperty("card_type")
    public String getCardType() {
        return this.cardType;
    }

    public void setCardType(String value) {
        this.cardType = value;
    }

    @JsonProperty("checksum_verification_enabled")
    public boolean isChecksumVerificationEnabled() {
        return this.checksumVerificationEnabled;
    }

    public void setChecksumVerificationEnabled(boolean value) {
        this.checksumVerificationEnabled = value;
    }

    @JsonProperty("description")
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    @JsonProperty("image")
    public String getImage() {
        return this.image;
    }

    public void setImage(String value) {
        this.image = value;
    }

    @JsonProperty("name")
    public String getName() {
        return this.name;
    }

    public void setName(String value) {
        this.name = value;
    }

    @JsonProperty("number_lengths")
    public List<String> getNumberLengths() {
        return this.numberLengths;
    }

    public void setNumberLengths(List<String> value) {
        this.numberLengths = value;
    }

    @JsonProperty("number_prefixes")
    public List<String> getNumberPrefixes() {
        return this.numberPrefixes;
    }

    public void setNumberPrefixes(List<String> value) {
        this.numberPrefixes = value;
    }

    @JsonProperty("security_code_length")
    public int getSecurityCodeLength() {
        return this.securityCodeLength;
    }

    public void setSecurityCodeLength(int value) {
        this.securityCodeLength = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order must match the Parcel constructor read for read, since the Parcel stores
        // no field names.
        out.writeString(this.cardType);
        // Stored as a single byte, 1 or 0.
        out.writeByte(this.checksumVerificationEnabled ? (byte) 1 : (byte) 0);
        out.writeString(this.description);
        out.writeString(this.image);
        out.writeString(this.name);
        // writeStringList also records a null list, so the reader can restore null rather than an
        // empty list.
        out.writeStringList(this.numberLengths);
        out.writeStringList(this.numberPrefixes);
        out.writeInt(this.securityCodeLength);
    }

    protected DWPaymentCardSpecEntity(Parcel in) {
        this.cardType = in.readString();
        this.checksumVerificationEnabled = in.readByte() != 0;
        this.description = in.readString();
        this.image = in.readString();
        this.name = in.readString();
        // createStringArrayList returns a new ArrayList, or null when null was written, so after a
        // round trip the list type may differ from the one Jackson or a setter supplied.
        this.numberLengths = in.createStringArrayList();
        this.numberPrefixes = in.createStringArrayList();
        this.securityCodeLength = in.readInt();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DWPaymentCardSpecEntity> CREATOR = new Parcelable.Creator<DWPaymentCardSpecEntity>() {
        @Override
        public DWPaymentCardSpecEntity createFromParcel(Parcel source) {
            return new DWPaymentCardSpecEntity(source);
        }

        @Override
        public DWPaymentCardSpecEntity[] newArray(int size) {
            return new DWPaymentCardSpecEntity[size];
        }
    };
}
