/*
 * Holds the signed-in user's identity and contact values through setters and getters; every field
 * is null, or 0 for gender, until it is set.
 */
package fr.peldatec.app.domain.customers.models;

/**
 * The signed-in user as kept in memory. gender is 1 for a man and 2 otherwise.
 */
public class User {

    /**
     * Can be set through setUserId, but no getter reads it back.
     */
    private String userId;
    private String firstName;
    private String lastName;
    private String loyaltyId;
    private String mail;
    private String phone;
    private String countryCode;
    /**
     * Stays 0 until setGender runs, a value outside the documented 1 and 2, so any check on gender
     * has to account for it.
     */
    private int gender;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
