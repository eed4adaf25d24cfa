/*
 * Describes one entry of a customer product list: the referenced product and its link, quantities,
 * priority, item type, the chosen size and colour, and lists of variation groups, values and
 * variants sent under keys with a c_ prefix. Jackson maps each getter to its key and the matching
 * setter by their shared implicit name, while the "public" flag is annotated on both sides.
 * writeToParcel and the protected constructor must agree on the order of fourteen values, and
 * CREATOR exposes that constructor, through which DWCustomerProductListEntity rebuilds its item
 * list.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWCustomerProductListItemEntity extends DWBaseEntity implements Parcelable {

  private String id;

  private int priority;

  private DWProductEntity product;

  private DWProductSimpleLinkEntity productDetailsLink;

  private String productId;

  private boolean isPublic;

  /**
   * Quantities are doubles, so fractional amounts from JSON are kept as they are.
   */
  private double purchasedQuantity;

  private double quantity;

  private DWCustomerProductListItemType type;

  /**
   * Filled from c_selected_size rather than from a key matching the field name; c_selected_color
   * works the same way.
   */
  private String selectedSize;

  private String selectedColor;

  private List<DWLightVariationGroupEntity> c_variation_groups;

  private List<DWVariationValueEntity> c_variation_values;

  private List<DWLightVariantEntity> c_variants;

  public DWCustomerProductListItemEntity() {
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

  @JsonProperty("product")
  public DWProductEntity getProduct() {
    return product;
  }

  public void setProduct(DWProductEntity product) {
    this.product = product;
  }

  @JsonProperty("product_details_link")
  public DWProductSimpleLinkEntity getProductDetailsLink() {
    return productDetailsLink;
  }

  public void setProductDetailsLink(DWProductSimpleLinkEntity productDetailsLink) {
    this.productDetailsLink = productDetailsLink;
  }

  @JsonProperty("product_id")
  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  /**
   * The JSON key "public" cannot be a Java name, so the getter and the setter map it explicitly onto
   * isPublic.
   */
  @JsonProperty("public")
  public boolean isPublic() {
    return isPublic;
  }

  @JsonProperty("public")
  public void setIsPublic(boolean isPublic) {
    this.isPublic = isPublic;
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
  public DWCustomerProductListItemType getType() {
    return type;
  }

  public void setType(DWCustomerProductListItemType type) {
    this.type = type;
  }

  @JsonProperty("c_selected_size")
  public String getSelectedSize() {
    return selectedSize;
  }

  public void setSelectedSize(String selectedSize) {
    this.selectedSize = selectedSize;
  }

  @JsonProperty("c_selected_color")
  public String getSelectedColor() {
    return selectedColor;
  }

  public void setSelectedColor(String selectedColor) {
    this.selectedColor = selectedColor;
  }

  /**
   * Getter and setter keep the key's underscore form, so their implicit Jackson name already
   * equals c_variation_groups.
   */
  @JsonProperty("c_variation_groups")
  public List<DWLightVariationGroupEntity> getC_variation_groups() {
    return c_variation_groups;
  }

  public void setC_variation_groups(List<DWLightVariationGroupEntity> c_variation_groups) {
    this.c_variation_groups = c_variation_groups;
  }

  @JsonProperty("c_variation_values")
  public List<DWVariationValueEntity> getC_variation_values() {
    return c_variation_values;
  }

  public void setC_variation_values(List<DWVariationValueEntity> c_variation_values) {
    this.c_variation_values = c_variation_values;
  }

  @JsonProperty("c_variants")
  public List<DWLightVariantEntity> getC_variants() {
    return c_variants;
  }

  public void setC_variants(List<DWLightVariantEntity> c_variants) {
    this.c_variants = c_variants;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id);
    dest.writeInt(this.priority);
    dest.writeParcelable(this.product, flags);
    dest.writeParcelable(this.productDetailsLink, flags);
    dest.writeString(this.productId);
    dest.writeByte(this.isPublic ? (byte) 1 : (byte) 0);
    dest.writeDouble(this.purchasedQuantity);
    dest.writeDouble(this.quantity);
    // The type is written as its ordinal, with -1 meaning null: gift_certificate becomes 1, and
    // reading 1 returns values()[1], so the constants of DWCustomerProductListItemType must keep
    // their order.
    dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    dest.writeString(this.selectedSize);
    dest.writeString(this.selectedColor);
    // Unlike the typed list in DWCustomerProductListEntity, writeList tags every element with its
    // class, and readArrayList below uses the matching class loader to restore it; the elements
    // must be values that Parcel can write, or writeList throws.
    dest.writeList(this.c_variation_groups);
    dest.writeList(this.c_variation_values);
    dest.writeList(this.c_variants);
  }

  /**
   * Reads back in the exact order of writeToParcel; the item type ordinal sits between quantity
   * and selectedSize, so both sides must change together.
   */
  protected DWCustomerProductListItemEntity(Parcel in) {
    this.id = in.readString();
    this.priority = in.readInt();
    this.product = in.readParcelable(DWProductEntity.class.getClassLoader());
    this.productDetailsLink =
        in.readParcelable(DWProductSimpleLinkEntity.class.getClassLoader());
    this.productId = in.readString();
    // Any non-zero byte restores true, mirroring the 1 or 0 written above.
    this.isPublic = in.readByte() != 0;
    this.purchasedQuantity = in.readDouble();
    this.quantity = in.readDouble();
    int tmpType = in.readInt();
    this.type = tmpType == -1 ? null : DWCustomerProductListItemType.values()[tmpType];
    this.selectedSize = in.readString();
    this.selectedColor = in.readString();
    // readArrayList returns an untyped list, so these assignments rely on the writer having stored
    // elements of the declared type.
    this.c_variation_groups =
        in.readArrayList(DWLightVariationGroupEntity.class.getClassLoader());
    this.c_variation_values = in.readArrayList(DWVariationValueEntity.class.getClassLoader());
    this.c_variants = in.readArrayList(DWLightVariantEntity.class.getClassLoader());
  }

  public static final Parcelable.Creator<DWCustomerProductListItemEntity> CREATOR =
      new Parcelable.Creator<DWCustomerProductListItemEntity>() {
        @Override
        public DWCustomerProductListItemEntity createFromParcel(Parcel source) {
          return new DWCustomerProductListItemEntity(source);
        }

        @Override
        public DWCustomerProductListItemEntity[] newArray(int size) {
          return new DWCustomerProductListItemEntity[size];
        }
      };
}
