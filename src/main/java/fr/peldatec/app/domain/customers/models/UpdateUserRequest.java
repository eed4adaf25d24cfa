/*
 * Collects the profile fields of a customer update through plain setters; every field is null
 * until its setter runs.
 */
package fr.peldatec.app.domain.customers.models;

import java.util.Date;

/**
 * The profile values to send in a customer update. The opt-ins stay null unless set, so an update sends
 * only the opt-in it changes.
 */
public class UpdateUserRequest {

    private String title;
    private String firstName;
    private String lastName;
    /**
     * A mutable java.util.Date stored by reference, so a later change to the caller's Date object
     * also changes this request.
     */
    private Date birthday;
    private String mail;
    private String phoneNumber;
    private String attachStore;
    /**
     * Boxed Boolean rather than boolean, so that null (not set) stays distinct from false.
     */
    private Boolean optinEmail;
    private Boolean optinSms;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAttachStore() {
        return attachStore;
    }

    public void setAttachStore(String attachStore) {
        this.attachStore = attachStore;
    }

    /**
     * May return null: unboxing the result into a boolean, as in if (request.isOptinEmail()),
     * throws NullPointerException when the opt-in was not set, so check for null first.
     */
    public Boolean isOptinEmail() {
        return optinEmail;
    }

    public void setOptinEmail(Boolean optinEmail) {
        this.optinEmail = optinEmail;
    }

    public Boolean isOptinSms() {
        return optinSms;
    }

    public void setOptinSms(Boolean optinSms) {
        this.optinSms = optinSms;
    }
}
