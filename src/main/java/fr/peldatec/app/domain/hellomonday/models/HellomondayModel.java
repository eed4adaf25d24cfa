/*
 * Carries one hellomonday content entry and lets Android pass it between components as a
 * Parcelable. The entry holds texts, start and end dates, product id lists, image and redirection
 * URLs, a content type, three cp image URLs with three cp product-id lists, a coupon code and a
 * category name. writeToParcel flattens every field in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR is how Android reaches that constructor. A null date
 * or a null type is written as -1, so the null comes back after the round trip.
 */
package fr.peldatec.app.domain.hellomonday.models;

import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.data.demandware.entities.DWContentCPmkMobileHellomondayType;

import java.util.Date;
import java.util.List;

public class HellomondayModel implements Parcelable {
    private String description;
    private String id;
    private String name;
    private boolean isFullWidthContent;
    /**
     * Both dates may be null. The parcel code writes them as milliseconds since the epoch, or as
     * -1 when absent.
     */
    private Date endDate;
    private Date startDate;
    private List<String> productIds;
    private String imageUrl;
    private String redirectionUrl;
    /**
     * Sent through a Parcel by its ordinal, so the writer and the reader must use the same enum
     * constant order.
     */
    private DWContentCPmkMobileHellomondayType type;
    private String cpImage1Url;
    private String cpImage2Url;
    private String cpImage3Url;
    private List<String> cpProductIds1;
    private List<String> cpProductIds2;
    private List<String> cpProductIds3;
    private String couponCode;
    private String categoryName;

    public HellomondayModel() {}

    /**
     * Stores each argument as given. The lists are kept by reference, so later changes made by the
     * caller show through the getters.
     */
    public HellomondayModel(String description, String id, String name, boolean isFullWidthContent,
                            Date endDate, Date startDate, List<String> productIds,
                            String imageUrl, String redirectionUrl, DWContentCPmkMobileHellomondayType type,
                            String cpImage1Url, String cpImage2Url, String cpImage3Url,
                            List<String> cpProductIds1, List<String> cpProductIds2, List<String> cpProductIds3,
                            String couponCode, String categoryName) {
        this.description = description;
        this.id = id;
        this.name = name;
        this.isFullWidthContent = isFullWidthContent;
        this.endDate = endDate;
        this.startDate = startDate;
        this.productIds = productIds;
        this.imageUrl = imageUrl;
        this.redirectionUrl = redirectionUrl;
        this.type = type;
        this.cpImage1Url = cpImage1Url;
        this.cpImage2Url = cpImage2Url;
        this.cpImage3Url = cpImage3Url;
        this.cpProductIds1 = cpProductIds1;
        this.cpProductIds2 = cpProductIds2;
        this.cpProductIds3 = cpProductIds3;
        this.couponCode = couponCode;
        this.categoryName = categoryName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFullWidthContent() {
        return isFullWidthContent;
    }

    public void setFullWidthContent(boolean fullWidthContent) {
        isFullWidthContent = fullWidthContent;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRedirectionUrl() {
        return redirectionUrl;
    }

    public void setRedirectionUrl(String redirectionUrl) {
        this.redirectionUrl = redirectionUrl;
    }

    public DWContentCPmkMobileHellomondayType getType() {
        return type;
    }

    public void setType(DWContentCPmkMobileHellomondayType type) {
        this.type = type;
    }

    public String getCpImage1Url() {
        return cpImage1Url;
    }

    public void setCpImage1Url(String cpImage1Url) {
        this.cpImage1Url = cpImage1Url;
    }

    public String getCpImage2Url() {
        return cpImage2Url;
    }

    public void setCpImage2Url(String cpImage2Url) {
        this.cpImage2Url = cpImage2Url;
    }

    public List<String> getCpProductIds1() {
        return cpProductIds1;
    }

    public void setCpProductIds1(List<String> cpProductIds1) {
        this.cpProductIds1 = cpProductIds1;
    }

    public List<String> getCpProductIds2() {
        return cpProductIds2;
    }

    public void setCpProductIds2(List<String> cpProductIds2) {
        this.cpProductIds2 = cpProductIds2;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCpImage3Url() {
        return cpImage3Url;
    }

    public void setCpImage3Url(String cpImage3Url) {
        this.cpImage3Url = cpImage3Url;
    }

    public List<String> getCpProductIds3() {
        return cpProductIds3;
    }

    public void setCpProductIds3(List<String> cpProductIds3) {
        this.cpProductIds3 = cpProductIds3;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeString(this.name);
        // The boolean is written as byte 1 for true and byte 0 for false.
        dest.writeByte(this.isFullWidthContent ? (byte) 1 : (byte) 0);
        // A date of 1000 ms is written as 1000; a null date is written as -1, which the reader
        // turns back into null.
        dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        // A null list is also accepted here, and createStringArrayList reads it back as null
        // rather than as an empty list.
        dest.writeStringList(this.productIds);
        dest.writeString(this.imageUrl);
        dest.writeString(this.redirectionUrl);
        // If type is the enum's third constant, 2 is written; a null type is written as -1.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.cpImage1Url);
        dest.writeString(this.cpImage2Url);
        dest.writeString(this.cpImage3Url);
        dest.writeStringList(this.cpProductIds1);
        dest.writeStringList(this.cpProductIds2);
        dest.writeStringList(this.cpProductIds3);
        dest.writeString(this.couponCode);
        dest.writeString(this.categoryName);
    }

    /**
     * Reads in exactly the order that writeToParcel writes, one read per write.
     */
    protected HellomondayModel(Parcel in) {
        this.description = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        // Any nonzero byte reads as true.
        this.isFullWidthContent = in.readByte() != 0;
        long tmpEndDate = in.readLong();
        // -1 is the null marker from writeToParcel; any other value becomes a Date with that
        // millisecond time.
        this.endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        long tmpStartDate = in.readLong();
        this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        this.productIds = in.createStringArrayList();
        this.imageUrl = in.readString();
        this.redirectionUrl = in.readString();
        int tmpType = in.readInt();
        // Looks the ordinal up again in values(), so a written 2 gives back the third constant.
        this.type = tmpType == -1 ? null : DWContentCPmkMobileHellomondayType.values()[tmpType];
        this.cpImage1Url = in.readString();
        this.cpImage2Url = in.readString();
        this.cpImage3Url = in.readString();
        this.cpProductIds1 = in.createStringArrayList();
        this.cpProductIds2 = in.createStringArrayList();
        this.cpProductIds3 = in.createStringArrayList();
        this.couponCode = in.readString();
        this.categoryName = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances. createFromParcel delegates to the Parcel
     * constructor, and newArray makes an array of the requested size with every slot null.
     */
    public static final Creator<HellomondayModel> CREATOR = new Creator<HellomondayModel>() {
        @Override
        public HellomondayModel createFromParcel(Parcel source) {
            return new HellomondayModel(source);
        }

        @Override
        public HellomondayModel[] newArray(int size) {
            return new HellomondayModel[size];
        }
    };
}
