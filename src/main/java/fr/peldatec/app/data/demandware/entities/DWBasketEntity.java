/*
 * Holds a shopping basket as it arrives from the JSON API, and lets it travel between Android
 * components as a Parcelable. Jackson builds it through the no-argument constructor and the
 * setters. The @JsonProperty names on the getters map each snake_case JSON key, and the two Date
 * fields are decoded by DWDateDeserializer. writeToParcel and the Parcel constructor walk the same
 * fields in the same fixed order. They encode nullable dates as epoch milliseconds and enums as
 * ordinals, with -1 marking null in both cases. CREATOR rebuilds instances, and
 * DWBasketsResultEntity relies on it to rebuild whole lists of baskets.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import fr.peldatec.app.data.common.entities.DWBaseEntity;
import fr.peldatec.app.data.common.utils.DWDateDeserializer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every field holds Java's default (0, 0.0, false or null) until Jackson, a setter or the Parcel
 * constructor assigns it. A JSON key that is absent leaves its field at that default.
 */
public class DWBasketEntity extends DWBaseEntity implements Parcelable {

    /**
     * The monetary and tax amounts are primitive doubles, so they can never be null, and they
     * carry ordinary floating-point rounding. An unset amount reads as 0.0, the same as a real
     * zero.
     */
    private double adjusted_merchandize_total_tax;
    private double adjusted_shipping_total_tax;
    private boolean agent_basket;
    private String basket_id;
    private DWOrderAddressEntity billing_address;
    private List<DWBonusDiscountLineItemEntity> bonus_discount_line_items;
    /**
     * Typed as Date and decoded by DWDateDeserializer through the annotation on its getter.
     * creation_date and inventory_reservation_expiry, by contrast, stay raw strings and are never
     * parsed here.
     */
    private Date c_pmkBirthday;
    private List<String> c_pmkMaxxingCouponIds;
    /**
     * This field, channel_type and taxation are parcelled by ordinal. The order of the constants
     * in each enum is therefore part of the parcel format.
     */
    private DWBasketCPmkUsedDeviceType c_pmkUsedDeviceType;
    private String c_sessionAddressBook;
    private DWBasketChannelType channel_type;
    private List<DWCouponItemEntity> coupon_items;
    /**
     * Kept exactly as the JSON text. Because it is not parsed, any date format the server sends is
     * accepted unchanged.
     */
    private String creation_date;
    private String currency;
    private DWCustomerInfoEntity customer_info;
    private List<DWGiftCertificateItemEntity> gift_certificate_items;
    private String inventory_reservation_expiry;
    private Date last_modified;
    private double merchandize_total_tax;
    private DWSimpleLinkEntity notes;
    private List<DWPriceAdjustmentEntity> order_price_adjustments;
    private double order_total;
    private List<DWOrderPaymentInstrumentEntity> payment_instruments;
    private List<DWProductItemEntity> product_items;
    private double product_sub_total;
    private double product_total;
    private List<DWShipmentEntity> shipments;
    private List<DWShippingItemEntity> shipping_items;
    private double shipping_total;
    private double shipping_total_tax;
    private String source_code;
    private double tax_total;
    private DWBasketTaxation taxation;

    /**
     * Jackson needs this no-argument constructor: it creates an empty basket and then calls the
     * setters for each key present in the JSON.
     */
    public DWBasketEntity() {
    }

    /**
     * Jackson pairs each annotated getter with the setter of the same bean name. The snake_case
     * key given here is therefore used both when reading and when writing JSON.
     */
    @JsonProperty("adjusted_merchandize_total_tax")
    public double getAdjustedMerchandizeTotalTax() {
        return adjusted_merchandize_total_tax;
    }

    public void setAdjustedMerchandizeTotalTax(double adjustedMerchandizeTotalTax) {
        this.adjusted_merchandize_total_tax = adjustedMerchandizeTotalTax;
    }

    @JsonProperty("adjusted_shipping_total_tax")
    public double getAdjustedShippingTotalTax() {
        return adjusted_shipping_total_tax;
    }

    public void setAdjustedShippingTotalTax(double adjustedShippingTotalTax) {
        this.adjusted_shipping_total_tax = adjustedShippingTotalTax;
    }

    @JsonProperty("agent_basket")
    public boolean isAgentBasket() {
        return agent_basket;
    }

    public void setAgentBasket(boolean agentBasket) {
        this.agent_basket = agentBasket;
    }

    @JsonProperty("basket_id")
    public String getBasketId() {
        return basket_id;
    }

    public void setBasketId(String basketId) {
        this.basket_id = basketId;
    }

    @JsonProperty("billing_address")
    public DWOrderAddressEntity getBillingAddress() {
        return billing_address;
    }

    public void setBillingAddress(DWOrderAddressEntity billingAddress) {
        this.billing_address = billingAddress;
    }

    @JsonProperty("bonus_discount_line_items")
    public List<DWBonusDiscountLineItemEntity> getBonusDiscountLineItems() {
        return bonus_discount_line_items;
    }

    public void setBonusDiscountLineItems(List<DWBonusDiscountLineItemEntity> bonusDiscountLineItems) {
        this.bonus_discount_line_items = bonusDiscountLineItems;
    }

    /**
     * An annotation on the getter applies to the whole property. Incoming JSON for this key is
     * therefore parsed by DWDateDeserializer rather than by Jackson's default date handling.
     */
    @JsonProperty("c_pmkBirthday")
    @JsonDeserialize(using = DWDateDeserializer.class)
    public Date getCPmkBirthday() {
        return c_pmkBirthday;
    }

    public void setCPmkBirthday(Date cPmkBirthday) {
        this.c_pmkBirthday = cPmkBirthday;
    }

    @JsonProperty("c_pmkMaxxingCouponIds")
    public List<String> getCPmkMaxxingCouponIds() {
        // Returns the stored list itself rather than a copy, so a caller that edits it edits this
        // basket.
        return c_pmkMaxxingCouponIds;
    }

    public void setCPmkMaxxingCouponIds(List<String> cPmkMaxxingCouponIds) {
        this.c_pmkMaxxingCouponIds = cPmkMaxxingCouponIds;
    }

    @JsonProperty("c_pmkUsedDeviceType")
    public DWBasketCPmkUsedDeviceType getCPmkUsedDeviceType() {
        return c_pmkUsedDeviceType;
    }

    public void setCPmkUsedDeviceType(DWBasketCPmkUsedDeviceType cPmkUsedDeviceType) {
        this.c_pmkUsedDeviceType = cPmkUsedDeviceType;
    }

    @JsonProperty("c_sessionAddressBook")
    public String getCSessionAddressBook() {
        return c_sessionAddressBook;
    }

    public void setCSessionAddressBook(String cSessionAddressBook) {
        this.c_sessionAddressBook = cSessionAddressBook;
    }

    @JsonProperty("channel_type")
    public DWBasketChannelType getChannelType() {
        return channel_type;
    }

    public void setChannelType(DWBasketChannelType channelType) {
        this.channel_type = channelType;
    }

    @JsonProperty("coupon_items")
    public List<DWCouponItemEntity> getCouponItems() {
        return coupon_items;
    }

    public void setCouponItems(List<DWCouponItemEntity> couponItems) {
        this.coupon_items = couponItems;
    }

    @JsonProperty("creation_date")
    public String getCreationDate() {
        return creation_date;
    }

    public void setCreationDate(String creationDate) {
        this.creation_date = creationDate;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("customer_info")
    public DWCustomerInfoEntity getCustomerInfo() {
        return customer_info;
    }

    public void setCustomerInfo(DWCustomerInfoEntity customerInfo) {
        this.customer_info = customerInfo;
    }

    @JsonProperty("gift_certificate_items")
    public List<DWGiftCertificateItemEntity> getGiftCertificateItems() {
        return gift_certificate_items;
    }

    public void setGiftCertificateItems(List<DWGiftCertificateItemEntity> giftCertificateItems) {
        this.gift_certificate_items = giftCertificateItems;
    }

    @JsonProperty("inventory_reservation_expiry")
    public String getInventoryReservationExpiry() {
        return inventory_reservation_expiry;
    }

    public void setInventoryReservationExpiry(String inventoryReservationExpiry) {
        this.inventory_reservation_expiry = inventoryReservationExpiry;
    }

    /**
     * Uses the same DWDateDeserializer rule as c_pmkBirthday, and is parcelled the same way, as
     * epoch milliseconds with -1 for null.
     */
    @JsonProperty("last_modified")
    @JsonDeserialize(using = DWDateDeserializer.class)
    public Date getLastModified() {
        return last_modified;
    }

    public void setLastModified(Date lastModified) {
        this.last_modified = lastModified;
    }

    @JsonProperty("merchandize_total_tax")
    public double getMerchandizeTotalTax() {
        return merchandize_total_tax;
    }

    public void setMerchandizeTotalTax(double merchandizeTotalTax) {
        this.merchandize_total_tax = merchandizeTotalTax;
    }

    @JsonProperty("notes")
    public DWSimpleLinkEntity getNotes() {
        return notes;
    }

    public void setNotes(DWSimpleLinkEntity notes) {
        this.notes = notes;
    }

    @JsonProperty("order_price_adjustments")
    public List<DWPriceAdjustmentEntity> getOrderPriceAdjustments() {
        return order_price_adjustments;
    }

    public void setOrderPriceAdjustments(List<DWPriceAdjustmentEntity> orderPriceAdjustments) {
        this.order_price_adjustments = orderPriceAdjustments;
    }

    @JsonProperty("order_total")
    public double getOrderTotal() {
        return order_total;
    }

    public void setOrderTotal(double orderTotal) {
        this.order_total = orderTotal;
    }

    @JsonProperty("payment_instruments")
    public List<DWOrderPaymentInstrumentEntity> getPaymentInstruments() {
        return payment_instruments;
    }

    public void setPaymentInstruments(List<DWOrderPaymentInstrumentEntity> paymentInstruments) {
        this.payment_instruments = paymentInstruments;
    }

    @JsonProperty("product_items")
    public List<DWProductItemEntity> getProductItems() {
        return product_items;
    }

    public void setProductItems(List<DWProductItemEntity> productItems) {
        this.product_items = productItems;
    }

    @JsonProperty("product_sub_total")
    public double getProductSubTotal() {
        return product_sub_total;
    }

    public void setProductSubTotal(double productSubTotal) {
        this.product_sub_total = productSubTotal;
    }

    @JsonProperty("product_total")
    public double getProductTotal() {
        return product_total;
    }

    public void setProductTotal(double productTotal) {
        this.product_total = productTotal;
    }

    @JsonProperty("shipments")
    public List<DWShipmentEntity> getShipments() {
        return shipments;
    }

    public void setShipments(List<DWShipmentEntity> shipments) {
        this.shipments = shipments;
    }

    @JsonProperty("shipping_items")
    public List<DWShippingItemEntity> getShippingItems() {
        return shipping_items;
    }

    public void setShippingItems(List<DWShippingItemEntity> shippingItems) {
        this.shipping_items = shippingItems;
    }

    @JsonProperty("shipping_total")
    public double getShippingTotal() {
        return shipping_total;
    }

    public void setShippingTotal(double shippingTotal) {
        this.shipping_total = shippingTotal;
    }

    @JsonProperty("shipping_total_tax")
    public double getShippingTotalTax() {
        return shipping_total_tax;
    }

    public void setShippingTotalTax(double shippingTotalTax) {
        this.shipping_total_tax = shippingTotalTax;
    }

    @JsonProperty("source_code")
    public String getSourceCode() {
        return source_code;
    }

    public void setSourceCode(String sourceCode) {
        this.source_code = sourceCode;
    }

    @JsonProperty("tax_total")
    public double getTaxTotal() {
        return tax_total;
    }

    public void setTaxTotal(double taxTotal) {
        this.tax_total = taxTotal;
    }

    @JsonProperty("taxation")
    public DWBasketTaxation getTaxation() {
        return taxation;
    }

    public void setTaxation(DWBasketTaxation taxation) {
        this.taxation = taxation;
    }

    /**
     * Returning 0 tells Android that the parcel written below contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in one fixed order that the Parcel constructor reads back position by
     * position. Adding, removing or reordering a write without the matching read shifts every
     * later value, and can fail on a type mismatch.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.adjusted_merchandize_total_tax);
        dest.writeDouble(this.adjusted_shipping_total_tax);
        // A boolean is stored as a byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.agent_basket ? (byte) 1 : (byte) 0);
        dest.writeString(this.basket_id);
        // writeParcelable records the object's class name before its contents, or a null marker.
        // That class name is why the reader must supply a class loader.
        dest.writeParcelable(this.billing_address, flags);
        // writeList tags each element with its type. A null list is written as length -1.
        dest.writeList(this.bonus_discount_line_items);
        // A null date becomes -1; any other date becomes its milliseconds since the epoch. For
        // example, new Date(1500) is written as 1500 and rebuilt as new Date(1500).
        dest.writeLong(this.c_pmkBirthday != null ? this.c_pmkBirthday.getTime() : -1);
        // writeStringList writes -1 for a null list, which the matching createStringArrayList
        // turns back into null.
        dest.writeStringList(this.c_pmkMaxxingCouponIds);
        // Stores the enum's position, or -1 for null. For example, a constant declared third is
        // written as 2 and read back with values()[2].
        dest.writeInt(this.c_pmkUsedDeviceType == null ? -1 : this.c_pmkUsedDeviceType.ordinal());
        dest.writeString(this.c_sessionAddressBook);
        dest.writeInt(this.channel_type == null ? -1 : this.channel_type.ordinal());
        dest.writeList(this.coupon_items);
        dest.writeString(this.creation_date);
        dest.writeString(this.currency);
        dest.writeParcelable(this.customer_info, flags);
        dest.writeList(this.gift_certificate_items);
        dest.writeString(this.inventory_reservation_expiry);
        dest.writeLong(this.last_modified != null ? this.last_modified.getTime() : -1);
        dest.writeDouble(this.merchandize_total_tax);
        dest.writeParcelable(this.notes, flags);
        dest.writeList(this.order_price_adjustments);
        dest.writeDouble(this.order_total);
        dest.writeList(this.payment_instruments);
        dest.writeList(this.product_items);
        dest.writeDouble(this.product_sub_total);
        dest.writeDouble(this.product_total);
        dest.writeList(this.shipments);
        dest.writeList(this.shipping_items);
        dest.writeDouble(this.shipping_total);
        dest.writeDouble(this.shipping_total_tax);
        dest.writeString(this.source_code);
        dest.writeDouble(this.tax_total);
        // DWBasketTaxation declares gross then net, so gross is written as 0, net as 1, and null
        // as -1.
        dest.writeInt(this.taxation == null ? -1 : this.taxation.ordinal());
    }

    /**
     * Rebuilds a basket from a parcel produced by writeToParcel, reading each value with the
     * matching method and in the matching position. It is protected, so other code creates
     * instances through CREATOR.
     */
    protected DWBasketEntity(Parcel in) {
        this.adjusted_merchandize_total_tax = in.readDouble();
        this.adjusted_shipping_total_tax = in.readDouble();
        this.agent_basket = in.readByte() != 0;
        this.basket_id = in.readString();
        // Each nested Parcelable is read with its own class's loader, so the class named in the
        // parcel can be resolved.
        this.billing_address = in.readParcelable(DWOrderAddressEntity.class.getClassLoader());

        // bonus_discount_line_items
        this.bonus_discount_line_items = new ArrayList<>();
        in.readList(this.bonus_discount_line_items, DWBonusDiscountLineItemEntity.class.getClassLoader());

        // c_pmkBirthday
        long tmpC_pmkBirthday = in.readLong();
        // Reverses the -1 sentinel: -1 gives null, and any other value becomes a Date with that
        // millisecond time.
        this.c_pmkBirthday = tmpC_pmkBirthday == -1 ? null : new Date(tmpC_pmkBirthday);

        // Unlike the readList fields, this one stays null across a round trip, because
        // createStringArrayList returns null for length -1.
        this.c_pmkMaxxingCouponIds = in.createStringArrayList();

        // c_pmkUsedDeviceType
        int tmpC_pmkUsedDeviceType = in.readInt();
        // -1 restores null; any other value indexes the enum's current constants. An index beyond
        // them throws ArrayIndexOutOfBoundsException.
        this.c_pmkUsedDeviceType = tmpC_pmkUsedDeviceType == -1 ? null : DWBasketCPmkUsedDeviceType.values()[tmpC_pmkUsedDeviceType];

        this.c_sessionAddressBook = in.readString();

        // channel_type
        int tmpChannel_type = in.readInt();
        // Same ordinal rule as c_pmkUsedDeviceType, here against DWBasketChannelType's constants.
        this.channel_type = tmpChannel_type == -1 ? null : DWBasketChannelType.values()[tmpChannel_type];

        // coupon_items
        this.coupon_items = new ArrayList<>();
        in.readList(this.coupon_items, DWCouponItemEntity.class.getClassLoader());


        this.creation_date = in.readString();
        this.currency = in.readString();
        this.customer_info = in.readParcelable(DWCustomerInfoEntity.class.getClassLoader());

        // gift_certificate_items
        this.gift_certificate_items = new ArrayList<>();
        in.readList(this.gift_certificate_items, DWGiftCertificateItemEntity.class.getClassLoader());

        this.inventory_reservation_expiry = in.readString();

        long tmpLast_modified = in.readLong();
        // Same -1 sentinel as c_pmkBirthday.
        this.last_modified = tmpLast_modified == -1 ? null : new Date(tmpLast_modified);

        this.merchandize_total_tax = in.readDouble();
        this.notes = in.readParcelable(DWSimpleLinkEntity.class.getClassLoader());

        // order_price_adjustments
        this.order_price_adjustments = new ArrayList<>();
        in.readList(this.order_price_adjustments, DWPriceAdjustmentEntity.class.getClassLoader());

        // This read must stay between the order_price_adjustments list and the payment_instruments
        // list, mirroring the writes.
        this.order_total = in.readDouble();

        // payment_instruments
        this.payment_instruments = new ArrayList<>();
        in.readList(this.payment_instruments, DWOrderPaymentInstrumentEntity.class.getClassLoader());


        // product items
        this.product_items = new ArrayList<>();
        in.readList(this.product_items, DWProductItemEntity.class.getClassLoader());


        // The sub-total comes before the total here, just as on the write side.
        this.product_sub_total = in.readDouble();
        this.product_total = in.readDouble();

        // shipments
        this.shipments = new ArrayList<>();
        in.readList(this.shipments, DWShipmentEntity.class.getClassLoader());

        // shipping_items
        this.shipping_items = new ArrayList<>();
        in.readList(this.shipping_items, DWShippingItemEntity.class.getClassLoader());

        this.shipping_total = in.readDouble();
        this.shipping_total_tax = in.readDouble();
        this.source_code = in.readString();
        this.tax_total = in.readDouble();

        // taxation
        int tmpTaxation = in.readInt();
        // Reading 1 yields net and 0 yields gross, following the declaration order in
        // DWBasketTaxation.
        this.taxation = tmpTaxation == -1 ? null : DWBasketTaxation.values()[tmpTaxation];
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<DWBasketEntity> CREATOR = new Parcelable.Creator<DWBasketEntity>() {
        @Override
        public DWBasketEntity createFromParcel(Parcel source) {
            return new DWBasketEntity(source);
        }

        @Override
        public DWBasketEntity[] newArray(int size) {
            return new DWBasketEntity[size];
        }
    };
}
