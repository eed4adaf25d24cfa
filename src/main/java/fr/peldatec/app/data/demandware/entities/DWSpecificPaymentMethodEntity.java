/*
 * Wraps the list of payment methods returned by the server, filled by Jackson from the
 * paymentMethods key and parcelled as a generic list.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class DWSpecificPaymentMethodEntity extends DWBaseEntity implements Parcelable {

    private List<DWSpecificPaymentMethodItemEntity> paymentMethods;

    public DWSpecificPaymentMethodEntity() {
    }

    @JsonProperty("paymentMethods")
    public List<DWSpecificPaymentMethodItemEntity> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<DWSpecificPaymentMethodItemEntity> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element with the parcel's generic value encoding, so every element
        // has to be of a type that encoding supports.
        dest.writeList(this.paymentMethods);
    }

    protected DWSpecificPaymentMethodEntity(Parcel in) {
        // A fresh list is created before readList fills it in place, so the field is never null
        // after unparcelling; the item class's loader lets the parcel recreate the elements.
        this.paymentMethods = new ArrayList<>();
        in.readList(this.paymentMethods, DWSpecificPaymentMethodItemEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<DWSpecificPaymentMethodEntity> CREATOR = new Parcelable.Creator<DWSpecificPaymentMethodEntity>() {
        @Override
        public DWSpecificPaymentMethodEntity createFromParcel(Parcel source) {
            return new DWSpecificPaymentMethodEntity(source);
        }

        @Override
        public DWSpecificPaymentMethodEntity[] newArray(int size) {
            return new DWSpecificPaymentMethodEntity[size];
        }
    };
}
