/*
 * Models one shipment of an order: its tax and total amounts, custom c_ attributes, gift options,
 * address, shipping method and status, and tracking number. Jackson maps each property to a
 * snake_case or c_-prefixed JSON key through the @JsonProperty on its getter, and the three date
 * properties go through DWDateDeserializer. For Android, writeToParcel flattens every field in one
 * fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Nulls are encoded with markers: -1 for dates and for the enum ordinal.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import fr.peldatec.app.data.common.entities.DWBaseEntity;
import fr.peldatec.app.data.common.utils.DWDateDeserializer;

import java.util.Date;

public class DWOrderShipmentEntity extends DWBaseEntity implements Parcelable {

    /**
     * Amounts are primitive doubles, so a key missing from the JSON leaves 0.0 rather than null,
     * and the parcel copies them as raw doubles with no null marker.
     */
    private double adjustedMerchandizeTotalTax;
    private double adjustedShippingTotalTax;
    private String cFromStoreId;
    private String cPmkCarrierId;
    /**
     * Primitive boolean, so a missing key means false; parceled as one byte, 1 for true and 0 for
     * false.
     */
    private boolean cPmkIsDefaultSelectedShippingMethod;
    /**
     * The three c_pmk dates are parsed by DWDateDeserializer from JSON and parceled as epoch
     * milliseconds, with -1 reserved to mean null.
     */
    private Date cPmkProcessingDate;
    private Date cPmkShippingDate;
    private Date cPmkStorePickUpDate;
    private String cPmkTrackingUrl;
    private String cPmkWarehouseId;
    private String cShipmentType;
    private String cStorePickupMessage;
    private boolean gift;
    private String giftMessage;
    private double merchandizeTotalTax;
    private double productSubTotal;
    private double productTotal;
    private String shipmentId;
    private String shipmentNo;
    private double shipmentTotal;
    /**
     * Nested entities go through writeParcelable, so DWOrderAddressEntity and
     * DWShippingMethodEntity must themselves be Parcelable; a null reference is written and read
     * back as null.
     */
    private DWOrderAddressEntity shippingAddress;
    private DWShippingMethodEntity shippingMethod;
    /**
     * Parceled by ordinal, so the declaration order of the DWShipmentShippingStatus constants is
     * part of the parcel format.
     */
    private DWShipmentShippingStatus shippingStatus;
    private double shippingTotal;
    private double shippingTotalTax;
    private double taxTotal;
    private String trackingNumber;

    /**
     * Public no-argument constructor that Jackson uses to create the object before calling the
     * setters.
     */
    public DWOrderShipmentEntity() {
    }

    /**
     * The JSON key sits on the getter, and Jackson applies it to the whole property, so the
     * matching setter receives the same key on input; every other getter here follows this
     * pattern.
     */
    @JsonProperty("adjusted_merchandize_total_tax")
    public double getAdjustedMerchandizeTotalTax() {
        return adjustedMerchandizeTotalTax;
    }

    public void setAdjustedMerchandizeTotalTax(double adjustedMerchandizeTotalTax) {
        this.adjustedMerchandizeTotalTax = adjustedMerchandizeTotalTax;
    }

    @JsonProperty("adjusted_shipping_total_tax")
    public double getAdjustedShippingTotalTax() {
        return adjustedShippingTotalTax;
    }

    public void setAdjustedShippingTotalTax(double adjustedShippingTotalTax) {
        this.adjustedShippingTotalTax = adjustedShippingTotalTax;
    }

    @JsonProperty("c_fromStoreId")
    public String getCFromStoreId() {
        return cFromStoreId;
    }

    public void setCFromStoreId(String cFromStoreId) {
        this.cFromStoreId = cFromStoreId;
    }

    @JsonProperty("c_pmkCarrierId")
    public String getCPmkCarrierId() {
        return cPmkCarrierId;
    }

    public void setCPmkCarrierId(String cPmkCarrierId) {
        this.cPmkCarrierId = cPmkCarrierId;
    }

    /**
     * Jackson treats the is-prefixed getter as the accessor of a boolean property and binds it to
     * c_pmkIsDefaultSelectedShippingMethod.
     */
    @JsonProperty("c_pmkIsDefaultSelectedShippingMethod")
    public boolean isCPmkIsDefaultSelectedShippingMethod() {
        return cPmkIsDefaultSelectedShippingMethod;
    }

    public void setCPmkIsDefaultSelectedShippingMethod(boolean cPmkIsDefaultSelectedShippingMethod) {
        this.cPmkIsDefaultSelectedShippingMethod = cPmkIsDefaultSelectedShippingMethod;
    }

    @JsonProperty("c_pmkProcessingDate")
    @JsonDeserialize(using = DWDateDeserializer.class)
    public Date getCPmkProcessingDate() {
        return cPmkProcessingDate;
    }

    public void setCPmkProcessingDate(Date cPmkProcessingDate) {
        this.cPmkProcessingDate = cPmkProcessingDate;
    }

    @JsonProperty("c_pmkShippingDate")
    @JsonDeserialize(using = DWDateDeserializer.class)
    public Date getCPmkShippingDate() {
        return cPmkShippingDate;
    }

    public void setCPmkShippingDate(Date cPmkShippingDate) {
        this.cPmkShippingDate = cPmkShippingDate;
    }

    @JsonProperty("c_pmkStorePickUpDate")
    @JsonDeserialize(using = DWDateDeserializer.class)
    public Date getCPmkStorePickUpDate() {
        return cPmkStorePickUpDate;
    }

    public void setCPmkStorePickUpDate(Date cPmkStorePickUpDate) {
        this.cPmkStorePickUpDate = cPmkStorePickUpDate;
    }

    @JsonProperty("c_pmkTrackingUrl")
    public String getCPmkTrackingUrl() {
        return cPmkTrackingUrl;
    }

    public void setCPmkTrackingUrl(String cPmkTrackingUrl) {
        this.cPmkTrackingUrl = cPmkTrackingUrl;
    }

    @JsonProperty("c_pmkWarehouseId")
    public String getCPmkWarehouseId() {
        return cPmkWarehouseId;
    }

    public void setCPmkWarehouseId(String cPmkWarehouseId) {
        this.cPmkWarehouseId = cPmkWarehouseId;
    }

    @JsonProperty("c_shipmentType")
    public String getCShipmentType() {
        return cShipmentType;
    }

    public void setCShipmentType(String cShipmentType) {
        this.cShipmentType = cShipmentType;
    }

    @JsonProperty("c_storePickupMessage")
    public String getCStorePickupMessage() {
        return cStorePickupMessage;
    }

    public void setCStorePickupMessage(String cStorePickupMessage) {
        this.cStorePickupMessage = cStorePickupMessage;
    }

    @JsonProperty("gift")
    public boolean isGift() {
        return gift;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    @JsonProperty("gift_message")
    public String getGiftMessage() {
        return giftMessage;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    @JsonProperty("merchandize_total_tax")
    public double getMerchandizeTotalTax() {
        return merchandizeTotalTax;
    }

    public void setMerchandizeTotalTax(double merchandizeTotalTax) {
        this.merchandizeTotalTax = merchandizeTotalTax;
    }

    @JsonProperty("product_sub_total")
    public double getProductSubTotal() {
        return productSubTotal;
    }

    public void setProductSubTotal(double productSubTotal) {
        this.productSubTotal = productSubTotal;
    }

    @JsonProperty("product_total")
    public double getProductTotal() {
        return productTotal;
    }

    public void setProductTotal(double productTotal) {
        this.productTotal = productTotal;
    }

    @JsonProperty("shipment_id")
    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    @JsonProperty("shipment_no")
    public String getShipmentNo() {
        return shipmentNo;
    }

    public void setShipmentNo(String shipmentNo) {
        this.shipmentNo = shipmentNo;
    }

    @JsonProperty("shipment_total")
    public double getShipmentTotal() {
        return shipmentTotal;
    }

    public void setShipmentTotal(double shipmentTotal) {
        this.shipmentTotal = shipmentTotal;
    }

    @JsonProperty("shipping_address")
    public DWOrderAddressEntity getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(DWOrderAddressEntity shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    @JsonProperty("shipping_method")
    public DWShippingMethodEntity getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(DWShippingMethodEntity shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    @JsonProperty("shipping_status")
    public DWShipmentShippingStatus getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(DWShipmentShippingStatus shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    @JsonProperty("shipping_total")
    public double getShippingTotal() {
        return shippingTotal;
    }

    public void setShippingTotal(double shippingTotal) {
        this.shippingTotal = shippingTotal;
    }

    @JsonProperty("shipping_total_tax")
    public double getShippingTotalTax() {
        return shippingTotalTax;
    }

    public void setShippingTotalTax(double shippingTotalTax) {
        this.shippingTotalTax = shippingTotalTax;
    }

    @JsonProperty("tax_total")
    public double getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(double taxTotal) {
        this.taxTotal = taxTotal;
    }

    @JsonProperty("tracking_number")
    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    /* Parcelable */
    public static final Parcelable.Creator<DWOrderShipmentEntity> CREATOR = new Parcelable.Creator<DWOrderShipmentEntity>() {
        // Android finds the public static field named CREATOR to rebuild instances; this delegates
        // to the protected Parcel constructor.
        public DWOrderShipmentEntity createFromParcel(Parcel in) {
            return new DWOrderShipmentEntity(in);
        }

        // Returns an array of nulls for the platform to fill when unparceling arrays of this type.
        public DWOrderShipmentEntity[] newArray(int size) {
            return new DWOrderShipmentEntity[size];
        }
    };

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format. The Parcel constructor reads the same values
     * in the same sequence, so adding, removing or reordering a field needs the same change there,
     * or every later read is shifted.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.adjustedMerchandizeTotalTax);
        dest.writeDouble(this.adjustedShippingTotalTax);
        dest.writeString(this.cFromStoreId);
        dest.writeString(this.cPmkCarrierId);
        dest.writeByte((byte) (this.cPmkIsDefaultSelectedShippingMethod ? 1 : 0));
        // A null date is written as -1; otherwise getTime() is written, so a date 1000 ms after
        // the epoch goes out as 1000 and comes back as new Date(1000).
        dest.writeLong(this.cPmkProcessingDate != null ? this.cPmkProcessingDate.getTime() : -1);
        dest.writeLong(this.cPmkShippingDate != null ? this.cPmkShippingDate.getTime() : -1);
        dest.writeLong(this.cPmkStorePickUpDate != null ? this.cPmkStorePickUpDate.getTime() : -1);
        dest.writeString(this.cPmkTrackingUrl);
        dest.writeString(this.cPmkWarehouseId);
        dest.writeString(this.cShipmentType);
        dest.writeString(this.cStorePickupMessage);
        dest.writeByte((byte) (this.gift ? 1 : 0));
        dest.writeString(this.giftMessage);
        dest.writeDouble(this.merchandizeTotalTax);
        dest.writeDouble(this.productSubTotal);
        dest.writeDouble(this.productTotal);
        dest.writeString(this.shipmentId);
        dest.writeString(this.shipmentNo);
        dest.writeDouble(this.shipmentTotal);
        // The flags passed in are forwarded so nested entities are written in the same context.
        dest.writeParcelable(this.shippingAddress, flags);
        dest.writeParcelable(this.shippingMethod, flags);
        // Writes the enum's ordinal, or -1 for null; for example, the third constant goes out as
        // 2.
        dest.writeInt(this.shippingStatus == null ? -1 : this.shippingStatus.ordinal());
        dest.writeDouble(this.shippingTotal);
        dest.writeDouble(this.shippingTotalTax);
        dest.writeDouble(this.taxTotal);
        dest.writeString(this.trackingNumber);
    }

    /**
     * Restores every field in exactly the order writeToParcel wrote them, and is used by CREATOR.
     */
    protected DWOrderShipmentEntity(Parcel in) {
        this.adjustedMerchandizeTotalTax = in.readDouble();
        this.adjustedShippingTotalTax = in.readDouble();
        this.cFromStoreId = in.readString();
        this.cPmkCarrierId = in.readString();
        // Any non-zero byte reads as true.
        this.cPmkIsDefaultSelectedShippingMethod = in.readByte() != 0;
        long tmpCPmkProcessingDate = in.readLong();
        // -1 is turned back into null; any other value becomes a Date with that many epoch
        // milliseconds.
        this.cPmkProcessingDate = tmpCPmkProcessingDate == -1 ? null : new Date(tmpCPmkProcessingDate);
        long tmpCPmkShippingDate = in.readLong();
        this.cPmkShippingDate = tmpCPmkShippingDate == -1 ? null : new Date(tmpCPmkShippingDate);
        long tmpCPmkStorePickUpDate = in.readLong();
        this.cPmkStorePickUpDate = tmpCPmkStorePickUpDate == -1 ? null : new Date(tmpCPmkStorePickUpDate);
        this.cPmkTrackingUrl = in.readString();
        this.cPmkWarehouseId = in.readString();
        this.cShipmentType = in.readString();
        this.cStorePickupMessage = in.readString();
        this.gift = in.readByte() != 0;
        this.giftMessage = in.readString();
        this.merchandizeTotalTax = in.readDouble();
        this.productSubTotal = in.readDouble();
        this.productTotal = in.readDouble();
        this.shipmentId = in.readString();
        this.shipmentNo = in.readString();
        this.shipmentTotal = in.readDouble();
        // Passes the nested type's class loader so the platform can create the object from the
        // class name that writeParcelable stored.
        this.shippingAddress = in.readParcelable(DWOrderAddressEntity.class.getClassLoader());
        this.shippingMethod = in.readParcelable(DWShippingMethodEntity.class.getClassLoader());
        int tmpShippingStatus = in.readInt();
        // Maps the ordinal back through values(); a stored value outside that array's range throws
        // ArrayIndexOutOfBoundsException.
        this.shippingStatus = tmpShippingStatus == -1 ? null : DWShipmentShippingStatus.values()[tmpShippingStatus];
        this.shippingTotal = in.readDouble();
        this.shippingTotalTax = in.readDouble();
        this.taxTotal = in.readDouble();
        this.trackingNumber = in.readString();
    }
}
