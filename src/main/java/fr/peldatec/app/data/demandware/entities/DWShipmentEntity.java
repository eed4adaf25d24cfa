/*
 * Holds one shipment as Jackson reads it from JSON and writes it back, and carries it between
 * Android components as a Parcel. Each private field has a getter whose @JsonProperty gives its
 * JSON key, and the unannotated setter with the matching name is bound to that same key. Jackson
 * therefore fills the object through the public no-arg constructor and the setters. writeToParcel
 * flattens the fields in a fixed order, and the protected Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two lists must stay in step. The nested
 * address and shipping method travel as their own Parcelables, and the shipping status travels as
 * its enum ordinal.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWShipmentEntity extends DWBaseEntity implements android.os.Parcelable {

	/**
	 * Money and tax amounts are stored as received, as doubles. Nothing in this class computes or
	 * checks one from another, so a total need not match the sum of its parts.
	 */
	private double adjustedMerchandizeTotalTax;
	private double adjustedShippingTotalTax;
	/**
	 * Fields named with a leading c map to JSON keys that start with c_, as the getter annotations
	 * show. The names are kept as they stand in the payload.
	 */
	private String cFromStoreId;
	private String cPmkCarrierId;
	private boolean cPmkIsDefaultSelectedShippingMethod;
	/**
	 * Dates are kept as the raw strings from JSON. Nothing here parses or checks their format, so
	 * a null or malformed value passes through unchanged.
	 */
	private String cPmkPreparationDate;
	private String cPmkProcessingDate;
	private String cPmkShippingDate;
	private String cPmkStorePickUpDate;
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
	 * Either nested object may be null when the JSON omits it, and both writeToParcel and the
	 * Parcel constructor accept null here.
	 */
	private DWOrderAddressEntity shippingAddress;
	private DWShippingMethodEntity shippingMethod;
	/**
	 * Null when the JSON has no status, and parceled as -1 in that case.
	 */
	private DWShipmentShippingStatus shippingStatus;
	private double shippingTotal;
	private double shippingTotalTax;
	private double taxTotal;
	private String trackingNumber;

	/**
	 * Jackson needs this constructor: it creates the empty object, then calls a setter for each
	 * key present. Fields whose keys are absent keep their Java defaults of 0.0, false or null.
	 */
	public DWShipmentEntity() {
	}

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
	 * Boolean getters use the is prefix. With the annotation, Jackson binds this getter and
	 * setCPmkIsDefaultSelectedShippingMethod to the same key.
	 */
	@JsonProperty("c_pmkIsDefaultSelectedShippingMethod")
	public boolean isCPmkIsDefaultSelectedShippingMethod() {
		return cPmkIsDefaultSelectedShippingMethod;
	}

	public void setCPmkIsDefaultSelectedShippingMethod(boolean cPmkIsDefaultSelectedShippingMethod) {
		this.cPmkIsDefaultSelectedShippingMethod = cPmkIsDefaultSelectedShippingMethod;
	}

	@JsonProperty("c_pmkPreparationDate")
	public String getCPmkPreparationDate() {
		return cPmkPreparationDate;
	}

	public void setCPmkPreparationDate(String cPmkPreparationDate) {
		this.cPmkPreparationDate = cPmkPreparationDate;
	}

	@JsonProperty("c_pmkProcessingDate")
	public String getCPmkProcessingDate() {
		return cPmkProcessingDate;
	}

	public void setCPmkProcessingDate(String cPmkProcessingDate) {
		this.cPmkProcessingDate = cPmkProcessingDate;
	}

	@JsonProperty("c_pmkShippingDate")
	public String getCPmkShippingDate() {
		return cPmkShippingDate;
	}

	public void setCPmkShippingDate(String cPmkShippingDate) {
		this.cPmkShippingDate = cPmkShippingDate;
	}

	@JsonProperty("c_pmkStorePickUpDate")
	public String getCPmkStorePickUpDate() {
		return cPmkStorePickUpDate;
	}

	public void setCPmkStorePickUpDate(String cPmkStorePickUpDate) {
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

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        // Zero, because this class itself writes no file descriptor.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The field order here is the wire format. The Parcel constructor reads in exactly this
        // sequence with no tags, so inserting, removing or reordering a write without the matching
        // read shifts every later value and corrupts the object.
        dest.writeDouble(adjustedMerchandizeTotalTax);
        dest.writeDouble(adjustedShippingTotalTax);
        dest.writeString(cFromStoreId);
        dest.writeString(cPmkCarrierId);
        // Each flag is written as one byte, 1 for true and 0 for false. The constructor turns any
        // nonzero byte back into true.
        dest.writeByte((byte) (cPmkIsDefaultSelectedShippingMethod ? 1 : 0));
        dest.writeString(cPmkPreparationDate);
        dest.writeString(cPmkProcessingDate);
        dest.writeString(cPmkShippingDate);
        dest.writeString(cPmkStorePickUpDate);
        dest.writeString(cPmkTrackingUrl);
        dest.writeString(cPmkWarehouseId);
        dest.writeString(cShipmentType);
        dest.writeString(cStorePickupMessage);
        dest.writeByte((byte) (this.gift ? 1 : 0));
        dest.writeString(giftMessage);
        dest.writeDouble(merchandizeTotalTax);
        dest.writeDouble(productSubTotal);
        dest.writeDouble(productTotal);
        dest.writeString(shipmentId);
        dest.writeString(shipmentNo);
        dest.writeDouble(shipmentTotal);
        // writeParcelable records the concrete class name before the contents, or a null marker
        // instead, so a missing address or method survives the round trip as null.
        dest.writeParcelable(shippingAddress, flags);
        dest.writeParcelable(shippingMethod, flags);
        // The status is sent as its ordinal, with -1 standing for null; for example shipped,
        // declared second, goes out as 1. Reordering the enum constants changes these numbers, so
        // writer and reader must use the same enum.
        dest.writeInt(shippingStatus == null ? -1 : shippingStatus.ordinal());
        dest.writeDouble(shippingTotal);
        dest.writeDouble(shippingTotalTax);
        dest.writeDouble(taxTotal);
        dest.writeString(trackingNumber);
    }

    /**
     * Android looks up this public static field by name to rebuild the object from a Parcel.
     * newArray lets the framework allocate typed arrays of it.
     */
    public static final Parcelable.Creator<DWShipmentEntity> CREATOR = new Parcelable.Creator<DWShipmentEntity>() {
        public DWShipmentEntity createFromParcel(android.os.Parcel source) {
            return new DWShipmentEntity(source);
        }

        public DWShipmentEntity[] newArray(int size) {
            return new DWShipmentEntity[size];
        }
    };

    /**
     * Protected, so only CREATOR, this package and subclasses rebuild from a Parcel. It must read
     * every field with the same type and in the same order as writeToParcel.
     */
    protected DWShipmentEntity(android.os.Parcel in) {
        this.adjustedMerchandizeTotalTax = in.readDouble();
        this.adjustedShippingTotalTax = in.readDouble();
        this.cFromStoreId = in.readString();
        this.cPmkCarrierId = in.readString();
        this.cPmkIsDefaultSelectedShippingMethod = in.readByte() != 0;
        this.cPmkPreparationDate = in.readString();
        this.cPmkProcessingDate = in.readString();
        this.cPmkShippingDate = in.readString();
        this.cPmkStorePickUpDate = in.readString();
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
        // The class loader passed here resolves the class name that writeParcelable stored, and a
        // null marker yields null.
        this.shippingAddress = in.readParcelable(DWOrderAddressEntity.class.getClassLoader());
        this.shippingMethod = in.readParcelable(DWShippingMethodEntity.class.getClassLoader());
        int tmpShippingStatus = in.readInt();
        // Reverses the ordinal encoding: -1 gives null, and 1 gives values()[1], which is shipped.
        // Any other out-of-range number throws ArrayIndexOutOfBoundsException.
        this.shippingStatus = tmpShippingStatus == -1 ? null : DWShipmentShippingStatus.values()[tmpShippingStatus];
        this.shippingTotal = in.readDouble();
        this.shippingTotalTax = in.readDouble();
        this.taxTotal = in.readDouble();
        this.trackingNumber = in.readString();
    }

}
