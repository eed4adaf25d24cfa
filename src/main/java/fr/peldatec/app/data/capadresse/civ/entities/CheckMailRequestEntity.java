/*
 * Carries the two strings of a mail check request, which Jackson writes under the keys request and
 * sMail. Unlike CheckMailPropositionsRequestEntity, it has no sLangue value.
 */
package fr.peldatec.app.data.capadresse.civ.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckMailRequestEntity {

    private String request;
    private String sMail;

    /**
     * Gives Jackson a no-arg constructor so it can bind the object through the setters.
     */
    public CheckMailRequestEntity(){

    }

    public CheckMailRequestEntity(String request, String sMail){
        this.request = request;
        this.sMail = sMail;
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

}
