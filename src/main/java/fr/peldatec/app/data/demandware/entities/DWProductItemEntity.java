/*
 * Holds one product item read from JSON and passes it between Android components as a Parcelable.
 * Jackson builds it with the no-argument constructor and setters, and takes each JSON key from the
 * @JsonProperty on the matching getter. writeToParcel and the protected Parcel constructor must
 * stay in step: they write and read the same fields in the same order. CREATOR connects the Parcel
 * constructor to Android. It also rebuilds the nested bundled items, which are instances of this
 * same class.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;
import fr.peldatec.app.data.flags.entities.DWSpecificFlagOrderEntity;

import java.util.ArrayList;
import java.util.List;

public class DWProductItemEntity extends DWBaseEntity implements Parcelable {
    private double adjustedTax;
    private double basePrice;
    private String bonusDiscountLineItemId;
    private boolean bonusProductLineItem;
    /**
     * Nested items of this same class, so a parcel can hold bundles inside bundles to any depth,
     * each rebuilt through CREATOR.
     */
    private List<DWProductItemEntity> bundledProductItems;
    private String cFromStoreId;
    private String cPmkPriceNature;
    /**
     * Parcelled with writeStringList and read back with createStringArrayList, so the list's order
     * and its null state survive the round trip.
     */
    private List<String> cPmkProratedAdjustments;
    private double cPmkProratedAdjustmentsAmount;
    private int cPmkReceiptLine;
    private double cPmkShippedGrossPrice;
    private List<String> cPmkShippedProratedAdjustments;
    private double cPmkShippedProratedAdjustmentsAmount;
    private double cPmkShippedQuantity;
    private boolean gift;
    private String giftMessage;
    private String inventoryId;
    private String itemId;
    private String itemText;
    private List<DWOptionItemEntity> optionItems;
    private double price;
    private List<DWPriceAdjustmentEntity> priceAdjustments;
    private double priceAfterItemDiscount;
    private double priceAfterOrderDiscount;
    private String productId;
    private DWProductListItemReferenceEntity productListItem;
    private String productName;
    /**
     * A double rather than an int, so fractional quantities survive both JSON binding and
     * parcelling unchanged.
     */
    private double quantity;
    private String shipmentId;
    private String shippingItemId;
    private double tax;
    private double taxBasis;
    private String taxClassId;
    private double taxRate;

    private String c_master_id;
    private double c_originalPrice;
    private List<DWLightVariationGroupEntity> c_variation_groups;
    private String c_primary_category_id;
    private List<DWVariationValueEntity> c_variation_values;
    /**
     * A primitive int, so a JSON payload without c_stock leaves it at 0, the same value as an
     * explicit zero.
     */
    private int c_stock;
    /**
     * Unlike the other object lists, this one is parcelled with the generic writeList and
     * readList, which tag every element with its type instead of relying on a CREATOR.
     */
    private java.util.List<DWSpecificFlagOrderEntity> c_flags;
    private java.util.List<DWLightVariantEntity> c_variants;
    /**
     * Boxed, so a missing discount stays null and can be told apart from a rate of 0; callers that
     * unbox it into an int throw NullPointerException when it is null.
     */
    private Integer c_discountrate;

    /**
     * Jackson needs this public no-argument constructor: it creates an empty item, then fills it
     * through the setters.
     */
    public DWProductItemEntity() {
    }

    /**
     * The name in the annotation applies to the whole property, so this setter also receives the
     * JSON "adjusted_tax" value during deserialization; the same holds for each getter/setter pair
     * below.
     */
    @JsonProperty("adjusted_tax")
    public double getAdjustedTax() {
        return adjustedTax;
    }

    public void setAdjustedTax(double adjustedTax) {
        this.adjustedTax = adjustedTax;
    }

    @JsonProperty("base_price")
    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    @JsonProperty("bonus_discount_line_item_id")
    public String getBonusDiscountLineItemId() {
        return bonusDiscountLineItemId;
    }

    public void setBonusDiscountLineItemId(String bonusDiscountLineItemId) {
        this.bonusDiscountLineItemId = bonusDiscountLineItemId;
    }

    @JsonProperty("bonus_product_line_item")
    public boolean isBonusProductLineItem() {
        return bonusProductLineItem;
    }

    public void setBonusProductLineItem(boolean bonusProductLineItem) {
        this.bonusProductLineItem = bonusProductLineItem;
    }

    @JsonProperty("bundled_product_items")
    public List<DWProductItemEntity> getBundledProductItems() {
        return bundledProductItems;
    }

    public void setBundledProductItems(List<DWProductItemEntity> bundledProductItems) {
        this.bundledProductItems = bundledProductItems;
    }

    /**
     * The Java names drop the underscore (getCFromStoreId), while the JSON key keeps the c_
     * prefix; the explicit annotation is what links the two.
     */
    @JsonProperty("c_fromStoreId")
    public String getCFromStoreId() {
        return cFromStoreId;
    }

    public void setCFromStoreId(String cFromStoreId) {
        this.cFromStoreId = cFromStoreId;
    }

    @JsonProperty("c_pmkPriceNature")
    public String getCPmkPriceNature() {
        return cPmkPriceNature;
    }

    public void setCPmkPriceNature(String cPmkPriceNature) {
        this.cPmkPriceNature = cPmkPriceNature;
    }

    @JsonProperty("c_pmkProratedAdjustments")
    public List<String> getCPmkProratedAdjustments() {
        return cPmkProratedAdjustments;
    }

    public void setCPmkProratedAdjustments(List<String> cPmkProratedAdjustments) {
        this.cPmkProratedAdjustments = cPmkProratedAdjustments;
    }

    @JsonProperty("c_pmkProratedAdjustmentsAmount")
    public double getCPmkProratedAdjustmentsAmount() {
        return cPmkProratedAdjustmentsAmount;
    }

    public void setCPmkProratedAdjustmentsAmount(double cPmkProratedAdjustmentsAmount) {
        this.cPmkProratedAdjustmentsAmount = cPmkProratedAdjustmentsAmount;
    }

    @JsonProperty("c_pmkReceiptLine")
    public int getCPmkReceiptLine() {
        return cPmkReceiptLine;
    }

    public void setCPmkReceiptLine(int cPmkReceiptLine) {
        this.cPmkReceiptLine = cPmkReceiptLine;
    }

    @JsonProperty("c_pmkShippedGrossPrice")
    public double getCPmkShippedGrossPrice() {
        return cPmkShippedGrossPrice;
    }

    public void setCPmkShippedGrossPrice(double cPmkShippedGrossPrice) {
        this.cPmkShippedGrossPrice = cPmkShippedGrossPrice;
    }

    @JsonProperty("c_pmkShippedProratedAdjustments")
    public List<String> getCPmkShippedProratedAdjustments() {
        return cPmkShippedProratedAdjustments;
    }

    public void setCPmkShippedProratedAdjustments(List<String> cPmkShippedProratedAdjustments) {
        this.cPmkShippedProratedAdjustments = cPmkShippedProratedAdjustments;
    }

    @JsonProperty("c_pmkShippedProratedAdjustmentsAmount")
    public double getCPmkShippedProratedAdjustmentsAmount() {
        return cPmkShippedProratedAdjustmentsAmount;
    }

    public void setCPmkShippedProratedAdjustmentsAmount(double cPmkShippedProratedAdjustmentsAmount) {
        this.cPmkShippedProratedAdjustmentsAmount = cPmkShippedProratedAdjustmentsAmount;
    }

    @JsonProperty("c_pmkShippedQuantity")
    public double getCPmkShippedQuantity() {
        return cPmkShippedQuantity;
    }

    public void setCPmkShippedQuantity(double cPmkShippedQuantity) {
        this.cPmkShippedQuantity = cPmkShippedQuantity;
    }

    @JsonProperty("gift")
    public boolean isGift() {
        return gift;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    @JsonProperty("gift_message")
    public String getGiftMessage() {
        return giftMessage;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    @JsonProperty("inventory_id")
    public String getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(String inventoryId) {
        this.inventoryId = inventoryId;
    }

    @JsonProperty("item_id")
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    @JsonProperty("item_text")
    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    @JsonProperty("option_items")
    public List<DWOptionItemEntity> getOptionItems() {
        return optionItems;
    }

    public void setOptionItems(List<DWOptionItemEntity> optionItems) {
        this.optionItems = optionItems;
    }

    @JsonProperty("price")
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @JsonProperty("price_adjustments")
    public List<DWPriceAdjustmentEntity> getPriceAdjustments() {
        return priceAdjustments;
    }

    public void setPriceAdjustments(List<DWPriceAdjustmentEntity> priceAdjustments) {
        this.priceAdjustments = priceAdjustments;
    }

    @JsonProperty("price_after_item_discount")
    public double getPriceAfterItemDiscount() {
        return priceAfterItemDiscount;
    }

    public void setPriceAfterItemDiscount(double priceAfterItemDiscount) {
        this.priceAfterItemDiscount = priceAfterItemDiscount;
    }

    @JsonProperty("price_after_order_discount")
    public double getPriceAfterOrderDiscount() {
        return priceAfterOrderDiscount;
    }

    public void setPriceAfterOrderDiscount(double priceAfterOrderDiscount) {
        this.priceAfterOrderDiscount = priceAfterOrderDiscount;
    }

    @JsonProperty("product_id")
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @JsonProperty("product_list_item")
    public DWProductListItemReferenceEntity getProductListItem() {
        return productListItem;
    }

    public void setProductListItem(DWProductListItemReferenceEntity productListItem) {
        this.productListItem = productListItem;
    }

    @JsonProperty("product_name")
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @JsonProperty("quantity")
    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    @JsonProperty("shipment_id")
    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    @JsonProperty("shipping_item_id")
    public String getShippingItemId() {
        return shippingItemId;
    }

    public void setShippingItemId(String shippingItemId) {
        this.shippingItemId = shippingItemId;
    }

    @JsonProperty("tax")
    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    @JsonProperty("tax_basis")
    public double getTaxBasis() {
        return taxBasis;
    }

    public void setTaxBasis(double taxBasis) {
        this.taxBasis = taxBasis;
    }

    @JsonProperty("tax_class_id")
    public String getTaxClassId() {
        return taxClassId;
    }

    public void setTaxClassId(String taxClassId) {
        this.taxClassId = taxClassId;
    }

    @JsonProperty("tax_rate")
    public double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * From here on the accessors keep the underscored JSON spelling in their Java names, but the
     * annotation still sets the key.
     */
    @JsonProperty("c_master_id")
    public String getC_master_id() {
        return c_master_id;
    }

    public void setC_master_id(String c_master_id) {
        this.c_master_id = c_master_id;
    }

    @JsonProperty("c_originalPrice")
    public double getC_originalPrice() {
        return c_originalPrice;
    }

    public void setC_originalPrice(double c_originalPrice) {
        this.c_originalPrice = c_originalPrice;
    }

    @JsonProperty("c_variation_groups")
    public List<DWLightVariationGroupEntity> getC_variation_groups() {
        return c_variation_groups;
    }

    public void setC_variation_groups(List<DWLightVariationGroupEntity> c_variation_groups) {
        this.c_variation_groups = c_variation_groups;
    }

    @JsonProperty("c_primary_category_id")
    public String getC_primary_category_id() {
        return c_primary_category_id;
    }

    public void setC_primary_category_id(String c_primary_category_id) {
        this.c_primary_category_id = c_primary_category_id;
    }

    @JsonProperty("c_variation_values")
    public List<DWVariationValueEntity> getC_variation_values() {
        return c_variation_values;
    }

    public void setC_variation_values(List<DWVariationValueEntity> c_variation_values) {
        this.c_variation_values = c_variation_values;
    }

    @JsonProperty("c_stock")
    public int getC_stock() {
        return c_stock;
    }

    public void setC_stock(int c_stock) {
        this.c_stock = c_stock;
    }

    @JsonProperty("c_flags")
    public java.util.List<DWSpecificFlagOrderEntity> getC_flags() {
        return c_flags;
    }

    public void setC_flags(java.util.List<DWSpecificFlagOrderEntity> c_flags) {
        this.c_flags = c_flags;
    }

    @JsonProperty("c_variants")
    public java.util.List<DWLightVariantEntity> getC_variants() {
        return c_variants;
    }

    public void setC_variants(java.util.List<DWLightVariantEntity> c_variants) {
        this.c_variants = c_variants;
    }

    /**
     * May return null, because the field is boxed and writeValue/readValue keep the null through
     * parcelling.
     */
    @JsonProperty("c_discountrate")
    public Integer getC_discountrate() {
        return c_discountrate;
    }

    public void setC_discountrate(Integer c_discountrate) {
        this.c_discountrate = c_discountrate;
    }

    /**
     * 0 means no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the fields declared in this class, in a fixed order that the Parcel constructor
     * reads back one for one; a new field must go at the same position in both methods, or every
     * value after it is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.adjustedTax);
        dest.writeDouble(this.basePrice);
        dest.writeString(this.bonusDiscountLineItemId);
        dest.writeByte(this.bonusProductLineItem ? (byte) 1 : (byte) 0);
        // writeTypedList writes the element count (-1 for a null list) and then each element's own
        // writeToParcel output, without class names, so the reader must pass the matching CREATOR.
        dest.writeTypedList(this.bundledProductItems);
        dest.writeString(this.cFromStoreId);
        dest.writeString(this.cPmkPriceNature);
        dest.writeStringList(this.cPmkProratedAdjustments);
        dest.writeDouble(this.cPmkProratedAdjustmentsAmount);
        dest.writeInt(this.cPmkReceiptLine);
        dest.writeDouble(this.cPmkShippedGrossPrice);
        dest.writeStringList(this.cPmkShippedProratedAdjustments);
        dest.writeDouble(this.cPmkShippedProratedAdjustmentsAmount);
        dest.writeDouble(this.cPmkShippedQuantity);
        dest.writeByte(this.gift ? (byte) 1 : (byte) 0);
        dest.writeString(this.giftMessage);
        dest.writeString(this.inventoryId);
        dest.writeString(this.itemId);
        dest.writeString(this.itemText);
        dest.writeTypedList(this.optionItems);
        dest.writeDouble(this.price);
        dest.writeTypedList(this.priceAdjustments);
        dest.writeDouble(this.priceAfterItemDiscount);
        dest.writeDouble(this.priceAfterOrderDiscount);
        dest.writeString(this.productId);
        // writeParcelable writes the class name before the contents, which is why the reading side
        // at 529 only needs a class loader and why a null reference is allowed.
        dest.writeParcelable(this.productListItem, flags);
        dest.writeString(this.productName);
        dest.writeDouble(this.quantity);
        dest.writeString(this.shipmentId);
        dest.writeString(this.shippingItemId);
        dest.writeDouble(this.tax);
        dest.writeDouble(this.taxBasis);
        dest.writeString(this.taxClassId);
        dest.writeDouble(this.taxRate);
        dest.writeString(this.c_master_id);
        dest.writeDouble(this.c_originalPrice);
        dest.writeTypedList(this.c_variation_groups);
        dest.writeString(this.c_primary_category_id);
        dest.writeTypedList(this.c_variation_values);
        dest.writeInt(this.c_stock);
        // A generic list write: each DWSpecificFlagOrderEntity is written with a type tag, which
        // readList at 545 uses to rebuild it.
        dest.writeList(this.c_flags);
        dest.writeTypedList(this.c_variants);
        // writeValue writes a type tag and then the value, so both a null and a number such as 15
        // come back as exactly what was written.
        dest.writeValue(this.c_discountrate);
    }

    /**
     * CREATOR calls this constructor. It reads in exactly the order of writeToParcel, with a
     * matching read call for each write call: readDouble for writeDouble, createTypedArrayList for
     * writeTypedList, and so on.
     */
    protected DWProductItemEntity(Parcel in) {
        this.adjustedTax = in.readDouble();
        this.basePrice = in.readDouble();
        this.bonusDiscountLineItemId = in.readString();
        this.bonusProductLineItem = in.readByte() != 0;
        // This reuses this class's own CREATOR, so each bundled item is rebuilt through this same
        // constructor, recursively.
        this.bundledProductItems = in.createTypedArrayList(DWProductItemEntity.CREATOR);
        this.cFromStoreId = in.readString();
        this.cPmkPriceNature = in.readString();
        this.cPmkProratedAdjustments = in.createStringArrayList();
        this.cPmkProratedAdjustmentsAmount = in.readDouble();
        this.cPmkReceiptLine = in.readInt();
        this.cPmkShippedGrossPrice = in.readDouble();
        this.cPmkShippedProratedAdjustments = in.createStringArrayList();
        this.cPmkShippedProratedAdjustmentsAmount = in.readDouble();
        this.cPmkShippedQuantity = in.readDouble();
        this.gift = in.readByte() != 0;
        this.giftMessage = in.readString();
        this.inventoryId = in.readString();
        this.itemId = in.readString();
        this.itemText = in.readString();
        this.optionItems = in.createTypedArrayList(DWOptionItemEntity.CREATOR);
        this.price = in.readDouble();
        this.priceAdjustments = in.createTypedArrayList(DWPriceAdjustmentEntity.CREATOR);
        this.priceAfterItemDiscount = in.readDouble();
        this.priceAfterOrderDiscount = in.readDouble();
        this.productId = in.readString();
        // The class loader lets Parcel load the class whose name writeParcelable recorded at 483.
        this.productListItem = in.readParcelable(DWProductListItemReferenceEntity.class.getClassLoader());
        this.productName = in.readString();
        this.quantity = in.readDouble();
        this.shipmentId = in.readString();
        this.shippingItemId = in.readString();
        this.tax = in.readDouble();
        this.taxBasis = in.readDouble();
        this.taxClassId = in.readString();
        this.taxRate = in.readDouble();
        this.c_master_id = in.readString();
        this.c_originalPrice = in.readDouble();
        this.c_variation_groups = in.createTypedArrayList(DWLightVariationGroupEntity.CREATOR);
        this.c_primary_category_id = in.readString();
        this.c_variation_values = in.createTypedArrayList(DWVariationValueEntity.CREATOR);
        this.c_stock = in.readInt();
        // readList adds into an existing list, so the list must be created first; as a result
        // c_flags is an empty list after unparcelling even if it was null when written.
        this.c_flags = new ArrayList<>();
        in.readList(this.c_flags, DWSpecificFlagOrderEntity.class.getClassLoader());
        this.c_variants = in.createTypedArrayList(DWLightVariantEntity.CREATOR);
        // readValue returns Object; what writeValue stored at 500 was an Integer or null, so the
        // cast holds for parcels written by this class.
        this.c_discountrate = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<DWProductItemEntity> CREATOR = new Creator<DWProductItemEntity>() {
        @Override
        public DWProductItemEntity createFromParcel(Parcel source) {
            return new DWProductItemEntity(source);
        }

        @Override
        public DWProductItemEntity[] newArray(int size) {
            return new DWProductItemEntity[size];
        }
    };
}
