package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * A product list item represents the link between a product list and a linked product or gift certificate.
 */
public class DWProductListItemEntity extends DWBaseEntity implements Parcelable {

  /**
   * The product list item ID.
   */
  private String id;

  /**
   * The item's level of priority.
   */
  private int priority;

  /**
   * The APIs required endpoint.
   */
  private DWProductDetailsLinkEntity productDetailsLinkEntity;

  /**
   * when {@code true}, the product list item is public and can be seen by other customers.
   */
  private boolean isPublic;

  /**
   * The number of times the product has been purchased.
   */
  private Double purchasedQuantity;

  /**
   * The product quantity desired by the customer.
   */
  private Double quantity;

  /**
   * The product list item type.
   */
  private DWProductListItemType productItemType = DWProductListItemType.product;

  /**
   * Creates a new instance of {@code DWProductListItemEntity}.
   */
  public DWProductListItemEntity() {
    super();
  }

  /**
   * Creates a new instance of {@code DWProductListItemEntity}.
   *
   * @param id                           The product list item ID.
   * @param priority                     The item's level of priority.
   * @param productDetailsLinkEntity     The APIs required endpoint.
   * @param isPublic                     when {@code true}, the product list item is public and can be seen by other
   *                                     customers.
   * @param purchasedQuantity            The number of times the product has been purchased.
   * @param quantity                     The product quantity desired by the customer.
   * @param productItemType              The product list item type.
   */
  public DWProductListItemEntity(String id,
                                 int priority,
                                 DWProductDetailsLinkEntity productDetailsLinkEntity,
                                 boolean isPublic,
                                 Double purchasedQuantity,
                                 Double quantity,
                                 DWProductListItemType productItemType) {
    this.id = id;
    this.priority = priority;
    this.productDetailsLinkEntity = productDetailsLinkEntity;
    this.isPublic = isPublic;
    this.purchasedQuantity = purchasedQuantity;
    this.quantity = quantity;
    // Passing null here replaces the default product type with null. The parcel code writes that
    // as -1 and restores it as null.
    this.productItemType = productItemType;
  }

  /**
   * @return productItemType
   */
  @JsonProperty("type")
  public DWProductListItemType getProductItemType() {
    return productItemType;
  }

  /**
   * Sets productItemType
   *
   * @param productItemType The product list item type.
   */
  public void setProductItemType(DWProductListItemType productItemType) {
    this.productItemType = productItemType;
  }

  /**
   * @return id
   */
  @JsonProperty("id")
  public String getId() {
    return id;
  }

  /**
   * Sets id
   *
   * @param id The product list item ID.
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * @return priority
   */
  @JsonProperty("priority")
  public int getPriority() {
    return priority;
  }

  /**
   * Sets priority
   *
   * @param priority The item's level of priority.
   */
  public void setPriority(int priority) {
    this.priority = priority;
  }

  /**
   * @return productDetailsLinkEntity
   */
  @JsonProperty("product_details_link")
  public DWProductDetailsLinkEntity getProductDetailsLinkEntity() {
    return productDetailsLinkEntity;
  }

  /**
   * Sets productDetailsLinkEntity
   *
   * @param productDetailsLinkEntity The APIs required endpoint.
   */
  public void setProductDetailsLinkEntity(DWProductDetailsLinkEntity productDetailsLinkEntity) {
    this.productDetailsLinkEntity = productDetailsLinkEntity;
  }

  /**
   * @return isPublic
   */
  @JsonProperty("public")
  public boolean isPublic() {
    return isPublic;
  }

  /**
   * Sets isPublic
   *
   * @param aIsPublic when {@code true}, the product list item is public and can be seen by other customers.
   */
  public void setPublic(boolean aIsPublic) {
    this.isPublic = aIsPublic;
  }

  /**
   * @return purchasedQuantity
   */
  @JsonProperty("purchased_quantity")
  public Double getPurchasedQuantity() {
    return purchasedQuantity;
  }

  /**
   * Sets purchasedQuantity
   *
   * @param purchasedQuantity The number of times the product has been purchased.
   */
  public void setPurchasedQuantity(Double purchasedQuantity) {
    this.purchasedQuantity = purchasedQuantity;
  }

  /**
   * @return quantity
   */
  @JsonProperty("quantity")
  public Double getQuantity() {
    return quantity;
  }

  /**
   * Sets quantity
   *
   * @param quantity The product quantity desired by the customer.
   */
  public void setQuantity(Double quantity) {
    this.quantity = quantity;
  }

  /**
   * Always 0 because nothing written by writeToParcel is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The write order here must match the read order in the Parcel constructor exactly. Reordering,
   * adding or removing a field on one side only shifts every later read.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeInt(this.priority);
    dest.writeParcelable(this.productDetailsLinkEntity, flags);
    // A boolean goes in as a single byte, 1 or 0. It is read back as true for any non-zero byte.
    dest.writeByte(this.isPublic ? (byte) 1 : (byte) 0);
    // writeValue is used because the quantities are boxed Doubles that may be null. It tags the
    // type, so null comes back as null rather than failing as writeDouble would.
    dest.writeValue(this.purchasedQuantity);
    dest.writeValue(this.quantity);
    // The enum is stored by ordinal, with -1 standing for null. Reordering or inserting constants
    // in DWProductListItemType changes which type an ordinal maps to.
    dest.writeInt(this.productItemType == null ? -1 : this.productItemType.ordinal());
  }

  /**
   * Rebuilds the item from a Parcel in the same order writeToParcel used. A null type written as
   * -1 overrides the field's default of product, so the type stays null.
   */
  protected DWProductListItemEntity(Parcel in) {
    this.id = in.readString();
    this.priority = in.readInt();
    this.productDetailsLinkEntity = in.readParcelable(DWProductDetailsLinkEntity.class.getClassLoader());
    this.isPublic = in.readByte() != 0;
    this.purchasedQuantity = (Double) in.readValue(Double.class.getClassLoader());
    this.quantity = (Double) in.readValue(Double.class.getClassLoader());
    int tmpType = in.readInt();
    // Any ordinal other than -1 indexes values() directly. An out-of-range number throws
    // ArrayIndexOutOfBoundsException.
    this.productItemType = tmpType == -1 ? null : DWProductListItemType.values()[tmpType];
  }

  /**
   * Android looks up this static CREATOR field to unparcel the class, so it must stay public,
   * static and named CREATOR.
   */
  public static final Creator<DWProductListItemEntity> CREATOR = new Creator<DWProductListItemEntity>() {
    @Override
    public DWProductListItemEntity createFromParcel(Parcel source) {
      return new DWProductListItemEntity(source);
    }

    @Override
    public DWProductListItemEntity[] newArray(int size) {
      return new DWProductListItemEntity[size];
    }
  };
}
