/*
 * Holds one price adjustment: its applied discount, amounts, coupon and promotion references,
 * creation and modification info, manual and custom flags, and a reason code. Jackson maps each
 * property from the JSON key named on its getter. For Android, writeToParcel flattens the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * order. The nested discount travels as a Parcelable with its class name, and the reason code
 * travels as its enum ordinal.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWPriceAdjustmentEntity extends DWBaseEntity implements Parcelable {
    private DWDiscountEntity appliedDiscount;

    /**
     * Its JSON key is c_pmkShippedDiscountAmount, kept in that exact spelling by the getter
     * annotation rather than following the snake_case pattern of the other keys.
     */
    private double cPmkShippedDiscountAmount;

    private String couponCode;

    private String createdBy;

    /**
     * Both timestamps stay as the raw JSON strings, since no parsing happens here.
     */
    private String creationDate;

    private boolean custom;

    private String itemText;

    private String lastModified;

    private boolean manual;

    /**
     * Held as a double, so summing several adjustments carries binary rounding; for example, 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double price;

    private String priceAdjustmentId;

    private String promotionId;

    private String promotionLink;

    private DWPriceAdjustmentReasonCode reasonCode;

    public DWPriceAdjustmentEntity() {
    }

    @JsonProperty("applied_discount")
    public DWDiscountEntity getAppliedDiscount() {
        return this.appliedDiscount;
    }

    public void setAppliedDiscount(DWDiscountEntity value) {
        this.appliedDiscount = value;
    }

    /**
     * Jackson applies this key to the setter as well.
     */
    @JsonProperty("c_pmkShippedDiscountAmount")
    public double getCPmkShippedDiscountAmount() {
        return this.cPmkShippedDiscountAmount;
    }

    public void setCPmkShippedDiscountAmount(double value) {
        this.cPmkShippedDiscountAmount = value;
    }

    @JsonProperty("coupon_code")
    public String getCouponCode() {
        return this.couponCode;
    }

    public void setCouponCode(String value) {
        this.couponCode = value;
    }

    @JsonProperty("created_by")
    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    @JsonProperty("creation_date")
    public String getCreationDate() {
        return this.creationDate;
    }

    public void setCreationDate(String value) {
        this.creationDate = value;
    }

    @JsonProperty("custom")
    public boolean isCustom() {
        return this.custom;
    }

    public void setCustom(boolean value) {
        this.custom = value;
    }

    @JsonProperty("item_text")
    public String getItemText() {
        return this.itemText;
    }

    public void setItemText(String value) {
        this.itemText = value;
    }

    @JsonProperty("last_modified")
    public String getLastModified() {
        return this.lastModified;
    }

    public void setLastModified(String value) {
        this.lastModified = value;
    }

    @JsonProperty("manual")
    public boolean isManual() {
        return this.manual;
    }

    public void setManual(boolean value) {
        this.manual = value;
    }

    @JsonProperty("price")
    public double getPrice() {
        return this.price;
    }

    public void setPrice(double value) {
        this.price = value;
    }

    @JsonProperty("price_adjustment_id")
    public String getPriceAdjustmentId() {
        return this.priceAdjustmentId;
    }

    public void setPriceAdjustmentId(String value) {
        this.priceAdjustmentId = value;
    }

    @JsonProperty("promotion_id")
    public String getPromotionId() {
        return this.promotionId;
    }

    public void setPromotionId(String value) {
        this.promotionId = value;
    }

    @JsonProperty("promotion_link")
    public String getPromotionLink() {
        return this.promotionLink;
    }

    public void setPromotionLink(String value) {
        this.promotionLink = value;
    }

    @JsonProperty("reason_code")
    public DWPriceAdjustmentReasonCode getReasonCode() {
        return this.reasonCode;
    }

    public void setReasonCode(DWPriceAdjustmentReasonCode value) {
        this.reasonCode = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable stores the discount's class name before its fields, and writes only a
        // null marker when appliedDiscount is null.
        out.writeParcelable(this.appliedDiscount, flags);
        out.writeDouble(this.cPmkShippedDiscountAmount);
        out.writeString(this.couponCode);
        out.writeString(this.createdBy);
        out.writeString(this.creationDate);
        // Each flag goes out as one byte, and the reader treats any nonzero byte as true.
        out.writeByte(this.custom ? (byte) 1 : (byte) 0);
        out.writeString(this.itemText);
        out.writeString(this.lastModified);
        out.writeByte(this.manual ? (byte) 1 : (byte) 0);
        out.writeDouble(this.price);
        out.writeString(this.priceAdjustmentId);
        out.writeString(this.promotionId);
        out.writeString(this.promotionLink);
        // The reason code is written as its ordinal, with -1 for null; BACKORDER is written as 1
        // and EVEN_EXCHANGE as 2. Reordering the enum's constants changes these numbers, so writer
        // and reader must share one enum order.
        out.writeInt(this.reasonCode == null ? -1 : this.reasonCode.ordinal());
    }

    protected DWPriceAdjustmentEntity(Parcel in) {
        // The class loader resolves the class name that writeParcelable stored, and null comes
        // back when null was written.
        this.appliedDiscount = in.readParcelable(DWDiscountEntity.class.getClassLoader());
        this.cPmkShippedDiscountAmount = in.readDouble();
        this.couponCode = in.readString();
        this.createdBy = in.readString();
        this.creationDate = in.readString();
        this.custom = in.readByte() != 0;
        this.itemText = in.readString();
        this.lastModified = in.readString();
        this.manual = in.readByte() != 0;
        this.price = in.readDouble();
        this.priceAdjustmentId = in.readString();
        this.promotionId = in.readString();
        this.promotionLink = in.readString();
        // A value of -1 restores null, and any other value indexes values(), so 1 rebuilds
        // BACKORDER.
        int tmpReasonCode = in.readInt();
        this.reasonCode = tmpReasonCode == -1 ? null : DWPriceAdjustmentReasonCode.values()[tmpReasonCode];
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DWPriceAdjustmentEntity> CREATOR = new Parcelable.Creator<DWPriceAdjustmentEntity>() {
        @Override
        public DWPriceAdjustmentEntity createFromParcel(Parcel source) {
            return new DWPriceAdjustmentEntity(source);
        }

        @Override
        public DWPriceAdjustmentEntity[] newArray(int size) {
            return new DWPriceAdjustmentEntity[size];
        }
    };
}
