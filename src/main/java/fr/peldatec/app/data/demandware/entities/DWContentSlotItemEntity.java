/*
 * Holds one content slot item as a mutable bean that Jackson fills from JSON and that Android can
 * copy between components as a Parcel. Jackson takes the key names from the @JsonProperty
 * annotations on the getters and writes through the matching setters. The four Date properties go
 * through DWDateDeserializer. writeToParcel and the Parcel constructor handle every field by
 * position, with no keys, so both must list the fields in exactly the same order and with the same
 * types. CREATOR is the entry point Android uses to call that constructor when it rebuilds an
 * instance.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import fr.peldatec.app.data.common.entities.DWBaseEntity;
import fr.peldatec.app.data.common.utils.DWDateDeserializer;

import java.util.Date;

public class DWContentSlotItemEntity extends DWBaseEntity implements Parcelable {
    private String id;

    private String name;

    private String description;

    private boolean onlineFlag;

    private boolean searchableFlag;

    private String pageTitle;

    private String pageDescription;

    private String pageKeywords;

    private String pageURL;

    private String siteMapIncluded;

    private String siteMapChangeFrequency;

    private String siteMapPriority;

    private String template;

    private String customCSSFile;

    private String pmkSmallTemplate;

    private String bodyHTML;

    private String year;

    private String pmkSmallContentBlock;

    private String pmkAlternateUrls;

    private String pmkExcludedCategoryIDs;

    private boolean pmkFullWidthContent;

    private String pmkRelatedProducts;

    private String pmkRelatedCategories;

    private String pmkMobileName;

    private String pmkMobileWebviewLink;

    private String pmkMobileImage;

    private String pmkMobileCouponCode;

    private String pmkMobileCouponEAN;

    /**
     * Parsed by DWDateDeserializer during JSON binding. In the parcel it travels as its
     * millisecond value, with -1 standing for null.
     */
    private Date pmkMobileCouponDate;

    private String pmkMobilePushText;

    private String pmkMobilePushColor;

    /**
     * Apart from null, only the four constants of the enum can be held here. The parcel carries
     * the constant's ordinal, not its JSON string.
     */
    private DWContentSlotItemPushRedirectionType pmkMobilePushRedirection;

    /**
     * The shipping and store-ready dates are kept as plain strings. Unlike the Date fields, their
     * getters carry no deserializer, so the JSON text is stored without being parsed.
     */
    private String shippingDate;

    private String shippingOrderId;

    private String storeReadyDate;

    private String storeReadyOrderId;

    private Date validityEndDate;

    private Date pmkMobileCalendarDate;

    private Date pmkMobileCalendarEndDate;

    /**
     * No-argument constructor that Jackson needs: it creates the bean empty and then calls the
     * setters. Until then every boolean is false and every reference is null.
     */
    public DWContentSlotItemEntity() {
    }

    /**
     * The JSON key is upper-case "ID", not "id". Jackson applies this name to setId as well,
     * because both accessors share the property name id.
     */
    @JsonProperty("ID")
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("description")
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("onlineFlag")
    public boolean isOnlineFlag() {
        return this.onlineFlag;
    }

    public void setOnlineFlag(boolean onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    @JsonProperty("searchableFlag")
    public boolean isSearchableFlag() {
        return this.searchableFlag;
    }

    public void setSearchableFlag(boolean searchableFlag) {
        this.searchableFlag = searchableFlag;
    }

    @JsonProperty("pageTitle")
    public String getPageTitle() {
        return this.pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    @JsonProperty("pageDescription")
    public String getPageDescription() {
        return this.pageDescription;
    }

    public void setPageDescription(String pageDescription) {
        this.pageDescription = pageDescription;
    }

    @JsonProperty("pageKeywords")
    public String getPageKeywords() {
        return this.pageKeywords;
    }

    public void setPageKeywords(String pageKeywords) {
        this.pageKeywords = pageKeywords;
    }

    @JsonProperty("pageURL")
    public String getPageURL() {
        return this.pageURL;
    }

    public void setPageURL(String pageURL) {
        this.pageURL = pageURL;
    }

    @JsonProperty("siteMapIncluded")
    public String getSiteMapIncluded() {
        return this.siteMapIncluded;
    }

    public void setSiteMapIncluded(String siteMapIncluded) {
        this.siteMapIncluded = siteMapIncluded;
    }

    @JsonProperty("siteMapChangeFrequency")
    public String getSiteMapChangeFrequency() {
        return this.siteMapChangeFrequency;
    }

    public void setSiteMapChangeFrequency(String siteMapChangeFrequency) {
        this.siteMapChangeFrequency = siteMapChangeFrequency;
    }

    @JsonProperty("siteMapPriority")
    public String getSiteMapPriority() {
        return this.siteMapPriority;
    }

    public void setSiteMapPriority(String siteMapPriority) {
        this.siteMapPriority = siteMapPriority;
    }

    @JsonProperty("template")
    public String getTemplate() {
        return this.template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    @JsonProperty("customCSSFile")
    public String getCustomCSSFile() {
        return this.customCSSFile;
    }

    public void setCustomCSSFile(String customCSSFile) {
        this.customCSSFile = customCSSFile;
    }

    @JsonProperty("pmkSmallTemplate")
    public String getPmkSmallTemplate() {
        return this.pmkSmallTemplate;
    }

    public void setPmkSmallTemplate(String pmkSmallTemplate) {
        this.pmkSmallTemplate = pmkSmallTemplate;
    }

    @JsonProperty("bodyHTML")
    public String getBodyHTML() {
        return this.bodyHTML;
    }

    public void setBodyHTML(String bodyHTML) {
        this.bodyHTML = bodyHTML;
    }

    /**
     * This JSON key starts with a capital Y, unlike the other keys here. The year is bound only
     * while the key in the payload matches this spelling exactly.
     */
    @JsonProperty("Year")
    public String getYear() {
        return this.year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @JsonProperty("pmkSmallContentBlock")
    public String getPmkSmallContentBlock() {
        return this.pmkSmallContentBlock;
    }

    public void setPmkSmallContentBlock(String pmkSmallContentBlock) {
        this.pmkSmallContentBlock = pmkSmallContentBlock;
    }

    @JsonProperty("pmkAlternateUrls")
    public String getPmkAlternateUrls() {
        return this.pmkAlternateUrls;
    }

    public void setPmkAlternateUrls(String pmkAlternateUrls) {
        this.pmkAlternateUrls = pmkAlternateUrls;
    }

    @JsonProperty("pmkExcludedCategoryIDs")
    public String getPmkExcludedCategoryIDs() {
        return this.pmkExcludedCategoryIDs;
    }

    public void setPmkExcludedCategoryIDs(String pmkExcludedCategoryIDs) {
        this.pmkExcludedCategoryIDs = pmkExcludedCategoryIDs;
    }

    @JsonProperty("pmkFullWidthContent")
    public boolean isPmkFullWidthContent() {
        return this.pmkFullWidthContent;
    }

    public void setPmkFullWidthContent(boolean pmkFullWidthContent) {
        this.pmkFullWidthContent = pmkFullWidthContent;
    }

    @JsonProperty("pmkRelatedProducts")
    public String getPmkRelatedProducts() {
        return this.pmkRelatedProducts;
    }

    public void setPmkRelatedProducts(String pmkRelatedProducts) {
        this.pmkRelatedProducts = pmkRelatedProducts;
    }

    @JsonProperty("pmkRelatedCategories")
    public String getPmkRelatedCategories() {
        return this.pmkRelatedCategories;
    }

    public void setPmkRelatedCategories(String pmkRelatedCategories) {
        this.pmkRelatedCategories = pmkRelatedCategories;
    }

    @JsonProperty("pmkMobileName")
    public String getPmkMobileName() {
        return this.pmkMobileName;
    }

    public void setPmkMobileName(String pmkMobileName) {
        this.pmkMobileName = pmkMobileName;
    }

    @JsonProperty("pmkMobileWebviewLink")
    public String getPmkMobileWebviewLink() {
        return this.pmkMobileWebviewLink;
    }

    public void setPmkMobileWebviewLink(String pmkMobileWebviewLink) {
        this.pmkMobileWebviewLink = pmkMobileWebviewLink;
    }

    @JsonProperty("pmkMobileImage")
    public String getPmkMobileImage() {
        return this.pmkMobileImage;
    }

    public void setPmkMobileImage(String pmkMobileImage) {
        this.pmkMobileImage = pmkMobileImage;
    }

    @JsonProperty("pmkMobileCouponCode")
    public String getPmkMobileCouponCode() {
        return this.pmkMobileCouponCode;
    }

    public void setPmkMobileCouponCode(String pmkMobileCouponCode) {
        this.pmkMobileCouponCode = pmkMobileCouponCode;
    }

    @JsonProperty("pmkMobileCouponEAN")
    public String getPmkMobileCouponEAN() {
        return this.pmkMobileCouponEAN;
    }

    public void setPmkMobileCouponEAN(String pmkMobileCouponEAN) {
        this.pmkMobileCouponEAN = pmkMobileCouponEAN;
    }

    /**
     * The deserializer annotation sits on the getter, but Jackson applies it to the whole
     * property. So setPmkMobileCouponDate receives a Date that has already been built.
     */
    @JsonProperty("pmkMobileCouponDate")
    @JsonDeserialize(using = DWDateDeserializer.class)
    public Date getPmkMobileCouponDate() {
        return this.pmkMobileCouponDate;
    }

    public void setPmkMobileCouponDate(Date pmkMobileCouponDate) {
        this.pmkMobileCouponDate = pmkMobileCouponDate;
    }

    /**
     * The JSON key is snake_case while the Java name is camelCase. The four shipping and
     * store-ready properties below follow the same pattern.
     */
    @JsonProperty("validity_end_date")
    @JsonDeserialize(using = DWDateDeserializer.class)
    public Date getValidityEndDate() {
        return this.validityEndDate;
    }

    public void setValidityEndDate(Date validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    @JsonProperty("pmkMobilePushText")
    public String getPmkMobilePushText() {
        return this.pmkMobilePushText;
    }

    public void setPmkMobilePushText(String pmkMobilePushText) {
        this.pmkMobilePushText = pmkMobilePushText;
    }

    @JsonProperty("pmkMobilePushColor")
    public String getPmkMobilePushColor() {
        return this.pmkMobilePushColor;
    }

    public void setPmkMobilePushColor(String pmkMobilePushColor) {
        this.pmkMobilePushColor = pmkMobilePushColor;
    }

    @JsonProperty("pmkMobilePushRedirection")
    public DWContentSlotItemPushRedirectionType getPmkMobilePushRedirection() {
        return this.pmkMobilePushRedirection;
    }

    public void setPmkMobilePushRedirection(DWContentSlotItemPushRedirectionType pmkMobilePushRedirection) {
        this.pmkMobilePushRedirection = pmkMobilePushRedirection;
    }

    /**
     * There is no deserializer here, so the value stays a String. Callers have to parse it
     * themselves if they need it as a date.
     */
    @JsonProperty("shipping_date")
    public String getShippingDate() {
        return this.shippingDate;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    @JsonProperty("shipping_order_id")
    public String getShippingOrderId() {
        return this.shippingOrderId;
    }

    public void setShippingOrderId(String shippingOrderId) {
        this.shippingOrderId = shippingOrderId;
    }

    @JsonProperty("store_ready_date")
    public String getStoreReadyDate() {
        return this.storeReadyDate;
    }

    public void setStoreReadyDate(String storeReadyDate) {
        this.storeReadyDate = storeReadyDate;
    }

    @JsonProperty("store_ready_order_id")
    public String getStoreReadyOrderId() {
        return this.storeReadyOrderId;
    }

    public void setStoreReadyOrderId(String storeReadyOrderId) {
        this.storeReadyOrderId = storeReadyOrderId;
    }

    /**
     * The calendar start and end getters come before their setters, but Jackson pairs accessors by
     * property name, not by where they appear in the class.
     */
    @JsonProperty(value = "pmkMobileCalendarDate")
    @JsonDeserialize(using = DWDateDeserializer.class)
    public Date getPmkMobileCalendarDate() {
        return this.pmkMobileCalendarDate;
    }

    @JsonProperty(value = "pmkMobileCalendarEndDate")
    @JsonDeserialize(using = DWDateDeserializer.class)
    public Date getPmkMobileCalendarEndDate() {
        return this.pmkMobileCalendarEndDate;
    }

    public void setPmkMobileCalendarDate(Date pmkMobileCalendarDate) {
        this.pmkMobileCalendarDate = pmkMobileCalendarDate;
    }

    public void setPmkMobileCalendarEndDate(Date pmkMobileCalendarEndDate) {
        this.pmkMobileCalendarEndDate = pmkMobileCalendarEndDate;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in a fixed sequence that the Parcel constructor reads back one to one.
     * Adding, removing or reordering a write without the same change there shifts every later
     * field. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        // Each boolean becomes one byte, 1 for true and 0 for false. The constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.onlineFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.searchableFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.pageTitle);
        dest.writeString(this.pageDescription);
        dest.writeString(this.pageKeywords);
        dest.writeString(this.pageURL);
        dest.writeString(this.siteMapIncluded);
        dest.writeString(this.siteMapChangeFrequency);
        dest.writeString(this.siteMapPriority);
        dest.writeString(this.template);
        dest.writeString(this.customCSSFile);
        dest.writeString(this.pmkSmallTemplate);
        dest.writeString(this.bodyHTML);
        dest.writeString(this.year);
        dest.writeString(this.pmkSmallContentBlock);
        dest.writeString(this.pmkAlternateUrls);
        dest.writeString(this.pmkExcludedCategoryIDs);
        // This byte sits between the string fields at the exact point where the constructor reads
        // it. Moving it on one side only misaligns every read after it.
        dest.writeByte(this.pmkFullWidthContent ? (byte) 1 : (byte) 0);
        dest.writeString(this.pmkRelatedProducts);
        dest.writeString(this.pmkRelatedCategories);
        dest.writeString(this.pmkMobileName);
        dest.writeString(this.pmkMobileWebviewLink);
        dest.writeString(this.pmkMobileImage);
        dest.writeString(this.pmkMobileCouponCode);
        dest.writeString(this.pmkMobileCouponEAN);
        // writeLong cannot carry null, so a null date is encoded as -1. The constructor maps -1
        // back to null and any other value to new Date(value). For example, a date 1000 ms after
        // the epoch is written as 1000 and read back as the same instant.
        dest.writeLong(this.pmkMobileCouponDate != null ? this.pmkMobileCouponDate.getTime() : -1);
        dest.writeString(this.pmkMobilePushText);
        dest.writeString(this.pmkMobilePushColor);
        // The enum goes out as its ordinal, with -1 for null. With the current declaration order
        // Create_account is 0, Benefits 1, Orders 2 and urlHtml 3. Reordering or inserting
        // constants in that enum therefore changes which constant a parcel decodes to.
        dest.writeInt(this.pmkMobilePushRedirection == null ? -1 : this.pmkMobilePushRedirection.ordinal());
        dest.writeString(this.shippingDate);
        dest.writeString(this.shippingOrderId);
        dest.writeString(this.storeReadyDate);
        dest.writeString(this.storeReadyOrderId);
        // validityEndDate is written here, after the store-ready strings, whatever the position of
        // its field or getter. Only this write order matters to the reader.
        dest.writeLong(this.validityEndDate != null ? this.validityEndDate.getTime() : -1);
        dest.writeLong(this.pmkMobileCalendarDate != null ? this.pmkMobileCalendarDate.getTime() : -1);
        dest.writeLong(this.pmkMobileCalendarEndDate != null ? this.pmkMobileCalendarEndDate.getTime() : -1);
    }

    /**
     * Rebuilds an instance by reading the values in the same order writeToParcel wrote them.
     * CREATOR uses this constructor to create instances.
     */
    protected DWContentSlotItemEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        // Any non-zero byte is read as true, matching the 1/0 encoding on the write side.
        this.onlineFlag = in.readByte() != 0;
        this.searchableFlag = in.readByte() != 0;
        this.pageTitle = in.readString();
        this.pageDescription = in.readString();
        this.pageKeywords = in.readString();
        this.pageURL = in.readString();
        this.siteMapIncluded = in.readString();
        this.siteMapChangeFrequency = in.readString();
        this.siteMapPriority = in.readString();
        this.template = in.readString();
        this.customCSSFile = in.readString();
        this.pmkSmallTemplate = in.readString();
        this.bodyHTML = in.readString();
        this.year = in.readString();
        this.pmkSmallContentBlock = in.readString();
        this.pmkAlternateUrls = in.readString();
        this.pmkExcludedCategoryIDs = in.readString();
        this.pmkFullWidthContent = in.readByte() != 0;
        this.pmkRelatedProducts = in.readString();
        this.pmkRelatedCategories = in.readString();
        this.pmkMobileName = in.readString();
        this.pmkMobileWebviewLink = in.readString();
        this.pmkMobileImage = in.readString();
        this.pmkMobileCouponCode = in.readString();
        this.pmkMobileCouponEAN = in.readString();
        // Reads the millisecond value and turns the -1 marker back into null.
        long tmpPmkMobileCouponDate = in.readLong();
        this.pmkMobileCouponDate = tmpPmkMobileCouponDate == -1 ? null : new Date(tmpPmkMobileCouponDate);
        this.pmkMobilePushText = in.readString();
        this.pmkMobilePushColor = in.readString();
        int tmpPmkPushRedirection = in.readInt();
        // Indexes values() with the stored ordinal, so the value round-trips only while the enum
        // keeps its declaration order. For example, 2 decodes to Orders.
        this.pmkMobilePushRedirection = tmpPmkPushRedirection == -1 ? null : DWContentSlotItemPushRedirectionType.values()[tmpPmkPushRedirection];
        this.shippingDate = in.readString();
        this.shippingOrderId = in.readString();
        this.storeReadyDate = in.readString();
        this.storeReadyOrderId = in.readString();
        // The last three longs are the validity end, calendar start and calendar end, in that
        // order, matching the last three writes.
        long tmpPmkValidityEndDate = in.readLong();
        this.validityEndDate = tmpPmkValidityEndDate == -1 ? null : new Date(tmpPmkValidityEndDate);
        long temPmkMobileCalendarDate = in.readLong();
        this.pmkMobileCalendarDate = temPmkMobileCalendarDate == -1 ? null : new Date(temPmkMobileCalendarDate);
        long temPmkMobileCalendarEndDate = in.readLong();
        this.pmkMobileCalendarEndDate = temPmkMobileCalendarEndDate == -1 ? null : new Date(temPmkMobileCalendarEndDate);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances. createFromParcel
     * hands the Parcel to the protected constructor.
     */
    public static final Creator<DWContentSlotItemEntity> CREATOR = new Creator<DWContentSlotItemEntity>() {
        @Override
        public DWContentSlotItemEntity createFromParcel(Parcel source) {
            return new DWContentSlotItemEntity(source);
        }

        @Override
        public DWContentSlotItemEntity[] newArray(int size) {
            // Allocates an array of the requested size, with every slot null, for use when Parcel
            // reads a typed array.
            return new DWContentSlotItemEntity[size];
        }
    };
}
