/*
 * Holds one content record read from a JSON response by Jackson, and lets it be passed between
 * Android components as a Parcelable. Jackson builds it through the public no-argument constructor
 * and the setters, matching each JSON key to the `@JsonProperty` name on the getter, and turns
 * date keys into `Date` through `DWDateDeserializer`. `writeToParcel` and the protected `Parcel`
 * constructor hold the same fields in the same order with the same types, because a `Parcel` is
 * read back by position only. `CREATOR` is the hook Android calls to rebuild instances, and a null
 * date or enum crosses the parcel as the marker -1.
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
 * A mutable bean with no checks: every setter stores its argument as given, including null, and
 * every getter returns the stored reference unchanged.
 */
public class DWContentEntity extends DWBaseEntity implements Parcelable
{
	private String cYear;
	private String cBody;
	private String cCustomCSSFile;
	/**
	 * Parsed dates, unlike the `String` calendar and coupon dates below, which are kept exactly as
	 * the JSON gives them.
	 */
	private Date cPmkActivationEndDate;
	private Date cPmkActivationStartDate;
	/**
	 * String lists stay null when the key is absent from the JSON or was null in the parcel, so
	 * readers must handle null as well as empty.
	 */
	private List<String> cPmkAlternateUrls;
	/**
	 * Primitive flags start as false, and primitive numbers as 0, when the JSON omits the key, so
	 * "absent" and "false" or "0" cannot be told apart.
	 */
	private boolean cPmkClassicDisplayOnCartPage;
	private List<String> cPmkExcludedCategoryIDs;
	private int cPmkFashionFactorySortValue;
	private boolean cPmkFullWidthContent;
	private String cPmkMobileCalendarCustomerGroup;
	private String cPmkMobileCalendarDate;
	private String cPmkMobileCalendarEndDate;
	private String cPmkMobileCouponCode;
	private String cPmkMobileCouponCustomerGroup;
	private String cPmkMobileCouponDate;
	private String cPmkMobileCouponEAN;
	private String cPmkMobileHellomondayCPImage1;
	private String cPmkMobileHellomondayCPImage2;
	private String cPmkMobileHellomondayCPImage3;
	private List<String> cPmkMobileHellomondayCPProductIds1;
	private List<String> cPmkMobileHellomondayCPProductIds2;
	private List<String> cPmkMobileHellomondayCPProductIds3;
	private String cPmkMobileHellomondayCategoryName;
	private String cPmkMobileHellomondayCouponCode;
	private Date cPmkMobileHellomondayEndDate;
	private List<String> cPmkMobileHellomondayProductIds;
	private String cPmkMobileHellomondayRedirection;
	private Date cPmkMobileHellomondayStartDate;
	/**
	 * Enum value; the parcel carries it as its ordinal, with -1 for null.
	 */
	private DWContentCPmkMobileHellomondayType cPmkMobileHellomondayType;
	private String cPmkMobileImage;
	private String cPmkMobileName;
	private String cPmkMobilePushColor;

	private String cPmkMobilePushRedirection;

	private String cPmkMobilePushText;

	private String cPmkMobileWebviewLink;

	private String cPmkOgImage;

	private List<String> cPmkRelatedCategories;

	private List<String> cPmkRelatedProducts;

	private String cPmkSmallContentBlock;

	private String cPmkSmallTemplate;

	private String description;

	private String id;

	private String name;

	private String pageDescription;

	private String pageKeywords;

	private String pageTitle;

	/**
	 * Jackson needs this no-argument constructor to create the object before calling the setters.
	 */
	public DWContentEntity()
	{
		super();
	}

	/**
	 * The JSON key has a capital Y, unlike the other `c_` keys, and Jackson matches key names
	 * case-sensitively by default, so this spelling must match the payload exactly.
	 */
	@JsonProperty("c_Year")
	public String getCYear()
	{
		return cYear;
	}

	public void setCYear(String cYear)
	{
		this.cYear = cYear;
	}

	@JsonProperty("c_body")
	public String getCBody()
	{
		return cBody;
	}

	public void setCBody(String cBody)
	{
		this.cBody = cBody;
	}

	@JsonProperty("c_customCSSFile")
	public String getCCustomCSSFile()
	{
		return cCustomCSSFile;
	}

	public void setCCustomCSSFile(String cCustomCSSFile)
	{
		this.cCustomCSSFile = cCustomCSSFile;
	}

	/**
	 * Jackson merges annotations across a property's accessors, so the deserializer named on this
	 * getter also applies when `setCPmkActivationEndDate` is filled from JSON.
	 */
	@JsonProperty("c_pmkActivationEndDate")
	@JsonDeserialize(using = DWDateDeserializer.class)
	public Date getCPmkActivationEndDate()
	{
		return cPmkActivationEndDate;
	}

	public void setCPmkActivationEndDate(Date cPmkActivationEndDate)
	{
		this.cPmkActivationEndDate = cPmkActivationEndDate;
	}

	/**
	 * Same date handling as the end date; nothing here checks that the start date comes before the
	 * end date.
	 */
	@JsonProperty("c_pmkActivationStartDate")
	@JsonDeserialize(using = DWDateDeserializer.class)
	public Date getCPmkActivationStartDate()
	{
		return cPmkActivationStartDate;
	}

	public void setCPmkActivationStartDate(Date cPmkActivationStartDate)
	{
		this.cPmkActivationStartDate = cPmkActivationStartDate;
	}

	@JsonProperty("c_pmkAlternateUrls")
	public List<String> getCPmkAlternateUrls()
	{
		return cPmkAlternateUrls;
	}

	public void setCPmkAlternateUrls(List<String> cPmkAlternateUrls)
	{
		this.cPmkAlternateUrls = cPmkAlternateUrls;
	}

	@JsonProperty("c_pmkClassicDisplayOnCartPage")
	public boolean isCPmkClassicDisplayOnCartPage()
	{
		return cPmkClassicDisplayOnCartPage;
	}

	public void setCPmkClassicDisplayOnCartPage(boolean cPmkClassicDisplayOnCartPage)
	{
		this.cPmkClassicDisplayOnCartPage = cPmkClassicDisplayOnCartPage;
	}

	@JsonProperty("c_pmkExcludedCategoryIDs")
	public List<String> getCPmkExcludedCategoryIDs()
	{
		return cPmkExcludedCategoryIDs;
	}

	public void setCPmkExcludedCategoryIDs(List<String> cPmkExcludedCategoryIDs)
	{
		this.cPmkExcludedCategoryIDs = cPmkExcludedCategoryIDs;
	}

	/**
	 * A primitive `int`, so a missing key leaves 0, and a JSON null cannot be stored as null here.
	 */
	@JsonProperty("c_pmkFashionFactorySortValue")
	public int getCPmkFashionFactorySortValue()
	{
		return cPmkFashionFactorySortValue;
	}

	public void setCPmkFashionFactorySortValue(int cPmkFashionFactorySortValue)
	{
		this.cPmkFashionFactorySortValue = cPmkFashionFactorySortValue;
	}

	@JsonProperty("c_pmkFullWidthContent")
	public boolean isCPmkFullWidthContent()
	{
		return cPmkFullWidthContent;
	}

	public void setCPmkFullWidthContent(boolean cPmkFullWidthContent)
	{
		this.cPmkFullWidthContent = cPmkFullWidthContent;
	}

	@JsonProperty("c_pmkMobileCalendarCustomerGroup")
	public String getCPmkMobileCalendarCustomerGroup()
	{
		return cPmkMobileCalendarCustomerGroup;
	}

	public void setCPmkMobileCalendarCustomerGroup(String cPmkMobileCalendarCustomerGroup)
	{
		this.cPmkMobileCalendarCustomerGroup = cPmkMobileCalendarCustomerGroup;
	}

	/**
	 * Kept as raw text with no deserializer, so any parsing or format checking falls to whoever
	 * reads it.
	 */
	@JsonProperty("c_pmkMobileCalendarDate")
	public String getCPmkMobileCalendarDate()
	{
		return cPmkMobileCalendarDate;
	}

	public void setCPmkMobileCalendarDate(String cPmkMobileCalendarDate)
	{
		this.cPmkMobileCalendarDate = cPmkMobileCalendarDate;
	}

	@JsonProperty("c_pmkMobileCalendarEndDate")
	public String getCPmkMobileCalendarEndDate()
	{
		return cPmkMobileCalendarEndDate;
	}

	public void setCPmkMobileCalendarEndDate(String cPmkMobileCalendarEndDate)
	{
		this.cPmkMobileCalendarEndDate = cPmkMobileCalendarEndDate;
	}

	@JsonProperty("c_pmkMobileCouponCode")
	public String getCPmkMobileCouponCode()
	{
		return cPmkMobileCouponCode;
	}

	public void setCPmkMobileCouponCode(String cPmkMobileCouponCode)
	{
		this.cPmkMobileCouponCode = cPmkMobileCouponCode;
	}

	@JsonProperty("c_pmkMobileCouponCustomerGroup")
	public String getCPmkMobileCouponCustomerGroup()
	{
		return cPmkMobileCouponCustomerGroup;
	}

	public void setCPmkMobileCouponCustomerGroup(String cPmkMobileCouponCustomerGroup)
	{
		this.cPmkMobileCouponCustomerGroup = cPmkMobileCouponCustomerGroup;
	}

	/**
	 * Also raw text, like the calendar dates; only the four `Date` properties go through
	 * `DWDateDeserializer`.
	 */
	@JsonProperty("c_pmkMobileCouponDate")
	public String getCPmkMobileCouponDate()
	{
		return cPmkMobileCouponDate;
	}

	public void setCPmkMobileCouponDate(String cPmkMobileCouponDate)
	{
		this.cPmkMobileCouponDate = cPmkMobileCouponDate;
	}

	@JsonProperty("c_pmkMobileCouponEAN")
	public String getCPmkMobileCouponEAN()
	{
		return cPmkMobileCouponEAN;
	}

	public void setCPmkMobileCouponEAN(String cPmkMobileCouponEAN)
	{
		this.cPmkMobileCouponEAN = cPmkMobileCouponEAN;
	}

	@JsonProperty("c_pmkMobileHellomondayCPImage1")
	public String getCPmkMobileHellomondayCPImage1()
	{
		return cPmkMobileHellomondayCPImage1;
	}

	public void setCPmkMobileHellomondayCPImage1(String cPmkMobileHellomondayCPImage1)
	{
		this.cPmkMobileHellomondayCPImage1 = cPmkMobileHellomondayCPImage1;
	}

	@JsonProperty("c_pmkMobileHellomondayCPImage2")
	public String getCPmkMobileHellomondayCPImage2()
	{
		return cPmkMobileHellomondayCPImage2;
	}

	public void setCPmkMobileHellomondayCPImage2(String cPmkMobileHellomondayCPImage2)
	{
		this.cPmkMobileHellomondayCPImage2 = cPmkMobileHellomondayCPImage2;
	}

	@JsonProperty("c_pmkMobileHellomondayCPImage3")
	public String getCPmkMobileHellomondayCPImage3()
	{
		return cPmkMobileHellomondayCPImage3;
	}

	public void setCPmkMobileHellomondayCPImage3(String cPmkMobileHellomondayCPImage3)
	{
		this.cPmkMobileHellomondayCPImage3 = cPmkMobileHellomondayCPImage3;
	}

	/**
	 * The numbered image and product-ID properties (1 to 3) are separate fields with no shared
	 * structure; each list is set and parcelled on its own.
	 */
	@JsonProperty("c_pmkMobileHellomondayCPProductIds1")
	public List<String> getCPmkMobileHellomondayCPProductIds1()
	{
		return cPmkMobileHellomondayCPProductIds1;
	}

	public void setCPmkMobileHellomondayCPProductIds1(List<String> cPmkMobileHellomondayCPProductIds1)
	{
		this.cPmkMobileHellomondayCPProductIds1 = cPmkMobileHellomondayCPProductIds1;
	}

	@JsonProperty("c_pmkMobileHellomondayCPProductIds2")
	public List<String> getCPmkMobileHellomondayCPProductIds2()
	{
		return cPmkMobileHellomondayCPProductIds2;
	}

	public void setCPmkMobileHellomondayCPProductIds2(List<String> cPmkMobileHellomondayCPProductIds2)
	{
		this.cPmkMobileHellomondayCPProductIds2 = cPmkMobileHellomondayCPProductIds2;
	}

	@JsonProperty("c_pmkMobileHellomondayCPProductIds3")
	public List<String> getCPmkMobileHellomondayCPProductIds3()
	{
		return cPmkMobileHellomondayCPProductIds3;
	}

	public void setCPmkMobileHellomondayCPProductIds3(List<String> cPmkMobileHellomondayCPProductIds3)
	{
		this.cPmkMobileHellomondayCPProductIds3 = cPmkMobileHellomondayCPProductIds3;
	}

	@JsonProperty("c_pmkMobileHellomondayCategoryName")
	public String getCPmkMobileHellomondayCategoryName()
	{
		return cPmkMobileHellomondayCategoryName;
	}

	public void setCPmkMobileHellomondayCategoryName(String cPmkMobileHellomondayCategoryName)
	{
		this.cPmkMobileHellomondayCategoryName = cPmkMobileHellomondayCategoryName;
	}

	@JsonProperty("c_pmkMobileHellomondayCouponCode")
	public String getCPmkMobileHellomondayCouponCode()
	{
		return cPmkMobileHellomondayCouponCode;
	}

	public void setCPmkMobileHellomondayCouponCode(String cPmkMobileHellomondayCouponCode)
	{
		this.cPmkMobileHellomondayCouponCode = cPmkMobileHellomondayCouponCode;
	}

	/**
	 * Parsed by `DWDateDeserializer`, like the activation dates.
	 */
	@JsonProperty("c_pmkMobileHellomondayEndDate")
	@JsonDeserialize(using = DWDateDeserializer.class)
	public Date getCPmkMobileHellomondayEndDate()
	{
		return cPmkMobileHellomondayEndDate;
	}

	public void setCPmkMobileHellomondayEndDate(Date cPmkMobileHellomondayEndDate)
	{
		this.cPmkMobileHellomondayEndDate = cPmkMobileHellomondayEndDate;
	}

	@JsonProperty("c_pmkMobileHellomondayProductIds")
	public List<String> getCPmkMobileHellomondayProductIds()
	{
		return cPmkMobileHellomondayProductIds;
	}

	public void setCPmkMobileHellomondayProductIds(List<String> cPmkMobileHellomondayProductIds)
	{
		this.cPmkMobileHellomondayProductIds = cPmkMobileHellomondayProductIds;
	}

	@JsonProperty("c_pmkMobileHellomondayRedirection")
	public String getCPmkMobileHellomondayRedirection()
	{
		return cPmkMobileHellomondayRedirection;
	}

	public void setCPmkMobileHellomondayRedirection(String cPmkMobileHellomondayRedirection)
	{
		this.cPmkMobileHellomondayRedirection = cPmkMobileHellomondayRedirection;
	}

	@JsonProperty("c_pmkMobileHellomondayStartDate")
	@JsonDeserialize(using = DWDateDeserializer.class)
	public Date getCPmkMobileHellomondayStartDate()
	{
		return cPmkMobileHellomondayStartDate;
	}

	public void setCPmkMobileHellomondayStartDate(Date cPmkMobileHellomondayStartDate)
	{
		this.cPmkMobileHellomondayStartDate = cPmkMobileHellomondayStartDate;
	}

	/**
	 * Jackson maps this from JSON using its default enum handling, which matches constant names
	 * unless the enum type declares its own mapping.
	 */
	@JsonProperty("c_pmkMobileHellomondayType")
	public DWContentCPmkMobileHellomondayType getCPmkMobileHellomondayType()
	{
		return cPmkMobileHellomondayType;
	}

	public void setCPmkMobileHellomondayType(DWContentCPmkMobileHellomondayType cPmkMobileHellomondayType)
	{
		this.cPmkMobileHellomondayType = cPmkMobileHellomondayType;
	}

	@JsonProperty("c_pmkMobileImage")
	public String getCPmkMobileImage()
	{
		return cPmkMobileImage;
	}

	public void setCPmkMobileImage(String cPmkMobileImage)
	{
		this.cPmkMobileImage = cPmkMobileImage;
	}

	@JsonProperty("c_pmkMobileName")
	public String getCPmkMobileName()
	{
		return cPmkMobileName;
	}

	public void setCPmkMobileName(String cPmkMobileName)
	{
		this.cPmkMobileName = cPmkMobileName;
	}

	@JsonProperty("c_pmkMobilePushColor")
	public String getCPmkMobilePushColor()
	{
		return cPmkMobilePushColor;
	}

	public void setCPmkMobilePushColor(String cPmkMobilePushColor)
	{
		this.cPmkMobilePushColor = cPmkMobilePushColor;
	}

	@JsonProperty("c_pmkMobilePushRedirection")
	public String getCPmkMobilePushRedirection()
	{
		return cPmkMobilePushRedirection;
	}

	public void setCPmkMobilePushRedirection(String cPmkMobilePushRedirection)
	{
		this.cPmkMobilePushRedirection = cPmkMobilePushRedirection;
	}

	@JsonProperty("c_pmkMobilePushText")
	public String getCPmkMobilePushText()
	{
		return cPmkMobilePushText;
	}

	public void setCPmkMobilePushText(String cPmkMobilePushText)
	{
		this.cPmkMobilePushText = cPmkMobilePushText;
	}

	@JsonProperty("c_pmkMobileWebviewLink")
	public String getCPmkMobileWebviewLink()
	{
		return cPmkMobileWebviewLink;
	}

	public void setCPmkMobileWebviewLink(String cPmkMobileWebviewLink)
	{
		this.cPmkMobileWebviewLink = cPmkMobileWebviewLink;
	}

	@JsonProperty("c_pmkOgImage")
	public String getCPmkOgImage()
	{
		return cPmkOgImage;
	}

	public void setCPmkOgImage(String cPmkOgImage)
	{
		this.cPmkOgImage = cPmkOgImage;
	}

	@JsonProperty("c_pmkRelatedCategories")
	public List<String> getCPmkRelatedCategories()
	{
		return cPmkRelatedCategories;
	}

	public void setCPmkRelatedCategories(List<String> cPmkRelatedCategories)
	{
		this.cPmkRelatedCategories = cPmkRelatedCategories;
	}

	@JsonProperty("c_pmkRelatedProducts")
	public List<String> getCPmkRelatedProducts()
	{
		return cPmkRelatedProducts;
	}

	public void setCPmkRelatedProducts(List<String> cPmkRelatedProducts)
	{
		this.cPmkRelatedProducts = cPmkRelatedProducts;
	}

	@JsonProperty("c_pmkSmallContentBlock")
	public String getCPmkSmallContentBlock()
	{
		return cPmkSmallContentBlock;
	}

	public void setCPmkSmallContentBlock(String cPmkSmallContentBlock)
	{
		this.cPmkSmallContentBlock = cPmkSmallContentBlock;
	}

	@JsonProperty("c_pmkSmallTemplate")
	public String getCPmkSmallTemplate()
	{
		return cPmkSmallTemplate;
	}

	public void setCPmkSmallTemplate(String cPmkSmallTemplate)
	{
		this.cPmkSmallTemplate = cPmkSmallTemplate;
	}

	/**
	 * The standard keys from here on are unprefixed, or use snake_case for the page metadata,
	 * rather than the `c_` custom-attribute form.
	 */
	@JsonProperty("description")
	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * Plain string identifier, copied through the parcel like the other strings.
	 */
	@JsonProperty("id")
	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	@JsonProperty("name")
	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * The snake_case key `page_description` maps to the camelCase field.
	 */
	@JsonProperty("page_description")
	public String getPageDescription()
	{
		return pageDescription;
	}

	public void setPageDescription(String pageDescription)
	{
		this.pageDescription = pageDescription;
	}

	@JsonProperty("page_keywords")
	public String getPageKeywords()
	{
		return pageKeywords;
	}

	public void setPageKeywords(String pageKeywords)
	{
		this.pageKeywords = pageKeywords;
	}

	@JsonProperty("page_title")
	public String getPageTitle()
	{
		return pageTitle;
	}

	public void setPageTitle(String pageTitle)
	{
		this.pageTitle = pageTitle;
	}

	/**
	 * Returns 0 because no field holds a file descriptor, which is the only case that would need a
	 * flag here.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Writes every field in declaration order. Any field added, removed or reordered here must
	 * change identically in `DWContentEntity(Parcel)`, or every later read shifts and yields wrong
	 * values or an exception.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.cYear);
		dest.writeString(this.cBody);
		dest.writeString(this.cCustomCSSFile);
		// Writes epoch milliseconds, with -1 reserved as the null marker. A real date exactly one
		// millisecond before the epoch would therefore read back as null.
		dest.writeLong(this.cPmkActivationEndDate != null ? this.cPmkActivationEndDate.getTime() : -1);
		dest.writeLong(this.cPmkActivationStartDate != null ? this.cPmkActivationStartDate.getTime() : -1);
		// Android's `writeStringList` records a null list with a -1 length, so a null list
		// survives the round trip as null rather than as empty.
		dest.writeStringList(this.cPmkAlternateUrls);
		// A boolean becomes one byte, 1 or 0; the reader treats any nonzero byte as true.
		dest.writeByte(this.cPmkClassicDisplayOnCartPage ? (byte) 1 : (byte) 0);
		dest.writeStringList(this.cPmkExcludedCategoryIDs);
		// Written with `writeInt` and read with `readInt`; the Parcel API gives no type check, so
		// both sides must keep the same primitive type.
		dest.writeInt(this.cPmkFashionFactorySortValue);
		dest.writeByte(this.cPmkFullWidthContent ? (byte) 1 : (byte) 0);
		dest.writeString(this.cPmkMobileCalendarCustomerGroup);
		dest.writeString(this.cPmkMobileCalendarDate);
		dest.writeString(this.cPmkMobileCalendarEndDate);
		dest.writeString(this.cPmkMobileCouponCode);
		dest.writeString(this.cPmkMobileCouponCustomerGroup);
		dest.writeString(this.cPmkMobileCouponDate);
		dest.writeString(this.cPmkMobileCouponEAN);
		dest.writeString(this.cPmkMobileHellomondayCPImage1);
		dest.writeString(this.cPmkMobileHellomondayCPImage2);
		dest.writeString(this.cPmkMobileHellomondayCPImage3);
		dest.writeStringList(this.cPmkMobileHellomondayCPProductIds1);
		dest.writeStringList(this.cPmkMobileHellomondayCPProductIds2);
		dest.writeStringList(this.cPmkMobileHellomondayCPProductIds3);
		dest.writeString(this.cPmkMobileHellomondayCategoryName);
		dest.writeString(this.cPmkMobileHellomondayCouponCode);
		dest.writeLong(this.cPmkMobileHellomondayEndDate != null ? this.cPmkMobileHellomondayEndDate.getTime() : -1);
		dest.writeStringList(this.cPmkMobileHellomondayProductIds);
		dest.writeString(this.cPmkMobileHellomondayRedirection);
		dest.writeLong(this.cPmkMobileHellomondayStartDate != null ? this.cPmkMobileHellomondayStartDate.getTime() : -1);
		// Writes the enum's ordinal, or -1 for null. The reader indexes `values()` with this
		// number, so both ends must share the same constant order; reordering the constants would
		// map stored values to different constants.
		dest.writeInt(this.cPmkMobileHellomondayType == null ? -1 : this.cPmkMobileHellomondayType.ordinal());
		dest.writeString(this.cPmkMobileImage);
		dest.writeString(this.cPmkMobileName);
		dest.writeString(this.cPmkMobilePushColor);
		dest.writeString(this.cPmkMobilePushRedirection);
		dest.writeString(this.cPmkMobilePushText);
		dest.writeString(this.cPmkMobileWebviewLink);
		dest.writeString(this.cPmkOgImage);
		dest.writeStringList(this.cPmkRelatedCategories);
		dest.writeStringList(this.cPmkRelatedProducts);
		dest.writeString(this.cPmkSmallContentBlock);
		dest.writeString(this.cPmkSmallTemplate);
		dest.writeString(this.description);
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.pageDescription);
		dest.writeString(this.pageKeywords);
		// The last write, matching the last read in the `Parcel` constructor; appending new fields
		// after this line keeps the order of the existing ones.
		dest.writeString(this.pageTitle);
	}

	/**
	 * Rebuilds an instance by reading values in exactly the order `writeToParcel` wrote them.
	 * `DWBaseEntity`'s no-argument constructor runs implicitly first, since no `super` call is
	 * written.
	 */
	protected DWContentEntity(Parcel in)
	{
		this.cYear = in.readString();
		this.cBody = in.readString();
		this.cCustomCSSFile = in.readString();
		// The raw long must be held first so the -1 marker can be checked before a `Date` is
		// built.
		long tmpCPmkActivationEndDate = in.readLong();
		// For example, a stored -1 gives null, and a stored 1500 gives `new Date(1500)`, which is
		// 1.5 seconds after the epoch.
		this.cPmkActivationEndDate = tmpCPmkActivationEndDate == -1 ? null : new Date(tmpCPmkActivationEndDate);
		long tmpCPmkActivationStartDate = in.readLong();
		this.cPmkActivationStartDate = tmpCPmkActivationStartDate == -1 ? null : new Date(tmpCPmkActivationStartDate);
		// `createStringArrayList` returns a new `ArrayList`, or null when the stored length is -1,
		// which mirrors `writeStringList`.
		this.cPmkAlternateUrls = in.createStringArrayList();
		// Any nonzero byte reads as true, so the written value 1 restores true and 0 restores
		// false.
		this.cPmkClassicDisplayOnCartPage = in.readByte() != 0;
		this.cPmkExcludedCategoryIDs = in.createStringArrayList();
		this.cPmkFashionFactorySortValue = in.readInt();
		this.cPmkFullWidthContent = in.readByte() != 0;
		this.cPmkMobileCalendarCustomerGroup = in.readString();
		this.cPmkMobileCalendarDate = in.readString();
		this.cPmkMobileCalendarEndDate = in.readString();
		this.cPmkMobileCouponCode = in.readString();
		this.cPmkMobileCouponCustomerGroup = in.readString();
		this.cPmkMobileCouponDate = in.readString();
		this.cPmkMobileCouponEAN = in.readString();
		this.cPmkMobileHellomondayCPImage1 = in.readString();
		this.cPmkMobileHellomondayCPImage2 = in.readString();
		this.cPmkMobileHellomondayCPImage3 = in.readString();
		this.cPmkMobileHellomondayCPProductIds1 = in.createStringArrayList();
		this.cPmkMobileHellomondayCPProductIds2 = in.createStringArrayList();
		this.cPmkMobileHellomondayCPProductIds3 = in.createStringArrayList();
		this.cPmkMobileHellomondayCategoryName = in.readString();
		this.cPmkMobileHellomondayCouponCode = in.readString();
		long tmpCPmkMobileHellomondayEndDate = in.readLong();
		this.cPmkMobileHellomondayEndDate = tmpCPmkMobileHellomondayEndDate == -1 ? null : new Date(tmpCPmkMobileHellomondayEndDate);
		this.cPmkMobileHellomondayProductIds = in.createStringArrayList();
		this.cPmkMobileHellomondayRedirection = in.readString();
		long tmpCPmkMobileHellomondayStartDate = in.readLong();
		this.cPmkMobileHellomondayStartDate = tmpCPmkMobileHellomondayStartDate == -1 ? null : new Date(tmpCPmkMobileHellomondayStartDate);
		// The ordinal is read into a temporary so the -1 null marker can be checked before
		// indexing.
		int tmpCPmkMobileHellomondayType = in.readInt();
		// For example, -1 gives null and 0 gives the first constant of `values()`. A number
		// outside the array's range throws `ArrayIndexOutOfBoundsException` here instead of
		// producing a value.
		this.cPmkMobileHellomondayType = tmpCPmkMobileHellomondayType == -1 ? null : DWContentCPmkMobileHellomondayType.values()[tmpCPmkMobileHellomondayType];
		this.cPmkMobileImage = in.readString();
		this.cPmkMobileName = in.readString();
		this.cPmkMobilePushColor = in.readString();
		this.cPmkMobilePushRedirection = in.readString();
		this.cPmkMobilePushText = in.readString();
		this.cPmkMobileWebviewLink = in.readString();
		this.cPmkOgImage = in.readString();
		// The related lists follow the same null-or-new-list rule as the other string lists.
		this.cPmkRelatedCategories = in.createStringArrayList();
		this.cPmkRelatedProducts = in.createStringArrayList();
		this.cPmkSmallContentBlock = in.readString();
		this.cPmkSmallTemplate = in.readString();
		this.description = in.readString();
		this.id = in.readString();
		this.name = in.readString();
		this.pageDescription = in.readString();
		this.pageKeywords = in.readString();
		// The last read; after it, the parcel's position sits at the end of this object's data,
		// and a caller can continue reading whatever follows.
		this.pageTitle = in.readString();
	}

	/**
	 * Android finds this public static field by the name `CREATOR` when unparcelling, so it must
	 * keep that name and stay static.
	 */
	public static final Creator<DWContentEntity> CREATOR = new Creator<DWContentEntity>()
	{
		@Override
		public DWContentEntity createFromParcel(Parcel source)
		{
			// Passes the parcel to the protected constructor, which reads the fields in the order
			// `writeToParcel` wrote them.
			return new DWContentEntity(source);
		}

		@Override
		public DWContentEntity[] newArray(int size)
		{
			// Returns an array of the requested size with every slot null; Android fills the slots
			// when unparcelling typed arrays.
			return new DWContentEntity[size];
		}
	};
}
