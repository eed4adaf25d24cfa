/*
 * Holds a customer record that Jackson reads from and writes to JSON, and that Android can pass
 * between components as a Parcel. Jackson links each JSON key named in a getter's @JsonProperty to
 * the matching field through its getter and setter pair. The last-ticket date is the exception and
 * is read through DWDateDeserializer. writeToParcel and the Parcel constructor go through the
 * fields in one fixed order, and Android rebuilds instances through CREATOR, so the two lists must
 * stay aligned field by field.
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
 * Extends DWBaseEntity, but the parcel code here writes and reads only the fields declared in this
 * class, so anything held by the base class is not carried through a Parcel round trip by this
 * code.
 */
public class DWCustomerInfoEntity extends DWBaseEntity implements Parcelable
{
	/**
	 * Most values are kept as the strings the JSON carries, including fields named as dates such
	 * as cBearerTokenDate; only cPmkLastTicketDate becomes a Date.
	 */
	private String		cBearerToken;
	private String		cBearerTokenDate;
	private String		cFamilyStatus;
	private String		cPmkAccountKey;
	private String		cPmkAttachStore;
	private String		cPmkCardNumber;
	private String		cPmkCustomerKey;
	/**
	 * Primitive int and boolean fields keep 0 and false when the JSON leaves out their key,
	 * because the setter is then never called, so a missing value looks the same as a sent 0 or
	 * false.
	 */
	private int			cPmkEmailQuality;
	private boolean		cPmkInstalledOldApp;
	private String		cPmkLastAuthTokenFidAPI;
	private String		cPmkLastExport;
	private String		cPmkLastModified;
	/**
	 * Stays null until a value is deserialized or set; in the parcel it travels as epoch
	 * milliseconds, with -1 standing for null.
	 */
	private Date		cPmkLastTicketDate;
	private boolean		cPmkLogguedOnMobile;
	private int			cPmkMobileQuality;
	private String		cPmkMobileShippingDate;
	private String		cPmkMobileShippingOrderID;
	private boolean		cPmkMobileShowEndOfPromotion;
	private String		cPmkMobileStoreReadyDate;
	private String		cPmkMobileStoreReadyOrderID;
	private String		cPmkMobileValidityEndDate;
	/**
	 * Unlike the primitive flags, these wrapper Booleans have three states: true, false, and null
	 * when no value was received.
	 */
	private Boolean		cPmkOptinEmail;
	private Boolean		cPmkOptinMail;
	private Boolean		cPmkOptinSms;
	private String		cPmkPassword;
	/**
	 * Null when the JSON has no such key; the parcel code keeps null apart from an empty list.
	 */
	private List<String>	cPmkPayzenCardIdentifiers;
	private String		cPmkPromotionsAlreadyUsed;
	private String		cPmkRegistrationDate;
	private String		cPmkSalt;
	private String		cPmkStoreChain;
	private String		cPmkUpdatedPasswordDate;
	private String		customerId;
	private String		customerName;
	private String		customerNo;
	private String		email;

	@JsonProperty("c_bearerToken")
	public String getCBearerToken()
	{
		return cBearerToken;
	}

	public void setCBearerToken(String cBearerToken)
	{
		this.cBearerToken = cBearerToken;
	}

	@JsonProperty("c_bearerTokenDate")
	public String getCBearerTokenDate()
	{
		return cBearerTokenDate;
	}

	public void setCBearerTokenDate(String cBearerTokenDate)
	{
		this.cBearerTokenDate = cBearerTokenDate;
	}

	@JsonProperty("c_familyStatus")
	public String getCFamilyStatus()
	{
		return cFamilyStatus;
	}

	public void setCFamilyStatus(String cFamilyStatus)
	{
		this.cFamilyStatus = cFamilyStatus;
	}

	@JsonProperty("c_pmkAccountKey")
	public String getCPmkAccountKey()
	{
		return cPmkAccountKey;
	}

	public void setCPmkAccountKey(String cPmkAccountKey)
	{
		this.cPmkAccountKey = cPmkAccountKey;
	}

	@JsonProperty("c_pmkAttachStore")
	public String getCPmkAttachStore()
	{
		return cPmkAttachStore;
	}

	public void setCPmkAttachStore(String cPmkAttachStore)
	{
		this.cPmkAttachStore = cPmkAttachStore;
	}

	@JsonProperty("c_pmkCardNumber")
	public String getCPmkCardNumber()
	{
		return cPmkCardNumber;
	}

	public void setCPmkCardNumber(String cPmkCardNumber)
	{
		this.cPmkCardNumber = cPmkCardNumber;
	}

	@JsonProperty("c_pmkCustomerKey")
	public String getCPmkCustomerKey()
	{
		return cPmkCustomerKey;
	}

	public void setCPmkCustomerKey(String cPmkCustomerKey)
	{
		this.cPmkCustomerKey = cPmkCustomerKey;
	}

	@JsonProperty("c_pmkEmailQuality")
	public int getCPmkEmailQuality()
	{
		return cPmkEmailQuality;
	}

	public void setCPmkEmailQuality(int cPmkEmailQuality)
	{
		this.cPmkEmailQuality = cPmkEmailQuality;
	}

	/**
	 * Boolean getters use the is prefix, and the explicit name keeps the JSON key as
	 * c_pmkInstalledOldApp rather than a name Jackson would derive from the method.
	 */
	@JsonProperty("c_pmkInstalledOldApp")
	public boolean isCPmkInstalledOldApp()
	{
		return cPmkInstalledOldApp;
	}

	public void setCPmkInstalledOldApp(boolean cPmkInstalledOldApp)
	{
		this.cPmkInstalledOldApp = cPmkInstalledOldApp;
	}

	@JsonProperty("c_pmkLastAuthTokenFidAPI")
	public String getCPmkLastAuthTokenFidAPI()
	{
		return cPmkLastAuthTokenFidAPI;
	}

	public void setCPmkLastAuthTokenFidAPI(String cPmkLastAuthTokenFidAPI)
	{
		this.cPmkLastAuthTokenFidAPI = cPmkLastAuthTokenFidAPI;
	}

	@JsonProperty("c_pmkLastExport")
	public String getCPmkLastExport()
	{
		return cPmkLastExport;
	}

	public void setCPmkLastExport(String cPmkLastExport)
	{
		this.cPmkLastExport = cPmkLastExport;
	}

	@JsonProperty("c_pmkLastModified")
	public String getCPmkLastModified()
	{
		return cPmkLastModified;
	}

	public void setCPmkLastModified(String cPmkLastModified)
	{
		this.cPmkLastModified = cPmkLastModified;
	}

	@JsonProperty("c_pmkLastTicketDate")
	@JsonDeserialize(using = DWDateDeserializer.class)
	public Date getCPmkLastTicketDate()
	{
		return cPmkLastTicketDate;
	}

	public void setCPmkLastTicketDate(Date cPmkLastTicketDate)
	{
		this.cPmkLastTicketDate = cPmkLastTicketDate;
	}

	@JsonProperty("c_pmkLogguedOnMobile")
	public boolean isCPmkLogguedOnMobile()
	{
		return cPmkLogguedOnMobile;
	}

	public void setCPmkLogguedOnMobile(boolean cPmkLogguedOnMobile)
	{
		this.cPmkLogguedOnMobile = cPmkLogguedOnMobile;
	}

	@JsonProperty("c_pmkMobileQuality")
	public int getCPmkMobileQuality()
	{
		return cPmkMobileQuality;
	}

	public void setCPmkMobileQuality(int cPmkMobileQuality)
	{
		this.cPmkMobileQuality = cPmkMobileQuality;
	}

	@JsonProperty("c_pmkMobileShippingDate")
	public String getCPmkMobileShippingDate()
	{
		return cPmkMobileShippingDate;
	}

	public void setCPmkMobileShippingDate(String cPmkMobileShippingDate)
	{
		this.cPmkMobileShippingDate = cPmkMobileShippingDate;
	}

	@JsonProperty("c_pmkMobileShippingOrderID")
	public String getCPmkMobileShippingOrderID()
	{
		return cPmkMobileShippingOrderID;
	}

	public void setCPmkMobileShippingOrderID(String cPmkMobileShippingOrderID)
	{
		this.cPmkMobileShippingOrderID = cPmkMobileShippingOrderID;
	}

	@JsonProperty("c_pmkMobileShowEndOfPromotion")
	public boolean isCPmkMobileShowEndOfPromotion()
	{
		return cPmkMobileShowEndOfPromotion;
	}

	public void setCPmkMobileShowEndOfPromotion(boolean cPmkMobileShowEndOfPromotion)
	{
		this.cPmkMobileShowEndOfPromotion = cPmkMobileShowEndOfPromotion;
	}

	@JsonProperty("c_pmkMobileStoreReadyDate")
	public String getCPmkMobileStoreReadyDate()
	{
		return cPmkMobileStoreReadyDate;
	}

	public void setCPmkMobileStoreReadyDate(String cPmkMobileStoreReadyDate)
	{
		this.cPmkMobileStoreReadyDate = cPmkMobileStoreReadyDate;
	}

	@JsonProperty("c_pmkMobileStoreReadyOrderID")
	public String getCPmkMobileStoreReadyOrderID()
	{
		return cPmkMobileStoreReadyOrderID;
	}

	public void setCPmkMobileStoreReadyOrderID(String cPmkMobileStoreReadyOrderID)
	{
		this.cPmkMobileStoreReadyOrderID = cPmkMobileStoreReadyOrderID;
	}

	@JsonProperty("c_pmkMobileValidityEndDate")
	public String getCPmkMobileValidityEndDate()
	{
		return cPmkMobileValidityEndDate;
	}

	public void setCPmkMobileValidityEndDate(String cPmkMobileValidityEndDate)
	{
		this.cPmkMobileValidityEndDate = cPmkMobileValidityEndDate;
	}

	/**
	 * Returns the wrapper unchanged, so a caller that unboxes it must handle null.
	 */
	@JsonProperty("c_pmkOptinEmail")
	public Boolean getCPmkOptinEmail()
	{
		return cPmkOptinEmail;
	}

	public void setCPmkOptinEmail(Boolean cPmkOptinEmail)
	{
		this.cPmkOptinEmail = cPmkOptinEmail;
	}

	@JsonProperty("c_pmkOptinMail")
	public Boolean getCPmkOptinMail()
	{
		return cPmkOptinMail;
	}

	public void setCPmkOptinMail(Boolean cPmkOptinMail)
	{
		this.cPmkOptinMail = cPmkOptinMail;
	}

	@JsonProperty("c_pmkOptinSms")
	public Boolean getCPmkOptinSms()
	{
		return cPmkOptinSms;
	}

	public void setCPmkOptinSms(Boolean cPmkOptinSms)
	{
		this.cPmkOptinSms = cPmkOptinSms;
	}

	@JsonProperty("c_pmkPassword")
	public String getCPmkPassword()
	{
		return cPmkPassword;
	}

	public void setCPmkPassword(String cPmkPassword)
	{
		this.cPmkPassword = cPmkPassword;
	}

	/**
	 * Returns and stores the list by reference without copying, so changes made through it show up
	 * in this entity.
	 */
	@JsonProperty("c_pmkPayzenCardIdentifiers")
	public List<String> getCPmkPayzenCardIdentifiers()
	{
		return cPmkPayzenCardIdentifiers;
	}

	public void setCPmkPayzenCardIdentifiers(List<String> cPmkPayzenCardIdentifiers)
	{
		this.cPmkPayzenCardIdentifiers = cPmkPayzenCardIdentifiers;
	}

	@JsonProperty("c_pmkPromotionsAlreadyUsed")
	public String getCPmkPromotionsAlreadyUsed()
	{
		return cPmkPromotionsAlreadyUsed;
	}

	public void setCPmkPromotionsAlreadyUsed(String cPmkPromotionsAlreadyUsed)
	{
		this.cPmkPromotionsAlreadyUsed = cPmkPromotionsAlreadyUsed;
	}

	@JsonProperty("c_pmkRegistrationDate")
	public String getCPmkRegistrationDate()
	{
		return cPmkRegistrationDate;
	}

	public void setCPmkRegistrationDate(String cPmkRegistrationDate)
	{
		this.cPmkRegistrationDate = cPmkRegistrationDate;
	}

	@JsonProperty("c_pmkSalt")
	public String getCPmkSalt()
	{
		return cPmkSalt;
	}

	public void setCPmkSalt(String cPmkSalt)
	{
		this.cPmkSalt = cPmkSalt;
	}

	@JsonProperty("c_pmkStoreChain")
	public String getCPmkStoreChain()
	{
		return cPmkStoreChain;
	}

	public void setCPmkStoreChain(String cPmkStoreChain)
	{
		this.cPmkStoreChain = cPmkStoreChain;
	}

	@JsonProperty("c_pmkUpdatedPasswordDate")
	public String getCPmkUpdatedPasswordDate()
	{
		return cPmkUpdatedPasswordDate;
	}

	public void setCPmkUpdatedPasswordDate(String cPmkUpdatedPasswordDate)
	{
		this.cPmkUpdatedPasswordDate = cPmkUpdatedPasswordDate;
	}

	@JsonProperty("customer_id")
	public String getCustomerId()
	{
		return customerId;
	}

	public void setCustomerId(String customerId)
	{
		this.customerId = customerId;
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

	@JsonProperty("customer_no")
	public String getCustomerNo()
	{
		return customerNo;
	}

	public void setCustomerNo(String customerNo)
	{
		this.customerNo = customerNo;
	}

	@JsonProperty("email")
	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * A Parcel has no field names, so the constructor must read back the same types in the same
	 * order; one mismatch shifts every later read.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.cBearerToken);
		dest.writeString(this.cBearerTokenDate);
		dest.writeString(this.cFamilyStatus);
		dest.writeString(this.cPmkAccountKey);
		dest.writeString(this.cPmkAttachStore);
		dest.writeString(this.cPmkCardNumber);
		dest.writeString(this.cPmkCustomerKey);
		dest.writeInt(this.cPmkEmailQuality);
		// Each primitive boolean is written as a single byte, 1 or 0; the constructor turns any
		// nonzero byte back into true.
		dest.writeByte(this.cPmkInstalledOldApp ? (byte)1 : (byte)0);
		dest.writeString(this.cPmkLastAuthTokenFidAPI);
		dest.writeString(this.cPmkLastExport);
		dest.writeString(this.cPmkLastModified);
		// A Date of 1,700,000,000,000 ms is written as that long and read back as an equal Date; a
		// null is written as -1, so a Date whose getTime() is exactly -1 also comes back as null.
		dest.writeLong(this.cPmkLastTicketDate != null ? this.cPmkLastTicketDate.getTime() : -1);
		dest.writeByte(this.cPmkLogguedOnMobile ? (byte)1 : (byte)0);
		dest.writeInt(this.cPmkMobileQuality);
		dest.writeString(this.cPmkMobileShippingDate);
		dest.writeString(this.cPmkMobileShippingOrderID);
		dest.writeByte(this.cPmkMobileShowEndOfPromotion ? (byte)1 : (byte)0);
		dest.writeString(this.cPmkMobileStoreReadyDate);
		dest.writeString(this.cPmkMobileStoreReadyOrderID);
		dest.writeString(this.cPmkMobileValidityEndDate);
		// writeValue tags each Boolean with its type, so a null is written as a null marker and
		// reads back as null rather than false.
		dest.writeValue(this.cPmkOptinEmail);
		dest.writeValue(this.cPmkOptinMail);
		dest.writeValue(this.cPmkOptinSms);
		dest.writeString(this.cPmkPassword);
		// A null list is written with length -1 and createStringArrayList returns null for it;
		// otherwise the count is written, then each string.
		dest.writeStringList(this.cPmkPayzenCardIdentifiers);
		dest.writeString(this.cPmkPromotionsAlreadyUsed);
		dest.writeString(this.cPmkRegistrationDate);
		dest.writeString(this.cPmkSalt);
		dest.writeString(this.cPmkStoreChain);
		dest.writeString(this.cPmkUpdatedPasswordDate);
		dest.writeString(this.customerId);
		dest.writeString(this.customerName);
		dest.writeString(this.customerNo);
		dest.writeString(this.email);
	}

	/**
	 * No-argument constructor, which Jackson needs to create the object before it calls the
	 * setters.
	 */
	public DWCustomerInfoEntity()
	{
	}

	/**
	 * Reached through CREATOR to rebuild an instance from the data written by writeToParcel.
	 */
	protected DWCustomerInfoEntity(Parcel in)
	{
		this.cBearerToken = in.readString();
		this.cBearerTokenDate = in.readString();
		this.cFamilyStatus = in.readString();
		this.cPmkAccountKey = in.readString();
		this.cPmkAttachStore = in.readString();
		this.cPmkCardNumber = in.readString();
		this.cPmkCustomerKey = in.readString();
		this.cPmkEmailQuality = in.readInt();
		this.cPmkInstalledOldApp = in.readByte() != 0;
		this.cPmkLastAuthTokenFidAPI = in.readString();
		this.cPmkLastExport = in.readString();
		this.cPmkLastModified = in.readString();
		long tmpCPmkLastTicketDate = in.readLong();
		// Any value other than -1 becomes a new Date object, separate from the instance that was
		// written.
		this.cPmkLastTicketDate = tmpCPmkLastTicketDate == -1 ? null : new Date(tmpCPmkLastTicketDate);
		this.cPmkLogguedOnMobile = in.readByte() != 0;
		this.cPmkMobileQuality = in.readInt();
		this.cPmkMobileShippingDate = in.readString();
		this.cPmkMobileShippingOrderID = in.readString();
		this.cPmkMobileShowEndOfPromotion = in.readByte() != 0;
		this.cPmkMobileStoreReadyDate = in.readString();
		this.cPmkMobileStoreReadyOrderID = in.readString();
		this.cPmkMobileValidityEndDate = in.readString();
		// Boolean's class loader is used to resolve the stored value; the cast holds because
		// writeToParcel only ever puts a Boolean or null here.
		this.cPmkOptinEmail = (Boolean)in.readValue(Boolean.class.getClassLoader());
		this.cPmkOptinMail = (Boolean)in.readValue(Boolean.class.getClassLoader());
		this.cPmkOptinSms = (Boolean)in.readValue(Boolean.class.getClassLoader());
		this.cPmkPassword = in.readString();
		// Produces a new ArrayList, or null when a null list was written.
		this.cPmkPayzenCardIdentifiers = in.createStringArrayList();
		this.cPmkPromotionsAlreadyUsed = in.readString();
		this.cPmkRegistrationDate = in.readString();
		this.cPmkSalt = in.readString();
		this.cPmkStoreChain = in.readString();
		this.cPmkUpdatedPasswordDate = in.readString();
		this.customerId = in.readString();
		this.customerName = in.readString();
		this.customerNo = in.readString();
		this.email = in.readString();
	}

	/**
	 * Android looks up this public static CREATOR field by name to unparcel the class, including
	 * when the class is nested inside another Parcelable; newArray only allocates an empty array
	 * of the requested size.
	 */
	public static final Parcelable.Creator<DWCustomerInfoEntity>	CREATOR	= new Parcelable.Creator<DWCustomerInfoEntity>() {
																				@Override
																				public DWCustomerInfoEntity createFromParcel(Parcel source) { return new DWCustomerInfoEntity(source); }

																				@Override
																				public DWCustomerInfoEntity[] newArray(int size) { return new DWCustomerInfoEntity[size]; }
																			};
}
