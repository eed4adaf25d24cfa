/*
 * Holds one bundled product entry (an id, a nested product and a quantity), mapped from JSON by
 * Jackson and carried between Android components as a Parcel. The nested product is written as a
 * Parcelable, so it is stored with its class name and rebuilt by its own creator.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

@SuppressWarnings("unused")
public class DWBundledProductEntity extends DWBaseEntity implements Parcelable {
		
	private String id;
	private DWProductEntity product;
	/**
	 * A double, so a fractional quantity in the JSON is kept rather than truncated.
	 */
	private double quantity;

	
	@JsonProperty("id")
	public String getId() {
	return id;
	}
	public void setId(String id) {
	this.id = id;
	}
	@JsonProperty("product")
	public DWProductEntity getProduct() {
	return product;
	}
	public void setProduct(DWProductEntity product) {
	this.product = product;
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
			out.writeString(this.id);
			out.writeParcelable(this.product, flags);
			out.writeDouble(this.quantity);
		}
		
	
		public static final Parcelable.Creator<DWBundledProductEntity> CREATOR = new Parcelable.Creator<DWBundledProductEntity>() {
		    public DWBundledProductEntity createFromParcel(Parcel in) {
		        return new DWBundledProductEntity(in);
		    }
	
		    public DWBundledProductEntity[] newArray(int size) {
		        return new DWBundledProductEntity[size];
		    }
		};
		
		protected DWBundledProductEntity(Parcel in) {
			this.id = in.readString();
		    
		    // Must stay between the id and quantity reads to mirror writeToParcel; a null product
		    // written there comes back as null.
		    this.product = in.readParcelable(DWProductEntity.class.getClassLoader());
		    
		    this.quantity = in.readDouble();
		}
		
		public DWBundledProductEntity() {

			
		}
	
}
