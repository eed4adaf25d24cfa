/*
 * Carries the outcome of a checkMail call as a response string, an int iRet, a message and a
 * sCodeTraitement string. It has the same fields as CheckMailPropositionsResponse except the mail
 * list, and AllCapAdresseResponse keeps one instance of it.
 */
package fr.peldatec.app.domain.capadresse.civ.models;

public class CheckMailResponse {
    private String response;
    /**
     * As a primitive int, iRet reads 0 after the no-argument constructor rather than null, so an
     * unset value cannot be told apart from a real 0.
     */
    private int iRet;
    private String sMessage;
    private String sCodeTraitement;

    public CheckMailResponse() {
    }

    public CheckMailResponse(String response, int iRet, String sMessage, String sCodeTraitement) {
        this.response = response;
        this.iRet = iRet;
        this.sMessage = sMessage;
        this.sCodeTraitement = sCodeTraitement;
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

    public String getsCodeTraitement() {
        return sCodeTraitement;
    }

    public void setsCodeTraitement(String sCodeTraitement) {
        this.sCodeTraitement = sCodeTraitement;
    }
}
