/*
 * Wraps a list of baskets and an integer total, both read from JSON. It parcels the list as typed
 * DWBasketEntity records followed by the total.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWBasketsResultEntity extends DWBaseEntity implements Parcelable {

    private List<DWBasketEntity> baskets;
    /**
     * Set independently from JSON, so it is not derived from baskets.size().
     */
    private int total;

    public DWBasketsResultEntity() {
    }

    @JsonProperty("baskets")
    public List<DWBasketEntity> getBaskets() {
        return baskets;
    }

    public void setBaskets(List<DWBasketEntity> baskets) {
        this.baskets = baskets;
    }

    @JsonProperty("total")
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList stores no per-item class names and relies on DWBasketEntity.CREATOR when
     * reading. A null list is written as -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.baskets);
        dest.writeInt(this.total);
    }

    protected DWBasketsResultEntity(Parcel in) {
        // createTypedArrayList returns null for the -1 length, so a null list stays null; the list
        // is read before the total to match the write order.
        this.baskets = in.createTypedArrayList(DWBasketEntity.CREATOR);
        this.total = in.readInt();
    }

    /**
     * Android's required CREATOR for rebuilding this result from a parcel.
     */
    public static final Parcelable.Creator<DWBasketsResultEntity> CREATOR = new Parcelable.Creator<DWBasketsResultEntity>() {
        @Override
        public DWBasketsResultEntity createFromParcel(Parcel source) {
            return new DWBasketsResultEntity(source);
        }

        @Override
        public DWBasketsResultEntity[] newArray(int size) {
            return new DWBasketsResultEntity[size];
        }
    };
}
