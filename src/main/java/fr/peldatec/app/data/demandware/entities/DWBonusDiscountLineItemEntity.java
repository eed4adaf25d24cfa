/*
 * Holds one bonus discount line item read from JSON and passes it between Android components as a
 * Parcel. Jackson fills a new instance through the no-argument constructor and the setters,
 * matching the snake_case keys named on the getters. writeToParcel and the Parcel constructor must
 * handle the five fields in the same order, because a Parcel is read back strictly in sequence.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class DWBonusDiscountLineItemEntity extends DWBaseEntity implements Parcelable {
		
		
	/**
	 * Written with writeList and read back with the DWProductDetailsLinkEntity class loader, so
	 * each element is parceled by its own class.
	 */
	private List<DWProductDetailsLinkEntity> bonusProducts;
	private String couponCode;
	private String id;
	/**
	 * A primitive, so it stays 0 when the JSON has no max_bonus_items key.
	 */
	private int maxBonusItems;
	private String promotionId;

	
	@JsonProperty("bonus_products")
	public List<DWProductDetailsLinkEntity> getBonusProducts() {
	return bonusProducts;
	}
	public void setBonusProducts(List<DWProductDetailsLinkEntity> bonusProducts) {
	this.bonusProducts = bonusProducts;
	}
	@JsonProperty("coupon_code")
	public String getCouponCode() {
	return couponCode;
	}
	public void setCouponCode(String couponCode) {
	this.couponCode = couponCode;
	}
	@JsonProperty("id")
	public String getId() {
	return id;
	}
	public void setId(String id) {
	this.id = id;
	}
	@JsonProperty("max_bonus_items")
	public int getMaxBonusItems() {
	return maxBonusItems;
	}
	public void setMaxBonusItems(int maxBonusItems) {
	this.maxBonusItems = maxBonusItems;
	}
	@JsonProperty("promotion_id")
	public String getPromotionId() {
	return promotionId;
	}
	public void setPromotionId(String promotionId) {
	this.promotionId = promotionId;
	}
	
	
		@Override
		public int describeContents() {
			return 0;
		}
	
		@Override
		public void writeToParcel(Parcel out, int flags) {
			// The order here is list, coupon code, id, max bonus items, promotion id; changing it
			// without changing the Parcel constructor below shifts every later read.
			out.writeList(this.bonusProducts);
			out.writeString(this.couponCode);
			out.writeString(this.id);
			out.writeInt(this.maxBonusItems);
			out.writeString(this.promotionId);
		}
		
	
		public static final Parcelable.Creator<DWBonusDiscountLineItemEntity> CREATOR = new Parcelable.Creator<DWBonusDiscountLineItemEntity>() {
		    public DWBonusDiscountLineItemEntity createFromParcel(Parcel in) {
		        return new DWBonusDiscountLineItemEntity(in);
		    }
	
		    public DWBonusDiscountLineItemEntity[] newArray(int size) {
		        return new DWBonusDiscountLineItemEntity[size];
		    }
		};
		
		protected DWBonusDiscountLineItemEntity(Parcel in) {

			// readList appends into an existing list, so an empty one is created first.
			this.bonusProducts = new ArrayList<DWProductDetailsLinkEntity>();
			in.readList(this.bonusProducts, DWProductDetailsLinkEntity.class.getClassLoader());
			
			this.couponCode = in.readString();
			this.id = in.readString();
			this.maxBonusItems = in.readInt();
			this.promotionId = in.readString();
		}
		
		public DWBonusDiscountLineItemEntity() {

			
		}
	
}
