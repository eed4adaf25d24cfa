/*
 * Models one customer product list as it appears in JSON, with its owners, shipping address links,
 * items, event details, visibility flag and list type, and lets it be passed through a Parcel.
 * Each getter names its JSON key, and each setter shares its getter's implicit property name,
 * except the visibility flag's setter, which carries its own annotation. The Parcel path is
 * symmetric: writeToParcel emits sixteen values in declaration order, and the protected
 * constructor, reached through CREATOR, reads them back in that order. Booleans and the enum are
 * encoded as a byte and an ordinal int.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWCustomerProductListEntity extends DWBaseEntity implements Parcelable {

  private DWCustomerProductListRegistrantEntity coRegistrant;

  /**
   * Kept as the raw JSON string, like lastModified; no date parsing happens in this class.
   */
  private String creationDate;

  private DWCustomerAddressLinkEntity currentShippingAddressLink;

  private List<DWCustomerProductListItemEntity> customerProductListItems;

  private String description;

  private DWProductListEventEntity event;

  private String id;

  private DWCustomerProductListItemLinkEntity itemsLink;

  private String lastModified;

  private String name;

  private DWCustomerAddressLinkEntity postEventShippingAddressLink;

  private DWProductListShippingAddressEntity productListShippingAddress;

  private boolean isPublic;

  private DWCustomerProductListRegistrantEntity registrant;

  private DWCustomerAddressLinkEntity shippingAddressLink;

  private DWCustomerProductListType type;

  public DWCustomerProductListEntity() {
  }

  @JsonProperty("co_registrant")
  public DWCustomerProductListRegistrantEntity getCoRegistrant() {
    return coRegistrant;
  }

  public void setCoRegistrant(DWCustomerProductListRegistrantEntity coRegistrant) {
    this.coRegistrant = coRegistrant;
  }

  @JsonProperty("creation_date")
  public String getCreationDate() {
    return creationDate;
  }

  public void setCreationDate(String creationDate) {
    this.creationDate = creationDate;
  }

  @JsonProperty("current_shipping_address_link")
  public DWCustomerAddressLinkEntity getCurrentShippingAddressLink() {
    return currentShippingAddressLink;
  }

  public void setCurrentShippingAddressLink(DWCustomerAddressLinkEntity currentShippingAddressLink) {
    this.currentShippingAddressLink = currentShippingAddressLink;
  }

  @JsonProperty("customer_product_list_items")
  public List<DWCustomerProductListItemEntity> getCustomerProductListItems() {
    return customerProductListItems;
  }

  public void setCustomerProductListItems(List<DWCustomerProductListItemEntity> customerProductListItems) {
    this.customerProductListItems = customerProductListItems;
  }

  @JsonProperty("description")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  @JsonProperty("event")
  public DWProductListEventEntity getEvent() {
    return event;
  }

  public void setEvent(DWProductListEventEntity event) {
    this.event = event;
  }

  @JsonProperty("id")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @JsonProperty("items_link")
  public DWCustomerProductListItemLinkEntity getItemsLink() {
    return itemsLink;
  }

  public void setItemsLink(DWCustomerProductListItemLinkEntity itemsLink) {
    this.itemsLink = itemsLink;
  }

  @JsonProperty("last_modified")
  public String getLastModified() {
    return lastModified;
  }

  public void setLastModified(String lastModified) {
    this.lastModified = lastModified;
  }

  @JsonProperty("name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @JsonProperty("post_event_shipping_address_link")
  public DWCustomerAddressLinkEntity getPostEventShippingAddressLink() {
    return postEventShippingAddressLink;
  }

  public void setPostEventShippingAddressLink(DWCustomerAddressLinkEntity postEventShippingAddressLink) {
    this.postEventShippingAddressLink = postEventShippingAddressLink;
  }

  @JsonProperty("product_list_shipping_address")
  public DWProductListShippingAddressEntity getProductListShippingAddress() {
    return productListShippingAddress;
  }

  public void setProductListShippingAddress(DWProductListShippingAddressEntity productListShippingAddress) {
    this.productListShippingAddress = productListShippingAddress;
  }

  @JsonProperty("public")
  public boolean isPublic() {
    return isPublic;
  }

  /**
   * The setter needs its own annotation because, judged by its name, Jackson would treat it as a
   * separate property isPublic rather than the "public" key the getter exposes, and that key would
   * then never be set when reading JSON.
   */
  @JsonProperty("public")
  public void setIsPublic(boolean isPublic) {
    this.isPublic = isPublic;
  }

  @JsonProperty("registrant")
  public DWCustomerProductListRegistrantEntity getRegistrant() {
    return registrant;
  }

  public void setRegistrant(DWCustomerProductListRegistrantEntity registrant) {
    this.registrant = registrant;
  }

  @JsonProperty("shipping_address_link")
  public DWCustomerAddressLinkEntity getShippingAddressLink() {
    return shippingAddressLink;
  }

  public void setShippingAddressLink(DWCustomerAddressLinkEntity shippingAddressLink) {
    this.shippingAddressLink = shippingAddressLink;
  }

  @JsonProperty("type")
  public DWCustomerProductListType getType() {
    return type;
  }

  public void setType(DWCustomerProductListType type) {
    this.type = type;
  }


  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.coRegistrant, flags);
    dest.writeString(this.creationDate);
    dest.writeParcelable(this.currentShippingAddressLink, flags);
    // A typed list carries no per-element class names, so the reader must supply the element
    // CREATOR; a null list is written as a length of -1 and read back as null.
    dest.writeTypedList(this.customerProductListItems);
    dest.writeString(this.description);
    dest.writeParcelable(this.event, flags);
    dest.writeString(this.id);
    dest.writeParcelable(this.itemsLink, flags);
    dest.writeString(this.lastModified);
    dest.writeString(this.name);
    dest.writeParcelable(this.postEventShippingAddressLink, flags);
    dest.writeParcelable(this.productListShippingAddress, flags);
    // The flag goes out as 1 for true and 0 for false; the constructor treats any non-zero byte as
    // true.
    dest.writeByte(this.isPublic ? (byte) 1 : (byte) 0);
    dest.writeParcelable(this.registrant, flags);
    dest.writeParcelable(this.shippingAddressLink, flags);
    // The enum travels as its ordinal, with -1 standing for null; for example shopping_list is
    // written as 2 and read back as values()[2]. Reordering or inserting constants in
    // DWCustomerProductListType therefore changes how parcels already written decode.
    dest.writeInt(this.type == null ? -1 : this.type.ordinal());
  }

  /**
   * Order must mirror writeToParcel field for field; a single mismatch makes every following read
   * consume the wrong value.
   */
  protected DWCustomerProductListEntity(Parcel in) {
    // Each nested entity is read with its own class loader so the class name stored by
    // writeParcelable can be resolved.
    this.coRegistrant =
        in.readParcelable(DWCustomerProductListRegistrantEntity.class.getClassLoader());
    this.creationDate = in.readString();
    this.currentShippingAddressLink =
        in.readParcelable(DWCustomerAddressLinkEntity.class.getClassLoader());
    this.customerProductListItems =
        in.createTypedArrayList(DWCustomerProductListItemEntity.CREATOR);
    this.description = in.readString();
    this.event = in.readParcelable(DWProductListEventEntity.class.getClassLoader());
    this.id = in.readString();
    this.itemsLink =
        in.readParcelable(DWCustomerProductListItemLinkEntity.class.getClassLoader());
    this.lastModified = in.readString();
    this.name = in.readString();
    this.postEventShippingAddressLink =
        in.readParcelable(DWCustomerAddressLinkEntity.class.getClassLoader());
    this.productListShippingAddress =
        in.readParcelable(DWProductListShippingAddressEntity.class.getClassLoader());
    this.isPublic = in.readByte() != 0;
    this.registrant =
        in.readParcelable(DWCustomerProductListRegistrantEntity.class.getClassLoader());
    this.shippingAddressLink =
        in.readParcelable(DWCustomerAddressLinkEntity.class.getClassLoader());
    int tmpType = in.readInt();
    // -1 restores null; any other value indexes the enum constants directly, so decoding depends
    // on the writer having used the same constant order.
    this.type = tmpType == -1 ? null : DWCustomerProductListType.values()[tmpType];
  }

  /**
   * Required by the Parcelable contract; newArray only allocates, and every slot starts as null.
   */
  public static final Parcelable.Creator<DWCustomerProductListEntity> CREATOR =
      new Parcelable.Creator<DWCustomerProductListEntity>() {
        @Override
        public DWCustomerProductListEntity createFromParcel(Parcel source) {
          return new DWCustomerProductListEntity(source);
        }

        @Override
        public DWCustomerProductListEntity[] newArray(int size) {
          return new DWCustomerProductListEntity[size];
        }
      };
}
