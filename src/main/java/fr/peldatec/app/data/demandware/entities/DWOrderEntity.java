/*
 * Holds one order read from a JSON response. Jackson builds it through the no-argument constructor
 * and the setters, matching each JSON key to the name given by @JsonProperty on the getter, and
 * passes the date fields through DWDateDeserializer. The same object can then be flattened into an
 * Android Parcel by writeToParcel and rebuilt by the Parcel constructor through CREATOR, so it can
 * be handed between components. Those two methods share one fixed field sequence and one set of
 * encodings for null dates, null enums and booleans. Changing either side alone shifts every later
 * read.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import fr.peldatec.app.data.common.entities.DWBaseEntity;
import fr.peldatec.app.data.common.utils.DWDateDeserializer;

import java.util.Date;
import java.util.List;

/**
 * Demandware order entity
 */

public class DWOrderEntity extends DWBaseEntity implements Parcelable
{

	/**
	 * Monetary and tax amounts are kept as double. A key missing from the JSON leaves the value at
	 * 0.0, so a missing amount cannot be told apart from a real zero.
	 */
	private double                         adjustedMerchandizeTotalTax;
	private double                         adjustedShippingTotalTax;
	/**
	 * Nested entities and lists stay null when their key is absent or null in the JSON, so callers
	 * need to check them before use.
	 */
	private DWOrderAddressEntity           billingAddress;
	private List<DWBonusDiscountLineItemEntity> bonusDiscountLineItems;
	/**
	 * The c_pmk date fields and creationDate are filled through DWDateDeserializer. In a Parcel
	 * each one travels as its epoch milliseconds, with -1 standing for null.
	 */
	private Date                           cPmkBirthday;
	private Date                           cPmkCancelDate;
	private String                         cPmkCardNumber;
	private String                         cPmkExpAuthorized;
	private String                         cPmkExpCancelled;
	private String                         cPmkExpCaptured;
	private String                         cPmkGoogleGaID;
	private String                         cPmkGoogleUtmMedium;
	private String                         cPmkGoogleUtmSource;
	/**
	 * Boolean flags default to false when the JSON omits them. In a Parcel each takes one byte, 1
	 * for true and 0 for false.
	 */
	private boolean                        cPmkHasGiftCard;
	private List<String>                   cPmkInvoiceUrl;
	private boolean                        cPmkIsAlreadyNuukikExported;
	private boolean                        cPmkIsImportedFromOldSite;
	private List<String>                   cPmkMaxxingCouponIds;
	private String                         cPmkMaxxingTransactionId;
	private Date                           cPmkMaxxingTransactionStartDate;
	/**
	 * Stored as an int, unlike the capture attempt count below, which is a double. Each is
	 * parceled with a read and write of its own width.
	 */
	private int                            cPmkNumberOfKlarnaCall;
	/**
	 * Enum-typed fields such as this one are parceled by ordinal, with -1 for null. The constant
	 * order of each enum is therefore part of the Parcel format.
	 */
	private DWOrderCPmkOrderStatus         cPmkOrderStatus;
	private Date                           cPmkOrderStoreReadyDate;
	private Date                           cPmkOrderingDate;
	private double                         cPmkPaymentCaptureAttempts;
	private boolean                        cPmkReturnToExport;
	private boolean                        cPmkStoreReadyAlertSent;
	private double                         cPmkTotalShippedAmount;
	private String                         cPmkTrackingNumber;
	private DWOrderCPmkUsedDeviceType      cPmkUsedDeviceType;
	private DWOrderChannelType             channelType;
	private DWOrderConfirmationStatus      confirmationStatus;
	private List<DWCouponItemEntity>       couponItems;
	private String                         createdBy;
	private Date                           creationDate;
	private String                         currency;
	private DWCustomerInfoEntity           customerInfo;
	private String                         customerName;
	private DWOrderExportStatus            exportStatus;
	private String                         externalOrderStatus;
	private List<DWGiftCertificateItemEntity> giftCertificateItems;
	/**
	 * Kept as the raw string from the JSON. No date parsing is applied to it, and it is parceled
	 * with writeString like any other text.
	 */
	private String                         lastModified;
	private double                         merchandizeTotalTax;
	private DWSimpleLinkEntity             notes;
	private String                         orderNo;
	private List<DWPriceAdjustmentEntity>  orderPriceAdjustments;
	private String                         orderToken;
	private double                         orderTotal;
	private List<DWOrderPaymentInstrumentEntity> paymentInstruments;
	private DWOrderPaymentStatus           paymentStatus;
	private List<DWProductItemEntity>      productItems;
	private double                         productSubTotal;
	private double                         productTotal;
	private List<DWShipmentEntity>         shipments;
	private List<DWShippingItemEntity>     shippingItems;
	private DWOrderShippingStatus          shippingStatus;
	private double                         shippingTotal;
	private double                         shippingTotalTax;
	private String                         siteId;
	private String                         sourceCode;
	private DWOrderStatus                  status;
	private double                         taxTotal;
	private DWOrderTaxation                taxation;
	private String                         ticketNumber;
	/**
	 * Like the totals, orderQuantities is a double, so fractional values pass through Jackson and
	 * the Parcel unchanged.
	 */
	private double                         orderQuantities;
	private String                         storeId;

	/**
	 * Jackson needs this no-argument constructor to create the instance before calling the
	 * setters. It leaves every object field null and every primitive at zero or false.
	 */
	public DWOrderEntity()
	{
	}

	@JsonProperty("adjusted_merchandize_total_tax")
	public double getAdjustedMerchandizeTotalTax()
	{
		return adjustedMerchandizeTotalTax;
	}

	public void setAdjustedMerchandizeTotalTax(double adjustedMerchandizeTotalTax)
	{
		this.adjustedMerchandizeTotalTax = adjustedMerchandizeTotalTax;
	}

	/**
	 * Like every getter here, it only returns the field. No value is computed or checked when
	 * read.
	 */
	@JsonProperty("adjusted_shipping_total_tax")
	public double getAdjustedShippingTotalTax()
	{
		return adjustedShippingTotalTax;
	}

	public void setAdjustedShippingTotalTax(double adjustedShippingTotalTax)
	{
		this.adjustedShippingTotalTax = adjustedShippingTotalTax;
	}

	/**
	 * Null when billing_address is absent or null in the JSON. When parceled it is written as a
	 * nested parcelable.
	 */
	@JsonProperty("billing_address")
	public DWOrderAddressEntity getBillingAddress()
	{
		return billingAddress;
	}

	public void setBillingAddress(DWOrderAddressEntity billingAddress)
	{
		this.billingAddress = billingAddress;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
	 * this order's content.
	 */
	@JsonProperty("bonus_discount_line_items")
	public List<DWBonusDiscountLineItemEntity> getBonusDiscountLineItems()
	{
		return bonusDiscountLineItems;
	}

	/**
	 * Keeps the given reference rather than a copy, so later changes to the caller's list show up
	 * here.
	 */
	public void setBonusDiscountLineItems(List<DWBonusDiscountLineItemEntity> bonusDiscountLineItems)
	{
		this.bonusDiscountLineItems = bonusDiscountLineItems;
	}

	@JsonProperty("c_pmkBirthday")
	@JsonDeserialize(using = DWDateDeserializer.class)
	public Date getCPmkBirthday()
	{
		return cPmkBirthday;
	}

	public void setCPmkBirthday(Date cPmkBirthday)
	{
		this.cPmkBirthday = cPmkBirthday;
	}

	@JsonProperty("c_pmkCancelDate")
	@JsonDeserialize(using = DWDateDeserializer.class)
	public Date getCPmkCancelDate()
	{
		return cPmkCancelDate;
	}

	public void setCPmkCancelDate(Date cPmkCancelDate)
	{
		this.cPmkCancelDate = cPmkCancelDate;
	}

	/**
	 * Text fields are taken from the JSON as given, with no format check. A missing key leaves
	 * null, which writeString and readString carry through a Parcel.
	 */
	@JsonProperty("c_pmkCardNumber")
	public String getCPmkCardNumber()
	{
		return cPmkCardNumber;
	}

	public void setCPmkCardNumber(String cPmkCardNumber)
	{
		this.cPmkCardNumber = cPmkCardNumber;
	}

	@JsonProperty("c_pmkExpAuthorized")
	public String getCPmkExpAuthorized()
	{
		return cPmkExpAuthorized;
	}

	public void setCPmkExpAuthorized(String cPmkExpAuthorized)
	{
		this.cPmkExpAuthorized = cPmkExpAuthorized;
	}

	@JsonProperty("c_pmkExpCancelled")
	public String getCPmkExpCancelled()
	{
		return cPmkExpCancelled;
	}

	public void setCPmkExpCancelled(String cPmkExpCancelled)
	{
		this.cPmkExpCancelled = cPmkExpCancelled;
	}

	@JsonProperty("c_pmkExpCaptured")
	public String getCPmkExpCaptured()
	{
		return cPmkExpCaptured;
	}

	public void setCPmkExpCaptured(String cPmkExpCaptured)
	{
		this.cPmkExpCaptured = cPmkExpCaptured;
	}

	@JsonProperty("c_pmkGoogleGaID")
	public String getCPmkGoogleGaID()
	{
		return cPmkGoogleGaID;
	}

	public void setCPmkGoogleGaID(String cPmkGoogleGaID)
	{
		this.cPmkGoogleGaID = cPmkGoogleGaID;
	}

	@JsonProperty("c_pmkGoogleUtmMedium")
	public String getCPmkGoogleUtmMedium()
	{
		return cPmkGoogleUtmMedium;
	}

	public void setCPmkGoogleUtmMedium(String cPmkGoogleUtmMedium)
	{
		this.cPmkGoogleUtmMedium = cPmkGoogleUtmMedium;
	}

	@JsonProperty("c_pmkGoogleUtmSource")
	public String getCPmkGoogleUtmSource()
	{
		return cPmkGoogleUtmSource;
	}

	public void setCPmkGoogleUtmSource(String cPmkGoogleUtmSource)
	{
		this.cPmkGoogleUtmSource = cPmkGoogleUtmSource;
	}

	/**
	 * The is prefix is the bean form Jackson accepts for a boolean getter. The explicit name keeps
	 * the JSON key as c_pmkHasGiftCard rather than one derived from the method name.
	 */
	@JsonProperty("c_pmkHasGiftCard")
	public boolean isCPmkHasGiftCard()
	{
		return cPmkHasGiftCard;
	}

	public void setCPmkHasGiftCard(boolean cPmkHasGiftCard)
	{
		this.cPmkHasGiftCard = cPmkHasGiftCard;
	}

	/**
	 * A list of strings. In a Parcel it is written with writeStringList and read back into a new
	 * ArrayList, so the rebuilt object holds a different list instance with the same strings.
	 */
	@JsonProperty("c_pmkInvoiceUrl")
	public List<String> getCPmkInvoiceUrl()
	{
		return cPmkInvoiceUrl;
	}

	public void setCPmkInvoiceUrl(List<String> cPmkInvoiceUrl)
	{
		this.cPmkInvoiceUrl = cPmkInvoiceUrl;
	}

	@JsonProperty("c_pmkIsAlreadyNuukikExported")
	public boolean isCPmkIsAlreadyNuukikExported()
	{
		return cPmkIsAlreadyNuukikExported;
	}

	public void setCPmkIsAlreadyNuukikExported(boolean cPmkIsAlreadyNuukikExported)
	{
		this.cPmkIsAlreadyNuukikExported = cPmkIsAlreadyNuukikExported;
	}

	@JsonProperty("c_pmkIsImportedFromOldSite")
	public boolean isCPmkIsImportedFromOldSite()
	{
		return cPmkIsImportedFromOldSite;
	}

	public void setCPmkIsImportedFromOldSite(boolean cPmkIsImportedFromOldSite)
	{
		this.cPmkIsImportedFromOldSite = cPmkIsImportedFromOldSite;
	}

	/**
	 * Jackson fills this from a JSON array of strings. Like the invoice list, a null value is
	 * carried through the Parcel as null.
	 */
	@JsonProperty("c_pmkMaxxingCouponIds")
	public List<String> getCPmkMaxxingCouponIds()
	{
		return cPmkMaxxingCouponIds;
	}

	public void setCPmkMaxxingCouponIds(List<String> cPmkMaxxingCouponIds)
	{
		this.cPmkMaxxingCouponIds = cPmkMaxxingCouponIds;
	}

	@JsonProperty("c_pmkMaxxingTransactionId")
	public String getCPmkMaxxingTransactionId()
	{
		return cPmkMaxxingTransactionId;
	}

	public void setCPmkMaxxingTransactionId(String cPmkMaxxingTransactionId)
	{
		this.cPmkMaxxingTransactionId = cPmkMaxxingTransactionId;
	}

	/**
	 * Another prefixed date handled by DWDateDeserializer. It is parceled as epoch milliseconds,
	 * with -1 for null.
	 */
	@JsonProperty("c_pmkMaxxingTransactionStartDate")
	@JsonDeserialize(using = DWDateDeserializer.class)
	public Date getCPmkMaxxingTransactionStartDate()
	{
		return cPmkMaxxingTransactionStartDate;
	}

	public void setCPmkMaxxingTransactionStartDate(Date cPmkMaxxingTransactionStartDate)
	{
		this.cPmkMaxxingTransactionStartDate = cPmkMaxxingTransactionStartDate;
	}

	/**
	 * A plain int: a missing key leaves 0, and the Parcel stores it with writeInt.
	 */
	@JsonProperty("c_pmkNumberOfKlarnaCall")
	public int getCPmkNumberOfKlarnaCall()
	{
		return cPmkNumberOfKlarnaCall;
	}

	public void setCPmkNumberOfKlarnaCall(int cPmkNumberOfKlarnaCall)
	{
		this.cPmkNumberOfKlarnaCall = cPmkNumberOfKlarnaCall;
	}

	/**
	 * Parceled by ordinal, so the constant order in DWOrderCPmkOrderStatus must match between the
	 * writer and the reader.
	 */
	@JsonProperty("c_pmkOrderStatus")
	public DWOrderCPmkOrderStatus getCPmkOrderStatus()
	{
		return cPmkOrderStatus;
	}

	public void setCPmkOrderStatus(DWOrderCPmkOrderStatus cPmkOrderStatus)
	{
		this.cPmkOrderStatus = cPmkOrderStatus;
	}

	@JsonProperty("c_pmkOrderStoreReadyDate")
	@JsonDeserialize(using = DWDateDeserializer.class)
	public Date getCPmkOrderStoreReadyDate()
	{
		return cPmkOrderStoreReadyDate;
	}

	public void setCPmkOrderStoreReadyDate(Date cPmkOrderStoreReadyDate)
	{
		this.cPmkOrderStoreReadyDate = cPmkOrderStoreReadyDate;
	}

	@JsonProperty("c_pmkOrderingDate")
	@JsonDeserialize(using = DWDateDeserializer.class)
	public Date getCPmkOrderingDate()
	{
		return cPmkOrderingDate;
	}

	public void setCPmkOrderingDate(Date cPmkOrderingDate)
	{
		this.cPmkOrderingDate = cPmkOrderingDate;
	}

	/**
	 * Held as a double even though it counts attempts. It round-trips through writeDouble and
	 * readDouble at its fixed position.
	 */
	@JsonProperty("c_pmkPaymentCaptureAttempts")
	public double getCPmkPaymentCaptureAttempts()
	{
		return cPmkPaymentCaptureAttempts;
	}

	public void setCPmkPaymentCaptureAttempts(double cPmkPaymentCaptureAttempts)
	{
		this.cPmkPaymentCaptureAttempts = cPmkPaymentCaptureAttempts;
	}

	@JsonProperty("c_pmkReturnToExport")
	public boolean isCPmkReturnToExport()
	{
		return cPmkReturnToExport;
	}

	public void setCPmkReturnToExport(boolean cPmkReturnToExport)
	{
		this.cPmkReturnToExport = cPmkReturnToExport;
	}

	@JsonProperty("c_pmkStoreReadyAlertSent")
	public boolean isCPmkStoreReadyAlertSent()
	{
		return cPmkStoreReadyAlertSent;
	}

	public void setCPmkStoreReadyAlertSent(boolean cPmkStoreReadyAlertSent)
	{
		this.cPmkStoreReadyAlertSent = cPmkStoreReadyAlertSent;
	}

	@JsonProperty("c_pmkTotalShippedAmount")
	public double getCPmkTotalShippedAmount()
	{
		return cPmkTotalShippedAmount;
	}

	public void setCPmkTotalShippedAmount(double cPmkTotalShippedAmount)
	{
		this.cPmkTotalShippedAmount = cPmkTotalShippedAmount;
	}

	@JsonProperty("c_pmkTrackingNumber")
	public String getCPmkTrackingNumber()
	{
		return cPmkTrackingNumber;
	}

	public void setCPmkTrackingNumber(String cPmkTrackingNumber)
	{
		this.cPmkTrackingNumber = cPmkTrackingNumber;
	}

	@JsonProperty("c_pmkUsedDeviceType")
	public DWOrderCPmkUsedDeviceType getCPmkUsedDeviceType()
	{
		return cPmkUsedDeviceType;
	}

	public void setCPmkUsedDeviceType(DWOrderCPmkUsedDeviceType cPmkUsedDeviceType)
	{
		this.cPmkUsedDeviceType = cPmkUsedDeviceType;
	}

	@JsonProperty("channel_type")
	public DWOrderChannelType getChannelType()
	{
		return channelType;
	}

	public void setChannelType(DWOrderChannelType channelType)
	{
		this.channelType = channelType;
	}

	@JsonProperty("confirmation_status")
	public DWOrderConfirmationStatus getConfirmationStatus()
	{
		return confirmationStatus;
	}

	public void setConfirmationStatus(DWOrderConfirmationStatus confirmationStatus)
	{
		this.confirmationStatus = confirmationStatus;
	}

	/**
	 * Coupon items, like the other typed lists, are parceled element by element through each
	 * element's own writeToParcel and CREATOR.
	 */
	@JsonProperty("coupon_items")
	public List<DWCouponItemEntity> getCouponItems()
	{
		return couponItems;
	}

	public void setCouponItems(List<DWCouponItemEntity> couponItems)
	{
		this.couponItems = couponItems;
	}

	@JsonProperty("created_by")
	public String getCreatedBy()
	{
		return createdBy;
	}

	public void setCreatedBy(String createdBy)
	{
		this.createdBy = createdBy;
	}

	/**
	 * A standard order date that also goes through DWDateDeserializer. lastModified, by contrast,
	 * stays a plain string.
	 */
	@JsonProperty("creation_date")
	@JsonDeserialize(using = DWDateDeserializer.class)
	public Date getCreationDate()
	{
		return creationDate;
	}

	public void setCreationDate(Date creationDate)
	{
		this.creationDate = creationDate;
	}

	@JsonProperty("currency")
	public String getCurrency()
	{
		return currency;
	}

	public void setCurrency(String currency)
	{
		this.currency = currency;
	}

	@JsonProperty("customer_info")
	public DWCustomerInfoEntity getCustomerInfo()
	{
		return customerInfo;
	}

	public void setCustomerInfo(DWCustomerInfoEntity customerInfo)
	{
		this.customerInfo = customerInfo;
	}

	@JsonProperty("customer_name")
	public String getCustomerName()
	{
		return customerName;
	}

	public void setCustomerName(String customerName)
	{
		this.customerName = customerName;
	}

	@JsonProperty("export_status")
	public DWOrderExportStatus getExportStatus()
	{
		return exportStatus;
	}

	public void setExportStatus(DWOrderExportStatus exportStatus)
	{
		this.exportStatus = exportStatus;
	}

	@JsonProperty("external_order_status")
	public String getExternalOrderStatus()
	{
		return externalOrderStatus;
	}

	public void setExternalOrderStatus(String externalOrderStatus)
	{
		this.externalOrderStatus = externalOrderStatus;
	}

	@JsonProperty("gift_certificate_items")
	public List<DWGiftCertificateItemEntity> getGiftCertificateItems()
	{
		return giftCertificateItems;
	}

	public void setGiftCertificateItems(List<DWGiftCertificateItemEntity> giftCertificateItems)
	{
		this.giftCertificateItems = giftCertificateItems;
	}

	/**
	 * Returned as the string received from the JSON, with no date conversion.
	 */
	@JsonProperty("last_modified")
	public String getLastModified()
	{
		return lastModified;
	}

	public void setLastModified(String lastModified)
	{
		this.lastModified = lastModified;
	}

	@JsonProperty("merchandize_total_tax")
	public double getMerchandizeTotalTax()
	{
		return merchandizeTotalTax;
	}

	public void setMerchandizeTotalTax(double merchandizeTotalTax)
	{
		this.merchandizeTotalTax = merchandizeTotalTax;
	}

	@JsonProperty("notes")
	public DWSimpleLinkEntity getNotes()
	{
		return notes;
	}

	public void setNotes(DWSimpleLinkEntity notes)
	{
		this.notes = notes;
	}

	/**
	 * A plain string. Nothing in this class checks that it is set.
	 */
	@JsonProperty("order_no")
	public String getOrderNo()
	{
		return orderNo;
	}

	public void setOrderNo(String orderNo)
	{
		this.orderNo = orderNo;
	}

	@JsonProperty("order_price_adjustments")
	public List<DWPriceAdjustmentEntity> getOrderPriceAdjustments()
	{
		return orderPriceAdjustments;
	}

	public void setOrderPriceAdjustments(List<DWPriceAdjustmentEntity> orderPriceAdjustments)
	{
		this.orderPriceAdjustments = orderPriceAdjustments;
	}

	@JsonProperty("order_token")
	public String getOrderToken()
	{
		return orderToken;
	}

	public void setOrderToken(String orderToken)
	{
		this.orderToken = orderToken;
	}

	/**
	 * Taken as received. Nothing here derives it from the product, shipping or tax totals.
	 */
	@JsonProperty("order_total")
	public double getOrderTotal()
	{
		return orderTotal;
	}

	public void setOrderTotal(double orderTotal)
	{
		this.orderTotal = orderTotal;
	}

	@JsonProperty("payment_instruments")
	public List<DWOrderPaymentInstrumentEntity> getPaymentInstruments()
	{
		return paymentInstruments;
	}

	public void setPaymentInstruments(List<DWOrderPaymentInstrumentEntity> paymentInstruments)
	{
		this.paymentInstruments = paymentInstruments;
	}

	@JsonProperty("payment_status")
	public DWOrderPaymentStatus getPaymentStatus()
	{
		return paymentStatus;
	}

	public void setPaymentStatus(DWOrderPaymentStatus paymentStatus)
	{
		this.paymentStatus = paymentStatus;
	}

	/**
	 * Returns the stored product item list as is. It is null if the JSON had no product_items.
	 */
	@JsonProperty("product_items")
	public List<DWProductItemEntity> getProductItems()
	{
		return productItems;
	}

	public void setProductItems(List<DWProductItemEntity> productItems)
	{
		this.productItems = productItems;
	}

	@JsonProperty("product_sub_total")
	public double getProductSubTotal()
	{
		return productSubTotal;
	}

	public void setProductSubTotal(double productSubTotal)
	{
		this.productSubTotal = productSubTotal;
	}

	@JsonProperty("product_total")
	public double getProductTotal()
	{
		return productTotal;
	}

	public void setProductTotal(double productTotal)
	{
		this.productTotal = productTotal;
	}

	/**
	 * Shipments and shipping items are separate lists, each parceled on its own and in that order.
	 */
	@JsonProperty("shipments")
	public List<DWShipmentEntity> getShipments()
	{
		return shipments;
	}

	public void setShipments(List<DWShipmentEntity> shipments)
	{
		this.shipments = shipments;
	}

	@JsonProperty("shipping_items")
	public List<DWShippingItemEntity> getShippingItems()
	{
		return shippingItems;
	}

	public void setShippingItems(List<DWShippingItemEntity> shippingItems)
	{
		this.shippingItems = shippingItems;
	}

	@JsonProperty("shipping_status")
	public DWOrderShippingStatus getShippingStatus()
	{
		return shippingStatus;
	}

	public void setShippingStatus(DWOrderShippingStatus shippingStatus)
	{
		this.shippingStatus = shippingStatus;
	}

	@JsonProperty("shipping_total")
	public double getShippingTotal()
	{
		return shippingTotal;
	}

	public void setShippingTotal(double shippingTotal)
	{
		this.shippingTotal = shippingTotal;
	}

	@JsonProperty("shipping_total_tax")
	public double getShippingTotalTax()
	{
		return shippingTotalTax;
	}

	public void setShippingTotalTax(double shippingTotalTax)
	{
		this.shippingTotalTax = shippingTotalTax;
	}

	@JsonProperty("site_id")
	public String getSiteId()
	{
		return siteId;
	}

	public void setSiteId(String siteId)
	{
		this.siteId = siteId;
	}

	@JsonProperty("source_code")
	public String getSourceCode()
	{
		return sourceCode;
	}

	public void setSourceCode(String sourceCode)
	{
		this.sourceCode = sourceCode;
	}

	/**
	 * The overall order status, one of several independent status enums here. Each is parceled
	 * separately by ordinal.
	 */
	@JsonProperty("status")
	public DWOrderStatus getStatus()
	{
		return status;
	}

	public void setStatus(DWOrderStatus status)
	{
		this.status = status;
	}

	@JsonProperty("tax_total")
	public double getTaxTotal()
	{
		return taxTotal;
	}

	public void setTaxTotal(double taxTotal)
	{
		this.taxTotal = taxTotal;
	}

	/**
	 * taxation is an enum and, like the status fields, is parceled as its ordinal.
	 */
	@JsonProperty("taxation")
	public DWOrderTaxation getTaxation()
	{
		return taxation;
	}

	public void setTaxation(DWOrderTaxation taxation)
	{
		this.taxation = taxation;
	}

	/**
	 * The getters for storeId, orderQuantities and ticketNumber appear in a different order from
	 * the fields. Only writeToParcel and the Parcel constructor fix the Parcel sequence, and there
	 * the order is ticketNumber, orderQuantities, storeId.
	 */
	@JsonProperty("store_id")
	public String getStoreId()
	{
		return storeId;
	}

	public void setStoreId(String storeId)
	{
		this.storeId = storeId;
	}

	@JsonProperty("order_quantities")
	public double getOrderQuantities()
	{
		return orderQuantities;
	}

	public void setOrderQuantities(double orderQuantities)
	{
		this.orderQuantities = orderQuantities;
	}

	@JsonProperty("ticket_number")
	public String getTicketNumber()
	{
		return ticketNumber;
	}

	public void setTicketNumber(String ticketNumber)
	{
		this.ticketNumber = ticketNumber;
	}

	/**
	 * Returns 0, so this object reports no special contents, such as file descriptors, to the
	 * Parcel framework.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Writes every field in declaration order. The Parcel constructor reads them back in exactly
	 * this sequence, because a Parcel stores values without names. Adding a field means adding one
	 * write here and one matching read at the same position there.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeDouble(this.adjustedMerchandizeTotalTax);
		dest.writeDouble(this.adjustedShippingTotalTax);
		// Nested parcelable written with the flags passed in. Parcel itself handles a null
		// reference, and it reads back as null.
		dest.writeParcelable(this.billingAddress, flags);
		// writeTypedList writes the size and then each element through its own writeToParcel. A
		// null list reads back as null.
		dest.writeTypedList(this.bonusDiscountLineItems);
		// A null date becomes -1 so the reader can tell absence from a real time. For example, a
		// date 1000 ms after the epoch writes 1000 and reads back as new Date(1000). A date whose
		// getTime() is exactly -1 would also read back as null.
		dest.writeLong(this.cPmkBirthday != null ? this.cPmkBirthday.getTime() : -1);
		dest.writeLong(this.cPmkCancelDate != null ? this.cPmkCancelDate.getTime() : -1);
		dest.writeString(this.cPmkCardNumber);
		dest.writeString(this.cPmkExpAuthorized);
		dest.writeString(this.cPmkExpCancelled);
		dest.writeString(this.cPmkExpCaptured);
		dest.writeString(this.cPmkGoogleGaID);
		dest.writeString(this.cPmkGoogleUtmMedium);
		dest.writeString(this.cPmkGoogleUtmSource);
		// Booleans take one byte: true writes 1 and false writes 0.
		dest.writeByte(this.cPmkHasGiftCard ? (byte) 1 : (byte) 0);
		// writeStringList accepts null and writes a marker that createStringArrayList turns back
		// into null.
		dest.writeStringList(this.cPmkInvoiceUrl);
		dest.writeByte(this.cPmkIsAlreadyNuukikExported ? (byte) 1 : (byte) 0);
		dest.writeByte(this.cPmkIsImportedFromOldSite ? (byte) 1 : (byte) 0);
		dest.writeStringList(this.cPmkMaxxingCouponIds);
		dest.writeString(this.cPmkMaxxingTransactionId);
		dest.writeLong(this.cPmkMaxxingTransactionStartDate != null ? this.cPmkMaxxingTransactionStartDate.getTime()
			: -1);
		dest.writeInt(this.cPmkNumberOfKlarnaCall);
		// Enums are written as their ordinal, with -1 for null. For example, the third constant
		// writes 2. Reordering or inserting constants in the enum changes which value a stored
		// ordinal decodes to.
		dest.writeInt(this.cPmkOrderStatus == null ? -1 : this.cPmkOrderStatus.ordinal());
		dest.writeLong(this.cPmkOrderStoreReadyDate != null ? this.cPmkOrderStoreReadyDate.getTime() : -1);
		dest.writeLong(this.cPmkOrderingDate != null ? this.cPmkOrderingDate.getTime() : -1);
		// Written as a double to match the field type, so the reader must call readDouble at this
		// same position.
		dest.writeDouble(this.cPmkPaymentCaptureAttempts);
		dest.writeByte(this.cPmkReturnToExport ? (byte) 1 : (byte) 0);
		dest.writeByte(this.cPmkStoreReadyAlertSent ? (byte) 1 : (byte) 0);
		dest.writeDouble(this.cPmkTotalShippedAmount);
		dest.writeString(this.cPmkTrackingNumber);
		dest.writeInt(this.cPmkUsedDeviceType == null ? -1 : this.cPmkUsedDeviceType.ordinal());
		dest.writeInt(this.channelType == null ? -1 : this.channelType.ordinal());
		dest.writeInt(this.confirmationStatus == null ? -1 : this.confirmationStatus.ordinal());
		dest.writeTypedList(this.couponItems);
		dest.writeString(this.createdBy);
		dest.writeLong(this.creationDate != null ? this.creationDate.getTime() : -1);
		dest.writeString(this.currency);
		// customerInfo sits between currency and customerName in the stream. Moving it here
		// without moving its read breaks every later field.
		dest.writeParcelable(this.customerInfo, flags);
		dest.writeString(this.customerName);
		dest.writeInt(this.exportStatus == null ? -1 : this.exportStatus.ordinal());
		dest.writeString(this.externalOrderStatus);
		dest.writeTypedList(this.giftCertificateItems);
		dest.writeString(this.lastModified);
		dest.writeDouble(this.merchandizeTotalTax);
		dest.writeParcelable(this.notes, flags);
		dest.writeString(this.orderNo);
		dest.writeTypedList(this.orderPriceAdjustments);
		dest.writeString(this.orderToken);
		dest.writeDouble(this.orderTotal);
		dest.writeTypedList(this.paymentInstruments);
		// paymentStatus follows the payment instrument list. Both must keep this order in the
		// constructor.
		dest.writeInt(this.paymentStatus == null ? -1 : this.paymentStatus.ordinal());
		dest.writeTypedList(this.productItems);
		dest.writeDouble(this.productSubTotal);
		dest.writeDouble(this.productTotal);
		dest.writeTypedList(this.shipments);
		dest.writeTypedList(this.shippingItems);
		dest.writeInt(this.shippingStatus == null ? -1 : this.shippingStatus.ordinal());
		dest.writeDouble(this.shippingTotal);
		dest.writeDouble(this.shippingTotalTax);
		dest.writeString(this.siteId);
		dest.writeString(this.sourceCode);
		dest.writeInt(this.status == null ? -1 : this.status.ordinal());
		dest.writeDouble(this.taxTotal);
		// taxation uses the same ordinal-or-minus-one scheme as the status fields.
		dest.writeInt(this.taxation == null ? -1 : this.taxation.ordinal());
		dest.writeString(this.ticketNumber);
		dest.writeDouble(this.orderQuantities);
		// storeId is the last value written. Any new field appended after it must also be read
		// after storeId in the constructor.
		dest.writeString(this.storeId);
	}

	/**
	 * Rebuilds the object by reading in the same order that writeToParcel wrote. It is protected,
	 * so code outside the package and subclasses reaches it through CREATOR.
	 */
	protected DWOrderEntity(Parcel in)
	{
		this.adjustedMerchandizeTotalTax = in.readDouble();
		this.adjustedShippingTotalTax = in.readDouble();
		// readParcelable is given the class loader of DWOrderAddressEntity so the nested type can
		// be resolved while unparceling.
		this.billingAddress = in.readParcelable(DWOrderAddressEntity.class.getClassLoader());
		// createTypedArrayList rebuilds each item with the element type's CREATOR. It returns null
		// if a null list was written.
		this.bonusDiscountLineItems = in.createTypedArrayList(DWBonusDiscountLineItemEntity.CREATOR);
		// -1 maps back to null, and any other value becomes a Date holding that many milliseconds.
		long tmpCPmkBirthday = in.readLong();
		this.cPmkBirthday = tmpCPmkBirthday == -1 ? null : new Date(tmpCPmkBirthday);
		long tmpCPmkCancelDate = in.readLong();
		this.cPmkCancelDate = tmpCPmkCancelDate == -1 ? null : new Date(tmpCPmkCancelDate);
		this.cPmkCardNumber = in.readString();
		this.cPmkExpAuthorized = in.readString();
		this.cPmkExpCancelled = in.readString();
		this.cPmkExpCaptured = in.readString();
		this.cPmkGoogleGaID = in.readString();
		this.cPmkGoogleUtmMedium = in.readString();
		this.cPmkGoogleUtmSource = in.readString();
		// Any nonzero byte reads as true, which matches the 1 written for true.
		this.cPmkHasGiftCard = in.readByte() != 0;
		this.cPmkInvoiceUrl = in.createStringArrayList();
		this.cPmkIsAlreadyNuukikExported = in.readByte() != 0;
		this.cPmkIsImportedFromOldSite = in.readByte() != 0;
		this.cPmkMaxxingCouponIds = in.createStringArrayList();
		this.cPmkMaxxingTransactionId = in.readString();
		long tmpCPmkMaxxingTransactionStartDate = in.readLong();
		this.cPmkMaxxingTransactionStartDate = tmpCPmkMaxxingTransactionStartDate == -1
			? null
			: new Date(tmpCPmkMaxxingTransactionStartDate);
		this.cPmkNumberOfKlarnaCall = in.readInt();
		int tmpCPmkOrderStatus = in.readInt();
		// values()[ordinal] relies on the enum having the same constant order as when it was
		// written. An ordinal past the end throws ArrayIndexOutOfBoundsException.
		this.cPmkOrderStatus = tmpCPmkOrderStatus == -1 ? null : DWOrderCPmkOrderStatus.values()[tmpCPmkOrderStatus];
		long tmpCPmkOrderStoreReadyDate = in.readLong();
		this.cPmkOrderStoreReadyDate = tmpCPmkOrderStoreReadyDate == -1 ? null : new Date(tmpCPmkOrderStoreReadyDate);
		long tmpCPmkOrderingDate = in.readLong();
		this.cPmkOrderingDate = tmpCPmkOrderingDate == -1 ? null : new Date(tmpCPmkOrderingDate);
		// Read with readDouble because the writer used writeDouble for this count.
		this.cPmkPaymentCaptureAttempts = in.readDouble();
		this.cPmkReturnToExport = in.readByte() != 0;
		this.cPmkStoreReadyAlertSent = in.readByte() != 0;
		this.cPmkTotalShippedAmount = in.readDouble();
		this.cPmkTrackingNumber = in.readString();
		int tmpCPmkUsedDeviceType = in.readInt();
		this.cPmkUsedDeviceType = tmpCPmkUsedDeviceType == -1 ? null : DWOrderCPmkUsedDeviceType.values()[tmpCPmkUsedDeviceType];
		int tmpChannelType = in.readInt();
		this.channelType = tmpChannelType == -1 ? null : DWOrderChannelType.values()[tmpChannelType];
		int tmpConfirmationStatus = in.readInt();
		this.confirmationStatus = tmpConfirmationStatus == -1 ? null : DWOrderConfirmationStatus.values()[tmpConfirmationStatus];
		this.couponItems = in.createTypedArrayList(DWCouponItemEntity.CREATOR);
		this.createdBy = in.readString();
		long tmpCreationDate = in.readLong();
		this.creationDate = tmpCreationDate == -1 ? null : new Date(tmpCreationDate);
		this.currency = in.readString();
		// Uses the customer info class's own loader, as for the billing address.
		this.customerInfo = in.readParcelable(DWCustomerInfoEntity.class.getClassLoader());
		this.customerName = in.readString();
		int tmpExportStatus = in.readInt();
		this.exportStatus = tmpExportStatus == -1 ? null : DWOrderExportStatus.values()[tmpExportStatus];
		this.externalOrderStatus = in.readString();
		this.giftCertificateItems = in.createTypedArrayList(DWGiftCertificateItemEntity.CREATOR);
		this.lastModified = in.readString();
		this.merchandizeTotalTax = in.readDouble();
		this.notes = in.readParcelable(DWSimpleLinkEntity.class.getClassLoader());
		this.orderNo = in.readString();
		this.orderPriceAdjustments = in.createTypedArrayList(DWPriceAdjustmentEntity.CREATOR);
		this.orderToken = in.readString();
		this.orderTotal = in.readDouble();
		this.paymentInstruments = in.createTypedArrayList(DWOrderPaymentInstrumentEntity.CREATOR);
		int tmpPaymentStatus = in.readInt();
		this.paymentStatus = tmpPaymentStatus == -1 ? null : DWOrderPaymentStatus.values()[tmpPaymentStatus];
		this.productItems = in.createTypedArrayList(DWProductItemEntity.CREATOR);
		this.productSubTotal = in.readDouble();
		this.productTotal = in.readDouble();
		this.shipments = in.createTypedArrayList(DWShipmentEntity.CREATOR);
		this.shippingItems = in.createTypedArrayList(DWShippingItemEntity.CREATOR);
		int tmpShippingStatus = in.readInt();
		this.shippingStatus = tmpShippingStatus == -1 ? null : DWOrderShippingStatus.values()[tmpShippingStatus];
		this.shippingTotal = in.readDouble();
		this.shippingTotalTax = in.readDouble();
		this.siteId = in.readString();
		this.sourceCode = in.readString();
		int tmpStatus = in.readInt();
		// Same decoding as the other enums: -1 gives null, and any other value indexes values().
		this.status = tmpStatus == -1 ? null : DWOrderStatus.values()[tmpStatus];
		this.taxTotal = in.readDouble();
		int tmpTaxation = in.readInt();
		this.taxation = tmpTaxation == -1 ? null : DWOrderTaxation.values()[tmpTaxation];
		this.ticketNumber = in.readString();
		this.orderQuantities = in.readDouble();
		// The last read. The stream must end where writeToParcel stopped for the object to be
		// complete.
		this.storeId = in.readString();
	}

	/**
	 * Android looks up this public static field named CREATOR to rebuild instances from a Parcel,
	 * including when an order sits inside a typed list or another parcelable.
	 */
	public static final Parcelable.Creator<DWOrderEntity> CREATOR = new Parcelable.Creator<DWOrderEntity>()
	{
		@Override
		public DWOrderEntity createFromParcel(Parcel source)
		{
			// Delegates to the Parcel constructor, which reads every field in the fixed order.
			return new DWOrderEntity(source);
		}

		@Override
		public DWOrderEntity[] newArray(int size)
		{
			// Returns an array of nulls of the requested size, which the Parcel code fills when
			// reading arrays of orders.
			return new DWOrderEntity[size];
		}
	};
}
