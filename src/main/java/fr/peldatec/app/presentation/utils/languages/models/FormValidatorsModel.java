package fr.peldatec.app.presentation.utils.languages.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped, so extra fields in the configuration don't make deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FormValidatorsModel {
    private boolean isBirthdayFieldMandatory;
    private boolean hasAddressLine3;
    private boolean hasAddressLine4;
    private int zipcodeMax;
    private String phoneInternationalCode;
    private int phoneMaxLength;
    private boolean enableOptinForFidUser;

    /**
     * The explicit name keeps the "is" prefix. Without it, Jackson's bean naming would strip "is"
     * from this getter and expect the key "birthdayFieldMandatory".
     */
    @JsonProperty("isBirthdayFieldMandatory")
    public boolean isBirthdayFieldMandatory() {
        return isBirthdayFieldMandatory;
    }

    public void setBirthdayFieldMandatory(boolean isBirthdayFieldMandatory) {
        this.isBirthdayFieldMandatory = isBirthdayFieldMandatory;
    }

    @JsonProperty("hasAddressLine3")
    public boolean isHasAddressLine3() {
        return hasAddressLine3;
    }

    public void setHasAddressLine3(boolean hasAddressLine3) {
        this.hasAddressLine3 = hasAddressLine3;
    }

    @JsonProperty("hasAddressLine4")
    public boolean isHasAddressLine4() {
        return hasAddressLine4;
    }

    public void setHasAddressLine4(boolean hasAddressLine4) {
        this.hasAddressLine4 = hasAddressLine4;
    }

    @JsonProperty("zipcodeMax")
    public int getZipcodeMax() {
        return zipcodeMax;
    }

    public void setZipcodeMax(int zipcodeMax) {
        this.zipcodeMax = zipcodeMax;
    }

    @JsonProperty("phoneMaxLength")
    public int getPhoneMaxLength() {
        return phoneMaxLength;
    }

    public void setPhoneMaxLength(int phoneMaxLength) {
        this.phoneMaxLength = phoneMaxLength;
    }

    @JsonProperty("phoneInternationalCode")
    public String getPhoneInternationalCode() {
        return phoneInternationalCode;
    }

    public void setPhoneInternationalCode(String phoneInternationalCode) {
        this.phoneInternationalCode = phoneInternationalCode;
    }

    @JsonProperty("enableOptinForFidUser")
    public boolean isEnableOptinForFidUser() {
        return enableOptinForFidUser;
    }

    public void setEnableOptinForFidUser(boolean enableOptinForFidUser) {
        this.enableOptinForFidUser = enableOptinForFidUser;
    }
}
