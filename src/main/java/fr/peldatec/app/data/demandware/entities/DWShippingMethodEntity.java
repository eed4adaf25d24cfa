/*
 * Holds one shipping method as read from JSON by Jackson, and carries it between Android
 * components as a Parcelable. Each getter's @JsonProperty gives the JSON key for that field, and
 * the matching setter is what deserialization calls to fill it. writeToParcel and the Parcel
 * constructor must visit the same fields in the same order with the same primitive types, because
 * a Parcel stores no field names. CREATOR is how Android reaches that constructor. Nested
 * promotions are written and rebuilt through DWShippingPromotionEntity's own Parcelable code.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class DWShippingMethodEntity extends DWBaseEntity implements Parcelable {

    private String cPmkFormTemplate;
    /**
     * The boolean and number fields are primitives, so when the JSON has no matching key they keep
     * their Java defaults of false and 0 rather than null.
     */
    private boolean cPmkIsDedicatedToEmployees;
    private boolean cPmkIsLetterDelivery;
    private boolean cPmkIsStoreDelivery;
    private int cPmkMinDeliveryDelay;
    /**
     * Nullable enum; the Parcel code stores it by ordinal, with -1 for null.
     */
    private DWShippingMethodCPmkPayzenShippingType cPmkPayzenShippingType;
    private double cPmkShippingDefaultLevelAmount;
    private int cPmkShippingDelay;
    private double cPmkShippingFreeLevelAmount;
    private String cPmkShippingMethodImage;
    private boolean cPmkUseCustomerAddress;
    private boolean cStorePickupEnabled;
    private String description;
    private String externalShippingMethod;
    private String id;
    private String name;
    private double price;
    /**
     * Null until set, but after a Parcel round trip it is never null, since the Parcel constructor
     * always starts from a new empty ArrayList.
     */
    private List<DWShippingPromotionEntity> shippingPromotions;

    public DWShippingMethodEntity() {}

    /**
     * The annotation fixes the JSON key, so renaming the getter or the field leaves the wire
     * format unchanged.
     */
    @JsonProperty("c_pmkFormTemplate")
    public String getCPmkFormTemplate() { return cPmkFormTemplate; }
    public void setCPmkFormTemplate(String cPmkFormTemplate) { this.cPmkFormTemplate = cPmkFormTemplate; }

    @JsonProperty("c_pmkIsDedicatedToEmployees")
    public boolean isCPmkIsDedicatedToEmployees() { return cPmkIsDedicatedToEmployees; }
    public void setCPmkIsDedicatedToEmployees(boolean cPmkIsDedicatedToEmployees) { this.cPmkIsDedicatedToEmployees = cPmkIsDedicatedToEmployees; }

    @JsonProperty("c_pmkIsLetterDelivery")
    public boolean isCPmkIsLetterDelivery() { return cPmkIsLetterDelivery; }
    public void setCPmkIsLetterDelivery(boolean cPmkIsLetterDelivery) { this.cPmkIsLetterDelivery = cPmkIsLetterDelivery; }

    @JsonProperty("c_pmkIsStoreDelivery")
    public boolean isCPmkIsStoreDelivery() { return cPmkIsStoreDelivery; }
    public void setCPmkIsStoreDelivery(boolean cPmkIsStoreDelivery) { this.cPmkIsStoreDelivery = cPmkIsStoreDelivery; }

    @JsonProperty("c_pmkMinDeliveryDelay")
    public int getCPmkMinDeliveryDelay() { return cPmkMinDeliveryDelay; }
    public void setCPmkMinDeliveryDelay(int cPmkMinDeliveryDelay) { this.cPmkMinDeliveryDelay = cPmkMinDeliveryDelay; }

    @JsonProperty("c_pmkPayzenShippingType")
    public DWShippingMethodCPmkPayzenShippingType getCPmkPayzenShippingType() { return cPmkPayzenShippingType; }
    public void setCPmkPayzenShippingType(DWShippingMethodCPmkPayzenShippingType cPmkPayzenShippingType) { this.cPmkPayzenShippingType = cPmkPayzenShippingType; }

    @JsonProperty("c_pmkShippingDefaultLevelAmount")
    public double getCPmkShippingDefaultLevelAmount() { return cPmkShippingDefaultLevelAmount; }
    public void setCPmkShippingDefaultLevelAmount(double cPmkShippingDefaultLevelAmount) { this.cPmkShippingDefaultLevelAmount = cPmkShippingDefaultLevelAmount; }

    @JsonProperty("c_pmkShippingDelay")
    public int getCPmkShippingDelay() { return cPmkShippingDelay; }
    public void setCPmkShippingDelay(int cPmkShippingDelay) { this.cPmkShippingDelay = cPmkShippingDelay; }

    @JsonProperty("c_pmkShippingFreeLevelAmount")
    public double getCPmkShippingFreeLevelAmount() { return cPmkShippingFreeLevelAmount; }
    public void setCPmkShippingFreeLevelAmount(double cPmkShippingFreeLevelAmount) { this.cPmkShippingFreeLevelAmount = cPmkShippingFreeLevelAmount; }

    @JsonProperty("c_pmkShippingMethodImage")
    public String getCPmkShippingMethodImage() { return cPmkShippingMethodImage; }
    public void setCPmkShippingMethodImage(String cPmkShippingMethodImage) { this.cPmkShippingMethodImage = cPmkShippingMethodImage; }

    @JsonProperty("c_pmkUseCustomerAddress")
    public boolean isCPmkUseCustomerAddress() { return cPmkUseCustomerAddress; }
    public void setCPmkUseCustomerAddress(boolean cPmkUseCustomerAddress) { this.cPmkUseCustomerAddress = cPmkUseCustomerAddress; }

    @JsonProperty("c_storePickupEnabled")
    public boolean isCStorePickupEnabled() { return cStorePickupEnabled; }
    public void setCStorePickupEnabled(boolean cStorePickupEnabled) { this.cStorePickupEnabled = cStorePickupEnabled; }

    @JsonProperty("description")
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    @JsonProperty("external_shipping_method")
    public String getExternalShippingMethod() { return externalShippingMethod; }
    public void setExternalShippingMethod(String externalShippingMethod) { this.externalShippingMethod = externalShippingMethod; }

    @JsonProperty("id")
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    @JsonProperty("name")
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    @JsonProperty("price")
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }

    @JsonProperty("shipping_promotions")
    public List<DWShippingPromotionEntity> getShippingPromotions() { return shippingPromotions; }
    public void setShippingPromotions(List<DWShippingPromotionEntity> shippingPromotions) { this.shippingPromotions = shippingPromotions; }

    // PARCELABLE

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the Parcel layout and the constructor reads in exactly this
        // sequence. Adding, removing or reordering a field needs the same edit there, or every
        // later value is read from the wrong position.
        dest.writeString(this.cPmkFormTemplate);
        // Booleans go out as one byte each, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.cPmkIsDedicatedToEmployees ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cPmkIsLetterDelivery ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cPmkIsStoreDelivery ? (byte) 1 : (byte) 0);
        dest.writeInt(this.cPmkMinDeliveryDelay);
        // The enum is written as its ordinal, with -1 standing for null: the first constant is
        // written as 0, and a null field as -1. Reordering the enum's constants changes what
        // stored ordinals mean.
        dest.writeInt(this.cPmkPayzenShippingType == null ? -1 : this.cPmkPayzenShippingType.ordinal());
        dest.writeDouble(this.cPmkShippingDefaultLevelAmount);
        dest.writeInt(this.cPmkShippingDelay);
        dest.writeDouble(this.cPmkShippingFreeLevelAmount);
        dest.writeString(this.cPmkShippingMethodImage);
        dest.writeByte(this.cPmkUseCustomerAddress ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cStorePickupEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.description);
        dest.writeString(this.externalShippingMethod);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        // writeList writes each element through the Parcel's generic value writer, which for a
        // Parcelable includes its class name; a null list is written as a length of -1.
        dest.writeList(this.shippingPromotions);
    }

    protected DWShippingMethodEntity(Parcel in) {
        // Each read mirrors writeToParcel one for one, and its type (String, byte, int or double)
        // must match the type written at that position.
        this.cPmkFormTemplate = in.readString();
        this.cPmkIsDedicatedToEmployees = in.readByte() != 0;
        this.cPmkIsLetterDelivery = in.readByte() != 0;
        this.cPmkIsStoreDelivery = in.readByte() != 0;
        this.cPmkMinDeliveryDelay = in.readInt();
        int tmpCPmkPayzenShippingType = in.readInt();
        // -1 restores null; any other value indexes values(), so an ordinal outside the enum's
        // current range throws ArrayIndexOutOfBoundsException.
        this.cPmkPayzenShippingType = tmpCPmkPayzenShippingType == -1 ? null : DWShippingMethodCPmkPayzenShippingType.values()[tmpCPmkPayzenShippingType];
        this.cPmkShippingDefaultLevelAmount = in.readDouble();
        this.cPmkShippingDelay = in.readInt();
        this.cPmkShippingFreeLevelAmount = in.readDouble();
        this.cPmkShippingMethodImage = in.readString();
        this.cPmkUseCustomerAddress = in.readByte() != 0;
        this.cStorePickupEnabled = in.readByte() != 0;
        this.description = in.readString();
        this.externalShippingMethod = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.price = in.readDouble();
        // readList appends into an existing list, so one is created first. When the writer saw a
        // null list the count is -1, no elements are read, and the field ends up as an empty list
        // rather than null.
        this.shippingPromotions = new ArrayList<DWShippingPromotionEntity>();
        // The class loader lets the Parcel resolve DWShippingPromotionEntity and its CREATOR from
        // the class name stored with each element.
        in.readList(this.shippingPromotions, DWShippingPromotionEntity.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild the object, so it must stay public
     * static final and be named CREATOR.
     */
    public static final Creator<DWShippingMethodEntity> CREATOR = new Creator<DWShippingMethodEntity>() {
        @Override
        public DWShippingMethodEntity createFromParcel(Parcel source) {
            return new DWShippingMethodEntity(source);
        }

        @Override
        public DWShippingMethodEntity[] newArray(int size) {
            return new DWShippingMethodEntity[size];
        }
    };
}
