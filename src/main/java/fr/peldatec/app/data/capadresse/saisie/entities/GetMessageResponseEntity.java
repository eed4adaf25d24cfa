package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Receives the iRet, response and sMessage values of a get-message reply. No constructor is
 * declared, so Java supplies the no-argument one Jackson needs before calling the setters.
 */
public class GetMessageResponseEntity {

    /**
     * Primitive int, so a reply without an iRet key leaves it at 0.
     */
    private int iRet;
    private String response;
    private String sMessage;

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
}
