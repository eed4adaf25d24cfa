/*
 * Mutable holder of eight form fields, filled through setters, with every field null until it is
 * set. Only last name, first name and country have getters, so the other fields can be written but
 * not read back through this class.
 */
package fr.peldatec.app.presentation.common.models;

/**
 * What a form view hands to CapAdresse: the fields typed so far.
 */
public class FormDetails {

    /**
     * Plain strings with no checks: empty or null values are stored as given.
     */
    private String lastName;
    private String firstName;
    private String streetNameAndNumber;
    private String postalCode;
    private String city;
    private String country;
    private String phoneNumber;
    private String mail;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setStreetNameAndNumber(String streetNameAndNumber) {
        this.streetNameAndNumber = streetNameAndNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }
}
