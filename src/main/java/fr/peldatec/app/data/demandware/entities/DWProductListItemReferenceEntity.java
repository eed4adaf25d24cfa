/*
 * Holds one product list item as read from JSON, with links to the product details and to the
 * product list it belongs to, and carries it between Android components as a Parcel. Jackson maps
 * the snake_case keys through the annotated getters, and the setters that share those property
 * names are used when reading. The Parcel constructor rebuilds the object by reading fields in
 * exactly the order writeToParcel writes them, so the two must change together.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWProductListItemReferenceEntity extends DWBaseEntity implements Parcelable {
  private String id;
  private int priority;
  private DWProductDetailsLinkEntity productDetailsLink;
  private DWProductListLinkEntity productList;
  private boolean isPublic;
  /**
   * Primitive doubles default to 0.0 when a key is absent, so a missing quantity cannot be told
   * from zero, unlike the boxed Double fields of DWProductListItemEntity.
   */
  private double purchasedQuantity;
  private double quantity;
  private DWProductListItemReferenceType type;

  public DWProductListItemReferenceEntity() {
    super();
  }

  @JsonProperty("id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @JsonProperty("priority")
  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  @JsonProperty("product_details_link")
  public DWProductDetailsLinkEntity getProductDetailsLink() {
    return productDetailsLink;
  }

  public void setProductDetailsLink(DWProductDetailsLinkEntity productDetailsLink) {
    this.productDetailsLink = productDetailsLink;
  }

  @JsonProperty("product_list")
  public DWProductListLinkEntity getProductList() {
    return productList;
  }

  public void setProductList(DWProductListLinkEntity productList) {
    this.productList = productList;
  }

  @JsonProperty("public")
  public boolean isPublic() {
    return isPublic;
  }

  /**
   * The setter's name does not match isPublic(), so it carries its own annotation to bind the same
   * "public" key when reading JSON.
   */
  @JsonProperty("public")
  public void setIsPublic(boolean aIsPublic) {
    this.isPublic = aIsPublic;
  }

  @JsonProperty("purchased_quantity")
  public double getPurchasedQuantity() {
    return purchasedQuantity;
  }

  public void setPurchasedQuantity(double purchasedQuantity) {
    this.purchasedQuantity = purchasedQuantity;
  }

  @JsonProperty("quantity")
  public double getQuantity() {
    return quantity;
  }

  public void setQuantity(double quantity) {
    this.quantity = quantity;
  }

  @JsonProperty("type")
  public DWProductListItemReferenceType getType() {
    return type;
  }

  public void setType(DWProductListItemReferenceType type) {
    this.type = type;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeInt(this.priority);
    // A null link is written as a null marker and comes back as null from readParcelable.
    dest.writeParcelable(this.productDetailsLink, flags);
    dest.writeParcelable(this.productList, flags);
    dest.writeByte(this.isPublic ? (byte) 1 : (byte) 0);
    dest.writeDouble(this.purchasedQuantity);
    dest.writeDouble(this.quantity);
    // The enum is stored by ordinal, with -1 for null; for example gift_certificate writes 1 and
    // reads back as values()[1], so writer and reader need the same constant order.
    dest.writeInt(this.type == null ? -1 : this.type.ordinal());
  }

  protected DWProductListItemReferenceEntity(Parcel in) {
    this.id = in.readString();
    this.priority = in.readInt();
    this.productDetailsLink = in.readParcelable(DWProductDetailsLinkEntity.class.getClassLoader());
    this.productList = in.readParcelable(DWProductListLinkEntity.class.getClassLoader());
    // Any non-zero byte reads as true, matching the 1 or 0 written for the flag.
    this.isPublic = in.readByte() != 0;
    this.purchasedQuantity = in.readDouble();
    this.quantity = in.readDouble();
    int tmpType = in.readInt();
    this.type = tmpType == -1 ? null : DWProductListItemReferenceType.values()[tmpType];
  }

  public static final Parcelable.Creator<DWProductListItemReferenceEntity> CREATOR = new Parcelable.Creator<DWProductListItemReferenceEntity>() {
    @Override
    public DWProductListItemReferenceEntity createFromParcel(Parcel source) {
      return new DWProductListItemReferenceEntity(source);
    }

    @Override
    public DWProductListItemReferenceEntity[] newArray(int size) {
      return new DWProductListItemReferenceEntity[size];
    }
  };
}
