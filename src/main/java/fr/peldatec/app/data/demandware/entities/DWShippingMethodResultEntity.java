/*
 * Wraps the shipping methods a response offers, together with the id of the default one, and can
 * be read from JSON or passed as a Parcelable. In the Parcel form the method list comes first and
 * the default id second, and the constructor reads them back in that order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWShippingMethodResultEntity extends DWBaseEntity implements Parcelable {

    private List<DWShippingMethodEntity> applicableShippingMethods;
    private String defaultShippingMethodId;

    public DWShippingMethodResultEntity() {}

    @JsonProperty("applicable_shipping_methods")
    public List<DWShippingMethodEntity> getApplicableShippingMethods() { return applicableShippingMethods; }
    public void setApplicableShippingMethods(List<DWShippingMethodEntity> applicableShippingMethods) { this.applicableShippingMethods = applicableShippingMethods; }

    @JsonProperty("default_shipping_method_id")
    public String getDefaultShippingMethodId() { return defaultShippingMethodId; }
    public void setDefaultShippingMethodId(String defaultShippingMethodId) { this.defaultShippingMethodId = defaultShippingMethodId; }

    // PARCELABLE

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes only each element's fields, with no class name, so the reader must
        // supply the element CREATOR; a null list is written as -1.
        dest.writeTypedList(this.applicableShippingMethods);
        dest.writeString(this.defaultShippingMethodId);
    }

    protected DWShippingMethodResultEntity(Parcel in) {
        // createTypedArrayList rebuilds each method through DWShippingMethodEntity.CREATOR and
        // returns null when the writer saw a null list.
        this.applicableShippingMethods = in.createTypedArrayList(DWShippingMethodEntity.CREATOR);
        this.defaultShippingMethodId = in.readString();
    }

    public static final Parcelable.Creator<DWShippingMethodResultEntity> CREATOR = new Parcelable.Creator<DWShippingMethodResultEntity>() {
        @Override
        public DWShippingMethodResultEntity createFromParcel(Parcel source) {
            return new DWShippingMethodResultEntity(source);
        }

        @Override
        public DWShippingMethodResultEntity[] newArray(int size) {
            return new DWShippingMethodResultEntity[size];
        }
    };
}
