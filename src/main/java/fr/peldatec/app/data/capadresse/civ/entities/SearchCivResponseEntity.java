/*
 * Holds a Civ search reply: a status text, iRet, a message and one nested CivEntity.
 * SearchCivResponseEntityDataMapper converts the nested CivEntity into a Civ.
 */
package fr.peldatec.app.data.capadresse.civ.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SearchCivResponseEntity {

    private String response;
    private int iRet;
    private String sMessage;
    private CivEntity civ;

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

    /**
     * The key is the capitalised Civ. Jackson applies this rename to setCiv as well, since the
     * getter and setter share one implicit name, so a lower-case civ key would leave the field
     * null.
     */
    @JsonProperty("Civ")
    public CivEntity getCiv() {
        return civ;
    }

    public void setCiv(CivEntity civ) {
        this.civ = civ;
    }

}
