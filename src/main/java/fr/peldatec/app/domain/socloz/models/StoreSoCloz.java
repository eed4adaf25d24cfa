/*
 * Holds one store's identity, address, contact details and two boolean flags, all fixed by a
 * single constructor.
 */
package fr.peldatec.app.domain.socloz.models;

/**
 * A store of the stock service.
 */
public class StoreSoCloz {

    private String id;
    private int sequence;
    private String link;
    private String type;
    private String slug;
    private String name;
    private String fullName;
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
    private boolean active;

    /**
     * Takes all eighteen values positionally in field order; since most are adjacent Strings,
     * swapping two such arguments, such as zip and city, still compiles, so callers must keep the
     * order exactly as declared. The two booleans come last, infeed before active, and are stored
     * as given.
     */
    public StoreSoCloz(String id, int sequence, String link, String type, String slug, String name, String fullName, String address1, String address2, String zip, String city, String country, String lang, String phone, String email, String code, boolean infeed, boolean active) {
        this.id = id;
        this.sequence = sequence;
        this.link = link;
        this.type = type;
        this.slug = slug;
        this.name = name;
        this.fullName = fullName;
        this.address1 = address1;
        this.address2 = address2;
        this.zip = zip;
        this.city = city;
        this.country = country;
        this.lang = lang;
        this.phone = phone;
        this.email = email;
        this.code = code;
        this.infeed = infeed;
        this.active = active;
    }
}
