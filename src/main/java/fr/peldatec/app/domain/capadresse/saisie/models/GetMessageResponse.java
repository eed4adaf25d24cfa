/*
 * Carries a reply made of a response label, an int code iRet and the text sMessage, set together
 * by the three-argument constructor or one at a time through the setters.
 */
package fr.peldatec.app.domain.capadresse.saisie.models;

public class GetMessageResponse {

    private String response;

    private int iRet;

    private String sMessage;

    /**
     * Leaves iRet at 0 and both strings null until the setters run.
     */
    public GetMessageResponse() {
        //Default constructor
    }

    public GetMessageResponse(String response, int iRet, String sMessage) {
        this.response = response;
        this.iRet = iRet;
        this.sMessage = sMessage;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public int getiRet() {
        return iRet;
    }

    public void setiRet(int iRet) {
        this.iRet = iRet;
    }

    public String getsMessage() {
        return sMessage;
    }

    public void setsMessage(String sMessage) {
        this.sMessage = sMessage;
    }
}
