/*
 * Holds one discount (an amount, a percentage, a price book ID and a discount type) that Jackson
 * maps to JSON through the annotated getters. It also travels between Android components as a
 * Parcelable. writeToParcel and the protected parcel constructor share one field order: amount,
 * percentage, price book ID, then type as an int. CREATOR rebuilds an entity by calling that
 * constructor.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Object to describe a discount.
 */
public class DWDiscountEntity extends DWBaseEntity implements Parcelable {

    /**
     * Amount of the discount.
     */
    private double amount;

    /**
     * Amount of the discount (percentage).
     */
    private double percentage;

    /**
     * Price book ID on which this discount is based.
     */
    private String priceBookId;

    /**
     * Type of discount.
     */
    private DWDiscountType type;


    // region constructors

    /**
     * Default constructor
     */
    public DWDiscountEntity() {
    }

    // endregion


    // region properties

    @JsonProperty("amount")
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @JsonProperty("percentage")
    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    /**
     * The JSON key is snake_case "price_book_id", while the field and accessors are camelCase, so
     * renaming the field does not change the wire name.
     */
    @JsonProperty("price_book_id")
    public String getPriceBookId() {
        return priceBookId;
    }

    public void setPriceBookId(String priceBookId) {
        this.priceBookId = priceBookId;
    }

    @JsonProperty("type")
    public DWDiscountType getType() {
        return type;
    }

    public void setType(DWDiscountType type) {
        this.type = type;
    }

    // endregion


    // region parcel

    public static final Parcelable.Creator<DWDiscountEntity> CREATOR = new Parcelable.Creator<DWDiscountEntity>() {

        @Override
        public DWDiscountEntity createFromParcel(Parcel parcel) {
            return new DWDiscountEntity(parcel);
        }

        @Override
        public DWDiscountEntity[] newArray(int size) {
            return new DWDiscountEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel has no field tags, so these writes must stay in the same order as the reads
        // in the parcel constructor; swapping two writes would load one field's bytes into
        // another.
        parcel.writeDouble(amount);
        parcel.writeDouble(percentage);
        parcel.writeString(priceBookId);
        // The type is stored as its ordinal, with -1 standing for null. For example, free is
        // declared fourth in DWDiscountType, so it is written as 3 and read back as values()[3].
        parcel.writeInt(type == null ? -1 : type.ordinal());
    }

    protected DWDiscountEntity(Parcel parcel) {
        amount = parcel.readDouble();
        percentage = parcel.readDouble();
        priceBookId = parcel.readString();
        int tmpType = parcel.readInt();
        // Only -1 maps back to null; any other value indexes values() directly, so it must be a
        // valid ordinal of the same DWDiscountType declaration order.
        this.type = tmpType == -1 ? null : DWDiscountType.values()[tmpType];
    }

    // endregion


}
