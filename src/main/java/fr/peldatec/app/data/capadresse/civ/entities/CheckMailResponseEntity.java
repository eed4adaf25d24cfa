/*
 * Holds a mail check reply with the same status fields as CheckMailPropositionsResponseEntity but
 * no mail list. CheckMailResponseEntityDataMapper copies all four fields into a CheckMailResponse.
 */
package fr.peldatec.app.data.capadresse.civ.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckMailResponseEntity {

    private String response;
    /**
     * Stays 0 when the iRet key is absent, because an int cannot be null.
     */
    private int iRet;
    private String sMessage;
    /**
     * Stays null if the reply has no sCodeTraitement key.
     */
    private String sCodeTraitement;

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

}
