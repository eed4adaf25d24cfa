/*
 * Holds a mail search reply: a status text, iRet and a list of MailEntity items. Unlike the check
 * replies, it has no message or sCodeTraitement fields.
 */
package fr.peldatec.app.data.capadresse.civ.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchMailResponseEntity {

    private String response;
    private int iRet;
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

    /**
     * The list is read from the capitalised key Mail, not from the mail key that
     * CheckMailPropositionsResponseEntity uses.
     */
    @JsonProperty("Mail")
    public List<MailEntity> getMail() {
        return mail;
    }

    public void setMail(List<MailEntity> mail) {
        this.mail = mail;
    }

}
