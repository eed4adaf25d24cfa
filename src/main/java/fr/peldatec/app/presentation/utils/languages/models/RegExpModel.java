package fr.peldatec.app.presentation.utils.languages.models;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Form field patterns of one language. Each must match a field's whole text; city is also used as
 * a typing filter, so it must accept any run of valid characters.
 */
public class RegExpModel {
    private String lastname;
    private String firstname;
    private String zipcode;
    private String city;
    private String fullphone;
    private String password;

    @JsonProperty("lastname")
    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    @JsonProperty("firstname")
    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    @JsonProperty("zipcode")
    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @JsonProperty("fullphone")
    public String getFullphone() {
        return fullphone;
    }

    public void setFullphone(String fullphone) {
        this.fullphone = fullphone;
    }

    @JsonProperty("password")
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
