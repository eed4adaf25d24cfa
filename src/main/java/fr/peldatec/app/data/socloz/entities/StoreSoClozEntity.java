/*
 * Binds one store record of the JSON answer to fields through Jackson: each getter carries the
 * exact JSON key, and the setter of the same property receives the value when reading. Keys keep
 * their snake_case form (full_name, is_active), which is why the accessors are named getFull_name
 * and getIs_active. Absent keys leave the strings null, sequence 0 and the two flags false.
 */
package fr.peldatec.app.data.socloz.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A store of the stock service.
 */
public class StoreSoClozEntity {

    /**
     * The store identifier is kept as the text the service sends; it is not parsed.
     */
    private String id;
    /**
     * Read from the "sequence" key as an int; it defaults to 0 when the key is absent, so 0 cannot
     * be told apart from an absent key.
     */
    private int sequence;
    private String link;
    private String type;
    private String slug;
    private String name;
    /**
     * Kept with an underscore so that the field, the accessors and the JSON key share one
     * spelling.
     */
    private String full_name;
    private String address1;
    private String address2;
    private String zip;
    private String city;
    private String country;
    private String lang;
    private String phone;
    private String email;
    private String code;
    private boolean infeed;
    private boolean is_active;

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("sequence")
    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("full_name")
    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    @JsonProperty("address1")
    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    @JsonProperty("address2")
    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    @JsonProperty("zip")
    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("country")
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @JsonProperty("lang")
    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    @JsonProperty("phone")
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("code")
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Uses the get prefix rather than is; Jackson accepts either for a boolean property, and the
     * annotation keeps the JSON key as "infeed".
     */
    @JsonProperty("infeed")
    public boolean getInfeed() {
        return infeed;
    }

    public void setInfeed(boolean infeed) {
        this.infeed = infeed;
    }

    /**
     * The annotation pins the JSON key "is_active"; false is the value when the key is absent, so
     * a store sent without it reads as inactive.
     */
    @JsonProperty("is_active")
    public boolean getIs_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }
}
