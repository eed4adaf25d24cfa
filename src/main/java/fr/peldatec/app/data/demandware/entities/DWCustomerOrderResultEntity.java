/*
 * Wraps the customer's orders under the JSON key data; Jackson reads it and it can be passed as a
 * Parcelable. The order list is the only value parcelled, and each order is written and rebuilt
 * through DWOrderEntity's own Parcelable code.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

/**
 * The orders of a customer.
 */
public class DWCustomerOrderResultEntity extends DWBaseEntity implements Parcelable {

    private List<DWOrderEntity> data;

    public DWCustomerOrderResultEntity() {
    }

    @JsonProperty("data")
    public List<DWOrderEntity> getData() {
        return data;
    }

    public void setData(List<DWOrderEntity> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.data);
    }

    protected DWCustomerOrderResultEntity(Parcel in) {
        // Reads the list back with DWOrderEntity.CREATOR, which must match the element type that
        // was written; a list written as null comes back as null, not as an empty list.
        this.data = in.createTypedArrayList(DWOrderEntity.CREATOR);
    }

    public static final Parcelable.Creator<DWCustomerOrderResultEntity> CREATOR = new Parcelable.Creator<DWCustomerOrderResultEntity>() {
        @Override
        public DWCustomerOrderResultEntity createFromParcel(Parcel source) {
            return new DWCustomerOrderResultEntity(source);
        }

        @Override
        public DWCustomerOrderResultEntity[] newArray(int size) {
            return new DWCustomerOrderResultEntity[size];
        }
    };
}
