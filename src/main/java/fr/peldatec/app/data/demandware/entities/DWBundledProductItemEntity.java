/*
 * Describes an item inside a product bundle that can itself hold further bundled items, so the
 * items form a tree. Jackson builds it through the no-argument constructor and setters, using the
 * snake_case keys on the getters, while the six-argument constructor lets code build one directly.
 * For parceling, writeToParcel and the Parcel constructor walk the same six fields in the same
 * order, and the nested list recurses through this class's own CREATOR.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

@SuppressWarnings("unused")
public class DWBundledProductItemEntity extends DWBaseEntity implements Parcelable {
		
	
	/**
	 * Children of the same type; each level is parceled by calling writeToParcel on every child in
	 * turn.
	 */
	private List<DWBundledProductItemEntity> bundledProductItems;
	private String inventoryId;
	private String itemText;
	private String productId;
	private String productName;
	private double quantity;
	
	/**
	 * Stores the given list reference as is, so later changes the caller makes to that list show
	 * through.
	 */
	public DWBundledProductItemEntity(
			List<DWBundledProductItemEntity> bundledProductItems,
			String inventoryId, String itemText, String productId,
			String productName, double quantity) {
		this.bundledProductItems = bundledProductItems;
		this.inventoryId = inventoryId;
		this.itemText = itemText;
		this.productId = productId;
		this.productName = productName;
		this.quantity = quantity;
	}

	@JsonProperty("bundled_product_items")
	public List<DWBundledProductItemEntity> getBundledProductItems() {
	return bundledProductItems;
	}
	public void setBundledProductItems(List<DWBundledProductItemEntity> bundledProductItems) {
	this.bundledProductItems = bundledProductItems;
	}
	@JsonProperty("inventory_id")
	public String getInventoryId() {
	return inventoryId;
	}
	public void setInventoryId(String inventoryId) {
	this.inventoryId = inventoryId;
	}
	@JsonProperty("item_text")
	public String getItemText() {
	return itemText;
	}
	public void setItemText(String itemText) {
	this.itemText = itemText;
	}
	@JsonProperty("product_id")
	public String getProductId() {
	return productId;
	}
	public void setProductId(String productId) {
	this.productId = productId;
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
	
	
		@Override
		public int describeContents() {
			return 0;
		}
	
		@Override
		public void writeToParcel(Parcel out, int flags) {
			// writeTypedList writes the count and then each child's fields without class names,
			// which is why the reader needs CREATOR rather than a class loader; a null list is
			// written as a negative count.
			out.writeTypedList(this.bundledProductItems);
			out.writeString(this.inventoryId);
			out.writeString(this.itemText);
			out.writeString(this.productId);
			out.writeString(this.productName);
			out.writeDouble(this.quantity);
		}
		
	
		public static final Parcelable.Creator<DWBundledProductItemEntity> CREATOR = new Parcelable.Creator<DWBundledProductItemEntity>() {
		    public DWBundledProductItemEntity createFromParcel(Parcel in) {
		        return new DWBundledProductItemEntity(in);
		    }
	
		    public DWBundledProductItemEntity[] newArray(int size) {
		        return new DWBundledProductItemEntity[size];
		    }
		};
		
		protected DWBundledProductItemEntity(Parcel in) {
			// Recurses into createFromParcel for each child; a null list written above comes back
			// as null here.
			this.bundledProductItems = in.createTypedArrayList(DWBundledProductItemEntity.CREATOR);
			this.inventoryId = in.readString();
			this.itemText = in.readString();
			this.productId = in.readString();
			this.productName = in.readString();
			this.quantity = in.readDouble();
		}
		
		public DWBundledProductItemEntity() {

			
		}
	
}
