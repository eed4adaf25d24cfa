/*
 * Carries the three string values of a mail-propositions check request. Jackson writes them under
 * the keys request, sMail and sLangue, which it reads through the annotated getters.
 */
package fr.peldatec.app.data.capadresse.civ.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckMailPropositionsRequestEntity {

    private String request;
    private String sMail;
    private String sLangue;

    /**
     * Jackson needs this no-arg constructor to build an instance and then fill it through the
     * setters, because the other constructor has no creator annotation.
     */
    public CheckMailPropositionsRequestEntity(){

    }

    public CheckMailPropositionsRequestEntity(String request, String sMail, String sLangue){
        this.request = request;
        this.sMail = sMail;
        this.sLangue = sLangue;
    }

    @JsonProperty("request")
    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    @JsonProperty("sMail")
    public String getsMail() {
        return sMail;
    }

    public void setsMail(String sMail) {
        this.sMail = sMail;
    }

    @JsonProperty("sLangue")
    public String getsLangue() {
        return sLangue;
    }

    public void setsLangue(String sLangue) {
        this.sLangue = sLangue;
    }
}
