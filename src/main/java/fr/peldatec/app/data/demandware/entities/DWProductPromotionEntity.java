/*
 * Carries a product promotion's callout text, link, ID and promotional price, mapped from
 * snake_case JSON keys by the annotated getters. It is passed between Android components by
 * parceling its four fields in a fixed order: three strings, then a double. The Parcel constructor
 * must read them in that same order, or values shift into the wrong fields.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWProductPromotionEntity extends DWBaseEntity implements Parcelable {
  private String calloutMsg;
  private String link;
  private String promotionId;
  /**
   * As a primitive, an absent "promotional_price" key leaves 0.0, which cannot be told apart from
   * a real zero price.
   */
  private double promotionalPrice;

  public DWProductPromotionEntity() {
    super();
  }

  @JsonProperty("callout_msg")
  public String getCalloutMsg() {
    return calloutMsg;
  }

  public void setCalloutMsg(String calloutMsg) {
    this.calloutMsg = calloutMsg;
  }

  @JsonProperty("link")
  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  @JsonProperty("promotion_id")
  public String getPromotionId() {
    return promotionId;
  }

  public void setPromotionId(String promotionId) {
    this.promotionId = promotionId;
  }

  @JsonProperty("promotional_price")
  public double getPromotionalPrice() {
    return promotionalPrice;
  }

  public void setPromotionalPrice(double promotionalPrice) {
    this.promotionalPrice = promotionalPrice;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.calloutMsg);
    dest.writeString(this.link);
    dest.writeString(this.promotionId);
    dest.writeDouble(this.promotionalPrice);
  }

  /**
   * Reads back the callout, link, ID and price in the order writeToParcel wrote them; strings
   * written as null come back as null.
   */
  protected DWProductPromotionEntity(Parcel in) {
    this.calloutMsg = in.readString();
    this.link = in.readString();
    this.promotionId = in.readString();
    this.promotionalPrice = in.readDouble();
  }

  public static final Parcelable.Creator<DWProductPromotionEntity> CREATOR = new Parcelable.Creator<DWProductPromotionEntity>() {
    @Override
    public DWProductPromotionEntity createFromParcel(Parcel source) {
      return new DWProductPromotionEntity(source);
    }

    @Override
    public DWProductPromotionEntity[] newArray(int size) {
      return new DWProductPromotionEntity[size];
    }
  };
}
