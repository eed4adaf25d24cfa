/*
 * Carries a discount request, made of a DWDiscountRequestType and a numeric value, that Jackson
 * reads and writes under the keys "type" and "value". It is also passed between Android components
 * as a Parcelable. The parcel layout is the type's ordinal first, or -1 when the type is null,
 * followed by the value as a double. The protected constructor reads the fields back in that same
 * order, and CREATOR delegates to it.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * Object to describe a discount request.
 */
public class DWDiscountRequestEntity extends DWBaseEntity implements Parcelable {

    /**
     * Type of discount.
     */
    private DWDiscountRequestType type;

    /**
     * Value of the discount.
     */
    private double value;


    // region constructors

    /**
     * Default constructor
     */
    public DWDiscountRequestEntity() {
    }

    // endregion


    // region properties

    @JsonProperty("type")
    public DWDiscountRequestType getType() {
        return type;
    }

    public void setType(DWDiscountRequestType type) {
        this.type = type;
    }

    @JsonProperty("value")
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    // endregion


    // region parcel

    public static final Parcelable.Creator<DWDiscountRequestEntity> CREATOR = new Parcelable.Creator<DWDiscountRequestEntity>() {

        @Override
        public DWDiscountRequestEntity createFromParcel(Parcel parcel) {
            return new DWDiscountRequestEntity(parcel);
        }

        @Override
        public DWDiscountRequestEntity[] newArray(int size) {
            return new DWDiscountRequestEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the type before the value, the reverse of the field order in DWDiscountEntity,
        // and the constructor follows this order. For example, amount is the third constant, so it
        // is written as 2.
        parcel.writeInt(type == null ? -1 : type.ordinal());
        parcel.writeDouble(value);
    }

    protected DWDiscountRequestEntity(Parcel parcel) {
        int tmpType = parcel.readInt();
        // -1 restores a null type; any other int is used as an index into values() without a range
        // check.
        this.type = tmpType == -1 ? null : DWDiscountRequestType.values()[tmpType];
        value = parcel.readDouble();
    }

    // endregion


}
