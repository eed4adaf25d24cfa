/*
 * Holds a product list record, with its registrant and co-registrant, event, shipping address,
 * items link, item entries, public flag and type. Jackson fills it through the snake_case keys on
 * the getters, and it can be written to and rebuilt from an Android Parcel. Nested objects go
 * through writeParcelable, so each must itself be Parcelable, and each is rebuilt with its own
 * class loader. The enum type is written as its ordinal. writeToParcel and the Parcel constructor
 * follow one field order that must stay in step.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class DWPublicProductListEntity extends DWBaseEntity implements Parcelable {

    private DWProductListRegistrantEntity coRegistrant;
    /**
     * creationDate and lastModified are kept as the raw JSON strings, and nothing in this class
     * parses them.
     */
    private String creationDate;
    private String description;
    private DWProductListEventEntity event;
    private String id;
    private DWProductSimpleLinkEntity itemsLink;
    private String lastModified;
    private String name;
    private List<DWPublicProductListItemEntity> productListItems;
    private DWProductListShippingAddressEntity productListShippingAddress;
    /**
     * Named isPublic because public is a Java keyword. The JSON name "public" is set on the
     * getter and the setter.
     */
    private boolean isPublic;
    private DWProductListRegistrantEntity registrant;
    private DWPublicProductListType type;

    public DWPublicProductListEntity() { }

    @JsonProperty("co_registrant")
    public DWProductListRegistrantEntity getCoRegistrant() {
        return this.coRegistrant;
    }

    public void setCoRegistrant(DWProductListRegistrantEntity coRegistrant) {
        this.coRegistrant = coRegistrant;
    }

    @JsonProperty("creation_date")
    public String getCreationDate() {
        return this.creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    @JsonProperty("description")
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("event")
    public DWProductListEventEntity getEvent() {
        return this.event;
    }

    public void setEvent(DWProductListEventEntity event) {
        this.event = event;
    }

    @JsonProperty("id")
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("items_link")
    public DWProductSimpleLinkEntity getItemsLink() {
        return this.itemsLink;
    }

    public void setItemsLink(DWProductSimpleLinkEntity itemsLink) {
        this.itemsLink = itemsLink;
    }

    @JsonProperty("last_modified")
    public String getLastModified() {
        return this.lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    @JsonProperty("name")
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("product_list_items")
    public List<DWPublicProductListItemEntity> getProductListItems() {
        return this.productListItems;
    }

    public void setProductListItems(List<DWPublicProductListItemEntity> productListItems) {
        this.productListItems = productListItems;
    }

    @JsonProperty("product_list_shipping_address")
    public DWProductListShippingAddressEntity getProductListShippingAddress() {
        return this.productListShippingAddress;
    }

    public void setProductListShippingAddress(DWProductListShippingAddressEntity productListShippingAddress) {
        this.productListShippingAddress = productListShippingAddress;
    }

    @JsonProperty("public")
    public boolean isPublic() {
        return this.isPublic;
    }

    @JsonProperty("public")
    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    @JsonProperty("registrant")
    public DWProductListRegistrantEntity getRegistrant() {
        return this.registrant;
    }

    public void setRegistrant(DWProductListRegistrantEntity registrant) {
        this.registrant = registrant;
    }

    @JsonProperty("type")
    public DWPublicProductListType getType() {
        return this.type;
    }

    public void setType(DWPublicProductListType type) {
        this.type = type;
    }

    // Parcelable methods
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class name before its content and accepts null, so
        // any nested object may be absent. The constructor reads each one with readParcelable,
        // using the class loader of the expected type.
        dest.writeParcelable(this.coRegistrant, flags);
        dest.writeString(this.creationDate);
        dest.writeString(this.description);
        dest.writeParcelable(this.event, flags);
        dest.writeString(this.id);
        dest.writeParcelable(this.itemsLink, flags);
        dest.writeString(this.lastModified);
        dest.writeString(this.name);
        // The items go through writeList, which tags each element with its type instead of relying
        // on a CREATOR. The reader passes the DWPublicProductListItemEntity class loader so those
        // classes can be found again.
        dest.writeList(this.productListItems);
        dest.writeParcelable(this.productListShippingAddress, flags);
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isPublic ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.registrant, flags);
        // The enum is written as its ordinal, with -1 standing for null; for example, the third
        // declared constant is written as 2 and read back as values()[2]. Reordering the enum's
        // constants changes which constant a written number maps to.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor, and newArray when it needs a typed array of them.
     */
    public static final Creator<DWPublicProductListEntity> CREATOR = new Creator<DWPublicProductListEntity>() {
        @Override
        public DWPublicProductListEntity createFromParcel(Parcel in) {
            return new DWPublicProductListEntity(in);
        }

        @Override
        public DWPublicProductListEntity[] newArray(int size) {
            return new DWPublicProductListEntity[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel wrote them, and each readParcelable gets the
     * class loader of the type expected at that position.
     */
    protected DWPublicProductListEntity(Parcel in) {
        this.coRegistrant = in.readParcelable(DWProductListRegistrantEntity.class.getClassLoader());
        this.creationDate = in.readString();
        this.description = in.readString();
        this.event = in.readParcelable(DWProductListEventEntity.class.getClassLoader());
        this.id = in.readString();
        this.itemsLink = in.readParcelable(DWProductSimpleLinkEntity.class.getClassLoader());
        this.lastModified = in.readString();
        this.name = in.readString();
        // readList fills a list it is given, so a new ArrayList is made first and productListItems
        // is never null after reading.
        this.productListItems = new ArrayList<>();
        in.readList(this.productListItems, DWPublicProductListItemEntity.class.getClassLoader());
        this.productListShippingAddress = in.readParcelable(DWProductListShippingAddressEntity.class.getClassLoader());
        this.isPublic = in.readByte() != 0;
        this.registrant = in.readParcelable(DWProductListRegistrantEntity.class.getClassLoader());
        // A value of -1 maps back to null. Any other value indexes
        // DWPublicProductListType.values(), so it must be a valid ordinal of the same enum
        // declaration that wrote it.
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : DWPublicProductListType.values()[tmpType];
    }
}
