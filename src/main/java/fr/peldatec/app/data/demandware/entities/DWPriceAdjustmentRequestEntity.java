/*
 * Builds a price adjustment request: an amount, a nested discount request, the target item, item
 * text, the adjustment level, a promotion and a reason code. Jackson maps each property to the
 * JSON key named on its getter. The Parcelable side writes the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, with both enums
 * encoded as ordinals.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWPriceAdjustmentRequestEntity extends DWBaseEntity implements Parcelable {
    private double cPmkShippedDiscountAmount;

    private DWDiscountRequestEntity discount;

    private String itemId;

    private String itemText;

    private DWPriceAdjustmentRequestLevel level;

    private String promotionId;

    private DWPriceAdjustmentRequestReasonCode reasonCode;

    public DWPriceAdjustmentRequestEntity() {
    }

    @JsonProperty("c_pmkShippedDiscountAmount")
    public double getCPmkShippedDiscountAmount() {
        return this.cPmkShippedDiscountAmount;
    }

    public void setCPmkShippedDiscountAmount(double value) {
        this.cPmkShippedDiscountAmount = value;
    }

    @JsonProperty("discount")
    public DWDiscountRequestEntity getDiscount() {
        return this.discount;
    }

    public void setDiscount(DWDiscountRequestEntity value) {
        this.discount = value;
    }

    @JsonProperty("item_id")
    public String getItemId() {
        return this.itemId;
    }

    public void setItemId(String value) {
        this.itemId = value;
    }

    @JsonProperty("item_text")
    public String getItemText() {
        return this.itemText;
    }

    public void setItemText(String value) {
        this.itemText = value;
    }

    @JsonProperty("level")
    public DWPriceAdjustmentRequestLevel getLevel() {
        return this.level;
    }

    public void setLevel(DWPriceAdjustmentRequestLevel value) {
        this.level = value;
    }

    @JsonProperty("promotion_id")
    public String getPromotionId() {
        return this.promotionId;
    }

    public void setPromotionId(String value) {
        this.promotionId = value;
    }

    @JsonProperty("reason_code")
    public DWPriceAdjustmentRequestReasonCode getReasonCode() {
        return this.reasonCode;
    }

    public void setReasonCode(DWPriceAdjustmentRequestReasonCode value) {
        this.reasonCode = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order is the wire format and must match the constructor's reads field for
        // field.
        out.writeDouble(this.cPmkShippedDiscountAmount);
        // The nested request is written with its class name so readParcelable can find its
        // CREATOR, and null writes just a null marker.
        out.writeParcelable(this.discount, flags);
        out.writeString(this.itemId);
        out.writeString(this.itemText);
        // The level is written as its ordinal, or -1 when null; with product, shipping and order
        // declared in that order, order is written as 2. Changing the declaration order changes
        // these numbers.
        out.writeInt(this.level == null ? -1 : this.level.ordinal());
        out.writeString(this.promotionId);
        out.writeInt(this.reasonCode == null ? -1 : this.reasonCode.ordinal());
    }

    protected DWPriceAdjustmentRequestEntity(Parcel in) {
        this.cPmkShippedDiscountAmount = in.readDouble();
        this.discount = in.readParcelable(DWDiscountRequestEntity.class.getClassLoader());
        this.itemId = in.readString();
        this.itemText = in.readString();
        int tmpLevel = in.readInt();
        // A value of -1 maps back to null, and other values index values(), so 0 rebuilds product.
        this.level = tmpLevel == -1 ? null : DWPriceAdjustmentRequestLevel.values()[tmpLevel];
        this.promotionId = in.readString();
        int tmpReasonCode = in.readInt();
        // Uses the same ordinal scheme as level, but indexes the request reason enum, which is a
        // separate type from the response's reason codes.
        this.reasonCode = tmpReasonCode == -1 ? null : DWPriceAdjustmentRequestReasonCode.values()[tmpReasonCode];
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DWPriceAdjustmentRequestEntity> CREATOR = new Parcelable.Creator<DWPriceAdjustmentRequestEntity>() {
        @Override
        public DWPriceAdjustmentRequestEntity createFromParcel(Parcel source) {
            return new DWPriceAdjustmentRequestEntity(source);
        }

        @Override
        public DWPriceAdjustmentRequestEntity[] newArray(int size) {
            return new DWPriceAdjustmentRequestEntity[size];
        }
    };
}
