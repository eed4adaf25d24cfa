/*
 * Holds one shipping line as Jackson maps it from JSON, and passes it between Android components
 * as a Parcel. Getters carry the JSON keys through @JsonProperty, and the matching setters are
 * bound to the same keys, so Jackson builds the object through the no-arg constructor and the
 * setters. writeToParcel and the protected Parcel constructor must move the fields in the same
 * order. The price adjustments travel as a typed list of their own Parcelables.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWShippingItemEntity extends DWBaseEntity implements android.os.Parcelable {

	private double adjustedTax;
	private double basePrice;
	private String itemId;
	private String itemText;
	private double price;
	/**
	 * May be null when the JSON has no price_adjustments key. The getter returns this same list,
	 * not a copy, so any change a caller makes shows up in this entity.
	 */
	private List<DWPriceAdjustmentEntity> priceAdjustments;
	private double priceAfterItemDiscount;
	private String shipmentId;
	private double tax;
	private double taxBasis;
	private String taxClassId;
	private double taxRate;

	public DWShippingItemEntity() {
	}

	@JsonProperty("adjusted_tax")
	public double getAdjustedTax() {
		return adjustedTax;
	}

	public void setAdjustedTax(double adjustedTax) {
		this.adjustedTax = adjustedTax;
	}

	@JsonProperty("base_price")
	public double getBasePrice() {
		return basePrice;
	}

	public void setBasePrice(double basePrice) {
		this.basePrice = basePrice;
	}

	@JsonProperty("item_id")
	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	@JsonProperty("item_text")
	public String getItemText() {
		return itemText;
	}

	public void setItemText(String itemText) {
		this.itemText = itemText;
	}

	@JsonProperty("price")
	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	@JsonProperty("price_adjustments")
	public List<DWPriceAdjustmentEntity> getPriceAdjustments() {
		return priceAdjustments;
	}

	public void setPriceAdjustments(List<DWPriceAdjustmentEntity> priceAdjustments) {
		this.priceAdjustments = priceAdjustments;
	}

	@JsonProperty("price_after_item_discount")
	public double getPriceAfterItemDiscount() {
		return priceAfterItemDiscount;
	}

	public void setPriceAfterItemDiscount(double priceAfterItemDiscount) {
		this.priceAfterItemDiscount = priceAfterItemDiscount;
	}

	@JsonProperty("shipment_id")
	public String getShipmentId() {
		return shipmentId;
	}

	public void setShipmentId(String shipmentId) {
		this.shipmentId = shipmentId;
	}

	@JsonProperty("tax")
	public double getTax() {
		return tax;
	}

	public void setTax(double tax) {
		this.tax = tax;
	}

	@JsonProperty("tax_basis")
	public double getTaxBasis() {
		return taxBasis;
	}

	public void setTaxBasis(double taxBasis) {
		this.taxBasis = taxBasis;
	}

	@JsonProperty("tax_class_id")
	public String getTaxClassId() {
		return taxClassId;
	}

	public void setTaxClassId(String taxClassId) {
		this.taxClassId = taxClassId;
	}

	@JsonProperty("tax_rate")
	public double getTaxRate() {
		return taxRate;
	}

	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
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
        dest.writeDouble(adjustedTax);
        dest.writeDouble(basePrice);
        dest.writeString(itemId);
        dest.writeString(itemText);
        dest.writeDouble(price);
        // writeTypedList writes the size and then each element's contents without class names, or
        // -1 for a null list. The reader must therefore know the element type, which is why the
        // constructor names DWPriceAdjustmentEntity.CREATOR.
        dest.writeTypedList(priceAdjustments);
        dest.writeDouble(priceAfterItemDiscount);
        dest.writeString(shipmentId);
        dest.writeDouble(tax);
        dest.writeDouble(taxBasis);
        dest.writeString(taxClassId);
        dest.writeDouble(taxRate);
    }

    public static final Parcelable.Creator<DWShippingItemEntity> CREATOR = new Parcelable.Creator<DWShippingItemEntity>() {
        public DWShippingItemEntity createFromParcel(android.os.Parcel source) {
            return new DWShippingItemEntity(source);
        }

        public DWShippingItemEntity[] newArray(int size) {
            return new DWShippingItemEntity[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel wrote. A mismatch in order or type misreads every
     * value that follows.
     */
    protected DWShippingItemEntity(android.os.Parcel in) {
        this.adjustedTax = in.readDouble();
        this.basePrice = in.readDouble();
        this.itemId = in.readString();
        this.itemText = in.readString();
        this.price = in.readDouble();
        // Builds a new ArrayList from that size and the elements, or returns null when -1 was
        // written. A null list therefore stays null and an empty list stays empty after the round
        // trip.
        this.priceAdjustments = in.createTypedArrayList(DWPriceAdjustmentEntity.CREATOR);
        this.priceAfterItemDiscount = in.readDouble();
        this.shipmentId = in.readString();
        this.tax = in.readDouble();
        this.taxBasis = in.readDouble();
        this.taxClassId = in.readString();
        this.taxRate = in.readDouble();
    }

}
