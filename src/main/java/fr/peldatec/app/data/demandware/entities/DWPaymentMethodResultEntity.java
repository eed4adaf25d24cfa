/*
 * Wraps the list of applicable payment methods, which Jackson reads from the
 * applicable_payment_methods key, and parcels it by delegating each element to
 * DWPaymentMethodEntity's own parceling.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWPaymentMethodResultEntity extends DWBaseEntity implements Parcelable {
    private List<DWPaymentMethodEntity> applicablePaymentMethods;

    public DWPaymentMethodResultEntity() {
    }

    @JsonProperty("applicable_payment_methods")
    public List<DWPaymentMethodEntity> getApplicablePaymentMethods() {
        return this.applicablePaymentMethods;
    }

    public void setApplicablePaymentMethods(List<DWPaymentMethodEntity> value) {
        this.applicablePaymentMethods = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeTypedList writes a count and then each element's writeToParcel output without class
        // names, and a null list is written as -1.
        out.writeTypedList(this.applicablePaymentMethods);
    }

    protected DWPaymentMethodResultEntity(Parcel in) {
        // Reading needs the element type's CREATOR because no class names were written, and a
        // count of -1 yields null.
        this.applicablePaymentMethods = in.createTypedArrayList(DWPaymentMethodEntity.CREATOR);
    }

    public static final Parcelable.Creator<DWPaymentMethodResultEntity> CREATOR = new Parcelable.Creator<DWPaymentMethodResultEntity>() {
        @Override
        public DWPaymentMethodResultEntity createFromParcel(Parcel source) {
            return new DWPaymentMethodResultEntity(source);
        }

        @Override
        public DWPaymentMethodResultEntity[] newArray(int size) {
            return new DWPaymentMethodResultEntity[size];
        }
    };
}
