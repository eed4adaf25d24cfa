/*
 * Holds one item of a public product list, read from JSON through Jackson-annotated getters and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: id, priority, product, productDetailsLink, then type.
 * CREATOR is the entry point Android uses to rebuild instances from a Parcel.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

public class DWPublicProductListItemEntity extends DWBaseEntity implements Parcelable {

    private DWProductEntity product;

    private String id;

    private DWPublicProductListItemType type;

    /**
     * Primitive, so it stays 0 when the JSON has no "priority" key.
     */
    private int priority;

    private DWProductSimpleLinkEntity productDetailsLink;

    public DWPublicProductListItemEntity() {

    }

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

    @JsonProperty("type")
    public DWPublicProductListItemType getType() {
        return type;
    }

    public void setType(DWPublicProductListItemType type) {
        this.type = type;
    }

    @JsonProperty("priority")
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Maps the snake_case JSON key "product_details_link" onto this camelCase property.
     */
    @JsonProperty("product_details_link")
    public DWProductSimpleLinkEntity getProductDetailsLink() {
        return productDetailsLink;
    }

    public void setProductDetailsLink(DWProductSimpleLinkEntity productDetailsLink) {
        this.productDetailsLink = productDetailsLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.priority);
        // Nested entities go through writeParcelable, which records their class so the constructor
        // can rebuild them with the matching class loader; a null entity is read back as null.
        dest.writeParcelable(this.product, flags);
        dest.writeParcelable(this.productDetailsLink, flags);
        // The enum is stored by ordinal, with -1 marking null. For example, gift_certificate is
        // written as 1 and read back through values()[1], so writer and reader must see the same
        // constant order.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    protected DWPublicProductListItemEntity(Parcel in) {
        this.id = in.readString();
        this.priority = in.readInt();
        this.product = in.readParcelable(DWProductEntity.class.getClassLoader());
        this.productDetailsLink = in.readParcelable(DWProductSimpleLinkEntity.class.getClassLoader());
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : DWPublicProductListItemType.values()[tmpType];
    }

    public static final Parcelable.Creator<DWPublicProductListItemEntity> CREATOR = new Parcelable.Creator<DWPublicProductListItemEntity>() {
        @Override
        public DWPublicProductListItemEntity createFromParcel(Parcel source) {
            return new DWPublicProductListItemEntity(source);
        }

        @Override
        public DWPublicProductListItemEntity[] newArray(int size) {
            return new DWPublicProductListItemEntity[size];
        }
    };
}
