/*
 * Holds one customer record exchanged as JSON with a remote API and carried between Android
 * components as a Parcel. Jackson reads and writes the object through the annotated getters and
 * their same-named setters. Each getter names its JSON key, and most of them also drop null values
 * on output. The Parcelable half flattens every field declared here into a Parcel in a fixed
 * sequence in writeToParcel, and the protected Parcel constructor, reached through CREATOR,
 * rebuilds them in that same sequence. The two halves share only the plain fields, and neither
 * checks values beyond encoding the dates, the enum and the booleans.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import fr.peldatec.app.data.common.entities.DWBaseEntity;
import fr.peldatec.app.data.common.utils.DWDateDeserializer;

import java.util.Date;
import java.util.List;

/**
 * Jackson and Android serialization stay separate here. JSON keys come only from the getter
 * annotations. Parcel content comes only from the explicit writes and reads further down, and
 * nothing in those is delegated to DWBaseEntity. A new field therefore needs a getter with a key,
 * a setter, and a matching write and read placed at the same position in both Parcel methods.
 */
public class DWCustomerEntity extends DWBaseEntity implements Parcelable {

    // ---------------------------------------------------------------------------
    // JSON properties
    // ---------------------------------------------------------------------------

    private List<DWCustomerAddressEntity> addresses;
    /**
     * Parcelled by its ordinal and restored by indexing DWCustomerAuthType.values(), so the order
     * of the enum constants is part of the Parcel format.
     */
    private DWCustomerAuthType authType;
    /**
     * Kept as a Date so it can be formatted on output. In the Parcel it travels as epoch
     * milliseconds, and -1 marks null.
     */
    private Date birthday;
    /**
     * Most of the remaining fields are plain Strings stored exactly as received. Values that look
     * like dates or times stay unparsed text, so any comparison or formatting is left to the
     * callers.
     */
    private String cBearerToken;
    private String cBearerTokenDate;
    private String cFamilyStatus;
    private String cPmkAccountKey;
    private String cPmkAttachStore;
    private String cPmkCardNumber;
    private String cPmkCustomerKey;
    /**
     * A primitive int defaults to 0 when the JSON key is absent, so "missing" and an explicit 0
     * cannot be told apart.
     */
    private int cPmkEmailQuality;
    /**
     * A primitive boolean defaults to false when the key is absent. In the Parcel it is packed
     * into a single byte.
     */
    private boolean cPmkInstalledOldApp;
    private String cPmkLastAuthTokenFidAPI;
    private String cPmkLastExport;
    private String cPmkLastModified;
    /**
     * The second Date-typed field. It shares birthday's -1 null marker in the Parcel but has a
     * different JSON setup on its getter.
     */
    private Date cPmkLastTicketDate;
    private boolean cPmkLogguedOnMobile;
    private int cPmkMobileQuality;
    private String cPmkMobileShippingDate;
    private String cPmkMobileShippingOrderID;
    private boolean cPmkMobileShowEndOfPromotion;
    private String cPmkMobileStoreReadyDate;
    private String cPmkMobileStoreReadyOrderID;
    private String cPmkMobileValidityEndDate;
    /**
     * Boxed Boolean, unlike the primitive flags, so null (never set or absent) stays distinct from
     * false through both JSON and Parcel.
     */
    private Boolean cPmkOptinEmail;
    private Boolean cPmkOptinMail;
    private Boolean cPmkOptinSms;
    private String cPmkPassword;
    /**
     * List of plain strings. It is parcelled with writeStringList, so a null list comes back as
     * null rather than as an empty list.
     */
    private List<String> cPmkPayzenCardIdentifiers;
    private String cPmkPromotionsAlreadyUsed;
    private String cPmkRegistrationDate;
    private String cPmkSalt;
    private String cPmkStoreChain;
    private String cPmkUpdatedPasswordDate;
    private String companyName;
    /**
     * Creation and modification stamps are kept as raw strings, with no deserializer attached.
     */
    private String creationDate;
    private String customerId;
    private String customerNo;
    private String email;
    /**
     * Primitive flag, false unless the JSON sets it to true.
     */
    private boolean enabled;
    private String fax;
    private String firstName;
    /**
     * Held as an int with no mapping to labels here, so 0 is both the default and whatever the API
     * sends as 0.
     */
    private int gender;
    private String jobTitle;
    private String lastLoginTime;
    private String lastModified;
    private String lastName;
    private String lastVisitTime;
    private String login;
    private String note;
    /**
     * Nested Parcelable entities, written with writeTypedList. The element type must therefore
     * provide its own CREATOR.
     */
    private List<DWCustomerPaymentInstrumentEntity> paymentInstruments;
    private String phoneBusiness;
    private String phoneHome;
    private String phoneMobile;
    private String preferredLocale;
    private String previousLoginTime;
    private String previousVisitTime;
    private String salutation;
    private String secondName;
    private String suffix;
    private String title;

    /**
     * No-argument constructor that Jackson uses to create instances before calling setters. The
     * Parcel path uses the protected constructor instead.
     */
    public DWCustomerEntity() {
        super();
    }

    // ---------------------------------------------------------------------------
    // JSON accessors
    // ---------------------------------------------------------------------------

    @JsonProperty("addresses")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public List<DWCustomerAddressEntity> getAddresses() {
        // Returns the stored list itself, so changes a caller makes to it show up in this entity
        // and in any later serialization.
        return addresses;
    }

    /**
     * Keeps the caller's list reference as is; null is allowed and is left out of JSON output
     * because of the NON_NULL rule on the getter.
     */
    public void setAddresses(List<DWCustomerAddressEntity> addresses) {
        this.addresses = addresses;
    }

    /**
     * The enum is written and read under this key with Jackson's default enum handling, which
     * works by constant name.
     */
    @JsonProperty("auth_type")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public DWCustomerAuthType getAuthType() {
        return authType;
    }

    /**
     * Accepts null. writeToParcel then writes -1 in place of an ordinal.
     */
    public void setAuthType(DWCustomerAuthType authType) {
        this.authType = authType;
    }

    /**
     * <b>Format: yyyy-MM-dd</b>
     */
    @JsonProperty("birthday")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(using = DWDateDeserializer.class)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    public Date getBirthday() {
        // Output is a yyyy-MM-dd string because of the JsonFormat pattern. Input goes through
        // DWDateDeserializer rather than that pattern, so the accepted input formats are whatever
        // that class parses.
        return birthday;
    }

    /**
     * Also serves as the JSON setter. Jackson links it to the renamed property of the getter
     * above, so the birthday key and deserializer apply when reading too.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * Keys prefixed c_ follow the same getter/setter pairing as the rest. The renamed key on the
     * getter also governs which setter Jackson calls when reading.
     */
    @JsonProperty("c_bearerToken")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCBearerToken() {
        return cBearerToken;
    }

    /**
     * Stores the string unchanged; no trimming or format check happens here or in the Parcel path.
     */
    public void setCBearerToken(String cBearerToken) {
        this.cBearerToken = cBearerToken;
    }

    @JsonProperty("c_bearerTokenDate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCBearerTokenDate() {
        return cBearerTokenDate;
    }

    public void setCBearerTokenDate(String cBearerTokenDate) {
        this.cBearerTokenDate = cBearerTokenDate;
    }

    @JsonProperty("c_familyStatus")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCFamilyStatus() {
        return cFamilyStatus;
    }

    public void setCFamilyStatus(String cFamilyStatus) {
        this.cFamilyStatus = cFamilyStatus;
    }

    @JsonProperty("c_pmkAccountKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkAccountKey() {
        return cPmkAccountKey;
    }

    public void setCPmkAccountKey(String cPmkAccountKey) {
        this.cPmkAccountKey = cPmkAccountKey;
    }

    @JsonProperty("c_pmkAttachStore")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkAttachStore() {
        return cPmkAttachStore;
    }

    public void setCPmkAttachStore(String cPmkAttachStore) {
        this.cPmkAttachStore = cPmkAttachStore;
    }

    @JsonProperty("c_pmkCardNumber")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkCardNumber() {
        return cPmkCardNumber;
    }

    public void setCPmkCardNumber(String cPmkCardNumber) {
        this.cPmkCardNumber = cPmkCardNumber;
    }

    @JsonProperty("c_pmkCustomerKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkCustomerKey() {
        return cPmkCustomerKey;
    }

    public void setCPmkCustomerKey(String cPmkCustomerKey) {
        this.cPmkCustomerKey = cPmkCustomerKey;
    }

    /**
     * The NON_NULL rule cannot exclude a primitive int, so this key is always written, as 0 when
     * never set.
     */
    @JsonProperty("c_pmkEmailQuality")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public int getCPmkEmailQuality() {
        return cPmkEmailQuality;
    }

    public void setCPmkEmailQuality(int cPmkEmailQuality) {
        this.cPmkEmailQuality = cPmkEmailQuality;
    }

    /**
     * Uses the is-prefix getter form for a primitive boolean; it is always written, as false when
     * unset.
     */
    @JsonProperty("c_pmkInstalledOldApp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public boolean isCPmkInstalledOldApp() {
        return cPmkInstalledOldApp;
    }

    public void setCPmkInstalledOldApp(boolean cPmkInstalledOldApp) {
        this.cPmkInstalledOldApp = cPmkInstalledOldApp;
    }

    @JsonProperty("c_pmkLastAuthTokenFidAPI")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkLastAuthTokenFidAPI() {
        return cPmkLastAuthTokenFidAPI;
    }

    public void setCPmkLastAuthTokenFidAPI(String cPmkLastAuthTokenFidAPI) {
        this.cPmkLastAuthTokenFidAPI = cPmkLastAuthTokenFidAPI;
    }

    @JsonProperty("c_pmkLastExport")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkLastExport() {
        return cPmkLastExport;
    }

    public void setCPmkLastExport(String cPmkLastExport) {
        this.cPmkLastExport = cPmkLastExport;
    }

    @JsonProperty("c_pmkLastModified")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkLastModified() {
        return cPmkLastModified;
    }

    public void setCPmkLastModified(String cPmkLastModified) {
        this.cPmkLastModified = cPmkLastModified;
    }

    /**
     * Carries no inclusion rule and no JsonFormat. A null value and the output format therefore
     * follow the ObjectMapper's defaults, while reading uses DWDateDeserializer as birthday does.
     */
    @JsonProperty("c_pmkLastTicketDate")
    @JsonDeserialize(using = DWDateDeserializer.class)
    public Date getCPmkLastTicketDate() {
        return cPmkLastTicketDate;
    }

    /**
     * Accepts null, which the Parcel path encodes as -1.
     */
    public void setCPmkLastTicketDate(Date cPmkLastTicketDate) {
        this.cPmkLastTicketDate = cPmkLastTicketDate;
    }

    /**
     * The field name is kept exactly as the c_pmkLogguedOnMobile key spells it, so the key and
     * accessor names must stay in step if either changes.
     */
    @JsonProperty("c_pmkLogguedOnMobile")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public boolean isCPmkLogguedOnMobile() {
        return cPmkLogguedOnMobile;
    }

    public void setCPmkLogguedOnMobile(boolean cPmkLogguedOnMobile) {
        this.cPmkLogguedOnMobile = cPmkLogguedOnMobile;
    }

    @JsonProperty("c_pmkMobileQuality")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public int getCPmkMobileQuality() {
        return cPmkMobileQuality;
    }

    public void setCPmkMobileQuality(int cPmkMobileQuality) {
        this.cPmkMobileQuality = cPmkMobileQuality;
    }

    @JsonProperty("c_pmkMobileShippingDate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkMobileShippingDate() {
        return cPmkMobileShippingDate;
    }

    public void setCPmkMobileShippingDate(String cPmkMobileShippingDate) {
        this.cPmkMobileShippingDate = cPmkMobileShippingDate;
    }

    @JsonProperty("c_pmkMobileShippingOrderID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkMobileShippingOrderID() {
        return cPmkMobileShippingOrderID;
    }

    public void setCPmkMobileShippingOrderID(String cPmkMobileShippingOrderID) {
        this.cPmkMobileShippingOrderID = cPmkMobileShippingOrderID;
    }

    @JsonProperty("c_pmkMobileShowEndOfPromotion")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public boolean isCPmkMobileShowEndOfPromotion() {
        return cPmkMobileShowEndOfPromotion;
    }

    public void setCPmkMobileShowEndOfPromotion(boolean cPmkMobileShowEndOfPromotion) {
        this.cPmkMobileShowEndOfPromotion = cPmkMobileShowEndOfPromotion;
    }

    @JsonProperty("c_pmkMobileStoreReadyDate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkMobileStoreReadyDate() {
        return cPmkMobileStoreReadyDate;
    }

    public void setCPmkMobileStoreReadyDate(String cPmkMobileStoreReadyDate) {
        this.cPmkMobileStoreReadyDate = cPmkMobileStoreReadyDate;
    }

    @JsonProperty("c_pmkMobileStoreReadyOrderID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkMobileStoreReadyOrderID() {
        return cPmkMobileStoreReadyOrderID;
    }

    public void setCPmkMobileStoreReadyOrderID(String cPmkMobileStoreReadyOrderID) {
        this.cPmkMobileStoreReadyOrderID = cPmkMobileStoreReadyOrderID;
    }

    @JsonProperty("c_pmkMobileValidityEndDate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkMobileValidityEndDate() {
        return cPmkMobileValidityEndDate;
    }

    public void setCPmkMobileValidityEndDate(String cPmkMobileValidityEndDate) {
        this.cPmkMobileValidityEndDate = cPmkMobileValidityEndDate;
    }

    /**
     * Boxed, so an unset value is null and is left out of JSON output entirely, unlike the
     * primitive flags.
     */
    @JsonProperty("c_pmkOptinEmail")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Boolean getCPmkOptinEmail() {
        return cPmkOptinEmail;
    }

    public void setCPmkOptinEmail(Boolean cPmkOptinEmail) {
        this.cPmkOptinEmail = cPmkOptinEmail;
    }

    @JsonProperty("c_pmkOptinMail")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Boolean getCPmkOptinMail() {
        return cPmkOptinMail;
    }

    public void setCPmkOptinMail(Boolean cPmkOptinMail) {
        this.cPmkOptinMail = cPmkOptinMail;
    }

    @JsonProperty("c_pmkOptinSms")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public Boolean getCPmkOptinSms() {
        return cPmkOptinSms;
    }

    public void setCPmkOptinSms(Boolean cPmkOptinSms) {
        this.cPmkOptinSms = cPmkOptinSms;
    }

    @JsonProperty("c_pmkPassword")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkPassword() {
        return cPmkPassword;
    }

    public void setCPmkPassword(String cPmkPassword) {
        this.cPmkPassword = cPmkPassword;
    }

    /**
     * Returns the live list, like the other list getters.
     */
    @JsonProperty("c_pmkPayzenCardIdentifiers")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public List<String> getCPmkPayzenCardIdentifiers() {
        return cPmkPayzenCardIdentifiers;
    }

    public void setCPmkPayzenCardIdentifiers(List<String> cPmkPayzenCardIdentifiers) {
        this.cPmkPayzenCardIdentifiers = cPmkPayzenCardIdentifiers;
    }

    @JsonProperty("c_pmkPromotionsAlreadyUsed")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkPromotionsAlreadyUsed() {
        return cPmkPromotionsAlreadyUsed;
    }

    public void setCPmkPromotionsAlreadyUsed(String cPmkPromotionsAlreadyUsed) {
        this.cPmkPromotionsAlreadyUsed = cPmkPromotionsAlreadyUsed;
    }

    @JsonProperty("c_pmkRegistrationDate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkRegistrationDate() {
        return cPmkRegistrationDate;
    }

    public void setCPmkRegistrationDate(String cPmkRegistrationDate) {
        this.cPmkRegistrationDate = cPmkRegistrationDate;
    }

    @JsonProperty("c_pmkSalt")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkSalt() {
        return cPmkSalt;
    }

    public void setCPmkSalt(String cPmkSalt) {
        this.cPmkSalt = cPmkSalt;
    }

    @JsonProperty("c_pmkStoreChain")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkStoreChain() {
        return cPmkStoreChain;
    }

    public void setCPmkStoreChain(String cPmkStoreChain) {
        this.cPmkStoreChain = cPmkStoreChain;
    }

    @JsonProperty("c_pmkUpdatedPasswordDate")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCPmkUpdatedPasswordDate() {
        return cPmkUpdatedPasswordDate;
    }

    public void setCPmkUpdatedPasswordDate(String cPmkUpdatedPasswordDate) {
        this.cPmkUpdatedPasswordDate = cPmkUpdatedPasswordDate;
    }

    @JsonProperty("company_name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @JsonProperty("creation_date")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * customer_id and customer_no are separate keys held as separate strings; nothing here links
     * or checks the two.
     */
    @JsonProperty("customer_id")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @JsonProperty("customer_no")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    @JsonProperty("email")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Primitive, so NON_NULL has no effect and enabled is always written.
     */
    @JsonProperty("enabled")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @JsonProperty("fax")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    @JsonProperty("first_name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Always present in output; an absent key on input leaves 0.
     */
    @JsonProperty("gender")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    @JsonProperty("job_title")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    @JsonProperty("last_login_time")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    @JsonProperty("last_modified")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    @JsonProperty("last_name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @JsonProperty("last_visit_time")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getLastVisitTime() {
        return lastVisitTime;
    }

    public void setLastVisitTime(String lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    @JsonProperty("login")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    @JsonProperty("note")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Setter and getter share this key. The list elements are DWCustomerPaymentInstrumentEntity
     * instances created by Jackson from nested JSON objects.
     */
    @JsonProperty("payment_instruments")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public List<DWCustomerPaymentInstrumentEntity> getPaymentInstruments() {
        return paymentInstruments;
    }

    public void setPaymentInstruments(List<DWCustomerPaymentInstrumentEntity> paymentInstruments) {
        this.paymentInstruments = paymentInstruments;
    }

    @JsonProperty("phone_business")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPhoneBusiness() {
        return phoneBusiness;
    }

    public void setPhoneBusiness(String phoneBusiness) {
        this.phoneBusiness = phoneBusiness;
    }

    @JsonProperty("phone_home")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPhoneHome() {
        return phoneHome;
    }

    public void setPhoneHome(String phoneHome) {
        this.phoneHome = phoneHome;
    }

    @JsonProperty("phone_mobile")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPhoneMobile() {
        return phoneMobile;
    }

    public void setPhoneMobile(String phoneMobile) {
        this.phoneMobile = phoneMobile;
    }

    @JsonProperty("preferred_locale")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPreferredLocale() {
        return preferredLocale;
    }

    public void setPreferredLocale(String preferredLocale) {
        this.preferredLocale = preferredLocale;
    }

    @JsonProperty("previous_login_time")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPreviousLoginTime() {
        return previousLoginTime;
    }

    public void setPreviousLoginTime(String previousLoginTime) {
        this.previousLoginTime = previousLoginTime;
    }

    @JsonProperty("previous_visit_time")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getPreviousVisitTime() {
        return previousVisitTime;
    }

    public void setPreviousVisitTime(String previousVisitTime) {
        this.previousVisitTime = previousVisitTime;
    }

    @JsonProperty("salutation")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    @JsonProperty("second_name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    @JsonProperty("suffix")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    @JsonProperty("title")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    // ---------------------------------------------------------------------------
    // Parcelable implementation
    // ---------------------------------------------------------------------------

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence here is the Parcel format: the constructor below must read exactly
        // the same types in exactly the same sequence. Adding, removing or moving one write
        // without the matching read shifts every later value and corrupts the object.
        dest.writeTypedList(this.addresses);
        // The ordinal is written, or -1 for null. Example: null gives -1, which reads back as
        // null; the third constant gives 2, which reads back as values()[2].
        dest.writeInt(this.authType == null ? -1 : this.authType.ordinal());
        // Epoch milliseconds, or -1 for null. A Date holding exactly -1 ms would also read back as
        // null, since the reader cannot tell it from the marker.
        dest.writeLong(this.birthday != null ? this.birthday.getTime() : -1);
        dest.writeString(this.cBearerToken);
        dest.writeString(this.cBearerTokenDate);
        dest.writeString(this.cFamilyStatus);
        dest.writeString(this.cPmkAccountKey);
        dest.writeString(this.cPmkAttachStore);
        dest.writeString(this.cPmkCardNumber);
        dest.writeString(this.cPmkCustomerKey);
        dest.writeInt(this.cPmkEmailQuality);
        // Primitive booleans are packed as one byte, 1 or 0; the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.cPmkInstalledOldApp ? (byte) 1 : (byte) 0);
        dest.writeString(this.cPmkLastAuthTokenFidAPI);
        dest.writeString(this.cPmkLastExport);
        dest.writeString(this.cPmkLastModified);
        // Same -1 null marker as birthday, on its own long slot.
        dest.writeLong(this.cPmkLastTicketDate != null ? this.cPmkLastTicketDate.getTime() : -1);
        dest.writeByte(this.cPmkLogguedOnMobile ? (byte) 1 : (byte) 0);
        dest.writeInt(this.cPmkMobileQuality);
        dest.writeString(this.cPmkMobileShippingDate);
        dest.writeString(this.cPmkMobileShippingOrderID);
        dest.writeByte(this.cPmkMobileShowEndOfPromotion ? (byte) 1 : (byte) 0);
        dest.writeString(this.cPmkMobileStoreReadyDate);
        dest.writeString(this.cPmkMobileStoreReadyOrderID);
        dest.writeString(this.cPmkMobileValidityEndDate);
        // writeValue records a type tag ahead of the value. This lets a null Boolean survive the
        // round trip, where a byte would collapse it to false.
        dest.writeValue(this.cPmkOptinEmail);
        dest.writeValue(this.cPmkOptinMail);
        dest.writeValue(this.cPmkOptinSms);
        dest.writeString(this.cPmkPassword);
        // A null list is written as a -1 count, and createStringArrayList returns null for it.
        dest.writeStringList(this.cPmkPayzenCardIdentifiers);
        dest.writeString(this.cPmkPromotionsAlreadyUsed);
        dest.writeString(this.cPmkRegistrationDate);
        dest.writeString(this.cPmkSalt);
        dest.writeString(this.cPmkStoreChain);
        dest.writeString(this.cPmkUpdatedPasswordDate);
        dest.writeString(this.companyName);
        dest.writeString(this.creationDate);
        dest.writeString(this.customerId);
        dest.writeString(this.customerNo);
        dest.writeString(this.email);
        // Same byte packing as the other primitive flags.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.fax);
        dest.writeString(this.firstName);
        // Raw int; no mapping is applied to it.
        dest.writeInt(this.gender);
        dest.writeString(this.jobTitle);
        dest.writeString(this.lastLoginTime);
        dest.writeString(this.lastModified);
        dest.writeString(this.lastName);
        dest.writeString(this.lastVisitTime);
        dest.writeString(this.login);
        dest.writeString(this.note);
        // A null list is written as a -1 count and comes back as null. Otherwise each element is
        // written through its own writeToParcel.
        dest.writeTypedList(this.paymentInstruments);
        dest.writeString(this.phoneBusiness);
        dest.writeString(this.phoneHome);
        dest.writeString(this.phoneMobile);
        dest.writeString(this.preferredLocale);
        dest.writeString(this.previousLoginTime);
        dest.writeString(this.previousVisitTime);
        dest.writeString(this.salutation);
        dest.writeString(this.secondName);
        dest.writeString(this.suffix);
        dest.writeString(this.title);
    }

    /**
     * Mirrors writeToParcel read by read. Only this class's fields are restored, and the
     * superclass gets its implicit no-argument construction.
     */
    protected DWCustomerEntity(Parcel in) {
        // Relies on DWCustomerAddressEntity.CREATOR to build each element. A -1 count yields a
        // null list.
        this.addresses = in.createTypedArrayList(DWCustomerAddressEntity.CREATOR);
        int tmpAuthType = in.readInt();
        // -1 maps back to null. Any other value indexes values() directly, so an ordinal from a
        // different enum layout would select the wrong constant or throw
        // ArrayIndexOutOfBoundsException.
        this.authType = tmpAuthType == -1 ? null : DWCustomerAuthType.values()[tmpAuthType];
        long tmpBirthday = in.readLong();
        // Restores null for -1; otherwise the milliseconds become a new Date.
        this.birthday = tmpBirthday == -1 ? null : new Date(tmpBirthday);
        this.cBearerToken = in.readString();
        this.cBearerTokenDate = in.readString();
        this.cFamilyStatus = in.readString();
        this.cPmkAccountKey = in.readString();
        this.cPmkAttachStore = in.readString();
        this.cPmkCardNumber = in.readString();
        this.cPmkCustomerKey = in.readString();
        this.cPmkEmailQuality = in.readInt();
        // Any nonzero byte is read as true, matching the 1 written above.
        this.cPmkInstalledOldApp = in.readByte() != 0;
        this.cPmkLastAuthTokenFidAPI = in.readString();
        this.cPmkLastExport = in.readString();
        this.cPmkLastModified = in.readString();
        long tmpCPmkLastTicketDate = in.readLong();
        // Same -1 handling as birthday.
        this.cPmkLastTicketDate = tmpCPmkLastTicketDate == -1 ? null : new Date(tmpCPmkLastTicketDate);
        this.cPmkLogguedOnMobile = in.readByte() != 0;
        this.cPmkMobileQuality = in.readInt();
        this.cPmkMobileShippingDate = in.readString();
        this.cPmkMobileShippingOrderID = in.readString();
        this.cPmkMobileShowEndOfPromotion = in.readByte() != 0;
        this.cPmkMobileStoreReadyDate = in.readString();
        this.cPmkMobileStoreReadyOrderID = in.readString();
        this.cPmkMobileValidityEndDate = in.readString();
        // Reads back the type-tagged value. The cast is valid because only Boolean or null was
        // written to this slot.
        this.cPmkOptinEmail = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.cPmkOptinMail = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.cPmkOptinSms = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.cPmkPassword = in.readString();
        // Returns null when the write side saw a null list.
        this.cPmkPayzenCardIdentifiers = in.createStringArrayList();
        this.cPmkPromotionsAlreadyUsed = in.readString();
        this.cPmkRegistrationDate = in.readString();
        this.cPmkSalt = in.readString();
        this.cPmkStoreChain = in.readString();
        this.cPmkUpdatedPasswordDate = in.readString();
        this.companyName = in.readString();
        this.creationDate = in.readString();
        this.customerId = in.readString();
        this.customerNo = in.readString();
        this.email = in.readString();
        // Must stay between the email and fax reads to match the write sequence.
        this.enabled = in.readByte() != 0;
        this.fax = in.readString();
        this.firstName = in.readString();
        this.gender = in.readInt();
        this.jobTitle = in.readString();
        this.lastLoginTime = in.readString();
        this.lastModified = in.readString();
        this.lastName = in.readString();
        this.lastVisitTime = in.readString();
        this.login = in.readString();
        this.note = in.readString();
        // Uses the payment instrument entity's CREATOR, mirroring the writeTypedList call.
        this.paymentInstruments = in.createTypedArrayList(DWCustomerPaymentInstrumentEntity.CREATOR);
        this.phoneBusiness = in.readString();
        this.phoneHome = in.readString();
        this.phoneMobile = in.readString();
        this.preferredLocale = in.readString();
        this.previousLoginTime = in.readString();
        this.previousVisitTime = in.readString();
        this.salutation = in.readString();
        this.secondName = in.readString();
        this.suffix = in.readString();
        // The last read; it must remain paired with the last write so the whole Parcel is consumed
        // in sync.
        this.title = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparcelling. It must stay public static
     * final and keep this exact field name.
     */
    public static final Parcelable.Creator<DWCustomerEntity> CREATOR
            = new Parcelable.Creator<DWCustomerEntity>() {
        @Override
        public DWCustomerEntity createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads every field in write sequence.
            return new DWCustomerEntity(source);
        }

        @Override
        public DWCustomerEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract expects.
            return new DWCustomerEntity[size];
        }
    };
}
