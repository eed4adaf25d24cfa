/*
 * Holds one coupon item's code, identifier, status and validity flag. Jackson fills it from
 * snake_case JSON keys, and the fields are copied through a Parcel by position. writeToParcel and
 * the Parcel constructor must keep the same field order, and CREATOR calls that constructor.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWCouponItemEntity extends DWBaseEntity implements Parcelable {

    private String code;

    private String couponItemId;

    private DWCouponItemStatusCode statusCode;

    private boolean valid;

    public DWCouponItemEntity() {
    }

    @JsonProperty("code")
    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @JsonProperty("coupon_item_id")
    public String getCouponItemId() {
        return this.couponItemId;
    }

    public void setCouponItemId(String couponItemId) {
        this.couponItemId = couponItemId;
    }

    @JsonProperty("status_code")
    public DWCouponItemStatusCode getStatusCode() {
        return this.statusCode;
    }

    public void setStatusCode(DWCouponItemStatusCode statusCode) {
        this.statusCode = statusCode;
    }

    @JsonProperty("valid")
    public boolean isValid() {
        return this.valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.couponItemId);
        // The status goes out as its enum ordinal, with -1 for null. For example, applied is
        // written as 10 because it is the eleventh constant of DWCouponItemStatusCode.
        dest.writeInt(this.statusCode == null ? -1 : this.statusCode.ordinal());
        dest.writeByte(this.valid ? (byte) 1 : (byte) 0);
    }

    protected DWCouponItemEntity(Parcel in) {
        this.code = in.readString();
        this.couponItemId = in.readString();
        int tmpStatusCode = in.readInt();
        // values()[ordinal] reverses that encoding, so the enum's declaration order has to stay
        // stable for the value to round-trip.
        this.statusCode = tmpStatusCode == -1 ? null : DWCouponItemStatusCode.values()[tmpStatusCode];
        this.valid = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DWCouponItemEntity> CREATOR = new Parcelable.Creator<DWCouponItemEntity>() {
        @Override
        public DWCouponItemEntity createFromParcel(Parcel source) {
            return new DWCouponItemEntity(source);
        }

        @Override
        public DWCouponItemEntity[] newArray(int size) {
            return new DWCouponItemEntity[size];
        }
    };
}
