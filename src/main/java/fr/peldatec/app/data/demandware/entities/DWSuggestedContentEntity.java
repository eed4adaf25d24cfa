/*
 * Holds a suggestion's id, link, name and product id, filled by Jackson from JSON and passed
 * between Android components as a Parcel. Its Parcel layout is four strings in a fixed order.
 * Subclasses build on that layout by calling writeToParcel and the Parcel constructor through
 * super before handling their own fields.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

/**
 * A suggested content asset. Suggested categories and products extend it, so a list of suggestions can
 * hold all three.
 */
public class DWSuggestedContentEntity extends DWBaseEntity implements Parcelable {

    private String id;
    private String link;
    private String name;
    /**
     * Its getter has no explicit key, unlike the other three, so Jackson maps it under the default
     * name productId.
     */
    private String productId;

    public DWSuggestedContentEntity() {
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Subclasses append to this layout, so inserting or reordering a field here shifts what every
     * subclass reads after super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.link);
        dest.writeString(this.name);
        dest.writeString(this.productId);
    }

    /**
     * Protected so subclasses can chain super(in); it reads the four strings in the order
     * writeToParcel wrote them.
     */
    protected DWSuggestedContentEntity(Parcel in) {
        this.id = in.readString();
        this.link = in.readString();
        this.name = in.readString();
        this.productId = in.readString();
    }

    public static final Parcelable.Creator<DWSuggestedContentEntity> CREATOR = new Parcelable.Creator<DWSuggestedContentEntity>() {
        @Override
        public DWSuggestedContentEntity createFromParcel(Parcel source) {
            return new DWSuggestedContentEntity(source);
        }

        @Override
        public DWSuggestedContentEntity[] newArray(int size) {
            return new DWSuggestedContentEntity[size];
        }
    };
}
