/*
 * Holds a mail-propositions check reply: a status text, the integer iRet, a message,
 * sCodeTraitement and a list of MailEntity items. CheckMailPropositionsResponseEntityDataMapper
 * turns these into domain objects.
 */
package fr.peldatec.app.data.capadresse.civ.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class CheckMailPropositionsResponseEntity {


    private String response;
    /**
     * This is a primitive int, so a reply without an iRet key leaves it at 0 rather than null.
     */
    private int iRet;
    private String sMessage;
    private String sCodeTraitement;
    private List<MailEntity> mail;

    @JsonProperty("response")
    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @JsonProperty("iRet")
    public int getiRet() {
        return iRet;
    }

    public void setiRet(int iRet) {
        this.iRet = iRet;
    }

    @JsonProperty("sMessage")
    public String getsMessage() {
        return sMessage;
    }

    public void setsMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    @JsonProperty("sCodeTraitement")
    public String getsCodeTraitement() {
        return sCodeTraitement;
    }

    public void setsCodeTraitement(String sCodeTraitement) {
        this.sCodeTraitement = sCodeTraitement;
    }

    /**
     * The key here is lower-case mail, while SearchMailResponseEntity reads the same kind of list
     * from Mail.
     */
    @JsonProperty("mail")
    public List<MailEntity> getMail() {
        return mail;
    }

    public void setMail(List<MailEntity> mail) {
        this.mail = mail;
    }

}
