/*
 * Describes a product suggestion with its currency, image, link, price, id and name, mapped by
 * Jackson from snake_case keys where needed. It extends DWSuggestedContentEntity and overrides the
 * link and product id accessors, so both values live in fields declared here. writeToParcel writes
 * the six fields in declaration order, and the Parcel constructor reads them back in that same
 * order.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DWSuggestedProductEntity extends DWSuggestedContentEntity implements Parcelable {

    private String currency;
    private DWImageEntity image;
    private String link;
    private double price;
    private String productId;
    private String productName;

    public DWSuggestedProductEntity() {
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("image")
    public DWImageEntity getImage() {
        return image;
    }

    public void setImage(DWImageEntity image) {
        this.image = image;
    }

    /**
     * Overrides the parent's accessor, so the value comes from this class's link field and Jackson
     * binds it to the link key.
     */
    @Override
    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    @Override
    public void setLink(String link) {
        this.link = link;
    }

    @JsonProperty("price")
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    @JsonProperty("product_id")
    public String getProductId() {
        return productId;
    }

    @Override
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @JsonProperty("product_name")
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currency);
        // writeParcelable records the image's class along with its data and accepts null; reading
        // it back needs DWImageEntity's class loader.
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.link);
        // The price travels as a raw double between the link and product id strings; moving it
        // would misalign every read after it.
        dest.writeDouble(this.price);
        dest.writeString(this.productId);
        dest.writeString(this.productName);
    }

    protected DWSuggestedProductEntity(Parcel in) {
        this.currency = in.readString();
        this.image = in.readParcelable(DWImageEntity.class.getClassLoader());
        this.link = in.readString();
        this.price = in.readDouble();
        this.productId = in.readString();
        this.productName = in.readString();
    }

    public static final Parcelable.Creator<DWSuggestedProductEntity> CREATOR = new Parcelable.Creator<DWSuggestedProductEntity>() {
        @Override
        public DWSuggestedProductEntity createFromParcel(Parcel source) {
            return new DWSuggestedProductEntity(source);
        }

        @Override
        public DWSuggestedProductEntity[] newArray(int size) {
            return new DWSuggestedProductEntity[size];
        }
    };
}
