/*
 * Pairs a basket identifier with a customer identifier, mapped to the basket_id and customer_id
 * JSON keys and carried across Android components as two parcelled strings.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWBasketReferenceEntity extends DWBaseEntity implements Parcelable {

    private String basket_id;
    private String customer_id;

    public DWBasketReferenceEntity() {
    }

    /**
     * Jackson links this annotated getter with the setter of the same bean name, so this key is
     * used both ways.
     */
    @JsonProperty("basket_id")
    public String getBasketId() {
        return basket_id;
    }

    public void setBasketId(String basketId) {
        this.basket_id = basketId;
    }

    @JsonProperty("customer_id")
    public String getCustomerId() {
        return customer_id;
    }

    public void setCustomerId(String customerId) {
        this.customer_id = customerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * basket_id is written before customer_id; the constructor must read them in that order or the
     * values swap. Null strings round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.basket_id);
        dest.writeString(this.customer_id);
    }

    protected DWBasketReferenceEntity(Parcel in) {
        this.basket_id = in.readString();
        this.customer_id = in.readString();
    }

    /**
     * Android's required CREATOR, delegating to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<DWBasketReferenceEntity> CREATOR = new Parcelable.Creator<DWBasketReferenceEntity>() {
        @Override
        public DWBasketReferenceEntity createFromParcel(Parcel source) {
            return new DWBasketReferenceEntity(source);
        }

        @Override
        public DWBasketReferenceEntity[] newArray(int size) {
            return new DWBasketReferenceEntity[size];
        }
    };
}
