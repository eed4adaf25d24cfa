/*
 * Holds the five values of an IsNumExist request as Strings: request, sNumIn, sMat, sInsee and
 * iType. Each is exposed through a getter whose @JsonProperty fixes the JSON key. It is built
 * either in one step through the five-argument constructor, or created empty and filled through
 * the setters.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * IsNumExist request entity class.
 */
public class IsNumExistRequestEntity {

    private String request;
    private String sNumIn;
    private String sMat;
    private String sInsee;
    /**
     * Held as a String, unlike the int iType of HpEntity and CpCdxEntity. A value taken from those
     * must be converted first, and it is written as a JSON string.
     */
    private String iType;

    /**
     * Declared because the five-argument constructor removes the implicit no-argument one.
     */
    public IsNumExistRequestEntity() {
    }

    /**
     * All five parameters are Strings, so a call that swaps two of them still compiles and sends
     * the values under the wrong keys.
     */
    public IsNumExistRequestEntity(String request, String sNumIn, String sMat, String sInsee, String iType) {
        this.request = request;
        this.sNumIn = sNumIn;
        this.sMat = sMat;
        this.sInsee = sInsee;
        this.iType = iType;
    }

    @JsonProperty("request")
    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    @JsonProperty("sNumIn")
    public String getsNumIn() {
        return sNumIn;
    }

    public void setsNumIn(String sNumIn) {
        this.sNumIn = sNumIn;
    }

    @JsonProperty("sMat")
    public String getsMat() {
        return sMat;
    }

    public void setsMat(String sMat) {
        this.sMat = sMat;
    }

    @JsonProperty("sInsee")
    public String getsInsee() {
        return sInsee;
    }

    public void setsInsee(String sInsee) {
        this.sInsee = sInsee;
    }

    @JsonProperty("iType")
    public String getiType() {
        return iType;
    }

    public void setiType(String iType) {
        this.iType = iType;
    }
}
