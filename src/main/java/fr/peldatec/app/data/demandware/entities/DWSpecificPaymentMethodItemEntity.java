/*
 * Holds a payment mode's id and name, mapped by Jackson to the JSON keys id and name and copied
 * through an Android Parcel as two strings, id then name.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * One payment mode of the customer, as listed by the payment methods controller.
 */
public class DWSpecificPaymentMethodItemEntity extends DWBaseEntity implements Parcelable {

    private String id;
    private String name;

    public DWSpecificPaymentMethodItemEntity() {
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The JSON key name matches the field; changing this string changes which key Jackson maps to
     * the field.
     */
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id then name, and the Parcel constructor reads in that order; swapping either
        // side exchanges the two values without error.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    /**
     * Reached through CREATOR; a null id or name comes back as null.
     */
    protected DWSpecificPaymentMethodItemEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<DWSpecificPaymentMethodItemEntity> CREATOR = new Parcelable.Creator<DWSpecificPaymentMethodItemEntity>() {
        @Override
        public DWSpecificPaymentMethodItemEntity createFromParcel(Parcel source) {
            return new DWSpecificPaymentMethodItemEntity(source);
        }

        @Override
        public DWSpecificPaymentMethodItemEntity[] newArray(int size) {
            return new DWSpecificPaymentMethodItemEntity[size];
        }
    };
}
