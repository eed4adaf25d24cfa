/*
 * Wraps a single success flag from a JSON response under the key success, and passes it through a
 * Parcel as one byte.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWSpecificAlertStockResultEntity extends DWBaseEntity implements Parcelable {

    /**
     * A primitive, so it stays false when the JSON has no success key.
     */
    private boolean isSuccess;

    public DWSpecificAlertStockResultEntity() {
    }

    /**
     * The Boolean is unboxed into the primitive field, so the argument has to be non-null.
     */
    public DWSpecificAlertStockResultEntity(Boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @JsonProperty("success")
    public Boolean getSuccess() {
        return isSuccess;
    }

    public void setSuccess(Boolean success) {
        isSuccess = success;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as 1 or 0; the Parcel constructor treats any non-zero byte as true.
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
    }

    protected DWSpecificAlertStockResultEntity(Parcel in) {
        this.isSuccess = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DWSpecificAlertStockResultEntity> CREATOR = new Creator<DWSpecificAlertStockResultEntity>() {
        @Override
        public DWSpecificAlertStockResultEntity createFromParcel(Parcel source) {
            return new DWSpecificAlertStockResultEntity(source);
        }

        @Override
        public DWSpecificAlertStockResultEntity[] newArray(int size) {
            return new DWSpecificAlertStockResultEntity[size];
        }
    };
}
