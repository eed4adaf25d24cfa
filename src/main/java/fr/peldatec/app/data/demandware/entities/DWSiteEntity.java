/*
 * Describes a site: allowed currencies and locales with their defaults, HTTP and HTTPS host names
 * and content URLs, an id, name, status and time zone, all filled by Jackson from the JSON keys on
 * the getters. The same object can be sent through an Android Parcel. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order, using the Parcel's string-list and typed-list
 * helpers for the lists and storing the status enum as an ordinal. Locale entries are rebuilt
 * through DWLocaleEntity.CREATOR, so that class must keep a matching Parcelable implementation.
 */
package fr.peldatec.app.data.demandware.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import fr.peldatec.app.data.common.entities.DWBaseEntity;

import java.util.List;

public class DWSiteEntity extends DWBaseEntity implements Parcelable {

    /**
     * A list of plain strings, kept in a Parcel with the string-list helpers rather than the
     * typed-list ones used for allowedLocales.
     */
    private List<String> allowedCurrencies;
    private List<DWLocaleEntity> allowedLocales;
    private String defaultCurrency;
    private String defaultLocale;
    /**
     * Each address appears twice, once for http and once for https; the two sets are stored
     * separately and nothing here derives one from the other.
     */
    private String httpDisBaseUrl;
    private String httpHostname;
    private String httpLibraryContentUrl;
    private String httpSiteContentUrl;
    private String httpsDisBaseUrl;
    private String httpsHostname;
    private String httpsLibraryContentUrl;
    private String httpsSiteContentUrl;
    private String id;
    private String name;
    /**
     * Null when the JSON has no status; the Parcel code encodes that null as -1.
     */
    private DWSiteStatus status;
    private String timezone;
    /**
     * A primitive int, so a missing timezone_offset key leaves 0, which looks the same as a real
     * zero offset.
     */
    private int timezoneOffset;

    public DWSiteEntity() {}

    @JsonProperty("allowed_currencies")
    public List<String> getAllowedCurrencies() { return allowedCurrencies; }
    public void setAllowedCurrencies(List<String> allowedCurrencies) { this.allowedCurrencies = allowedCurrencies; }

    @JsonProperty("allowed_locales")
    public List<DWLocaleEntity> getAllowedLocales() { return allowedLocales; }
    public void setAllowedLocales(List<DWLocaleEntity> allowedLocales) { this.allowedLocales = allowedLocales; }

    @JsonProperty("default_currency")
    public String getDefaultCurrency() { return defaultCurrency; }
    public void setDefaultCurrency(String defaultCurrency) { this.defaultCurrency = defaultCurrency; }

    @JsonProperty("default_locale")
    public String getDefaultLocale() { return defaultLocale; }
    public void setDefaultLocale(String defaultLocale) { this.defaultLocale = defaultLocale; }

    @JsonProperty("http_dis_base_url")
    public String getHttpDisBaseUrl() { return httpDisBaseUrl; }
    public void setHttpDisBaseUrl(String httpDisBaseUrl) { this.httpDisBaseUrl = httpDisBaseUrl; }

    @JsonProperty("http_hostname")
    public String getHttpHostname() { return httpHostname; }
    public void setHttpHostname(String httpHostname) { this.httpHostname = httpHostname; }

    @JsonProperty("http_library_content_url")
    public String getHttpLibraryContentUrl() { return httpLibraryContentUrl; }
    public void setHttpLibraryContentUrl(String httpLibraryContentUrl) { this.httpLibraryContentUrl = httpLibraryContentUrl; }

    @JsonProperty("http_site_content_url")
    public String getHttpSiteContentUrl() { return httpSiteContentUrl; }
    public void setHttpSiteContentUrl(String httpSiteContentUrl) { this.httpSiteContentUrl = httpSiteContentUrl; }

    @JsonProperty("https_dis_base_url")
    public String getHttpsDisBaseUrl() { return httpsDisBaseUrl; }
    public void setHttpsDisBaseUrl(String httpsDisBaseUrl) { this.httpsDisBaseUrl = httpsDisBaseUrl; }

    @JsonProperty("https_hostname")
    public String getHttpsHostname() { return httpsHostname; }
    public void setHttpsHostname(String httpsHostname) { this.httpsHostname = httpsHostname; }

    @JsonProperty("https_library_content_url")
    public String getHttpsLibraryContentUrl() { return httpsLibraryContentUrl; }
    public void setHttpsLibraryContentUrl(String httpsLibraryContentUrl) { this.httpsLibraryContentUrl = httpsLibraryContentUrl; }

    @JsonProperty("https_site_content_url")
    public String getHttpsSiteContentUrl() { return httpsSiteContentUrl; }
    public void setHttpsSiteContentUrl(String httpsSiteContentUrl) { this.httpsSiteContentUrl = httpsSiteContentUrl; }

    @JsonProperty("id")
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    @JsonProperty("name")
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    @JsonProperty("status")
    public DWSiteStatus getStatus() { return status; }
    public void setStatus(DWSiteStatus status) { this.status = status; }

    @JsonProperty("timezone")
    public String getTimezone() { return timezone; }
    public void setTimezone(String timezone) { this.timezone = timezone; }

    @JsonProperty("timezone_offset")
    public int getTimezoneOffset() { return timezoneOffset; }
    public void setTimezoneOffset(int timezoneOffset) { this.timezoneOffset = timezoneOffset; }

    // PARCELABLE

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel layout and must match the constructor line for line.
        // writeStringList pairs with createStringArrayList and writeTypedList with
        // createTypedArrayList, and each pair keeps a null list as null.
        dest.writeStringList(this.allowedCurrencies);
        dest.writeTypedList(this.allowedLocales);
        dest.writeString(this.defaultCurrency);
        dest.writeString(this.defaultLocale);
        dest.writeString(this.httpDisBaseUrl);
        dest.writeString(this.httpHostname);
        dest.writeString(this.httpLibraryContentUrl);
        dest.writeString(this.httpSiteContentUrl);
        dest.writeString(this.httpsDisBaseUrl);
        dest.writeString(this.httpsHostname);
        dest.writeString(this.httpsLibraryContentUrl);
        dest.writeString(this.httpsSiteContentUrl);
        dest.writeString(this.id);
        dest.writeString(this.name);
        // Ordinal encoding: offline, the second constant, is written as 1, and a null status as
        // -1.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeString(this.timezone);
        dest.writeInt(this.timezoneOffset);
    }

    protected DWSiteEntity(Parcel in) {
        // Reads must follow the order writeToParcel wrote, starting with the two lists.
        this.allowedCurrencies = in.createStringArrayList();
        this.allowedLocales = in.createTypedArrayList(DWLocaleEntity.CREATOR);
        this.defaultCurrency = in.readString();
        this.defaultLocale = in.readString();
        this.httpDisBaseUrl = in.readString();
        this.httpHostname = in.readString();
        this.httpLibraryContentUrl = in.readString();
        this.httpSiteContentUrl = in.readString();
        this.httpsDisBaseUrl = in.readString();
        this.httpsHostname = in.readString();
        this.httpsLibraryContentUrl = in.readString();
        this.httpsSiteContentUrl = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        int tmpStatus = in.readInt();
        // Turns -1 back into null and any other value into the constant at that ordinal, so 0
        // gives online. A value beyond the enum's range throws.
        this.status = tmpStatus == -1 ? null : DWSiteStatus.values()[tmpStatus];
        this.timezone = in.readString();
        // This is the last value read, so anything appended to writeToParcel must be read after
        // it.
        this.timezoneOffset = in.readInt();
    }

    /**
     * Android looks this up by name when rebuilding a DWSiteEntity, for example from a typed list.
     */
    public static final Creator<DWSiteEntity> CREATOR = new Creator<DWSiteEntity>() {
        @Override
        public DWSiteEntity createFromParcel(Parcel source) {
            return new DWSiteEntity(source);
        }

        @Override
        public DWSiteEntity[] newArray(int size) {
            return new DWSiteEntity[size];
        }
    };
}
