/*
 * Models an option line item: its prices, discounts and taxes, gift details, and IDs that link it
 * to a shipment, a product, an inventory and a bonus discount line item. It also holds nested
 * bundled product items, child option items of its own type, and price adjustments. Jackson fills
 * the fields through setters, matched by the snake_case keys on the getters. writeToParcel and the
 * Parcel constructor carry all 27 fields in one fixed order. Lists go as typed lists rebuilt by
 * each element type's CREATOR, and the product list reference goes as a Parcelable that carries
 * its class name.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWOptionItemEntity extends DWBaseEntity implements Parcelable {
	/**
	 * Like every double field here, this stays 0.0 when its JSON key is absent.
	 */
	private double adjustedTax;
	private double basePrice;
    private String bonusDiscountLineItemId;
    private boolean bonusProductLineItem;
    /**
     * Parcelled with writeTypedList and rebuilt through DWProductItemEntity.CREATOR, so the
     * element type must keep a matching creator.
     */
    private List<DWProductItemEntity> bundledProductItems;
    private boolean gift;
    private String giftMessage;
    private String inventoryId;

    /**
     * The id of the line item which holds the information about the product
     * or service with which the option item is associated.
     */
    private String itemId;

    /**
     * The text string
     */
    private String itemText;

    private String optionId;
    /**
     * A list of this same class, so both JSON parsing and parcelling recurse as deep as the option
     * items are nested.
     */
    private List<DWOptionItemEntity> optionItems;

    /**
     * The optional option value ID for combo-box-style option entries.
     */
    private String optionValueId;

    /**
     * The price of a single unit of the item
     */
    private double price;

    /**
     * The adjustments applied to the price item.
     */
    private List<DWPriceAdjustmentEntity> priceAdjustments;

    /**
     * The price of the line item after applying discounts,
     * i.e. adjusted netPrice.
     */
    private double priceAfterItemDiscount;

    /**
     * The price of the product line item after the order discount
     * i.e. adjusted price.
     */
    private double priceAfterOrderDiscount;

    private String productId;
    /**
     * A single nested object, not a list. It is parcelled with its class name so that
     * readParcelable can choose the type.
     */
    private DWProductListItemReferenceEntity productListItem;

    /**
     * The product name associated with the line item if the item is a standard product.
     */
    private String productName;

    /**
     * Quantity of option item
     */
    private double quantity;

    private String shipmentId;
    private String shippingItemId;

    /**
     * The tax for this line item
     */
    private double tax;

    /**
     * The basis of the tax for this line item.
     */
    private double taxBasis;

    /**
     * The tax class of the line item.
     */
    private String taxClassId;

    /**
     * The tax rate.
     */
    private double taxRate;

    /**
     * The no-argument constructor lets Jackson create the object before it applies the setters.
     */
    public DWOptionItemEntity() {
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
    @JsonProperty("bonus_discount_line_item_id")
    public String getBonusDiscountLineItemId() {
        return bonusDiscountLineItemId;
    }
    public void setBonusDiscountLineItemId(String bonusDiscountLineItemId) {
        this.bonusDiscountLineItemId = bonusDiscountLineItemId;
    }

    @JsonProperty("bonus_product_line_item")
	public boolean isBonusProductLineItem() {
		return bonusProductLineItem;
	}

	public void setBonusProductLineItem(boolean bonusProductLineItem) {
		this.bonusProductLineItem = bonusProductLineItem;
	}

    @JsonProperty("bundled_product_items")
	public List<DWProductItemEntity> getBundledProductItems() {
		return bundledProductItems;
	}

	public void setBundledProductItems(
			List<DWProductItemEntity> bundledProductItems) {
		this.bundledProductItems = bundledProductItems;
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

    @JsonProperty("inventory_id")
	public String getInventoryId() {
		return inventoryId;
	}

	public void setInventoryId(String inventoryId) {
		this.inventoryId = inventoryId;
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

    @JsonProperty("option_id")
	public String getOptionId() {
		return optionId;
	}

	public void setOptionId(String optionId) {
		this.optionId = optionId;
	}

    /**
     * Each child option item carries its own nested optionItems, bundled items and adjustments.
     */
    @JsonProperty("option_items")
	public List<DWOptionItemEntity> getOptionItems() {
		return optionItems;
	}

	public void setOptionItems(List<DWOptionItemEntity> optionItems) {
		this.optionItems = optionItems;
	}

    @JsonProperty("option_value_id")
	public String getOptionValueId() {
		return optionValueId;
	}

	public void setOptionValueId(String optionValueId) {
		this.optionValueId = optionValueId;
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

    @JsonProperty("price_after_order_discount")
	public double getPriceAfterOrderDiscount() {
		return priceAfterOrderDiscount;
	}
	public void setPriceAfterOrderDiscount(double priceAfterOrderDiscount) {
		this.priceAfterOrderDiscount = priceAfterOrderDiscount;
	}

    @JsonProperty("product_id")
	public String getProductId() {
		return productId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}

    @JsonProperty("product_list_item")
    public DWProductListItemReferenceEntity getProductListItem() {
        return productListItem;
    }
    public void setProductListItem(DWProductListItemReferenceEntity productListItem) {
        this.productListItem = productListItem;
    }

    @JsonProperty("product_name")
	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

    @JsonProperty("quantity")
	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

    @JsonProperty("shipment_id")
	public String getShipmentId() {
		return shipmentId;
	}

	public void setShipmentId(String shipmentId) {
		this.shipmentId = shipmentId;
	}

    @JsonProperty("shipping_item_id")
	public String getShippingItemId() {
		return shippingItemId;
	}

	public void setShippingItemId(String shippingItemId) {
		this.shippingItemId = shippingItemId;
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

    /* Parcelable impl */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor's read order field for field. It runs from
        // adjustedTax through taxRate, 27 writes in all. Inserting a field on only one side
        // misaligns every value after it.
        dest.writeDouble(this.adjustedTax);
        dest.writeDouble(this.basePrice);
        dest.writeString(this.bonusDiscountLineItemId);
        // Booleans go as a byte of 1 or 0, both here and for gift below.
        dest.writeByte(bonusProductLineItem ? (byte) 1 : (byte) 0);
        // A typed list stores only the count and each element's own fields, so the reader must
        // pass the right creator. A null list is written as -1.
        dest.writeTypedList(bundledProductItems);
        dest.writeByte(gift ? (byte) 1 : (byte) 0);
        dest.writeString(this.giftMessage);
        dest.writeString(this.inventoryId);
        dest.writeString(this.itemId);
        dest.writeString(this.itemText);
        dest.writeString(this.optionId);
        // Each child option item writes itself through this same method, so the nesting is written
        // depth-first.
        dest.writeTypedList(optionItems);
        dest.writeString(this.optionValueId);
        dest.writeDouble(this.price);
        dest.writeTypedList(priceAdjustments);
        dest.writeDouble(this.priceAfterItemDiscount);
        dest.writeDouble(this.priceAfterOrderDiscount);
        dest.writeString(this.productId);
        // writeParcelable writes the class name and then the object's fields. A null reference is
        // written as a null name.
        dest.writeParcelable(this.productListItem, flags);
        dest.writeString(this.productName);
        dest.writeDouble(this.quantity);
        dest.writeString(this.shipmentId);
        dest.writeString(this.shippingItemId);
        dest.writeDouble(this.tax);
        dest.writeDouble(this.taxBasis);
        dest.writeString(this.taxClassId);
        dest.writeDouble(this.taxRate);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; see that method for the order.
     */
    protected DWOptionItemEntity(Parcel in) {
        this.adjustedTax = in.readDouble();
        this.basePrice = in.readDouble();
        this.bonusDiscountLineItemId = in.readString();
        this.bonusProductLineItem = in.readByte() != 0;
        // createTypedArrayList returns null when -1 was written, so null lists keep their null
        // instead of becoming empty.
        this.bundledProductItems = in.createTypedArrayList(DWProductItemEntity.CREATOR);
        this.gift = in.readByte() != 0;
        this.giftMessage = in.readString();
        this.inventoryId = in.readString();
        this.itemId = in.readString();
        this.itemText = in.readString();
        this.optionId = in.readString();
        // Uses this class's own CREATOR for the child option items. The static field is set when
        // the class loads, before any instance is read.
        this.optionItems = in.createTypedArrayList(DWOptionItemEntity.CREATOR);
        this.optionValueId = in.readString();
        this.price = in.readDouble();
        this.priceAdjustments = in.createTypedArrayList(DWPriceAdjustmentEntity.CREATOR);
        this.priceAfterItemDiscount = in.readDouble();
        this.priceAfterOrderDiscount = in.readDouble();
        this.productId = in.readString();
        // The class loader resolves the class name written by writeParcelable. A null name gives
        // null.
        this.productListItem = in.readParcelable(DWProductListItemReferenceEntity.class.getClassLoader());
        this.productName = in.readString();
        this.quantity = in.readDouble();
        this.shipmentId = in.readString();
        this.shippingItemId = in.readString();
        this.tax = in.readDouble();
        this.taxBasis = in.readDouble();
        this.taxClassId = in.readString();
        this.taxRate = in.readDouble();
    }

    /**
     * The nested option item reads use this same CREATOR, as well as any outside Parcel reads.
     */
    public static final Parcelable.Creator<DWOptionItemEntity> CREATOR = new Parcelable.Creator<DWOptionItemEntity>() {
        @Override
        public DWOptionItemEntity createFromParcel(Parcel source) {
            return new DWOptionItemEntity(source);
        }

        @Override
        public DWOptionItemEntity[] newArray(int size) {
            return new DWOptionItemEntity[size];
        }
    };
}
